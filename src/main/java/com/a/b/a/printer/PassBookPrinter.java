/*
 * Defines a Binder IPC contract for a passbook printer: six int-returning queries and one bitmap
 * print call. Stub.asInterface gives callers either a local implementation or a proxy. The proxy
 * packs each call into a Parcel tagged with the interface descriptor and a transaction code. The
 * receiving Stub's onTransact unpacks it, calls the concrete implementation and writes the result
 * back. Proxy and Stub must agree on the codes and on the order of every read and write, so a
 * change on one side needs the same change on the other.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/*
 * PassBook Printer API
 */
public interface PassBookPrinter extends IInterface {
  /**
   * Each query returns a raw int from the implementation; through the proxy, an exception reported
   * by the remote side is rethrown to the caller.
   */
  public int getStatus() throws RemoteException;

  public int getPaperState() throws RemoteException;

  public int getHeadState() throws RemoteException;

  public int getCoverState() throws RemoteException;

  public int getErrorCode() throws RemoteException;

  /**
   * The single int argument travels as one writeInt/readInt pair; the proxy names it maxLine.
   */
  public int getPrintLine(int line) throws RemoteException;

  /**
   * Width, height and bytes are sent as given. The receiving side writes its copy of the array
   * back, and the proxy reads that copy into the caller's array after the call.
   */
  public int printBitmap(int width, int height, byte[] bitmapData) throws RemoteException;

  public static abstract class Stub extends Binder implements PassBookPrinter {
    /**
     * Written first into every request and checked by enforceInterface on the receiving side, so a
     * parcel built for another interface is rejected; it is also the reply to
     * INTERFACE_TRANSACTION.
     */
    private static final java.lang.String DESCRIPTOR = "com.szzt.sdk.device.aidl.IPassBookPrinter";
    /**
     * Each method has a distinct code from 1 to 7. These codes are part of the wire format, so
     * renumbering breaks clients built against the old values.
     */
    static final int TRANSACTION_getCoverState = 4;
    static final int TRANSACTION_getErrorCode = 5;
    static final int TRANSACTION_getHeadState = 3;
    static final int TRANSACTION_getPaperState = 2;
    static final int TRANSACTION_getPrintLine = 6;
    static final int TRANSACTION_getStatus = 1;
    static final int TRANSACTION_printBitmap = 7;

    /**
     * Cast an IBinder object into a PassBookPrinter interface,
     * generating a proxy if needed.
     */
    public static PassBookPrinter asInterface(IBinder obj) {
      // A null binder yields null rather than a proxy.
      if ((obj == null)) {
        return null;
      }
      // Non-null only if an interface was attached to this binder under the same descriptor in
      // this process; that case skips marshalling entirely.
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof PassBookPrinter))) {
        return ((PassBookPrinter) iin);
      }
      // Otherwise every call goes through the proxy and transact.
      return new PassBookPrinterProxy(obj);
    }

    /**
     * Dispatches by transaction code. Each branch checks the interface token, reads arguments in
     * the order the proxy wrote them, calls the implementation, then writes the no-exception
     * header followed by the int result.
     */
    @Override public boolean onTransact(int code, android.os.Parcel _data, android.os.Parcel _reply, int flags) throws RemoteException {
      switch (code) {
        case INTERFACE_TRANSACTION: {
          _reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_getStatus: {
          _data.enforceInterface(DESCRIPTOR);
          int _result = this.getStatus();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getPaperState: {
          _data.enforceInterface(DESCRIPTOR);
          int _result = this.getPaperState();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getHeadState: {
          _data.enforceInterface(DESCRIPTOR);
          int _result = this.getHeadState();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getCoverState: {
          _data.enforceInterface(DESCRIPTOR);
          int _result = this.getCoverState();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getErrorCode: {
          _data.enforceInterface(DESCRIPTOR);
          int _result = this.getErrorCode();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getPrintLine: {
          _data.enforceInterface(DESCRIPTOR);
          int _arg0;
          _arg0 = _data.readInt();
          int _result = this.getPrintLine(_arg0);
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        // Reads width, then height, then the array, matching the proxy's write order;
        // createByteArray returns a new array, or null if a null array was sent.
        case TRANSACTION_printBitmap: {
          _data.enforceInterface(DESCRIPTOR);
          int _arg0;
          _arg0 = _data.readInt();
          int _arg1;
          _arg1 = _data.readInt();
          byte[] _arg2;
          _arg2 = _data.createByteArray();
          int _result = this.printBitmap(_arg0, _arg1, _arg2);
          _reply.writeNoException();
          _reply.writeInt(_result);
          // the buffer is written back to the caller
          _reply.writeByteArray(_arg2);
          return true;
        }
      }
      // Codes not handled above go to Binder's default handling, which covers system transactions
      // and returns false for the rest.
      return super.onTransact(code, _data, _reply, flags);
    }

    /**
     * Client side: holds the remote binder and turns each interface call into a synchronous
     * transact with flags 0, which blocks until the reply arrives.
     */
    private static class PassBookPrinterProxy implements PassBookPrinter {
      private IBinder mRemote;

      PassBookPrinterProxy(IBinder remote) {
        mRemote = remote;
      }

      @Override public IBinder asBinder() {
        return mRemote;
      }

      @Override public int getStatus() throws RemoteException {
        // Parcels come from a shared pool and are recycled in finally, so they are returned even
        // when transact or readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_getStatus, _data, _reply, 0);
          // Rethrows any exception the remote side reported; the reply layout is the exception
          // header first, then the int.
          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override public int getPaperState() throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_getPaperState, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override public int getHeadState() throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_getHeadState, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override public int getCoverState() throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_getCoverState, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override public int getErrorCode() throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_getErrorCode, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override public int getPrintLine(int maxLine) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Must stay in the position the Stub's readInt expects, right after the interface token.
          _data.writeInt(maxLine);
          mRemote.transact(Stub.TRANSACTION_getPrintLine, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override public int printBitmap(int width, int height, byte[] bitmapData) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(width);
          _data.writeInt(height);
          _data.writeByteArray(bitmapData);
          mRemote.transact(Stub.TRANSACTION_printBitmap, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readInt();
          // Copies the returned bytes into the caller's array in place. Parcel.readByteArray
          // throws if the returned length differs from bitmapData.length, so the remote side must
          // keep the size unchanged.
          _reply.readByteArray(bitmapData);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
  }
}
