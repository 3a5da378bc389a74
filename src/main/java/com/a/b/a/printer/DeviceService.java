/*
 * Carries 22 int-returning device calls between processes over Binder. A service extends
 * DeviceStub and implements the methods; its onTransact reads each request Parcel and dispatches
 * on the transaction code. A client gets a DeviceService from asInterface: the stub itself in the
 * same process, otherwise a DeviceProxy. For each call the proxy writes the interface token and
 * the arguments in a fixed order, then reads the result back in the order the stub wrote it.
 * Byte-array arguments go both ways: the stub echoes the array after the call, and the proxy
 * copies it into the caller's array. A callback listener can be passed through registerListener.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method returns an int and may throw RemoteException when it crosses processes. Each byte[]
 * parameter is in/out: changes the implementation makes are copied back into the caller's array.
 */
public interface DeviceService extends IInterface {

	public int configure(final int param, final int value) throws RemoteException;

	public int exchangeData(final byte[] buffer) throws RemoteException;

	public int reset() throws RemoteException;

	public int setTimeout(final int timeout) throws RemoteException;

	public int readInfo(final byte[] buffer) throws RemoteException;

	public int close() throws RemoteException;

	public int sendCommand(final byte[] command) throws RemoteException;

	public int open() throws RemoteException;

	public int receiveData(final byte[] buffer) throws RemoteException;

	public int getError() throws RemoteException;

	public int getDeviceId() throws RemoteException;

	public int getSerial() throws RemoteException;

	public int getCapabilities() throws RemoteException;

	public int getVersion() throws RemoteException;

	public int selectPort(final int port) throws RemoteException;

	public int updateConfig(final int param, final int value) throws RemoteException;

	public int queryStatus() throws RemoteException;

	/**
	 * A null listener goes over the wire as a null binder and reaches the implementation as null.
	 * A non-null one arrives as the local object or as a ListenerProxy, depending on which process
	 * holds it.
	 */
	public int registerListener(final DeviceListener listener) throws RemoteException;

	public int readData(final byte[] buffer) throws RemoteException;

	/**
	 * The buffer is sent first, then offset and length, and the stub reads them in that same
	 * order.
	 */
	public int readRange(final byte[] buffer, final int offset, final int length) throws RemoteException;

	public int setChannel(final int channel) throws RemoteException;

	public int readBuffer(final int mode, final byte[] buffer) throws RemoteException;

	/**
	 * The service implementation extends this class and supplies the 22 methods; this class maps
	 * incoming transaction codes onto them.
	 */
	public static abstract class DeviceStub extends Binder implements DeviceService {

		public DeviceStub() {
			// Registering under the descriptor lets queryLocalInterface find this object. A
			// same-process asInterface call therefore returns the stub directly, and calls skip
			// Parcel marshalling entirely.
			attachInterface(this, "com.szzt.sdk.device.aidl.IX86");
		}

		@Override
		public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flag)
				throws RemoteException {
			// These are final yet assigned in several cases. Java allows this because every case
			// returns, so any one path assigns each variable at most once.
			final int result;
			final byte[] rangeBuffer;
			final byte[] buffer;
			switch (code) {
			default: {
				// Codes not listed here go to Binder.onTransact, which handles the remaining
				// system codes and returns false for unknown ones.
				return super.onTransact(code, data, reply, flag);
			}

			case INTERFACE_TRANSACTION: {
				// Answers a descriptor query with the same string that enforceInterface checks in
				// every case below.
				reply.writeString("com.szzt.sdk.device.aidl.IX86");
				return true;
			}

			case TRANSACTION_queryStatus: {// 1
				// enforceInterface reads the token the proxy wrote first and throws
				// SecurityException on a mismatch. A Parcel built for another interface is
				// therefore refused before any argument is read.
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				result = this.queryStatus();
				// writeNoException must come before the result, because the proxy calls
				// readException before readInt. Swapping them would make the proxy misread the
				// reply.
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}

			case TRANSACTION_registerListener: {// 2
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				// The listener travels as a binder, and asInterface turns it back into a
				// DeviceListener; a null binder yields null.
				result = this.registerListener(DeviceListener.ListenerStub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}

			case TRANSACTION_getVersion: {// 3
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				result = this.getVersion();
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}

			case TRANSACTION_reset: {// 4
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				result = this.reset();
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}

			case TRANSACTION_close: {// 5
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				result = this.close();
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}

			case TRANSACTION_open: {// 6
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				result = this.open();
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_configure: {// 7
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				// Left-to-right argument evaluation makes the first readInt the param and the
				// second the value, matching the proxy's write order.
				result = this.configure(data.readInt(), data.readInt());
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_setChannel: {// 8
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				result = this.setChannel(data.readInt());
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_readBuffer: {// 9
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				final int mode = data.readInt();
				// createByteArray allocates a new array of the sent length, or returns null if
				// null was sent. That array is handed to the implementation to fill.
				buffer = data.createByteArray();
				result = this.readBuffer(mode, buffer);
				reply.writeNoException();
				reply.writeInt(result);
				// The result int comes before the array, which is the order the proxy reads them.
				// The array echoes whatever the implementation left in it.
				reply.writeByteArray(buffer);
				return true;
			}
			case TRANSACTION_selectPort: {// 10
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				result = this.selectPort(data.readInt());
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_getError: {// 11
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				result = this.getError();
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_setTimeout: {// 12
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				result = this.setTimeout(data.readInt());
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_getDeviceId: {// 13
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				result = this.getDeviceId();
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_getSerial: {// 14
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				result = this.getSerial();
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_readData: {// 15
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				// Same in/out shape as readBuffer but without a mode. exchangeData, readInfo,
				// sendCommand and receiveData follow it exactly, each under its own code.
				buffer = data.createByteArray();
				result = this.readData(buffer);
				reply.writeNoException();
				reply.writeInt(result);
				reply.writeByteArray(buffer);
				return true;
			}
			case TRANSACTION_exchangeData: {// 16
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				buffer = data.createByteArray();
				result = this.exchangeData(buffer);
				reply.writeNoException();
				reply.writeInt(result);
				reply.writeByteArray(buffer);
				return true;
			}
			case TRANSACTION_readInfo: {// 17
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				buffer = data.createByteArray();
				result = this.readInfo(buffer);
				reply.writeNoException();
				reply.writeInt(result);
				reply.writeByteArray(buffer);
				return true;
			}
			case TRANSACTION_getCapabilities: {// 18
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				result = this.getCapabilities();
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_updateConfig: {// 19
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				// The wire layout is identical to configure, so only the transaction code tells
				// them apart. The two constants must stay distinct.
				result = this.updateConfig(data.readInt(), data.readInt());
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_sendCommand: {// 20
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				buffer = data.createByteArray();
				result = this.sendCommand(buffer);
				reply.writeNoException();
				reply.writeInt(result);
				// Even the command array is sent back, so the caller ends up holding any bytes the
				// implementation changed.
				reply.writeByteArray(buffer);
				return true;
			}
			case TRANSACTION_receiveData: {// 21
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				buffer = data.createByteArray();
				result = this.receiveData(buffer);
				reply.writeNoException();
				reply.writeInt(result);
				reply.writeByteArray(buffer);
				return true;
			}
			case TRANSACTION_readRange: {// 22
				data.enforceInterface("com.szzt.sdk.device.aidl.IX86");
				rangeBuffer = data.createByteArray();
				// The array must be read before the two ints because it was written first. The
				// ints then come out as offset and length by left-to-right evaluation. For
				// example, if the proxy writes [buffer, 4, 16], readRange receives offset 4 and
				// length 16.
				result = this.readRange(rangeBuffer, data.readInt(), data.readInt());
				reply.writeNoException();
				reply.writeInt(result);
				// Only the array returns; offset and length are not echoed.
				reply.writeByteArray(rangeBuffer);
				return true;
			}
			}
		}

		/**
		 * Returns the stub itself when the binder lives in this process and was attached under the
		 * descriptor. Otherwise it wraps the binder in a new DeviceProxy, and a null binder gives
		 * null.
		 */
		public static DeviceService asInterface(final IBinder binder) {
			if (binder == null) {
				return null;
			}
			final IInterface queryLocalInterface = binder.queryLocalInterface("com.szzt.sdk.device.aidl.IX86");
			if (queryLocalInterface != null && queryLocalInterface instanceof DeviceService) {
				return (DeviceService) queryLocalInterface;
			}
			return new DeviceProxy(binder);
		}

		/**
		 * Client side of the interface. Each method writes the token and then its arguments in the
		 * order the stub reads them, and sends a blocking transaction. It then checks for a remote
		 * exception and reads the int result and any echoed array.
		 */
		private static class DeviceProxy implements DeviceService {

			/**
			 * asBinder returns this binder, so passing the proxy on through another Parcel sends
			 * the service's own binder rather than a new one.
			 */
			private IBinder remote;

			DeviceProxy(final IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}

			@Override
			public int configure(final int param, final int value) throws RemoteException {
				// Parcels come from a shared pool and go back in finally, so they are recycled
				// even when transact or readException throws.
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					data.writeInt(param);
					data.writeInt(value);
					// Flags of 0 make the call synchronous: transact blocks until the stub has
					// filled reply.
					this.remote.transact(TRANSACTION_configure, data, reply, 0);
					// Throws the exception the stub side reported, if any; otherwise it consumes
					// the marker written by writeNoException.
					reply.readException();
					// A return inside try still runs finally, so the reply is recycled only after
					// its value has been read.
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int setChannel(final int channel) throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					data.writeInt(channel);
					this.remote.transact(TRANSACTION_setChannel, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int readBuffer(final int mode, final byte[] buffer) throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					data.writeInt(mode);
					data.writeByteArray(buffer);
					this.remote.transact(TRANSACTION_readBuffer, data, reply, 0);
					reply.readException();
					final int result = reply.readInt();
					// readByteArray copies the reply bytes into the caller's array in place and
					// requires the sent length to match buffer's length. That holds here because
					// the stub echoes the very array it created at that length.
					reply.readByteArray(buffer);
					return result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int registerListener(final DeviceListener listener) throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					// A null listener is written as a null binder; otherwise the listener's binder
					// is written, which for a ListenerStub is the stub object itself.
					data.writeStrongBinder((listener != null) ? listener.asBinder() : null);
					this.remote.transact(TRANSACTION_registerListener, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int exchangeData(final byte[] buffer) throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					data.writeByteArray(buffer);
					this.remote.transact(TRANSACTION_exchangeData, data, reply, 0);
					reply.readException();
					final int result = reply.readInt();
					reply.readByteArray(buffer);
					return result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int reset() throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					// With no arguments, the request Parcel holds only the interface token.
					this.remote.transact(TRANSACTION_reset, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int setTimeout(final int timeout) throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					data.writeInt(timeout);
					this.remote.transact(TRANSACTION_setTimeout, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int readInfo(final byte[] buffer) throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					data.writeByteArray(buffer);
					this.remote.transact(TRANSACTION_readInfo, data, reply, 0);
					reply.readException();
					final int result = reply.readInt();
					reply.readByteArray(buffer);
					return result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int close() throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					this.remote.transact(TRANSACTION_close, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int sendCommand(final byte[] command) throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					data.writeByteArray(command);
					this.remote.transact(TRANSACTION_sendCommand, data, reply, 0);
					reply.readException();
					final int result = reply.readInt();
					// The caller's command array is overwritten with the bytes the stub sent back,
					// so callers must not assume it is unchanged.
					reply.readByteArray(command);
					return result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int open() throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					this.remote.transact(TRANSACTION_open, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int receiveData(final byte[] buffer) throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					data.writeByteArray(buffer);
					this.remote.transact(TRANSACTION_receiveData, data, reply, 0);
					reply.readException();
					final int result = reply.readInt();
					reply.readByteArray(buffer);
					return result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int getError() throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					this.remote.transact(TRANSACTION_getError, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int getDeviceId() throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					this.remote.transact(TRANSACTION_getDeviceId, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int getSerial() throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					this.remote.transact(TRANSACTION_getSerial, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int getCapabilities() throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					this.remote.transact(TRANSACTION_getCapabilities, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int getVersion() throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					this.remote.transact(TRANSACTION_getVersion, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int selectPort(final int port) throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					data.writeInt(port);
					this.remote.transact(TRANSACTION_selectPort, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int updateConfig(final int param, final int value) throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					data.writeInt(param);
					data.writeInt(value);
					this.remote.transact(TRANSACTION_updateConfig, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int queryStatus() throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					this.remote.transact(TRANSACTION_queryStatus, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int readData(final byte[] buffer) throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					data.writeByteArray(buffer);
					this.remote.transact(TRANSACTION_readData, data, reply, 0);
					reply.readException();
					final int result = reply.readInt();
					reply.readByteArray(buffer);
					return result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int readRange(final byte[] buffer, final int offset, final int length) throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.szzt.sdk.device.aidl.IX86");
					// Buffer, then offset, then length: this order must match the stub's reads, or
					// the ints would be taken from inside the array data.
					data.writeByteArray(buffer);
					data.writeInt(offset);
					data.writeInt(length);
					this.remote.transact(TRANSACTION_readRange, data, reply, 0);
					reply.readException();
					final int result = reply.readInt();
					// Only the array is refreshed; offset and length keep the values the caller
					// passed.
					reply.readByteArray(buffer);
					return result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}

	/**
	 * Transaction codes run from 1 to 22, each used once. The stub's switch and the proxy's
	 * transact calls both read them, and a peer in another process must use the same numbers.
	 */
	static final int TRANSACTION_close = 5;

	static final int TRANSACTION_configure = 7;

	static final int TRANSACTION_exchangeData = 16;

	static final int TRANSACTION_getCapabilities = 18;

	static final int TRANSACTION_getDeviceId = 13;

	static final int TRANSACTION_getError = 11;

	static final int TRANSACTION_getSerial = 14;

	static final int TRANSACTION_getVersion = 3;

	static final int TRANSACTION_open = 6;

	/**
	 * Code 1 equals IBinder.FIRST_CALL_TRANSACTION, the lowest code available for interface calls.
	 */
	static final int TRANSACTION_queryStatus = 1;

	static final int TRANSACTION_readBuffer = 9;

	static final int TRANSACTION_readData = 15;

	static final int TRANSACTION_readInfo = 17;

	static final int TRANSACTION_readRange = 22;

	static final int TRANSACTION_receiveData = 21;

	static final int TRANSACTION_registerListener = 2;

	static final int TRANSACTION_reset = 4;

	static final int TRANSACTION_selectPort = 10;

	static final int TRANSACTION_sendCommand = 20;

	static final int TRANSACTION_setChannel = 8;

	static final int TRANSACTION_setTimeout = 12;

	/**
	 * The largest code, 22, is far below IBinder.LAST_CALL_TRANSACTION, so every code here stays
	 * in the range for interface calls.
	 */
	static final int TRANSACTION_updateConfig = 19;
}
