/*
 * Defines the binder IPC contract for a magnetic stripe card reader service with eleven calls.
 * Nine return an int, setCallback and setMode return nothing, and two calls carry listener objects
 * as strong binders so the service can call methods on them in the client's process. Proxy turns
 * each call into a transaction with a fixed code, and Stub.onTransact decodes it in the same
 * argument order. Codes pair as 1 setListener, 2 getState, 3 getError, 4 reset, 5 getTrackStatus,
 * 6 getTrackLength, 7 readTrack, 8 setMode, 9 setCallback, 10 getTrackData and 11 getTrackCount.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MagneticStripeCardReader
  extends IInterface
{
  public abstract int getError()
    throws RemoteException;
  
  public abstract int getState()
    throws RemoteException;
  
  public abstract int getTrackCount()
    throws RemoteException;
  
  public abstract int getTrackData(int track)
    throws RemoteException;
  
  public abstract int getTrackLength(int track)
    throws RemoteException;
  
  public abstract int getTrackStatus(int track)
    throws RemoteException;
  
  public abstract int readTrack(int track, byte[] buffer)
    throws RemoteException;
  
  public abstract int reset()
    throws RemoteException;
  
  public abstract void setCallback(int type, MagneticStripeListener listener)
    throws RemoteException;
  
  public abstract int setListener(MagStripeCardReaderListener listener)
    throws RemoteException;
  
  public abstract void setMode(int mode)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements MagneticStripeCardReader
  {
    /**
     * Returns null for a null binder and the registered local object when there is one; otherwise
     * it returns a new Proxy.
     */
    public static MagneticStripeCardReader asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
      if ((localInterface != null) && ((localInterface instanceof MagneticStripeCardReader))) {
        return (MagneticStripeCardReader)localInterface;
      }
      return new Proxy(binder);
    }
    
    /**
     * code is reused for the int result. The two void calls, 8 and 9, write only the no-exception
     * header, so their Proxy methods read nothing after readException.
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
        reply.writeString("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
        return true;
      case 11: 
        data.enforceInterface("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
        code = getTrackCount();
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      case 10: 
        data.enforceInterface("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
        code = getTrackData(data.readInt());
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      case 9: 
        data.enforceInterface("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
        // The type int is read before the binder, matching Proxy.setCallback, and the binder is
        // turned back into a listener by that type's own Stub.asInterface.
        setCallback(data.readInt(), MagneticStripeListener.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 8: 
        data.enforceInterface("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
        setMode(data.readInt());
        reply.writeNoException();
        return true;
      case 7: 
        data.enforceInterface("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
        // track must be read before the array because Proxy.readTrack writes them in that order.
        // The array is created at the sent length and echoed back after the result so the caller's
        // buffer can be refilled.
        int track = data.readInt();
        byte[] buffer = data.createByteArray();
        code = readTrack(track, buffer);
        reply.writeNoException();
        reply.writeInt(code);
        reply.writeByteArray(buffer);
        return true;
      case 6: 
        data.enforceInterface("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
        code = getTrackLength(data.readInt());
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      case 5: 
        data.enforceInterface("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
        code = getTrackStatus(data.readInt());
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      case 4: 
        data.enforceInterface("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
        code = reset();
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      case 3: 
        data.enforceInterface("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
        code = getError();
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      case 2: 
        data.enforceInterface("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
        code = getState();
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      case 1: 
        data.enforceInterface("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
        // A null binder, sent when the client passes no listener, comes out of asInterface as
        // null, so setListener may receive null.
        code = setListener(MagStripeCardReaderListener.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      }
    }
    
    private static class Proxy
      implements MagneticStripeCardReader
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
      
      public int getError()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          // Flags 0 makes transact block until the service has replied.
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
          this.remote.transact(3, data, reply, 0);
          // readException rethrows a service-side error before the result is read.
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
      
      public int getState()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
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
      
      public int getTrackCount()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
          this.remote.transact(11, data, reply, 0);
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
      
      public int getTrackData(int track)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
          data.writeInt(track);
          this.remote.transact(10, data, reply, 0);
          reply.readException();
          // The track parameter is reused for the reply: getTrackData(2) sends 2 and returns the
          // service's int, and the caller's variable stays unchanged.
          track = reply.readInt();
          return track;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int getTrackLength(int track)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
          data.writeInt(track);
          this.remote.transact(6, data, reply, 0);
          reply.readException();
          track = reply.readInt();
          return track;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int getTrackStatus(int track)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
          data.writeInt(track);
          this.remote.transact(5, data, reply, 0);
          reply.readException();
          track = reply.readInt();
          return track;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int readTrack(int track, byte[] buffer)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
          // The track is written before the buffer because case 7 reads them in that order.
          data.writeInt(track);
          data.writeByteArray(buffer);
          this.remote.transact(7, data, reply, 0);
          reply.readException();
          track = reply.readInt();
          // Copies the service's bytes into the caller's buffer, which therefore holds the track
          // output after the call; readByteArray throws if the returned length differs from
          // buffer.length.
          reply.readByteArray(buffer);
          return track;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int reset()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
          this.remote.transact(4, data, reply, 0);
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
      
      public void setCallback(int type, MagneticStripeListener listener)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
          data.writeInt(type);
          // A null listener is sent as a null binder instead of calling asBinder on it.
          data.writeStrongBinder(listener != null ? listener.asBinder() : null);
          this.remote.transact(9, data, reply, 0);
          // Only readException follows, because case 9 writes no result after the header.
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void setMode(int mode)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
          data.writeInt(mode);
          this.remote.transact(8, data, reply, 0);
          // As with setCallback, there is no int to read, since case 8 writes only the header.
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int setListener(MagStripeCardReaderListener listener)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IMagneticStripeCardReader");
          // Passing the listener's binder lets the service reach it; on the far side a null
          // listener arrives as null, as case 1 shows.
          data.writeStrongBinder(listener != null ? listener.asBinder() : null);
          this.remote.transact(1, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally
        {
          // Both parcels are recycled on every path, including when transact throws.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
