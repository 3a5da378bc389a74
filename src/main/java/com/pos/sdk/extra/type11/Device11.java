package com.pos.sdk.extra.type11;

import com.pos.sdk.device.PosDevice;

public abstract class Device11 extends PosDevice {
   public Device11() {
      this.type = 11;
   }
}
