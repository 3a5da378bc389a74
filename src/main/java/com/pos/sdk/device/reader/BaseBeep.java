/*
 * Base for beep devices; sets the inherited type code to 22.
 */
package com.pos.sdk.device.reader;

import com.pos.sdk.device.PosDevice;

public abstract class BaseBeep extends PosDevice {
  public BaseBeep() {
    type = 22;
  }
}
