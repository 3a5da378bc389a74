package com.pos.sdk.device.impl;

import android.os.IBinder;
import android.os.RemoteException;

import com.a.b.a.printer.CashBoxBaseWrapper;
import com.pos.sdk.device.scanner.BaseScannerB;

public class ScannerDeviceD extends BaseScannerB {
  private CashBoxBaseWrapper scanner;

  public ScannerDeviceD(DeviceImpl handler) {
    // this.type is already 19 here, set by BaseScannerB's constructor.
    IBinder binder = handler.getDeviceBinder(this.type);
    this.scanner = CashBoxBaseWrapper.Stub.asInterface(binder);
  }

  @Override
  public int getIndex() {
    // -1 is returned whenever getVersion throws RemoteException.
    int ret = -1;
    try {
      ret = scanner.getVersion();
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return ret;
  }
}
