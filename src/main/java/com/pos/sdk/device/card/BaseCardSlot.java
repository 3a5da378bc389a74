package com.pos.sdk.device.card;

import com.pos.sdk.device.PosDevice;

public abstract class BaseCardSlot extends PosDevice {
  public static final java.lang.String TAG = BaseCardSlot.class.getSimpleName();

  /**
   * Sets type 8 before any subclass constructor body runs.
   */
  public BaseCardSlot() {
    type = 8;
  }
}
