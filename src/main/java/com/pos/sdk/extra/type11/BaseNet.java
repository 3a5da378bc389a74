/*
 * Sets type 11 so subclass constructors already see it set.
 */
package com.pos.sdk.extra.type11;

import com.pos.sdk.device.PosDevice;

public abstract class BaseNet extends PosDevice {
   public BaseNet() {
      this.type = 11;
   }
}
