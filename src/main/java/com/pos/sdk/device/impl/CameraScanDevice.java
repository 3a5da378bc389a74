/*
 * Fetches the binder for its device type from DeviceImpl and views it as IBarcode; the handler
 * posts to the main looper and is created with each instance.
 */
package com.pos.sdk.device.impl;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.pos.sdk.device.print.BaseCameraScan;
import com.a.b.a.printer.IBarcode;

public class CameraScanDevice extends BaseCameraScan {
  private Handler handler = new Handler(Looper.getMainLooper());
  private IBarcode device;

  public CameraScanDevice(DeviceImpl service) {
    // this.type is already 24 here, set by BaseCameraScan's constructor.
    IBinder binder = service.getDeviceBinder(this.type);
    this.device = IBarcode.Stub.asInterface(binder);
  }
}
