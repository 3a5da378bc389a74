/*
 * Base for barcode devices; sets the inherited type code to 18.
 */
package com.pos.sdk.device.print;

import com.pos.sdk.device.PosDevice;

public abstract class BaseBarcode extends PosDevice {
  public BaseBarcode() {
    type = 18;
  }
}
