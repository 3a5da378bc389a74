package com.pos.sdk.device.impl;

import com.a.b.a.printer.DeviceService;
import com.pos.sdk.device.scanner.BaseScannerA;

public class ScannerDeviceA extends BaseScannerA {
  /**
   * Evaluates to "CPosScannerDeviceA".
   */
  private String tag = "CPos" + ScannerDeviceA.class.getSimpleName();
  private DeviceService posService = null;
  private DeviceImpl context;

  public ScannerDeviceA(DeviceImpl handler){
    this.context = handler;
    this.posService = DeviceService.DeviceStub.asInterface(handler.getDeviceBinder(this.type));
  }

  @Override
  public int getType() {
    try {
      return this.posService.getVersion();
    } catch (Exception e) {
      return -1;
    }
  }

  @Override
  public int getIndex() {
    try {
      // Calls open on every invocation, so each read of the index repeats that remote call.
      return this.posService.open();
    } catch (Exception e) {
      return -1;
    }
  }
}
