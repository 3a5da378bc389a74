package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the terminal's device service, the one DeviceImpl binds. It hands out the
 * binder of each device type, which the device classes wrap in that device's own interface.
 */
public interface IDeviceManager extends IInterface {

  public abstract IBinder getDeviceBinder(int type) throws RemoteException;

  public static abstract class Stub extends Binder implements IDeviceManager {

	private static class Proxy implements IDeviceManager {
	  private IBinder remote;

	  Proxy(IBinder binder) {
		remote = binder;
	  }

	  public IBinder asBinder() {
		return remote;
	  }

	  public IBinder getDeviceBinder(int type) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
		  _data.writeInterfaceToken("com.a.b.a.printer.IDeviceManager");
		  _data.writeInt(type);
		  remote.transact(1, _data, _reply, 0);
		  _reply.readException();
		  return _reply.readStrongBinder();
		} finally {
		  _reply.recycle();
		  _data.recycle();
		}
	  }
	}

	public static IDeviceManager asInterface(IBinder binder) {
	  if (binder == null) {
		return null;
	  }
	  android.os.IInterface iface = binder.queryLocalInterface("com.a.b.a.printer.IDeviceManager");
	  if ((iface != null) && ((iface instanceof IDeviceManager))) {
		return (IDeviceManager) iface;
	  }
	  return new Proxy(binder);
	}

	public IBinder asBinder() {
	  return this;
	}

	/**
	 * Replies with the device's binder, or a null binder for a type the service does not have.
	 */
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
	  switch (code) {
	  case INTERFACE_TRANSACTION:
		reply.writeString("com.a.b.a.printer.IDeviceManager");
		return true;
	  case 1:
		data.enforceInterface("com.a.b.a.printer.IDeviceManager");
		IBinder _result = getDeviceBinder(data.readInt());
		reply.writeNoException();
		reply.writeStrongBinder(_result);
		return true;
	  default:
	  }
	  return super.onTransact(code, data, reply, flags);
	}
  }
}
