/*
 * Makes every subclass a device of type 10 at construction.
 */
package com.pos.sdk.device.type10;

import com.pos.sdk.device.PosDevice;

public abstract class BaseSerialPort extends PosDevice {
   public BaseSerialPort() {
      this.type = 10;
   }
}
