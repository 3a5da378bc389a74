/*
 * Wraps a device service binder for the cash box, looked up with the type code 16 set by
 * BaseCashBox. getType and getIndex forward to service calls and return -1 when a call throws.
 */
package com.pos.sdk.device.impl;

import com.a.b.a.printer.DeviceService;
import com.pos.sdk.device.scanner.BaseCashBox;

public class CashBoxDevice extends BaseCashBox {
  /**
   * Evaluates to "CPosCashBoxDevice".
   */
  private String tag = "CPos" + CashBoxDevice.class.getSimpleName();
  private DeviceService posService = null;
  private DeviceImpl service;

  public CashBoxDevice(DeviceImpl service){
    this.service = service;
    this.posService = DeviceService.DeviceStub.asInterface(service.getDeviceBinder(this.type));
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
      return this.posService.open();
    } catch (Exception e) {
      return -1;
    }
  }
}
