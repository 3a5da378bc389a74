/*
 * The listener's reply carries no value. Proxy writes the token and the status under
 * TRANSACTION_onStatusChanged; the stub checks the token, calls onStatusChanged and writes only
 * the no-exception header, which Proxy's readException consumes.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback passed to IPrinter.printData. The service calls onStatusChanged through it when a print
 * job ends: a status of 0 or more means printed, a negative one failed.
 */
public interface PrinterListener extends IInterface {

	public void onStatusChanged(final int status) throws RemoteException;

	public static abstract class PrinterListenerStub extends Binder implements PrinterListener {

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flag)
				throws RemoteException {
			// default comes first here, but Java matches cases by value, so the order of the
			// labels changes nothing.
			switch (code) {
			default: {
				return super.onTransact(code, data, reply, flag);
			}

			case INTERFACE_TRANSACTION: {
				reply.writeString("com.a.b.a.printer.PrinterListener");
				return true;
			}

			case TRANSACTION_onStatusChanged: {// 1
				data.enforceInterface("com.a.b.a.printer.PrinterListener");
				onStatusChanged(data.readInt());
				// Nothing but the exception header is written, since onStatusChanged returns void.
				reply.writeNoException();
				return true;
			}
			}
		}

		/**
		 * A null binder yields null. A listener registered under this descriptor in this process
		 * is returned directly; any other binder is wrapped in a proxy.
		 */
		public static PrinterListener asInterface(final IBinder binder) {
			if (binder == null) {
				return null;
			}
			final IInterface queryLocalInterface = binder.queryLocalInterface("com.a.b.a.printer.PrinterListener");
			if (queryLocalInterface != null && queryLocalInterface instanceof PrinterListener) {
				return (PrinterListener) queryLocalInterface;
			}
			return new PrinterListenerProxy(binder);
		}

		private static class PrinterListenerProxy implements PrinterListener {

			private IBinder remote;

			PrinterListenerProxy(final IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}

			@Override
			public void onStatusChanged(final int status) throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.a.b.a.printer.PrinterListener");
					data.writeInt(status);
					// Flags 0 make this a two-way call: transact waits for the listener's reply,
					// so readException can report a failure inside the callback.
					this.remote.transact(TRANSACTION_onStatusChanged, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}

	static final int TRANSACTION_onStatusChanged = 1;
}
