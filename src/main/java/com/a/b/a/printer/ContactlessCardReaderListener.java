/*
 * Carries a card-reader callback across a Binder boundary: two integers go out and one integer
 * comes back. Stub.asInterface returns a local implementation when the binder reports one, and
 * otherwise wraps the binder in Proxy. Proxy packs cardPos and then cardData under transaction
 * code 1. Stub.onTransact reads them back in that same order, calls the concrete onCardData and
 * writes its result, so both sides must agree on descriptor, code and argument order.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ContactlessCardReaderListener extends IInterface {

	public abstract int onCardData(int cardPos, int cardData) throws RemoteException;

	public static abstract class Stub extends Binder implements ContactlessCardReaderListener {

		private static class Proxy implements ContactlessCardReaderListener {
			private IBinder remote;

			Proxy(IBinder binder) {
				remote = binder;
			}

			public IBinder asBinder() {
				return remote;
			}

			public int onCardData(int cardPos, int cardData) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken("com.szzt.sdk.device.aidl.IONContactlessCardReaderLisener");
					_data.writeInt(cardPos);
					_data.writeInt(cardData);
					// Flags 0 make the call synchronous, so the caller blocks until the remote
					// onCardData has returned its int.
					remote.transact(1, _data, _reply, 0);
					// The reply begins with an exception header, so it must be read before the
					// result; a remote exception is rethrown here rather than misread as the int.
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					// Recycling in finally returns both Parcels to the pool even when transact or
					// readException throws.
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
		}

		public static ContactlessCardReaderListener asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			android.os.IInterface iface = binder.queryLocalInterface("com.szzt.sdk.device.aidl.IONContactlessCardReaderLisener");
			if ((iface != null) && ((iface instanceof ContactlessCardReaderListener))) {
				return (ContactlessCardReaderListener) iface;
			}
			return new Proxy(binder);
		}

		public IBinder asBinder() {
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION:
				reply.writeString("com.szzt.sdk.device.aidl.IONContactlessCardReaderLisener");
				return true;
			case 1:
				// enforceInterface throws SecurityException when the token in the Parcel differs
				// from the descriptor Proxy writes.
				data.enforceInterface("com.szzt.sdk.device.aidl.IONContactlessCardReaderLisener");
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _result = onCardData(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			default:
			}
			return super.onTransact(code, data, reply, flags);
		}
	}
}
