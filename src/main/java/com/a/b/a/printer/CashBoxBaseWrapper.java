/*
 * getVersion travels as code 1. Proxy writes the interface token; the Stub checks it, calls the
 * implementation and writes a no-exception header followed by the int, which Proxy reads back in
 * the same order. Codes other than 1 and the descriptor query fall through to Binder.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the cash box base, with one two-way call, code 1, that returns its version.
 */
public interface CashBoxBaseWrapper extends IInterface {
  public abstract int getVersion() throws RemoteException;

  public static abstract class Stub extends Binder implements CashBoxBaseWrapper {

	private static class Proxy implements CashBoxBaseWrapper {
	  private IBinder remote;

	  Proxy(IBinder binder) {
		remote = binder;
	  }

	  public IBinder asBinder() {
		return remote;
	  }

	  public int getVersion() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
		  _data.writeInterfaceToken("com.a.b.a.printer.CashBoxBaseWrapper");
		  remote.transact(1, _data, _reply, 0);
		  // readException throws any exception the service wrote, so readInt runs only on a
		  // successful reply.
		  _reply.readException();
		  return _reply.readInt();
		} finally {
		  // Recycled in finally, so both parcels go back to the pool even when transact or
		  // readException throws.
		  _reply.recycle();
		  _data.recycle();
		}
	  }
	}

	public static CashBoxBaseWrapper asInterface(IBinder binder) {
	  if (binder == null) {
		return null;
	  }
	  android.os.IInterface iface = binder.queryLocalInterface("com.a.b.a.printer.CashBoxBaseWrapper");
	  if ((iface != null) && ((iface instanceof CashBoxBaseWrapper))) {
		return (CashBoxBaseWrapper) iface;
	  }
	  return new Proxy(binder);
	}

	public IBinder asBinder() {
	  return this;
	}

	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
	  switch (code) {
	  case INTERFACE_TRANSACTION:
		reply.writeString("com.a.b.a.printer.CashBoxBaseWrapper");
		return true;
	  case 1:
		// A token for another interface makes enforceInterface throw SecurityException before
		// getVersion runs.
		data.enforceInterface("com.a.b.a.printer.CashBoxBaseWrapper");
		int _result = getVersion();
		reply.writeNoException();
		reply.writeInt(_result);
		return true;
	  default:
	  }
	  return super.onTransact(code, data, reply, flags);
	}
  }
}
