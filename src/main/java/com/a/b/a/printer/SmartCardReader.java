/*
 * Each Proxy method obtains and recycles its own pair of parcels, writes the token and its
 * arguments, and reads the int reply after readException. The Stub checks the token for either
 * code and leaves the result in _result. Both codes then share one tail that writes the
 * no-exception header and that int; the descriptor query and unknown codes return before it.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the smart card reader: code 1 selects a slot, code 2 reads the reader's
 * status. Both are two-way calls returning an int.
 */
public interface SmartCardReader extends IInterface {
  public abstract int selectSlot(int slot) throws RemoteException;

  public abstract int getStatus() throws RemoteException;

  public static abstract class Stub extends Binder implements SmartCardReader {

	private static class Proxy implements SmartCardReader {
	  private IBinder remote;

	  Proxy(IBinder binder) {
		remote = binder;
	  }

	  public IBinder asBinder() {
		return remote;
	  }

	  public int selectSlot(int slot) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
		  _data.writeInterfaceToken("com.a.b.a.printer.SmartCardReader");
		  // The slot number is the only argument; the Stub reads it back with readInt before
		  // calling selectSlot.
		  _data.writeInt(slot);
		  remote.transact(1, _data, _reply, 0);
		  _reply.readException();
		  return _reply.readInt();
		} finally {
		  _reply.recycle();
		  // Recycled in finally, so the parcels go back to the pool even when transact throws.
		  _data.recycle();
		}
	  }

	  public int getStatus() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
		  _data.writeInterfaceToken("com.a.b.a.printer.SmartCardReader");
		  // getStatus sends only the token.
		  remote.transact(2, _data, _reply, 0);
		  _reply.readException();
		  return _reply.readInt();
		} finally {
		  _reply.recycle();
		  _data.recycle();
		}
	  }
	}

	public static SmartCardReader asInterface(IBinder binder) {
	  if (binder == null) {
		return null;
	  }
	  android.os.IInterface iface = binder.queryLocalInterface("com.a.b.a.printer.SmartCardReader");
	  if ((iface != null) && ((iface instanceof SmartCardReader))) {
		return (SmartCardReader) iface;
	  }
	  return new Proxy(binder);
	}

	public IBinder asBinder() {
	  return this;
	}

	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
	  // Assigned by both call cases; every other path returns before the reply tail uses it.
	  int _result;
	  switch (code) {
	  case INTERFACE_TRANSACTION:
		reply.writeString("com.a.b.a.printer.SmartCardReader");
		return true;
	  case 1:
		data.enforceInterface("com.a.b.a.printer.SmartCardReader");
		_result = selectSlot(data.readInt());
		break;
	  case 2:
		data.enforceInterface("com.a.b.a.printer.SmartCardReader");
		_result = getStatus();
		break;
	  default:
		return super.onTransact(code, data, reply, flags);
	  }
	  reply.writeNoException();
	  reply.writeInt(_result);
	  return true;
	}
  }
}
