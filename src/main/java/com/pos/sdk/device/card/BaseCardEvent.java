package com.pos.sdk.device.card;

import com.pos.sdk.device.PosDevice;

public abstract class BaseCardEvent extends PosDevice {
  /**
   * Sets type 3. The constructor is protected, so only subclasses create instances.
   */
  protected BaseCardEvent() {
    type = 3;
  }

  public interface CardEventListener {
    public void onEvent(int event, int reason);
  }
}
