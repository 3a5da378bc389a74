/*
 * Delivers a single integer key event from one process to another over Binder, with no return
 * value. Proxy sends the descriptor token and the int under transaction code 1 and blocks until
 * the reply arrives. Stub.onTransact checks the token, reads the int and passes it to the concrete
 * onKeyEvent. asInterface returns a local object when the binder reports one, and otherwise wraps
 * the binder in a Proxy.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PinpadKeyListener extends IInterface {
  public abstract void onKeyEvent(int key) throws RemoteException;

  public static abstract class Stub extends Binder implements PinpadKeyListener {

	private static class Proxy implements PinpadKeyListener {
	  private IBinder remote;

	  Proxy(IBinder binder) {
		remote = binder;
	  }

	  public IBinder asBinder() {
		return remote;
	  }

	  public void onKeyEvent(int event) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
		  _data.writeInterfaceToken("com.szzt.sdk.device.aidl.IOnPinpadKeyListener");
		  _data.writeInt(event);
		  remote.transact(1, _data, _reply, 0);
		  // The reply holds only the exception header, so this line rethrows a failure from the
		  // remote onKeyEvent and reads nothing else.
		  _reply.readException();
		} finally {
		  _reply.recycle();
		  _data.recycle();
		}
	  }
	}

	public static PinpadKeyListener asInterface(IBinder binder) {
	  if (binder == null) {
		return null;
	  }
	  android.os.IInterface iface = binder.queryLocalInterface("com.szzt.sdk.device.aidl.IOnPinpadKeyListener");
	  if ((iface != null) && ((iface instanceof PinpadKeyListener))) {
		return (PinpadKeyListener) iface;
	  }
	  return new Proxy(binder);
	}

	public IBinder asBinder() {
	  return this;
	}

	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
	  switch (code) {
	  case INTERFACE_TRANSACTION:
		reply.writeString("com.szzt.sdk.device.aidl.IOnPinpadKeyListener");
		return true;
	  case 1:
		// A token that differs from the descriptor Proxy writes makes enforceInterface throw
		// SecurityException before the int is read.
		data.enforceInterface("com.szzt.sdk.device.aidl.IOnPinpadKeyListener");
		int _arg0 = data.readInt();
		onKeyEvent(_arg0);
		reply.writeNoException();
		return true;
	  default:
	  }
	  return super.onTransact(code, data, reply, flags);
	}
  }
}
