/*
 * Carries a one-integer status event from one process to another over Binder, with no return
 * value. Proxy writes the descriptor token and the status under transaction code 1 and waits for
 * the reply. Stub.onTransact checks the token, reads the int and calls the concrete onEvent.
 * asInterface hands back a local object when the binder reports one, and otherwise a Proxy.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MagneticStripeListener extends IInterface {
  public abstract void onEvent(int status) throws RemoteException;

  public static abstract class Stub extends Binder implements MagneticStripeListener {

	private static class Proxy implements MagneticStripeListener {
	  private IBinder remote;

	  Proxy(IBinder binder) {
		remote = binder;
	  }

	  public IBinder asBinder() {
		return remote;
	  }

	  public void onEvent(int status) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
		  _data.writeInterfaceToken("com.szzt.sdk.device.aidl.IOnMagneticStripeListener");
		  _data.writeInt(status);
		  remote.transact(1, _data, _reply, 0);
		  // Nothing follows the exception header in the reply, so this only rethrows a failure
		  // raised by the remote onEvent.
		  _reply.readException();
		} finally {
		  _reply.recycle();
		  _data.recycle();
		}
	  }
	}

	public static MagneticStripeListener asInterface(IBinder binder) {
	  if (binder == null) {
		return null;
	  }
	  android.os.IInterface iface = binder.queryLocalInterface("com.szzt.sdk.device.aidl.IOnMagneticStripeListener");
	  if ((iface != null) && ((iface instanceof MagneticStripeListener))) {
		return (MagneticStripeListener) iface;
	  }
	  return new Proxy(binder);
	}

	public IBinder asBinder() {
	  return this;
	}

	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
	  switch (code) {
	  case INTERFACE_TRANSACTION:
		reply.writeString("com.szzt.sdk.device.aidl.IOnMagneticStripeListener");
		return true;
	  case 1:
		// enforceInterface throws SecurityException when the incoming token differs from the
		// descriptor Proxy writes.
		data.enforceInterface("com.szzt.sdk.device.aidl.IOnMagneticStripeListener");
		int _arg0 = data.readInt();
		onEvent(_arg0);
		reply.writeNoException();
		return true;
	  default:
	  }
	  return super.onTransact(code, data, reply, flags);
	}
  }
}
