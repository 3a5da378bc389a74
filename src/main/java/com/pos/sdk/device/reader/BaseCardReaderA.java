package com.pos.sdk.device.reader;

import com.pos.sdk.device.PosDevice;

public abstract class BaseCardReaderA extends PosDevice {
  /**
   * Sets type 22, which subclass constructors can already read through this.type.
   */
  public BaseCardReaderA() {
    type = 22;
  }
}
