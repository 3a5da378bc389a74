/*
 * Defines a Binder IPC contract for a card reader, with slot-numbered operations (eject, status,
 * info, data read, reset, callback) plus slot-free state, card type and listener registration.
 * Callers get an implementation from asInterface, which hands back the in-process object when one
 * is registered under the descriptor and otherwise wraps the binder in a proxy. The proxy turns
 * each call into a Parcel tagged with a numeric transaction code, and the stub's onTransact reads
 * the same code, checks the interface token, calls the abstract method and writes the result back.
 * Proxy and stub must agree on each code and on the order in which fields are written and read.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ExternalCardReader extends IInterface {
  int eject(int slot) throws RemoteException;
  
  int getCardStatus(int slot) throws RemoteException;
  
  int getCardType() throws RemoteException;
  int getInfo(int slot) throws RemoteException;
  
  int getState() throws RemoteException;
  
  // The buffer is filled in place from the reply.
  int readData(int slot, byte[] buffer) throws RemoteException;
  
  int registerListener(ExternalCardReaderListener listener) throws RemoteException;
  void reset(int slot) throws RemoteException;
  void setCallback(int slot, MagneticStripeListener listener) throws RemoteException;
  
  /**
   * Service-side base class: a subclass supplies the interface methods, and this class turns
   * incoming transactions into calls on them.
   */
  public static abstract class ExternalCardReaderStub extends Binder implements ExternalCardReader {
    public ExternalCardReaderStub() {
      // Registering under the descriptor lets queryLocalInterface in asInterface return this
      // object to same-process callers, so their calls skip Parcel marshalling.
      attachInterface(this, "com.szzt.sdk.device.aidl.IExternalCardReader");
    }
    
    /**
     * Returns null for a null binder, the local object when the descriptor lookup finds one of
     * this type, and otherwise a new proxy, so repeated calls with a remote binder each build a
     * fresh proxy.
     */
    public static ExternalCardReader asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      IInterface iInterface = binder.queryLocalInterface("com.szzt.sdk.device.aidl.IExternalCardReader");
      return (iInterface != null && iInterface instanceof ExternalCardReader) ? (ExternalCardReader)iInterface : new ExternalCardReaderStub.ExternalCardReaderProxy(binder);
    }
    
    /**
     * Codes map as 1 registerListener, 2 getState, 3 getCardStatus, 4 getInfo, 5 readData, 6
     * reset, 7 setCallback, 8 eject, 9 getCardType; the code parameter is reused afterwards to
     * hold the read slot or the result.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      byte[] buffer;
      int i;
      switch (code) {
        default:
          return super.onTransact(code, data, reply, flags);
        case INTERFACE_TRANSACTION:
          // Interface query: answer with the descriptor
          reply.writeString("com.szzt.sdk.device.aidl.IExternalCardReader");
          return true;
        case 9:
          // enforceInterface throws if the caller's token differs from this descriptor, so a
          // transaction meant for another interface is rejected before any argument is read.
          data.enforceInterface("com.szzt.sdk.device.aidl.IExternalCardReader");
          code = getCardType();
          // The no-exception header must come before the result because the proxy calls
          // readException before readInt.
          reply.writeNoException();
          reply.writeInt(code);
          return true;
        case 8:
          data.enforceInterface("com.szzt.sdk.device.aidl.IExternalCardReader");
          code = eject(data.readInt());
          reply.writeNoException();
          reply.writeInt(code);
          return true;
        case 7:
          data.enforceInterface("com.szzt.sdk.device.aidl.IExternalCardReader");
          code = data.readInt();
          // A null binder in the parcel becomes a null listener, because asInterface returns null
          // for null.
          setCallback(code, MagneticStripeListener.Stub.asInterface(data.readStrongBinder()));
          reply.writeNoException();
          return true;
        case 6:
          data.enforceInterface("com.szzt.sdk.device.aidl.IExternalCardReader");
          code = data.readInt();
          reset(code);
          reply.writeNoException();
          return true;
        case 5:
          data.enforceInterface("com.szzt.sdk.device.aidl.IExternalCardReader");
          code = data.readInt();
          // createByteArray builds a new array from the caller's data; after readData fills it,
          // the array is written after the int result so the proxy can copy it back into its own
          // buffer.
          buffer = data.createByteArray();
          i = readData(code, buffer);
          reply.writeNoException();
          reply.writeInt(i);
          reply.writeByteArray(buffer);
          return true;
        case 4:
          data.enforceInterface("com.szzt.sdk.device.aidl.IExternalCardReader");
          code = getInfo(data.readInt());
          reply.writeNoException();
          reply.writeInt(code);
          return true;
        case 3:
          data.enforceInterface("com.szzt.sdk.device.aidl.IExternalCardReader");
          code = getCardStatus(data.readInt());
          reply.writeNoException();
          reply.writeInt(code);
          return true;
        case 2:
          data.enforceInterface("com.szzt.sdk.device.aidl.IExternalCardReader");
          code = getState();
          reply.writeNoException();
          reply.writeInt(code);
          return true;
        case 1:
          // Code 1 leaves the switch and is handled after it by registerListener.
          break;
      } 
      data.enforceInterface("com.szzt.sdk.device.aidl.IExternalCardReader");
      code = registerListener(ExternalCardReaderListener.ExternalCardReaderListenerStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      reply.writeInt(code);
      return true;
    }
    
    /**
     * Client side: every method obtains two parcels, writes the token and then the arguments in
     * the order onTransact reads them, makes a blocking call, rethrows any reported exception,
     * reads the result, and recycles both parcels in finally even when the call throws.
     */
    private static class ExternalCardReaderProxy implements ExternalCardReader {
      private IBinder remote;
      
      ExternalCardReaderProxy(IBinder remote) {
        this.remote = remote;
      }
      
      public IBinder asBinder() {
        return this.remote;
      }
      
      public int eject(int slot) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IExternalCardReader");
          data.writeInt(slot);
          // Flags 0 makes this a two-way call that waits for the service's reply.
          this.remote.transact(8, data, reply, 0);
          // Rethrows an exception the service recorded in the reply header; otherwise the result
          // follows.
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
      
      public int getCardStatus(int slot) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IExternalCardReader");
          data.writeInt(slot);
          this.remote.transact(3, data, reply, 0);
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
      
      public int getCardType() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IExternalCardReader");
          this.remote.transact(9, data, reply, 0);
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
      
      public int getInfo(int slot) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IExternalCardReader");
          data.writeInt(slot);
          this.remote.transact(4, data, reply, 0);
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
      
      public int getState() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IExternalCardReader");
          this.remote.transact(2, data, reply, 0);
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
      
      public int readData(int slot, byte[] buffer) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IExternalCardReader");
          data.writeInt(slot);
          data.writeByteArray(buffer);
          this.remote.transact(5, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          // Copies the returned bytes into the caller's array, so the data comes back in place;
          // Parcel throws if the returned array length differs from buffer.length.
          reply.readByteArray(buffer);
          return result;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
      
      public int registerListener(ExternalCardReaderListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IExternalCardReader");
          // A null listener is sent as a null binder, which the stub turns back into a null
          // listener.
          IBinder iBinder = null;
          if (listener != null)
            iBinder = listener.asBinder(); 
          data.writeStrongBinder(iBinder);
          this.remote.transact(1, data, reply, 0);
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
      
      public void reset(int slot) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IExternalCardReader");
          data.writeInt(slot);
          this.remote.transact(6, data, reply, 0);
          // reset returns nothing, yet the reply is still awaited so remote exceptions reach the
          // caller.
          reply.readException();
          return;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
      
      public void setCallback(int slot, MagneticStripeListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.szzt.sdk.device.aidl.IExternalCardReader");
          data.writeInt(slot);
          IBinder iBinder = null;
          if (listener != null)
            iBinder = listener.asBinder(); 
          data.writeStrongBinder(iBinder);
          this.remote.transact(7, data, reply, 0);
          reply.readException();
          return;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
    }
  }
}
