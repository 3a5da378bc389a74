/*
 * Base for smart card readers with type code 3, plus a callback for event and reason pairs.
 */
package com.pos.sdk.device.card;

import com.pos.sdk.device.PosDevice;

public abstract class BaseSmartCardReader extends PosDevice {
  protected BaseSmartCardReader() {
    type = 3;
  }

  public interface CardEventListener {
    public void onEvent(int event, int reason);
  }
}
