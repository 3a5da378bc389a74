package com.pos.sdk.device.impl;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.pos.sdk.device.print.BasePrinterB;
import com.a.b.a.printer.IBarcode;

public class DeviceC extends BasePrinterB {
  private int timeout = 24;
  /**
   * Inside the constructor, the parameter named handler hides this field.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  private IBarcode device;

  public DeviceC(DeviceImpl handler) {
    // Field initializers have run by now, so timeout is 24, the type BasePrinterB sets.
    IBinder binder = handler.getDeviceBinder(this.timeout);
    this.device = IBarcode.Stub.asInterface(binder);
  }
}
