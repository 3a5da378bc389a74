package com.pos.sdk.device.impl;

import android.os.IBinder;

import com.a.b.a.printer.BeepWrapper;
import com.pos.sdk.device.reader.BaseBeep;

public class BeepDevice extends BaseBeep {
  private BeepWrapper beep;

  public BeepDevice(DeviceImpl service) {
    // this.type is already 22 here, set by BaseBeep's constructor.
    IBinder binder = service.getDeviceBinder(this.type);
    this.beep = BeepWrapper.Stub.asInterface(binder);
  }
}
