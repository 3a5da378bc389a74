package com.pos.sdk.device.type10;

import com.pos.sdk.device.PosDevice;

public abstract class Device10 extends PosDevice {
   public Device10() {
      this.type = 10;
   }
}
