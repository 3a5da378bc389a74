/*
 * Keeps the bound IDeviceManager and the inherited connected flag in step with the connection
 * callbacks, and reports each change to a single registered listener, 0 on connect and 1 on
 * disconnect. getDeviceBinder reads whichever manager is current. getDevices creates one device
 * per known type code, and each device constructor then calls getDeviceBinder with its own type,
 * so a device made before connection would get no binder.
 */
package com.pos.sdk.device.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.a.b.a.printer.IDeviceManager;
import com.pos.sdk.device.PosDevice;
import com.sdk.device.api.PosDeviceService;

/**
 * Binds the terminal's device service and builds the device objects over the binders it serves.
 */
public class DeviceImpl extends PosDeviceService {
  public static final String SERVICE_PACKAGE = "com.pos.sdk.service";
  public static final String SERVICE_ACTION = SERVICE_PACKAGE + ".DEVICE_SERVICE";

  private String tag = "CPos" + DeviceImpl.class.getSimpleName();
  /**
   * Written by the connection callbacks and read by other methods; volatile so a reader sees the
   * latest write.
   */
  private volatile IDeviceManager service;
  private volatile Listener listener;

  private ServiceConnection connection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
      service = IDeviceManager.Stub.asInterface(binder);
      connected = true;
      notifyListener(0);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      service = null;
      connected = false;
      notifyListener(1);
    }
  };

  /**
   * Throws when the device service can't be bound, so PosDeviceService.getInstance retries.
   */
  public DeviceImpl(Context context) {
    Intent intent = new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
    // The application context keeps the binding independent of a short-lived context such as an
    // activity.
    if (!context.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
      throw new IllegalStateException("bind " + SERVICE_ACTION + " failed");
    }
  }

  private void notifyListener(int state) {
    // Read once into a local so a concurrent registerListener can't change it between the check
    // and the call.
    Listener current = listener;
    if (current != null) {
      current.onResult(state);
    }
  }

  @Override
  public int registerListener(Listener listener) {
    this.listener = listener;
    // A listener set after connection still hears 0 at once; it replaces any earlier one, which
    // hears nothing more.
    if (connected) {
      listener.onResult(0);
    }
    return 0;
  }

  /**
   * The binder the service gives for a device type, or null while not connected.
   */
  public IBinder getDeviceBinder(int type) {
    // Same local copy, since onServiceDisconnected may null the field during this call.
    IDeviceManager current = service;
    if (current == null) {
      return null;
    }
    try {
      return current.getDeviceBinder(type);
    } catch (RemoteException e) {
      Log.e(tag, "getDeviceBinder(" + type + ") failed:" + e.getMessage());
      return null;
    }
  }

  @Override
  public PosDevice[] getDevices(int type) {
    if (!connected) {
      return null;
    }
    PosDevice device;
    // getDevices(2) gives a one-element array holding a PrinterDeviceImpl; a type such as 5 gives
    // null, not an empty array.
    switch (type) {
      case 0: device = new CardReaderDevice(this); break;
      case 2: device = new PrinterDeviceImpl(this); break;
      case 3: device = new CardSlotManager(this); break;
      case 16: device = new CashBoxDevice(this); break;
      case 18: device = new BarcodeDevice(this); break;
      case 19: device = new CashBaseDevice(this); break;
      case 22: device = new BeepDevice(this); break;
      case 24: device = new CameraScanDevice(this); break;
      default: return null;
    }
    return new PosDevice[]{device};
  }
}
