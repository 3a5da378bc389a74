/*
 * Wraps the barcode binder that DeviceImpl hands out for this device's type. getType forwards to
 * the remote getMaxLength and getIndex forwards to getErrorCode, each falling back to -1 when the
 * call throws RemoteException.
 */
package com.pos.sdk.device.impl;

import android.os.IBinder;
import android.os.RemoteException;

import com.pos.sdk.device.print.BaseBarcode;
import com.a.b.a.printer.IBarcode;

public class BarcodeDevice extends BaseBarcode {
  private IBarcode barcode;

  public BarcodeDevice(DeviceImpl service) {
    // this.type is already 18 here, set by BaseBarcode's constructor.
    IBinder binder = service.getDeviceBinder(this.type);
    this.barcode = IBarcode.Stub.asInterface(binder);
  }

  @Override
  public int getType() {
    // Stays -1 when the remote call throws RemoteException.
    int ret = -1;
    try {
      ret = barcode.getMaxLength();
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return ret;
  }

  @Override
  public int getIndex() {
    // Same -1 fallback as getType when the remote call fails.
    int ret = -1;
    try {
      ret = barcode.getErrorCode();
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return ret;
  }
}
