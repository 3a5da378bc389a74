/*
 * Defines the one-method Binder callback, onStatusChanged returning an int, that the card reader's
 * registerListener accepts. It follows the same split as the card reader: asInterface picks a
 * local object or a proxy, the proxy sends transaction code 1, and onTransact runs the
 * implementation and writes its int back.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ExternalCardReaderListener extends IInterface {
  int onStatusChanged() throws RemoteException;
  
  public static abstract class ExternalCardReaderListenerStub extends Binder implements ExternalCardReaderListener {
    public static ExternalCardReaderListener asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      IInterface iInterface = binder.queryLocalInterface("com.szzt.sdk.device.aidl.IExternalCardReaderListener");
      return (iInterface != null && iInterface instanceof ExternalCardReaderListener) ? (ExternalCardReaderListener)iInterface : new ExternalCardReaderListenerStub.ExternalCardReaderListenerProxy(binder);
    }
    
    public IBinder asBinder() {
      // Returns the stub itself, so the card reader proxy writes this object as the strong binder
      // when registering it.
      return (IBinder)this;
    }
    
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only code 1 reaches the callback; the interface-query code gets the descriptor and any
      // other code goes to Binder's default handling.
      if (code != 1) {
        if (code != INTERFACE_TRANSACTION)
          return super.onTransact(code, data, reply, flags); 
        // Interface query: answer with the descriptor
        reply.writeString("com.szzt.sdk.device.aidl.IExternalCardReaderListener");
        return true;
      } 
      data.enforceInterface("com.szzt.sdk.device.aidl.IExternalCardReaderListener");
      // The result overwrites the code parameter before it is written to the reply.
      code = onStatusChanged();
      reply.writeNoException();
      reply.writeInt(code);
      return true;
    }
    
    private static class ExternalCardReaderListenerProxy implements ExternalCardReaderListener {
      private IBinder remote;
      
      ExternalCardReaderListenerProxy(IBinder remote) {
        this.remote = remote;
      }
      
      public IBinder asBinder() {
        return this.remote;
      }
      
      public int onStatusChanged() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IExternalCardReaderListener");
          // Blocks until the listener side returns, so the caller waits for onStatusChanged to
          // finish.
          this.remote.transact(1, data, reply, 0);
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
    }
  }
}
