/*
 * Tags subclasses as device type 20 before their constructors run.
 */
package com.pos.sdk.device.type20;

import com.pos.sdk.device.PosDevice;

public abstract class BaseSecondaryDisplay extends PosDevice {
   public BaseSecondaryDisplay() {
      this.type = 20;
   }
}
