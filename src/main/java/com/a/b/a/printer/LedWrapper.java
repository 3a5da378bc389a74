/*
 * Defines the binder IPC contract for an LED service. It has four calls that take only int
 * arguments and return an int, marshalled by Proxy and decoded by Stub.onTransact in matching
 * order. Codes pair as 1 setBrightness, 2 setLedPattern, 3 setLed and 4 getLedStatus, and both
 * sides must agree on the code and on the order of arguments.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LedWrapper
  extends IInterface
{
  public abstract int getLedStatus()
    throws RemoteException;
  
  public abstract int setBrightness(int led, int level)
    throws RemoteException;
  
  public abstract int setLed(int state)
    throws RemoteException;
  
  public abstract int setLedPattern(int led, int mode, int onTime, int offTime, int count)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements LedWrapper
  {
    /**
     * Returns null for a null binder and the registered local object when there is one; otherwise
     * it wraps the binder in a Proxy.
     */
    public static LedWrapper asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.szzt.sdk.device.aidl.ILedWrapper");
      if ((localInterface != null) && ((localInterface instanceof LedWrapper))) {
        return (LedWrapper)localInterface;
      }
      return new Proxy(binder);
    }
    
    /**
     * Each case checks the token, runs the method, then writes the no-exception header and the int
     * result, which is held in the reused code variable.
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
        reply.writeString("com.szzt.sdk.device.aidl.ILedWrapper");
        return true;
      case 4: 
        data.enforceInterface("com.szzt.sdk.device.aidl.ILedWrapper");
        code = getLedStatus();
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      case 3: 
        data.enforceInterface("com.szzt.sdk.device.aidl.ILedWrapper");
        code = setLed(data.readInt());
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      case 2: 
        data.enforceInterface("com.szzt.sdk.device.aidl.ILedWrapper");
        // Java evaluates arguments left to right, so the five readInt calls take led, mode,
        // onTime, offTime and count in the order Proxy.setLedPattern wrote them.
        code = setLedPattern(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      case 1: 
        data.enforceInterface("com.szzt.sdk.device.aidl.ILedWrapper");
        // Left-to-right evaluation reads led before level, matching Proxy.setBrightness.
        code = setBrightness(data.readInt(), data.readInt());
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      }
    }
    private static class Proxy
      implements LedWrapper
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
      
      public int getLedStatus()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          // Flags 0 makes this a blocking call that waits for the service's reply.
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.ILedWrapper");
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
      
      public int setBrightness(int led, int level)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.ILedWrapper");
          data.writeInt(led);
          data.writeInt(level);
          this.remote.transact(1, data, reply, 0);
          reply.readException();
          // setBrightness(2, 50) sends 2 then 50; led is then overwritten with the service's
          // reply, which leaves the caller's variable unchanged.
          led = reply.readInt();
          return led;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int setLed(int state)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.ILedWrapper");
          data.writeInt(state);
          this.remote.transact(3, data, reply, 0);
          reply.readException();
          state = reply.readInt();
          return state;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int setLedPattern(int led, int mode, int onTime, int offTime, int count)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.ILedWrapper");
          // These five writes must stay in the order that case 2 reads them, because moving one
          // line shifts every value after it.
          data.writeInt(led);
          data.writeInt(mode);
          data.writeInt(onTime);
          data.writeInt(offTime);
          data.writeInt(count);
          this.remote.transact(2, data, reply, 0);
          reply.readException();
          led = reply.readInt();
          return led;
        }
        finally
        {
          // Recycling in finally returns both parcels to the pool even when transact or
          // readException throws.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
