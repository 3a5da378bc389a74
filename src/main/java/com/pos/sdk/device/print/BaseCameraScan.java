/*
 * Base for camera scan devices; sets the inherited type code to 24.
 */
package com.pos.sdk.device.print;

import com.pos.sdk.device.PosDevice;

public abstract class BaseCameraScan extends PosDevice {
  public BaseCameraScan() {
    type = 24;
  }
}
