/*
 * Base for fingerprint devices; sets the inherited type code to 17.
 */
package com.pos.sdk.device.other;

import com.pos.sdk.device.PosDevice;

public abstract class BaseFingerprint extends PosDevice {
  public BaseFingerprint() {
    type = 17;
  }
}
