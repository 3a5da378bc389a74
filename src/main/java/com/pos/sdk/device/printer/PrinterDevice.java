/*
 * Abstract printer contract on PosDevice that fixes the device type to 2, the same value
 * DeviceManagerImpl passes to getDevices, and declares bitmap printing, listener-driven printing,
 * slot notification and a status query.
 */
package com.pos.sdk.device.printer;

import android.graphics.Bitmap;

import com.pos.sdk.device.PosDevice;
import com.a.b.a.printer.PrinterListener;

public abstract class PrinterDevice extends PosDevice {
   public PrinterDevice() {
      this.type = 2;
   }

   public abstract int printBitmap(Bitmap bitmap);

   public abstract int printData(PrinterListener listener);
   public abstract int notifySlot(int code,int handle);


   public abstract int getStatus();
}
