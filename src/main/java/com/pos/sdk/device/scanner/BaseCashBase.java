/*
 * Abstract device base that sets the inherited type code to 19.
 */
package com.pos.sdk.device.scanner;

import com.pos.sdk.device.PosDevice;

public abstract class BaseCashBase extends PosDevice {
  public BaseCashBase() {
    type = 19;
  }
}
