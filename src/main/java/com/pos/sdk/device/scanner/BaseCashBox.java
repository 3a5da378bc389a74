/*
 * Base for cash box devices; sets the inherited type code to 16.
 */
package com.pos.sdk.device.scanner;

import com.pos.sdk.device.PosDevice;

public abstract class BaseCashBox extends PosDevice {
  public BaseCashBox() {
    type = 16;
  }
}
