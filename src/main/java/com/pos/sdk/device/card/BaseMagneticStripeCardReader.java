/*
 * Base for magnetic stripe readers; fixes the inherited type code at 1.
 */
package com.pos.sdk.device.card;

import com.pos.sdk.device.PosDevice;

public abstract class BaseMagneticStripeCardReader extends PosDevice {
  public BaseMagneticStripeCardReader() {
    type = 1;
  }
}
