/*
 * Defines a Binder IPC contract for block and buffer transfers, block-size queries and a
 * string-to-string path call. asInterface picks a local object or a proxy; the proxy writes a
 * token and arguments under codes 1 readBlock, 2 writeBlock, 3 sendBuffer, 4 getBlockSize, 5
 * resolvePath, and onTransact reads them back in the same order. The three byte-array calls treat
 * the array as in/out: the service gets a copy, the reply carries the int result followed by the
 * array, and the proxy copies those bytes into the caller's buffer.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface FileSystemWrapper extends IInterface {
  int getBlockSize(int index) throws RemoteException;
  
  int readBlock(int offset, byte[] buffer, int length) throws RemoteException;
  
  int sendBuffer(byte[] buffer, int length) throws RemoteException;
  
  String resolvePath(String path) throws RemoteException;
  
  int writeBlock(int offset, byte[] buffer, int length) throws RemoteException;
  
  public static abstract class FileSystemWrapperStub extends Binder implements FileSystemWrapper {
    public static FileSystemWrapper asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      IInterface iInterface = binder.queryLocalInterface("com.szzt.sdk.device.aidl.IFileSystemWrapper");
      return (iInterface != null && iInterface instanceof FileSystemWrapper) ? (FileSystemWrapper)iInterface : new FileSystemWrapperStub.FileSystemWrapperProxy(binder);
    }
    
    /**
     * The nested checks test codes 1 to 5 from the outside in, so each handler sits after the
     * closing brace of its own test, innermost first.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      String str;
      byte[] buffer;
      if (code != 1) {
        if (code != 2) {
          if (code != 3) {
            if (code != 4) {
              if (code != 5) {
                if (code != INTERFACE_TRANSACTION)
                  return super.onTransact(code, data, reply, flags); 
                // Interface query: answer with the descriptor
                reply.writeString("com.szzt.sdk.device.aidl.IFileSystemWrapper");
                return true;
              } 
              data.enforceInterface("com.szzt.sdk.device.aidl.IFileSystemWrapper");
              // Passes on whatever string the caller sent, including null, and returns the
              // method's string as written.
              str = resolvePath(data.readString());
              reply.writeNoException();
              reply.writeString(str);
              return true;
            } 
            data.enforceInterface("com.szzt.sdk.device.aidl.IFileSystemWrapper");
            code = getBlockSize(data.readInt());
            reply.writeNoException();
            reply.writeInt(code);
            return true;
          } 
          data.enforceInterface("com.szzt.sdk.device.aidl.IFileSystemWrapper");
          // sendBuffer's array is read before its length, matching the proxy's write order; unlike
          // readBlock and writeBlock there is no leading offset.
          buffer = data.createByteArray();
          code = sendBuffer(buffer, data.readInt());
          reply.writeNoException();
          reply.writeInt(code);
          reply.writeByteArray(buffer);
          return true;
        } 
        data.enforceInterface("com.szzt.sdk.device.aidl.IFileSystemWrapper");
        // code is reused first for the offset, then for the result; flags is reused for the length
        // since the default path is no longer reachable here.
        code = data.readInt();
        buffer = data.createByteArray();
        flags = data.readInt();
        code = writeBlock(code, buffer, flags);
        reply.writeNoException();
        reply.writeInt(code);
        // The array goes back after the result, so any change writeBlock makes to it reaches the
        // caller as well.
        reply.writeByteArray(buffer);
        return true;
      } 
      data.enforceInterface("com.szzt.sdk.device.aidl.IFileSystemWrapper");
      code = data.readInt();
      buffer = data.createByteArray();
      flags = data.readInt();
      code = readBlock(code, buffer, flags);
      reply.writeNoException();
      // Result first, then the filled array, matching the proxy's readInt then readByteArray.
      reply.writeInt(code);
      reply.writeByteArray(buffer);
      return true;
    }
    
    private static class FileSystemWrapperProxy implements FileSystemWrapper {
      private IBinder remote;
      
      FileSystemWrapperProxy(IBinder remote) {
        this.remote = remote;
      }
      
      public IBinder asBinder() {
        return this.remote;
      }
      
      /**
       * Sends one int under code 4 and returns the service's int without touching any buffer.
       */
      public int getBlockSize(int index) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IFileSystemWrapper");
          data.writeInt(index);
          this.remote.transact(4, data, reply, 0);
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
      
      public int readBlock(int offset, byte[] buffer, int length) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IFileSystemWrapper");
          data.writeInt(offset);
          data.writeByteArray(buffer);
          // Offset, array and length go in this order, which onTransact's code 1 branch reads back
          // in the same sequence.
          data.writeInt(length);
          this.remote.transact(1, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          // Overwrites the caller's buffer with the bytes the service returned; Parcel throws if
          // that array's length differs from buffer.length.
          reply.readByteArray(buffer);
          return result;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
      
      public String resolvePath(String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IFileSystemWrapper");
          data.writeString(path);
          this.remote.transact(5, data, reply, 0);
          reply.readException();
          return reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
      
      public int sendBuffer(byte[] buffer, int length) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IFileSystemWrapper");
          data.writeByteArray(buffer);
          data.writeInt(length);
          this.remote.transact(3, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          // As with readBlock, the service's copy of the array replaces the caller's contents, so
          // sendBuffer can return data in the same buffer.
          reply.readByteArray(buffer);
          return result;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
      
      public int writeBlock(int offset, byte[] buffer, int length) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IFileSystemWrapper");
          data.writeInt(offset);
          data.writeByteArray(buffer);
          data.writeInt(length);
          this.remote.transact(2, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          // writeBlock also copies the returned array back, so the caller's buffer may change
          // after a write.
          reply.readByteArray(buffer);
          return result;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
    }
  }
}
