/*
 * Defines a binder IPC contract for an ID card reader service. All five calls return an int, and
 * the two read calls also pass a byte buffer out and back. Stub.asInterface gives callers either a
 * local object or a Proxy, and each Proxy method packs its arguments into a Parcel and sends it
 * with a fixed transaction code. Stub.onTransact checks the token, unpacks the arguments in the
 * same order, calls the concrete method and writes a no-exception header followed by the results.
 * Codes pair as 1 readCardTimeout, 2 getStatus, 3 readCard, 4 getInfo and 5 eject.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IdCardReader
  extends IInterface
{
  public abstract int eject()
    throws RemoteException;
  
  public abstract int getInfo(int type)
    throws RemoteException;
  
  public abstract int getStatus()
    throws RemoteException;
  
  public abstract int readCard(byte[] buffer)
    throws RemoteException;
  
  public abstract int readCardTimeout(byte[] buffer, int timeout)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements IdCardReader
  {
    /**
     * Returns null for a null binder. Returns the binder's local object when one is registered
     * under this descriptor, and otherwise a new Proxy that forwards each call across processes.
     */
    public static IdCardReader asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.szzt.sdk.device.aidl.IIDCardReader");
      if ((localInterface != null) && ((localInterface instanceof IdCardReader))) {
        return (IdCardReader)localInterface;
      }
      return new Proxy(binder);
    }
    
    /**
     * The parameter code is reused to hold each method's int result before it is written to the
     * reply; codes not listed go to Binder's own handling.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default: 
        return super.onTransact(code, data, reply, flags);
      // INTERFACE_TRANSACTION: answer with the descriptor
      case INTERFACE_TRANSACTION: 
        reply.writeString("com.szzt.sdk.device.aidl.IIDCardReader");
        return true;
      case 5: 
        // enforceInterface throws if the parcel's leading token is not this descriptor, so a
        // parcel meant for another interface never reaches eject.
        data.enforceInterface("com.szzt.sdk.device.aidl.IIDCardReader");
        code = eject();
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      case 4: 
        data.enforceInterface("com.szzt.sdk.device.aidl.IIDCardReader");
        code = getInfo(data.readInt());
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      case 3: 
        data.enforceInterface("com.szzt.sdk.device.aidl.IIDCardReader");
        // createByteArray makes a new array of the length the caller sent. After readCard fills
        // it, the whole array is written back after the result so the Proxy can copy it into the
        // caller's buffer.
        byte[] cardBuffer = data.createByteArray();
        code = readCard(cardBuffer);
        reply.writeNoException();
        reply.writeInt(code);
        reply.writeByteArray(cardBuffer);
        return true;
      case 2: 
        data.enforceInterface("com.szzt.sdk.device.aidl.IIDCardReader");
        code = getStatus();
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      case 1: 
        data.enforceInterface("com.szzt.sdk.device.aidl.IIDCardReader");
        // The array is read before the timeout because Proxy.readCardTimeout writes them in that
        // order; changing either side alone would misread both values.
        byte[] timeoutBuffer = data.createByteArray();
        code = readCardTimeout(timeoutBuffer, data.readInt());
        reply.writeNoException();
        reply.writeInt(code);
        reply.writeByteArray(timeoutBuffer);
        return true;
      }
    }
    private static class Proxy
      implements IdCardReader
    {
      private IBinder remote;
      
      Proxy(IBinder remote)
      {
        this.remote = remote;
      }
      
      public IBinder asBinder()
      {
        return this.remote;
      }
      
      public int eject()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          // Every request starts with the token that onTransact checks, and flags 0 makes transact
          // block until the service has replied.
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IIDCardReader");
          this.remote.transact(5, data, reply, 0);
          // readException rethrows an error the service reported, so the int is only read after a
          // no-exception header.
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int getInfo(int type)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IIDCardReader");
          data.writeInt(type);
          this.remote.transact(4, data, reply, 0);
          reply.readException();
          // The parameter is reused for the reply: getInfo(7) sends the token and 7, then returns
          // whatever int the service wrote.
          type = reply.readInt();
          return type;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int getStatus()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IIDCardReader");
          this.remote.transact(2, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int readCard(byte[] buffer)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IIDCardReader");
          data.writeByteArray(buffer);
          this.remote.transact(3, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          // Copies the returned bytes into the caller's array, so buffer is both input and output;
          // readByteArray throws if the returned length differs from buffer.length.
          reply.readByteArray(buffer);
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int readCardTimeout(byte[] buffer, int timeout)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IIDCardReader");
          data.writeByteArray(buffer);
          data.writeInt(timeout);
          this.remote.transact(1, data, reply, 0);
          reply.readException();
          timeout = reply.readInt();
          reply.readByteArray(buffer);
          return timeout;
        }
        finally
        {
          // Both parcels go back to the pool whether the call returned or threw.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
