/*
 * Base for card devices: sets the inherited type code to 0 and defines CardApdu, three header
 * bytes plus a payload.
 */
package com.pos.sdk.device.card;

import com.pos.sdk.device.PosDevice;

public abstract class BaseCardDevice extends PosDevice {
  public BaseCardDevice() {
    type = 0;
  }

  public static class CardApdu {
    public byte p1;
    public byte p2;
    public byte p3;
    public byte[] data;
  }
}
