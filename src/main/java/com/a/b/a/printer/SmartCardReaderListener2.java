/*
 * Carries a card-reader result callback over Binder: three integers go out in the order remove,
 * pay, type, and one integer comes back. Proxy writes them after the descriptor token under
 * transaction code 1 and waits synchronously. Stub.onTransact reads them in the same order, calls
 * the concrete onCardResult and writes its return value after the no-exception header. asInterface
 * returns a local object when the binder reports one, and otherwise a Proxy.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SmartCardReaderListener2 extends IInterface {
  public abstract int onCardResult(int remove, int pay, int type) throws RemoteException;

  public static abstract class Stub extends Binder implements SmartCardReaderListener2 {

	private static class Proxy implements SmartCardReaderListener2 {
	  private IBinder remote;

	  Proxy(IBinder binder) {
		remote = binder;
	  }

	  public IBinder asBinder() {
		return remote;
	  }

	  public int onCardResult(int remove, int pay, int type) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
		  _data.writeInterfaceToken("com.szzt.sdk.device.aidl.IOnSmartCardReaderListener");
		  _data.writeInt(remove);
		  _data.writeInt(pay);
		  _data.writeInt(type);
		  remote.transact(1, _data, _reply, 0);
		  _reply.readException();
		  // The result is read only after readException, matching the reply layout of header
		  // first, then the int.
		  int _result = _reply.readInt();
		  return _result;
		} finally {
		  _reply.recycle();
		  _data.recycle();
		}
	  }
	}

	public static SmartCardReaderListener2 asInterface(IBinder binder) {
	  if (binder == null) {
		return null;
	  }
	  android.os.IInterface iface = binder.queryLocalInterface("com.szzt.sdk.device.aidl.IOnSmartCardReaderListener");
	  if ((iface != null) && ((iface instanceof SmartCardReaderListener2))) {
		return (SmartCardReaderListener2) iface;
	  }
	  return new Proxy(binder);
	}

	public IBinder asBinder() {
	  return this;
	}

	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
	  switch (code) {
	  case INTERFACE_TRANSACTION:
		reply.writeString("com.szzt.sdk.device.aidl.IOnSmartCardReaderListener");
		return true;
	  case 1:
		data.enforceInterface("com.szzt.sdk.device.aidl.IOnSmartCardReaderListener");
		int _arg0 = data.readInt();
		int _arg1 = data.readInt();
		// Reads follow the write order, so the first int is always remove and the third type;
		// reordering on one side would swap values silently.
		int _arg2 = data.readInt();
		int _result = onCardResult(_arg0, _arg1, _arg2);
		reply.writeNoException();
		reply.writeInt(_result);
		return true;
	  default:
	  }
	  return super.onTransact(code, data, reply, flags);
	}
  }
}
