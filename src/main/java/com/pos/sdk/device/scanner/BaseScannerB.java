package com.pos.sdk.device.scanner;

import com.pos.sdk.device.PosDevice;

public abstract class BaseScannerB extends PosDevice {
  /**
   * Sets type 19, which subclasses pass to getDeviceBinder through this.type.
   */
  public BaseScannerB() {
    type = 19;
  }
}
