/*
 * Delivers a result notification made of an int code and a byte array over Binder, with the array
 * treated as in/out. Proxy writes the token, notify and the array under code 1. Stub.onTransact
 * reads them in that order into a fresh array, calls the concrete onResult, and writes the array
 * back so Proxy can copy it into the caller's buffer. asInterface picks a local object or a Proxy.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PinpadResultListener extends IInterface {

	public abstract void onResult(int notify, byte[] data) throws RemoteException;

	public static abstract class Stub extends Binder implements PinpadResultListener {
		private static class Proxy implements PinpadResultListener {
			private IBinder remote;

			Proxy(IBinder binder) {
				remote = binder;
			}

			public IBinder asBinder() {
				return remote;
			}

			public void onResult(int notify, byte[] buffer) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.szzt.sdk.device.aidl.IOnPinpadResultListener");
					_data.writeInt(notify);
					_data.writeByteArray(buffer);
					remote.transact(1, _data, _reply, 0);
					_reply.readException();
					// readByteArray overwrites buffer in place with whatever onResult left in its
					// copy, and throws a RuntimeException if the returned length differs from
					// buffer.length.
					_reply.readByteArray(buffer);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}

		public static PinpadResultListener asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			android.os.IInterface iface = binder.queryLocalInterface("com.szzt.sdk.device.aidl.IOnPinpadResultListener");
			if ((iface != null) && ((iface instanceof PinpadResultListener))) {
				return (PinpadResultListener) iface;
			}
			return new Proxy(binder);
		}

		public IBinder asBinder() {
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION:
				reply.writeString("com.szzt.sdk.device.aidl.IOnPinpadResultListener");
				return true;
			case 1:
				data.enforceInterface("com.szzt.sdk.device.aidl.IOnPinpadResultListener");
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				onResult(_arg0, _arg1);
				reply.writeNoException();
				// Writing the array back after onResult is what lets changes made by the receiver
				// reach the caller.
				reply.writeByteArray(_arg1);
				return true;
			default:
			}
			return super.onTransact(code, data, reply, flags);
		}
	}
}
