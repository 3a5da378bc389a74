/*
 * Each of the six calls has a fixed code, from 1 for getStatus to 6 for close, and every one
 * answers with a single int. Proxy builds each request with obtain, which writes the token; it
 * then appends the arguments and sends the request through call. Stub checks the token, unpacks
 * the arguments in the same order and calls the implementation. Every case except the descriptor
 * query leaves its result in value and shares one tail that writes the no-exception header and
 * that int, matching what call reads.
 */
package com.a.b.a.printer;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the thermal printer. A print job is what the printer receives between two
 * printData calls: printData(null) opens it, printBitmap and notifySlot add to it, and
 * printData(listener) prints it and reports the result through the listener.
 */
public interface IPrinter extends IInterface {

    public int getStatus() throws RemoteException;

    /**
     * The printer's state, one of SDKManager's STATUS_* values, or 242 once closed.
     */
    public int getState() throws RemoteException;

    /**
     * Code 3; a null bitmap is allowed and reaches the service as null.
     */
    public int printBitmap(Bitmap bitmap) throws RemoteException;

    /**
     * Code 4; the listener is sent as a binder so the service can call it back.
     */
    public int printData(PrinterListener listener) throws RemoteException;

    /**
     * Code 5; code is written before handle, and Stub reads them in that order.
     */
    public int notifySlot(int code, int handle) throws RemoteException;

    public int close() throws RemoteException;


    public static abstract class Stub extends Binder implements IPrinter {

        public static IPrinter asInterface(IBinder obj) {
            if (obj == null)
                return null;

            IInterface iin = obj.queryLocalInterface("com.a.b.a.printer.IPrinter");
            if (iin != null && iin instanceof IPrinter)
                return (IPrinter) iin;

            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Set by every case that breaks out of the switch; the descriptor query and unknown
            // codes return before the shared reply tail.
            int value;
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.a.b.a.printer.IPrinter");
                    return true;
                case 1:
                    data.enforceInterface("com.a.b.a.printer.IPrinter");
                    value = getStatus();
                    break;
                case 2:
                    data.enforceInterface("com.a.b.a.printer.IPrinter");
                    value = getState();
                    break;
                case 3: {
                    data.enforceInterface("com.a.b.a.printer.IPrinter");
                    // A leading int marks whether a Bitmap follows, as in Proxy.printBitmap.
                    Bitmap bitmap = null;
                    if (0 != data.readInt()) {
                        bitmap = Bitmap.CREATOR.createFromParcel(data);
                    }
                    value = printBitmap(bitmap);
                    break;
                }
                case 4:
                    data.enforceInterface("com.a.b.a.printer.IPrinter");
                    // A null binder yields a null listener.
                    value = printData(PrinterListener.PrinterListenerStub.asInterface(data.readStrongBinder()));
                    break;
                case 5: {
                    data.enforceInterface("com.a.b.a.printer.IPrinter");
                    int arg0 = data.readInt();
                    int arg1 = data.readInt();
                    // arg0 is code and arg1 is handle; swapping the reads would swap them at the
                    // implementation.
                    value = notifySlot(arg0, arg1);
                    break;
                }
                case 6:
                    data.enforceInterface("com.a.b.a.printer.IPrinter");
                    value = close();
                    break;
                default:
                    // Unknown codes are left to Binder.onTransact.
                    return super.onTransact(code, data, reply, flags);
            }
            // This order, header first and int second, is what call expects when it runs
            // readException before readInt.
            reply.writeNoException();
            reply.writeInt(value);
            return true;
        }

        private static class Proxy implements IPrinter {
            private IBinder remote;

            Proxy(IBinder obj) {
                this.remote = obj;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Sends the token and the arguments already in data under code, and reads the int
             * result. Both parcels are recycled in finally.
             */
            private int call(int code, Parcel data) throws RemoteException {
                // call takes over the data parcel: callers hand it a freshly obtained one and must
                // not touch it afterwards, since finally recycles it.
                Parcel reply = Parcel.obtain();
                try {
                    this.remote.transact(code, data, reply, 0);
                    // An exception written by the service is rethrown here, so the int is read
                    // only from a successful reply.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private Parcel obtain() {
                Parcel data = Parcel.obtain();
                // Every request starts with this token, which the Stub's enforceInterface checks
                // before reading any argument.
                data.writeInterfaceToken("com.a.b.a.printer.IPrinter");
                return data;
            }

            public int getStatus() throws RemoteException {
                return call(1, obtain());
            }

            public int getState() throws RemoteException {
                return call(2, obtain());
            }

            public int printBitmap(Bitmap bitmap) throws RemoteException {
                Parcel data = obtain();
                if (bitmap != null) {
                    data.writeInt(1);
                    bitmap.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                return call(3, data);
            }

            public int printData(PrinterListener listener) throws RemoteException {
                Parcel data = obtain();
                // A PrinterListenerStub's asBinder is the stub itself, so the service receives a
                // binder through which it can call onStatusChanged.
                data.writeStrongBinder((listener != null) ? listener.asBinder() : null);
                return call(4, data);
            }

            public int notifySlot(int code, int handle) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(code);
                data.writeInt(handle);
                return call(5, data);
            }

            public int close() throws RemoteException {
                return call(6, obtain());
            }
        }
    }
}
