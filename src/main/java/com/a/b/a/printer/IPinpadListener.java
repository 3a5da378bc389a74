/*
 * Binder callback interface through which a PIN-pad service reports to a client: onEvent delivers
 * an int event code (transaction 1), and onData delivers a length plus a byte array (transaction
 * 2). Stub unpacks incoming parcels on the receiving side and calls the implementation; Proxy
 * packs the calls on the sending side. The descriptor string, codes and field order on both sides
 * must stay in step.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPinpadListener extends IInterface {
    public void onEvent(int code) throws RemoteException;
    public void onData(int length, byte[] data) throws RemoteException;

    abstract class Stub extends Binder implements IPinpadListener {
        /**
         * Returns the local implementation when the binder belongs to this process, a Proxy
         * otherwise, and null for a null binder.
         */
        public static IPinpadListener asInterface(IBinder obj) {
            if (obj == null)
                return null;
            IInterface iin = obj.queryLocalInterface("com.szzt.sdk.device.aidl.IPinpadListener");
            if (iin != null && iin instanceof IPinpadListener)
                return (IPinpadListener) iin;

            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.szzt.sdk.device.aidl.IPinpadListener");
                    return true;
                case 1: {
                    // Rejects a parcel whose interface token does not match this descriptor before
                    // reading the event code.
                    data.enforceInterface("com.szzt.sdk.device.aidl.IPinpadListener");
                    int arg0 = data.readInt();
                    this.onEvent(arg0);
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IPinpadListener");
                    // Length comes before the array, matching the proxy's write order in onData.
                    int arg0 = data.readInt();
                    byte[] arg1 = data.createByteArray();
                    this.onData(arg0, arg1);
                    reply.writeNoException();
                    // The array is echoed back after the exception status, so changes the
                    // implementation makes to it reach the sender.
                    reply.writeByteArray(arg1);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IPinpadListener {
            private IBinder remote;

            Proxy(IBinder obj) {
                this.remote = obj;
            }

            public void onEvent(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IPinpadListener");
                    data.writeInt(code);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The byte array parameter is named data, so the request parcel uses another name to
             * avoid shadowing.
             */
            public void onData(int length, byte[] data) throws RemoteException {
                Parcel realData = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    realData.writeInterfaceToken("com.szzt.sdk.device.aidl.IPinpadListener");
                    realData.writeInt(length);
                    realData.writeByteArray(data);
                    this.remote.transact(2, realData, reply, 0);
                    reply.readException();
                    // Copies the echoed array into the caller's array; Parcel.readByteArray throws
                    // if its length differs from data.length.
                    reply.readByteArray(data);
                } finally {
                    reply.recycle();
                    realData.recycle();
                }
            }

            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
