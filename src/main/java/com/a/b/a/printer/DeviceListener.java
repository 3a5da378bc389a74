/*
 * Defines a callback of four ints that a device service can call in another process over Binder.
 * The receiving side extends ListenerStub, which turns transaction 1 into a notifyResult call.
 * asInterface gives callers the local object or a ListenerProxy, which writes the token and then
 * the four ints into a Parcel in order. DeviceService receives such a listener through
 * registerListener.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceListener extends IInterface {

	public void notifyResult(final int first, final int second, final int third, final int fourth) throws RemoteException;

	public static abstract class ListenerStub extends Binder implements DeviceListener {

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flag)
				throws RemoteException {
			switch (code) {
			default: {
				return super.onTransact(code, data, reply, flag);
			}

			case INTERFACE_TRANSACTION: {
				reply.writeString("com.szzt.sdk.device.aidl.IX86Listener");
				return true;
			}

			case TRANSACTION_notifyResult: {// 1
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86Listener");
				// Java evaluates arguments left to right, so the four readInt calls yield first,
				// second, third and fourth in the order the proxy wrote them.
				notifyResult(data.readInt(), data.readInt(), data.readInt(), data.readInt());
				reply.writeNoException();
				return true;
			}
			}
		}

		public static DeviceListener asInterface(final IBinder binder) {
			if (binder == null) {
				return null;
			}
			final IInterface queryLocalInterface = binder.queryLocalInterface("com.szzt.sdk.device.aidl.IX86Listener");
			if (queryLocalInterface != null && queryLocalInterface instanceof DeviceListener) {
				return (DeviceListener) queryLocalInterface;
			}
			return new ListenerProxy(binder);
		}

		private static class ListenerProxy implements DeviceListener {

			private IBinder remote;

			ListenerProxy(final IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}

			@Override
			public void notifyResult(final int first, final int second, final int third, final int fourth)
					throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86Listener");
					data.writeInt(first);
					data.writeInt(second);
					data.writeInt(third);
					data.writeInt(fourth);
					this.remote.transact(TRANSACTION_notifyResult, data, reply, 0);
					// readException throws any exception the remote side wrote into the reply.
					// Nothing else is read, because notifyResult returns void.
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}

	/**
	 * Both stub and proxy use this code, so a peer process must use the same number.
	 */
	static final int TRANSACTION_notifyResult = 1;
}
