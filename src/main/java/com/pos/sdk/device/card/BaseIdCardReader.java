/*
 * Abstract device base whose constructor sets the inherited type field to 8.
 */
package com.pos.sdk.device.card;

import com.pos.sdk.device.PosDevice;

public abstract class BaseIdCardReader extends PosDevice {
  public static final java.lang.String TAG = BaseIdCardReader.class.getSimpleName();

  public BaseIdCardReader() {
    type = 8;
  }
}
