/*
 * Gives every subclass device type 9 before its own constructor.
 */
package com.pos.sdk.device.type9;

import com.pos.sdk.device.PosDevice;

public abstract class BaseLed extends PosDevice {
   public BaseLed() {
      this.type = 9;
   }
}
