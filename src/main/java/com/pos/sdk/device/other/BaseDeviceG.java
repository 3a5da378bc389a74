package com.pos.sdk.device.other;

import com.pos.sdk.device.PosDevice;

public abstract class BaseDeviceG extends PosDevice {
  /**
   * Sets type 17 before any subclass constructor body runs.
   */
  public BaseDeviceG() {
    type = 17;
  }
}
