package com.pos.sdk.device.impl;

import android.os.IBinder;

import com.a.b.a.printer.BeepWrapper;
import com.pos.sdk.device.reader.BaseCardReaderA;

public class ReaderDeviceB extends BaseCardReaderA {
  private BeepWrapper reader;

  public ReaderDeviceB(DeviceImpl handler) {
    // this.type is already 22 here, set by BaseCardReaderA's constructor.
    IBinder binder = handler.getDeviceBinder(this.type);
    this.reader = BeepWrapper.Stub.asInterface(binder);
  }
}
