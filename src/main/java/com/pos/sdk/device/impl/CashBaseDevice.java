/*
 * Cash-base device whose binder comes from DeviceImpl for this.type; getIndex forwards to the
 * remote getVersion and returns its number.
 */
package com.pos.sdk.device.impl;

import android.os.IBinder;
import android.os.RemoteException;

import com.a.b.a.printer.CashBoxBaseWrapper;
import com.pos.sdk.device.scanner.BaseCashBase;

public class CashBaseDevice extends BaseCashBase {
  private CashBoxBaseWrapper cashBase;

  public CashBaseDevice(DeviceImpl service) {
    // this.type is already 19 here, set by BaseCashBase's constructor.
    IBinder binder = service.getDeviceBinder(this.type);
    // getDeviceBinder yields null when DeviceImpl has no service or its lookup throws, and
    // cashBase is built from whatever it yields.
    this.cashBase = CashBoxBaseWrapper.Stub.asInterface(binder);
  }

  @Override
  public int getIndex() {
    // -1 is returned whenever getVersion throws RemoteException.
    int ret = -1;
    try {
      ret = cashBase.getVersion();
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return ret;
  }
}
