/*
 * Exposes a ten-call integer and byte-block service over Binder, covering value lookups, state and
 * flag queries, block reads, writes and sends, and block encryption and decryption by key index. A
 * client gets a NetWrapper from Stub.asInterface, which yields a local implementation when the
 * binder reports one and otherwise a Proxy. Each Proxy method writes the descriptor token and its
 * arguments into a Parcel, sends them under a fixed transaction code and reads back an int result.
 * The byte-array calls are in/out: the service side may change the array, and its bytes are copied
 * back into the caller's array. Every Proxy code must match the onTransact case that reads the
 * same arguments in the same order.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method returns an int from the remote side and throws RemoteException when the Binder call
 * itself fails.
 */
public interface NetWrapper extends IInterface {  
	
	  public abstract int getValue(int id) throws RemoteException;
	  
	  public abstract int getState() throws RemoteException;
	  
	  /**
	   * buffer is sent to the service and then refilled from the reply, so the caller sees
	   * whatever bytes the service left in its copy.
	   */
	  public abstract int readBlock(int id, byte[] buffer, int bufferSize)  
	    throws RemoteException;
	  
	  public abstract int getByName(String name) throws RemoteException;
	  
	  public abstract int writeBlock(byte[] buffer, int offset, int bufferSize)  
	    throws RemoteException;
	  
	  public abstract int getCode(int id) throws RemoteException;
	  
	  public abstract int sendBlock(int type, byte[] buffer, int bufferSize)  
	    throws RemoteException;
	  
	  public abstract int decryptBlock(byte[] strIn, int keyIdx, int strLen)  
	    throws RemoteException;
	  
	  public abstract int getFlag(int flag) throws RemoteException;
	  
	  public abstract int encryptBlock(byte[] strIn, int keyIdx, int strLen)  
	    throws RemoteException;
  
	  public static abstract class Stub extends Binder implements NetWrapper {  
  
	    /**
	     * Client-side implementation that turns each call into one synchronous transact on the
	     * stored binder; it keeps no other state, so one instance can serve repeated calls.
	     */
	    private static class Proxy implements NetWrapper {  
	      private IBinder remote;  
	      
	      Proxy(IBinder remote) {  
	        this.remote = remote;  
	      }  
	      
	      public IBinder asBinder() {  
	        return this.remote;  
	      }  
	      
	      public int getValue(int id) throws RemoteException {  
	        Parcel _data = Parcel.obtain();  
	        Parcel _reply = Parcel.obtain();  
	        // Parcels come from Parcel.obtain and are recycled in finally, so they go back to the
	        // pool even when transact or readException throws.
	        try {  
	          _data.writeInterfaceToken("com.szzt.sdk.device.aidl.INetWrapper");  
	          _data.writeInt(id);  
	          // Code 1 must match case 1 in onTransact, which reads the single id int and calls
	          // getValue.
	          this.remote.transact(1, _data, _reply, 0);  
	          // readException consumes the header written by writeNoException and rethrows a
	          // remote failure before the result is read.
	          _reply.readException();  
	          int result = _reply.readInt();  
	          return result;  
	        } finally {  
	          _reply.recycle();  
	          _data.recycle();  
	        }  
	      }  
	      
	      public int getState() throws RemoteException {  
	        Parcel _data = Parcel.obtain();  
	        Parcel _reply = Parcel.obtain();  
	        try {  
	          _data.writeInterfaceToken("com.szzt.sdk.device.aidl.INetWrapper");  
	          // getState sends only the descriptor token; the service reads no arguments for code
	          // 2.
	          this.remote.transact(2, _data, _reply, 0);  
	          _reply.readException();  
	          int result = _reply.readInt();  
	          return result;  
	        } finally {  
	          _reply.recycle();  
	          _data.recycle();  
	        }  
	      }  
	      
	      public int readBlock(int id, byte[] buffer, int bufferSize)  
	        throws RemoteException  
	      {  
	        Parcel _data = Parcel.obtain();  
	        Parcel _reply = Parcel.obtain();  
	        try {  
	          _data.writeInterfaceToken("com.szzt.sdk.device.aidl.INetWrapper");  
	          _data.writeInt(id);  
	          // writeByteArray writes a length prefix and then the bytes; createByteArray on the
	          // service side uses that length to allocate a fresh array.
	          _data.writeByteArray(buffer);  
	          _data.writeInt(bufferSize);  
	          this.remote.transact(3, _data, _reply, 0);  
	          _reply.readException();  
	          int _result = _reply.readInt();  
	          // readByteArray copies the returned bytes into the caller's buffer in place and
	          // throws a RuntimeException if the returned length differs from buffer.length.
	          _reply.readByteArray(buffer);  
	          return _result;  
	        } finally {  
	          _reply.recycle();  
	          _data.recycle();  
	        }  
	      }  
	      
	      public int getByName(String name) throws RemoteException {  
	        Parcel _data = Parcel.obtain();  
	        Parcel _reply = Parcel.obtain();  
	        try {  
	          _data.writeInterfaceToken("com.szzt.sdk.device.aidl.INetWrapper");  
	          _data.writeString(name);  
	          // Transaction codes do not follow declaration order: getByName uses 10, writeBlock 5
	          // and sendBlock 4, and each must keep matching its case in onTransact.
	          this.remote.transact(10, _data, _reply, 0);  
	          _reply.readException();  
	          int result = _reply.readInt();  
	          return result;  
	        } finally {  
	          _reply.recycle();  
	          _data.recycle();  
	        }  
	      }  
	      
	      public int writeBlock(byte[] buffer, int offset, int bufferSize)  
	        throws RemoteException  
	      {  
	        Parcel _data = Parcel.obtain();  
	        Parcel _reply = Parcel.obtain();  
	        try {  
	          _data.writeInterfaceToken("com.szzt.sdk.device.aidl.INetWrapper");  
	          // Argument order here is array, offset, bufferSize, and case 5 reads them in that
	          // same order; swapping the two int writes would hand the service wrong values
	          // without any error.
	          _data.writeByteArray(buffer);  
	          _data.writeInt(offset);  
	          _data.writeInt(bufferSize);  
	          this.remote.transact(5, _data, _reply, 0);  
	          _reply.readException();  
	          int _result = _reply.readInt();  
	          _reply.readByteArray(buffer);  
	          return _result;  
	        } finally {  
	          _reply.recycle();  
	          _data.recycle();  
	        }  
	      }  
	      
	      public int getCode(int id) throws RemoteException {  
	        Parcel _data = Parcel.obtain();  
	        Parcel _reply = Parcel.obtain();  
	        try {  
	          _data.writeInterfaceToken("com.szzt.sdk.device.aidl.INetWrapper");  
	          _data.writeInt(id);  
	          this.remote.transact(6, _data, _reply, 0);  
	          _reply.readException();  
	          int result = _reply.readInt();  
	          return result;  
	        } finally {  
	          _reply.recycle();  
	          _data.recycle();  
	        }  
	      }  
	      
	      public int sendBlock(int type, byte[] buffer, int bufferSize)  
	        throws RemoteException  
	      {  
	        Parcel _data = Parcel.obtain();  
	        Parcel _reply = Parcel.obtain();  
	        try {  
	          _data.writeInterfaceToken("com.szzt.sdk.device.aidl.INetWrapper");  
	          _data.writeInt(type);  
	          _data.writeByteArray(buffer);  
	          _data.writeInt(bufferSize);  
	          this.remote.transact(4, _data, _reply, 0);  
	          _reply.readException();  
	          int _result = _reply.readInt();  
	          _reply.readByteArray(buffer);  
	          return _result;  
	        } finally {  
	          _reply.recycle();  
	          _data.recycle();  
	        }  
	      }  
	      
	      public int decryptBlock(byte[] strIn, int keyIdx, int strLen) throws RemoteException {  
	        Parcel _data = Parcel.obtain();  
	        Parcel _reply = Parcel.obtain();  
	        try {  
	          _data.writeInterfaceToken("com.szzt.sdk.device.aidl.INetWrapper");  
	          _data.writeByteArray(strIn);  
	          _data.writeInt(keyIdx);  
	          _data.writeInt(strLen);  
	          this.remote.transact(7, _data, _reply, 0);  
	          _reply.readException();  
	          int _result = _reply.readInt();  
	          // The reply array replaces the contents of strIn, so after the call the caller's
	          // array holds the service's output rather than the original input.
	          _reply.readByteArray(strIn);  
	          return _result;  
	        } finally {  
	          _reply.recycle();  
	          _data.recycle();  
	        }  
	      }  
	      
	      public int getFlag(int flag) throws RemoteException {  
	        Parcel _data = Parcel.obtain();  
	        Parcel _reply = Parcel.obtain();  
	        try {  
	          _data.writeInterfaceToken("com.szzt.sdk.device.aidl.INetWrapper");  
	          _data.writeInt(flag);  
	          this.remote.transact(9, _data, _reply, 0);  
	          _reply.readException();  
	          int result = _reply.readInt();  
	          return result;  
	        } finally {  
	          _reply.recycle();  
	          _data.recycle();  
	        }  
	      }  
	      
	      public int encryptBlock(byte[] strIn, int keyIdx, int strLen) throws RemoteException {  
	        Parcel _data = Parcel.obtain();  
	        Parcel _reply = Parcel.obtain();  
	        try {  
	          _data.writeInterfaceToken("com.szzt.sdk.device.aidl.INetWrapper");  
	          _data.writeByteArray(strIn);  
	          _data.writeInt(keyIdx);  
	          _data.writeInt(strLen);  
	          // encryptBlock uses code 8 with the same layout as decryptBlock's code 7, so the
	          // code alone tells the service which operation to run.
	          this.remote.transact(8, _data, _reply, 0);  
	          _reply.readException();  
	          int _result = _reply.readInt();  
	          _reply.readByteArray(strIn);  
	          return _result;  
	        } finally {  
	          _reply.recycle();  
	          _data.recycle();  
	        }  
	      }  
	    }  
  
	    /**
	     * Returns null for a null binder, the local object when queryLocalInterface yields one
	     * that implements NetWrapper, and otherwise a new Proxy around the binder.
	     */
	    public static NetWrapper asInterface(IBinder obj) {  
	      if (obj == null) {  
	        return null;  
	      }  
	      IInterface iface = obj.queryLocalInterface("com.szzt.sdk.device.aidl.INetWrapper");  
	      if ((iface != null) && ((iface instanceof NetWrapper))) {  
	        return (NetWrapper)iface;  
	      }  
	      return new Proxy(obj);  
	    }  
  
  
	    /**
	     * Service-side dispatcher. Each case checks the token, reads arguments in the order the
	     * matching Proxy method wrote them and calls the abstract method. It then writes the
	     * no-exception header, the int result and, for array calls, the possibly changed array.
	     */
	    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)  
	      throws RemoteException  
	    {  
	      switch (code)  
	      {  
	      // A descriptor query is answered with the interface string and needs no token check.
	      case INTERFACE_TRANSACTION:  
	        reply.writeString("com.szzt.sdk.device.aidl.INetWrapper");  
	        return true;  
	      case 1: {
	    	data.enforceInterface("com.szzt.sdk.device.aidl.INetWrapper");  
	        int _arg0 = data.readInt();  
	        int _result = getValue(_arg0);  
	        reply.writeNoException();  
	        reply.writeInt(_result);  
	        return true;  
	      }
	      case 2: {
	    	  data.enforceInterface("com.szzt.sdk.device.aidl.INetWrapper");  
	        int _result = getState();  
	        reply.writeNoException();  
	        reply.writeInt(_result);  
	        return true;  
	      }
	      case 3: {
	    	data.enforceInterface("com.szzt.sdk.device.aidl.INetWrapper");  
	        int _arg0 = data.readInt();  
	        // For readBlock(7, a 16-byte buffer, 16), the Parcel holds the token, 7, the length 16
	        // with 16 bytes, and then 16. This case reads id 7, a new 16-byte array and size 16.
	        // After readBlock the reply holds the header, the result and those 16 bytes, which
	        // Proxy copies back into the caller's buffer.
	        byte[] _arg1 = data.createByteArray();  
	        int _arg2 = data.readInt(); 
	        int _result = readBlock(_arg0, _arg1, _arg2);  
	        reply.writeNoException();  
	        reply.writeInt(_result);  
	        // The array goes after the result because Proxy calls readInt before readByteArray;
	        // reversing either side would misparse the reply.
	        reply.writeByteArray(_arg1);  
	        return true;  
	      }
	      case 4: {
	    	data.enforceInterface("com.szzt.sdk.device.aidl.INetWrapper");  
	        int _arg0 = data.readInt();  
	        byte[] _arg1 = data.createByteArray();  
	        int _arg2 = data.readInt();  
	        int _result = sendBlock(_arg0, _arg1, _arg2);  
	        reply.writeNoException();  
	        reply.writeInt(_result);  
	        reply.writeByteArray(_arg1);  
	        return true;  
	      }
	      case 5: {
	    	data.enforceInterface("com.szzt.sdk.device.aidl.INetWrapper");  
	        // For code 5 the array comes first, matching the writeBlock Proxy order rather than
	        // the int-first layout of codes 3 and 4.
	        byte[] _arg0 = data.createByteArray();  
	        int _arg1 = data.readInt();  
	        int _arg2 = data.readInt();  
	        int _result = writeBlock(_arg0, _arg1, _arg2);  
	        reply.writeNoException();  
	        reply.writeInt(_result);  
	        reply.writeByteArray(_arg0);  
	        return true;  
	      }
	      case 6: {
	    	data.enforceInterface("com.szzt.sdk.device.aidl.INetWrapper");  
	        int _arg0 = data.readInt();  
	        int _result = getCode(_arg0);  
	        reply.writeNoException();  
	        reply.writeInt(_result);  
	        return true;  
	      }
	      case 7: {
	    	  data.enforceInterface("com.szzt.sdk.device.aidl.INetWrapper");  
	        byte[] _arg0 = data.createByteArray();  
	        int _arg1 = data.readInt();  
	        int _arg2 = data.readInt();  
	        int _result = decryptBlock(_arg0, _arg1, _arg2);  
	        reply.writeNoException();  
	        reply.writeInt(_result);  
	        reply.writeByteArray(_arg0);  
	        return true;  
	      }
	      case 8: {
	    	  data.enforceInterface("com.szzt.sdk.device.aidl.INetWrapper");  
	        byte[] _arg0 = data.createByteArray();  
	        int _arg1 = data.readInt();  
	        int _arg2 = data.readInt();  
	        int _result = encryptBlock(_arg0, _arg1, _arg2);  
	        reply.writeNoException();  
	        reply.writeInt(_result);  
	        reply.writeByteArray(_arg0);  
	        return true;  
	      }
	      case 9: {
	    	  data.enforceInterface("com.szzt.sdk.device.aidl.INetWrapper");  
	        int _arg0 = data.readInt();  
	        int _result = getFlag(_arg0);  
	        reply.writeNoException();  
	        reply.writeInt(_result);  
	        return true;  
	      }
	      case 10: {
	    	  data.enforceInterface("com.szzt.sdk.device.aidl.INetWrapper");  
	        // readString returns null when the Proxy sent a null name, so getByName may receive
	        // null.
	        String _arg0 = data.readString();  
	        int _result = getByName(_arg0);  
	        reply.writeNoException();  
	        reply.writeInt(_result);
	        return true;  
	      }
	      }  
	      
	      // Codes with no case here fall back to Binder.onTransact, which returns false for codes
	      // it does not recognise.
	      return super.onTransact(code, data, reply, flags);  
	    }  
  
	  }  
  
}
