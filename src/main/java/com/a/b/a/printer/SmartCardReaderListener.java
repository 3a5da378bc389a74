/*
 * Proxy writes the token, then handle and cardStatus in that order, and reads back an int. The
 * Stub checks the token, reads the two ints in the same order, calls onStatusChanged and replies
 * with a no-exception header and the int. Other codes go to Binder.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback through which the smart card reader tells a slot's card status (0 inserted, 1 removed),
 * with one two-way call, code 1, returning an int.
 */
public interface SmartCardReaderListener extends IInterface {
  public abstract int onStatusChanged(int handle, int cardStatus) throws RemoteException;

  public static abstract class Stub extends Binder implements SmartCardReaderListener {

	private static class Proxy implements SmartCardReaderListener {
	  private IBinder remote;

	  Proxy(IBinder binder) {
		remote = binder;
	  }

	  public IBinder asBinder() {
		return remote;
	  }

	  public int onStatusChanged(int handle, int cardStatus) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
		  _data.writeInterfaceToken("com.a.b.a.printer.SmartCardReaderListener");
		  _data.writeInt(handle);
		  // handle goes before cardStatus, and the Stub reads _arg0 as handle and _arg1 as
		  // cardStatus, so the order must match on both sides.
		  _data.writeInt(cardStatus);
		  remote.transact(1, _data, _reply, 0);
		  _reply.readException();
		  // Read only after readException found no exception from the callee.
		  return _reply.readInt();
		} finally {
		  _reply.recycle();
		  _data.recycle();
		}
	  }
	}

	/**
	 * A null binder gives null; otherwise a local object under this descriptor is returned, or a
	 * new Proxy.
	 */
	public static SmartCardReaderListener asInterface(IBinder binder) {
	  if (binder == null) {
		return null;
	  }
	  android.os.IInterface iface = binder.queryLocalInterface("com.a.b.a.printer.SmartCardReaderListener");
	  if ((iface != null) && ((iface instanceof SmartCardReaderListener))) {
		return (SmartCardReaderListener) iface;
	  }
	  return new Proxy(binder);
	}

	public IBinder asBinder() {
	  return this;
	}

	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
	  switch (code) {
	  case INTERFACE_TRANSACTION:
		reply.writeString("com.a.b.a.printer.SmartCardReaderListener");
		return true;
	  case 1:
		data.enforceInterface("com.a.b.a.printer.SmartCardReaderListener");
		int _arg0 = data.readInt();
		int _arg1 = data.readInt();
		int _result = onStatusChanged(_arg0, _arg1);
		reply.writeNoException();
		reply.writeInt(_result);
		return true;
	  default:
	  }
	  return super.onTransact(code, data, reply, flags);
	}
  }
}
