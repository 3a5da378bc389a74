package com.pos.sdk.device.type20;

import com.pos.sdk.device.PosDevice;

public abstract class Device20 extends PosDevice {
   public Device20() {
      this.type = 20;
   }
}
