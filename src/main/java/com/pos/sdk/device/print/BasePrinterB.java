package com.pos.sdk.device.print;

import com.pos.sdk.device.PosDevice;

public abstract class BasePrinterB extends PosDevice {
  /**
   * Tags every subclass as device type 24 before its own constructor runs.
   */
  public BasePrinterB() {
    type = 24;
  }
}
