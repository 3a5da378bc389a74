package com.pos.sdk.device.impl;

import android.os.IBinder;
import android.os.RemoteException;

import com.pos.sdk.device.print.BasePrinterA;
import com.a.b.a.printer.IBarcode;

public class PrinterDeviceA extends BasePrinterA {
  private int timeout = 18;
  private IBarcode printer;

  public PrinterDeviceA(DeviceImpl handler) {
    // The literal 18 equals the type set by BasePrinterA, so both name the same binder.
    IBinder binder = handler.getDeviceBinder(18);
    this.printer = IBarcode.Stub.asInterface(binder);
  }

  @Override
  public int getType() {
    // Stays -1 when the remote call throws RemoteException.
    int ret = -1;
    try {
      ret = printer.getMaxLength();
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return ret;
  }

  @Override
  public int getIndex() {
    int ret = -1;
    try {
      ret = printer.getErrorCode();
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return ret;
  }
}
