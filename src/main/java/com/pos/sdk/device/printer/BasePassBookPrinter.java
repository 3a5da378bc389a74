/*
 * Sets device type 13 before any subclass constructor body runs.
 */
package com.pos.sdk.device.printer;

import com.pos.sdk.device.PosDevice;

public abstract class BasePassBookPrinter extends PosDevice {
   public BasePassBookPrinter() {
      this.type = 13;
   }
}
