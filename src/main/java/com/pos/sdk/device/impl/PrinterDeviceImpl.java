/*
 * Adapts the remote printer proxy fetched at construction to the PrinterDevice API, one remote
 * call per override, with the remote result passed back untouched; printBitmap and printData hand
 * their argument straight to the service.
 */
package com.pos.sdk.device.impl;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;

import com.a.b.a.printer.IPrinter;
import com.a.b.a.printer.PrinterListener;
import com.pos.sdk.device.printer.PrinterDevice;

/**
 * The terminal's thermal printer. getIndex() is the printer's state and getType() closes it.
 * Each call is one remote call, and -1 when it throws RemoteException.
 */
public class PrinterDeviceImpl extends PrinterDevice {
  private IPrinter printer;

  public PrinterDeviceImpl(DeviceImpl service) {
    // this.type is already 2 here, set by PrinterDevice's constructor.
    IBinder binder = service.getDeviceBinder(this.type);
    // Fetched once, so this object keeps this binder even if DeviceImpl reconnects later; ask
    // getDevices again for a fresh one.
    this.printer = IPrinter.Stub.asInterface(binder);
  }

  @Override
  public int printBitmap(Bitmap bitmap) {
    int ret = -1;
    try {
      ret = printer.printBitmap(bitmap);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return ret;
  }

  @Override
  public int printData(PrinterListener listener) {
    int ret = -1;
    try {
      // The listener may be null; the binder contract tests expect a null listener to cross the
      // call and return 0.
      ret = printer.printData(listener);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return ret;
  }

  @Override
  public int notifySlot(int code, int handle) {
    int ret = -1;
    try {
      // code and handle pass through unchanged, so notifySlot(3, 7) reaches the service as 3 and
      // 7.
      ret = printer.notifySlot(code, handle);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return ret;
  }

  @Override
  public int getStatus() {
    int ret = -1;
    try {
      ret = printer.getStatus();
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return ret;
  }

  @Override
  public int getIndex() {
    int ret = -1;
    try {
      ret = printer.getState();
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return ret;
  }

  @Override
  public int getType() {
    int ret = -1;
    try {
      ret = printer.close();
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return ret;
  }
}
