package com.pos.sdk.device.printer;

import com.pos.sdk.device.PosDevice;

public abstract class Device13 extends PosDevice {
   public Device13() {
      this.type = 13;
   }
}
