package com.pos.sdk.device.type9;

import com.pos.sdk.device.PosDevice;

public abstract class Device9 extends PosDevice {
   public Device9() {
      this.type = 9;
   }
}
