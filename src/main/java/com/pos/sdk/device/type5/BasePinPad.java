/*
 * Assigns type 5 first, so subclass constructors can read it.
 */
package com.pos.sdk.device.type5;

import com.pos.sdk.device.PosDevice;

public abstract class BasePinPad extends PosDevice {
   public BasePinPad() {
      this.type = 5;
   }
}
