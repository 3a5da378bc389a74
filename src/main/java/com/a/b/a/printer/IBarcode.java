/*
 * Binder interface between a client and a barcode-scanner service. Stub is the service side:
 * onTransact checks the descriptor token, reads arguments in a fixed order, calls the implementing
 * method and writes the result back. Proxy is the client side: each method fills a Parcel in that
 * same order, sends it with a transaction code and reads the reply. The codes are readBarcode 1,
 * getStatus 2, getMaxLength 3, getTimeout 4, getErrorCode 5, startScan 6 and cancelScan 7, and
 * both sides must keep these codes, the descriptor string and the field order identical.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBarcode extends IInterface {


    public int getStatus() throws RemoteException;


    /**
     * The array is both input and output: the proxy sends it, and the reply carries the int result
     * followed by the array, which is copied back into the caller's array.
     */
    public int readBarcode(byte barcode[], int length) throws RemoteException;


    /**
     * The listener crosses the process boundary as a binder, so the service calls back into the
     * client through it.
     */
    public void startScan(Bundle config, int scantime, BarcodeListener listener) throws RemoteException;


    public int getMaxLength() throws RemoteException;

    public int getTimeout() throws RemoteException;


    public int getErrorCode() throws RemoteException;

    public void cancelScan() throws RemoteException;


    public static abstract class Stub extends Binder implements IBarcode {
        /**
         * Gives the local object directly when the binder lives in this process; otherwise wraps
         * it in a Proxy so every call becomes a transaction. A null binder gives null.
         */
        public static IBarcode asInterface(IBinder obj) {
            if (obj == null)
                return null;

            IInterface iin = obj.queryLocalInterface("com.szzt.sdk.device.aidl.IBarcode");
            if (iin != null && iin instanceof IBarcode)
                return (IBarcode) iin;

            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Transaction codes must match the numbers each Proxy method passes to transact.
            switch (code) {
                // Answers the framework's descriptor query; no token check is done for this code.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.szzt.sdk.device.aidl.IBarcode");
                    return true;
                case 1:
                    // enforceInterface throws if the token written by the caller does not match
                    // this descriptor, so a parcel built for another interface is rejected before
                    // any field is read.
                    data.enforceInterface("com.szzt.sdk.device.aidl.IBarcode");
                    byte barcode[] = data.createByteArray();
                    int length = data.readInt();
                    int value = readBarcode(barcode, length);
                    reply.writeNoException();
                    // The result is written before the array because Proxy.readBarcode reads the
                    // int first and then the array; swapping the two writes would corrupt both
                    // values.
                    reply.writeInt(value);
                    reply.writeByteArray(barcode);
                    return true;
                case 2:
                    data.enforceInterface("com.szzt.sdk.device.aidl.IBarcode");
                    int status = getStatus();
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;
                case 3:
                    data.enforceInterface("com.szzt.sdk.device.aidl.IBarcode");
                    int maxLen = getMaxLength();
                    reply.writeNoException();
                    reply.writeInt(maxLen);
                    return true;
                case 4:
                    data.enforceInterface("com.szzt.sdk.device.aidl.IBarcode");
                    int timeout = getTimeout();
                    reply.writeNoException();
                    reply.writeInt(timeout);
                    return true;
                case 5:
                    data.enforceInterface("com.szzt.sdk.device.aidl.IBarcode");
                    int errcode = getErrorCode();
                    reply.writeNoException();
                    reply.writeInt(errcode);
                    return true;
                case 6: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IBarcode");
                    Bundle arg0 = null;
                    // A leading int flag marks whether a Bundle follows: 0 means the caller passed
                    // null and no Bundle data is in the parcel. This mirrors the proxy's writes at
                    // startScan.
                    if (0 != data.readInt()) {
                        arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    int arg1 = data.readInt();
                    // A null binder in the parcel gives a null listener here, since asInterface
                    // returns null for null.
                    BarcodeListener arg2 = BarcodeListener.BarcodeStub.asInterface(data.readStrongBinder());
                    this.startScan(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IBarcode");
                    this.cancelScan();
                    reply.writeNoException();
                    return true;
                }
            }

            // Codes not handled above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Each method obtains a request and a reply Parcel, writes the interface token first,
         * calls transact with flags 0 so the call blocks until the service replies, and recycles
         * both parcels in finally so they go back to the pool even when the call throws.
         */
        private static class Proxy implements IBarcode {
            private IBinder remote;

            Proxy(IBinder obj) {
                this.remote = obj;
            }

            public int getStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int value;
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IBarcode");
                    this.remote.transact(2, data, reply, 0);
                    // Rethrows an exception that the service wrote into the reply; it must come
                    // before reading the result because writeNoException occupies the front of the
                    // reply.
                    reply.readException();
                    value = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return value;
            }

            public int readBarcode(byte barcode[], int length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int value;
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IBarcode");
                    data.writeByteArray(barcode);
                    data.writeInt(length);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    value = reply.readInt();
                    // Parcel.readByteArray fills the existing array and throws if the returned
                    // length differs from barcode.length, so the service must hand back an array
                    // of the same size.
                    reply.readByteArray(barcode);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return value;
            }


            public void startScan(Bundle id, int timeout, BarcodeListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IBarcode");
                    // Flag 1 plus the Bundle contents, or flag 0 alone for null, in the layout
                    // onTransact case 6 expects.
                    if (id != null) {
                        data.writeInt(1);
                        id.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(timeout);
                    // A null listener is sent as a null binder rather than being skipped, so the
                    // service still reads a field at this position.
                    data.writeStrongBinder((IBinder) ((listener != null) ? listener.asBinder() : null));
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public IBinder asBinder() {
                return this.remote;
            }


            public int getMaxLength() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int value;
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IBarcode");
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    value = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return value;
            }

            public int getTimeout() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int value;
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IBarcode");
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    value = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return value;
            }

            public int getErrorCode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int value;
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IBarcode");
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    value = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return value;
            }

            /**
             * Sends only the token under code 7; the reply carries nothing but the exception
             * status.
             */
            public void cancelScan() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IBarcode");
                    this.remote.transact(7, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
