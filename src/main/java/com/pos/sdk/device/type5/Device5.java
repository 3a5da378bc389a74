package com.pos.sdk.device.type5;

import com.pos.sdk.device.PosDevice;

public abstract class Device5 extends PosDevice {
   public Device5() {
      this.type = 5;
   }
}
