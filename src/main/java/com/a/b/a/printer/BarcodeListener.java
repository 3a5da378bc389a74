/*
 * Lets one process send a barcode callback to another over Binder. The receiving side extends
 * BarcodeStub, whose onTransact unpacks each incoming call into onBarcode. Callers use
 * asInterface, which returns the local object or a BarcodeProxy that packs the call into a Parcel.
 * Both sides must use the same descriptor and transaction code.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BarcodeListener extends IInterface {
	public abstract void onBarcode(int barcodeType, byte[] barcode) throws RemoteException;

	public static abstract class BarcodeStub extends Binder implements BarcodeListener {
		private static final String DESCRIPTOR = "com.szzt.sdk.device.aidl.IBarcodeListener";
		/**
		 * FIRST_CALL_TRANSACTION is 1. The proxy sends this code and onTransact matches it, so
		 * changing it on one side only sends every call to super.onTransact instead.
		 */
		static final int TRANSACTION_onBarcode = IBinder.FIRST_CALL_TRANSACTION;

		public static BarcodeListener asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof BarcodeListener) {
				return (BarcodeListener) iin;
			}
			return new BarcodeProxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_onBarcode: {
				data.enforceInterface(DESCRIPTOR);
				int barcodeType = data.readInt();
				byte[] barcode = data.createByteArray();
				this.onBarcode(barcodeType, barcode);
				reply.writeNoException();
				// The array is written back after the callback, so the proxy can copy any changes
				// into the caller's array with readByteArray. That call expects the same length.
				reply.writeByteArray(barcode);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class BarcodeProxy implements BarcodeListener {
			private IBinder remote;

			BarcodeProxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public void onBarcode(int barcodeType, byte[] barcode) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(barcodeType);
					data.writeByteArray(barcode);
					remote.transact(TRANSACTION_onBarcode, data, reply, 0);
					reply.readException();
					reply.readByteArray(barcode);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

		}
	}
}
