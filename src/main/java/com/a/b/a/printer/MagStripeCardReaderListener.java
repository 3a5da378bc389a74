/*
 * Defines a one-method callback contract whose onEvent returns an int. A client implements it by
 * extending Stub and hands it to a service as a binder. This Stub attaches itself in its
 * constructor, so asInterface on it in the same process returns the object directly. A holder in
 * another process gets a Proxy whose onEvent sends transaction 1 and waits for the int reply.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MagStripeCardReaderListener
  extends IInterface
{
  public abstract int onEvent()
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements MagStripeCardReaderListener
  {
    public Stub()
    {
      // Registering under the descriptor is what lets queryLocalInterface in asInterface find this
      // object instead of wrapping it in a Proxy.
      attachInterface(this, "com.szzt.sdk.device.aidl.IMagStripeCardReaderListener");
    }
    
    public static MagStripeCardReaderListener asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.szzt.sdk.device.aidl.IMagStripeCardReaderListener");
      if ((localInterface != null) && ((localInterface instanceof MagStripeCardReaderListener))) {
        return (MagStripeCardReaderListener)localInterface;
      }
      return new Proxy(binder);
    }
    
    public IBinder asBinder()
    {
      // The stub is itself the binder that is sent to the service.
      return this;
    }
    
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default: 
        return super.onTransact(code, data, reply, flags);
      // INTERFACE_TRANSACTION: answer with the descriptor
      case INTERFACE_TRANSACTION: 
        reply.writeString("com.szzt.sdk.device.aidl.IMagStripeCardReaderListener");
        return true;
      case 1: 
        data.enforceInterface("com.szzt.sdk.device.aidl.IMagStripeCardReaderListener");
        // The listener's int return value is written back to whichever process invoked the
        // callback.
        code = onEvent();
        reply.writeNoException();
        reply.writeInt(code);
        return true;
      }
    }
    
    private static class Proxy
      implements MagStripeCardReaderListener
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
      
      public int onEvent()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IMagStripeCardReaderListener");
          this.remote.transact(1, data, reply, 0);
          // Any exception the listener reported is rethrown here before the int is read.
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
    }
  }
}
