/*
 * The reader side calls transmit through Proxy, which writes the token, the event and the byte
 * array in that order. The listener's Stub reads them back in the same order, calls transmit and
 * replies with a no-exception header and the int. Reordering either side would misread every
 * argument.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback passed to ContactlessCardReader.registerCallback, with one two-way call, code 1: the
 * reader sends an event and its data, and gets an int back.
 */
public interface IContactlessCardReaderListener extends IInterface {
  public abstract int transmit(int event, byte[] data) throws RemoteException;

  public static abstract class Stub extends Binder implements IContactlessCardReaderListener {

	private static class Proxy implements IContactlessCardReaderListener {
	  private IBinder remote;

	  Proxy(IBinder binder) {
		remote = binder;
	  }

	  public IBinder asBinder() {
		return remote;
	  }

	  public int transmit(int event, byte[] data) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
		  _data.writeInterfaceToken("com.a.b.a.printer.IContactlessCardReaderListener");
		  _data.writeInt(event);
		  // A null array is written as length -1, and createByteArray turns that back into null,
		  // so the listener may receive null data.
		  _data.writeByteArray(data);
		  remote.transact(1, _data, _reply, 0);
		  _reply.readException();
		  // Read only after readException found no exception in the reply.
		  return _reply.readInt();
		} finally {
		  _reply.recycle();
		  _data.recycle();
		}
	  }
	}

	public static IContactlessCardReaderListener asInterface(IBinder binder) {
	  if (binder == null) {
		return null;
	  }
	  android.os.IInterface iface = binder.queryLocalInterface("com.a.b.a.printer.IContactlessCardReaderListener");
	  if ((iface != null) && ((iface instanceof IContactlessCardReaderListener))) {
		return (IContactlessCardReaderListener) iface;
	  }
	  return new Proxy(binder);
	}

	public IBinder asBinder() {
	  return this;
	}

	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
	  switch (code) {
	  case INTERFACE_TRANSACTION:
		reply.writeString("com.a.b.a.printer.IContactlessCardReaderListener");
		return true;
	  case 1:
		// The token check rejects callers writing for another interface.
		data.enforceInterface("com.a.b.a.printer.IContactlessCardReaderListener");
		int _arg0 = data.readInt();
		byte[] _arg1 = data.createByteArray();
		// Whatever int the implementation returns goes back to the reader unchanged.
		int _result = transmit(_arg0, _arg1);
		reply.writeNoException();
		reply.writeInt(_result);
		return true;
	  default:
	  }
	  return super.onTransact(code, data, reply, flags);
	}
  }
}
