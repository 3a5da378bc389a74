/*
 * Defines a remote interface to a contactless card reader service and the Android Binder code that
 * carries its calls between processes. A client gets a ContactlessCardReader from
 * Stub.asInterface. Unless the binder yields a local implementation, each call goes through Proxy,
 * which writes an interface token and the arguments into a Parcel and calls transact with a fixed
 * code. On the service side, Stub.onTransact checks the token, reads the arguments in the same
 * order, calls the method a subclass implements, and writes the reply: the no-exception marker,
 * the int result, then any array sent back. Proxy and onTransact must agree on each code and on
 * the order of every field, or calls decode wrongly.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method except startDetect returns an int from the service, and every one can throw
 * RemoteException when the binder call fails. Some methods overwrite the arrays passed in with
 * data copied back from the service; the comments below say which.
 */
public interface ContactlessCardReader extends IInterface
{
    /**
     * Sent as code 2 with no arguments; the service's int comes back unchanged.
     */
    int getStatus() throws RemoteException;
    
    /**
     * Code 14; first and second travel in that order.
     */
    int setConfig(final int first, final int second) throws RemoteException;
    
    /**
     * Code 3; the three ints are written and read in declaration order.
     */
    int configure(final int first, final int second, final int third) throws RemoteException;
    
    /**
     * Code 13; input is sent but never copied back, so the caller does not see changes the service
     * makes to it.
     */
    int transceive(final int first, final int second, final int third, final byte[] input) throws RemoteException;
    
    /**
     * Code 10; input is outbound only.
     */
    int sendData(final int first, final int second, final byte[] input) throws RemoteException;
    
    /**
     * Code 8; input is outbound only, so only the int result comes back.
     */
    int writeBlock(final int first, final byte[] input) throws RemoteException;
    
    /**
     * Code 20; both arrays are sent in full, but only output is copied back after the call.
     */
    int exchangeData(final int first, final byte[] input, final byte[] output) throws RemoteException;
    
    /**
     * Code 1; the listener travels as its binder, and a null listener is sent as a null binder.
     */
    int registerCallback(final IContactlessCardReaderListener listener) throws RemoteException;
    
    /**
     * Code 5; buffer goes out with its current contents, and the service's version of the same
     * array is copied back into it.
     */
    int readBlock(final byte[] buffer) throws RemoteException;
    
    /**
     * Code 7; like exchangeData without the leading int, so input is unchanged and output is
     * overwritten.
     */
    int authenticate(final byte[] input, final byte[] output) throws RemoteException;
    
    /**
     * Code 9; only the two lengths are sent (-1 for null). The service fills zeroed arrays of
     * those sizes, and both are copied back into the caller's arrays.
     */
    int readValues(final int[] firstValues, final int[] secondValues) throws RemoteException;
    
    /**
     * Code 17; the only method with no result, yet the call still waits for the reply because
     * transact uses flags 0.
     */
    void startDetect(final int first, final int second, final int third, final ContactlessCardReaderListener listener) throws RemoteException;
    
    /**
     * Code 4; no arguments.
     */
    int getVersion() throws RemoteException;
    
    /**
     * Code 15; first then second.
     */
    int updateKey(final int first, final int second) throws RemoteException;
    
    /**
     * Code 18; three ints in order.
     */
    int verifyKey(final int first, final int second, final int third) throws RemoteException;
    
    /**
     * Code 11; only output's length is sent, and the service's filled buffer is copied back into
     * output.
     */
    int readData(final int first, final int second, final byte[] output) throws RemoteException;
    
    /**
     * Code 21; buffer is both sent and overwritten, as with decryptData.
     */
    int writeData(final byte[] buffer) throws RemoteException;
    
    /**
     * Code 6; no arguments, int result.
     */
    int close() throws RemoteException;
    
    /**
     * Code 12; input is outbound only, so the caller gets back nothing but the int.
     */
    int encryptData(final int first, final int second, final byte[] input) throws RemoteException;
    
    /**
     * Code 22; buffer is sent with its contents and then overwritten with the array the service
     * leaves.
     */
    int decryptData(final byte[] buffer) throws RemoteException;
    
    /**
     * Code 16; no arguments.
     */
    int getState() throws RemoteException;
    
    /**
     * Code 19; no arguments.
     */
    int reset() throws RemoteException;
    
    /**
     * Service-side base: a subclass supplies the interface methods, and onTransact turns each
     * incoming Parcel into a call on them.
     */
    public static abstract class Stub extends Binder implements ContactlessCardReader
    {
        /**
         * Returns null for a null binder. If the binder reports a local object under the
         * descriptor that implements this interface, that object is returned and calls skip Parcel
         * marshalling. Otherwise the binder is wrapped in a new Proxy, so each call here makes a
         * fresh Proxy.
         */
        public static ContactlessCardReader asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
            if (queryLocalInterface != null && queryLocalInterface instanceof ContactlessCardReader) {
                return (ContactlessCardReader)queryLocalInterface;
            }
            return new Proxy(binder);
        }
        
        /**
         * Dispatches on the transaction code. Each handled case first calls enforceInterface,
         * which throws SecurityException when the token the caller wrote doesn't match the
         * descriptor. It then reads the arguments, invokes the method, writes writeNoException
         * followed by the results, and returns true to mark the call as handled.
         */
        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                default: {
                    // Codes not matched below go to Binder's default handling rather than being
                    // treated as errors here.
                    return super.onTransact(code, data, reply, flags);
                }
                // interface descriptor query
                case INTERFACE_TRANSACTION: {
                    // No token check here, and the reply is only the descriptor string, with no
                    // exception marker before it.
                    reply.writeString("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    return true;
                }
                // The same array object passed to decryptData is written back, so in-place changes
                // reach the caller. Its length stays as it arrived, which lets the proxy's
                // readByteArray copy succeed.
                case 22: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    // createByteArray yields null when the proxy wrote a null array, so
                    // implementations may receive null.
                    final byte[] buffer = data.createByteArray();
                    final int decryptData = this.decryptData(buffer);
                    reply.writeNoException();
                    reply.writeInt(decryptData);
                    reply.writeByteArray(buffer);
                    return true;
                }
                // Same in-out pattern as code 22: the received buffer is handed to writeData and
                // then written back whole.
                case 21: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    final byte[] buffer = data.createByteArray();
                    final int writeData = this.writeData(buffer);
                    reply.writeNoException();
                    reply.writeInt(writeData);
                    reply.writeByteArray(buffer);
                    return true;
                }
                // Both arrays arrive with full contents, but only output is written back. Anything
                // writeData-style done to input stays in this process.
                case 20: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    final int first = data.readInt();
                    final byte[] input = data.createByteArray();
                    final byte[] output = data.createByteArray();
                    final int exchangeData = this.exchangeData(first, input, output);
                    reply.writeNoException();
                    reply.writeInt(exchangeData);
                    reply.writeByteArray(output);
                    return true;
                }
                // No arguments to read; only the token is checked.
                case 19: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    final int reset = this.reset();
                    reply.writeNoException();
                    reply.writeInt(reset);
                    return true;
                }
                case 18: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    // Java evaluates arguments left to right, so the three readInt calls take the
                    // ints in the order Proxy.verifyKey wrote them.
                    final int verifyKey = this.verifyKey(data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(verifyKey);
                    return true;
                }
                case 17: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    // The incoming binder is wrapped through
                    // ContactlessCardReaderListener.Stub.asInterface. Because startDetect returns
                    // nothing, the reply carries only the no-exception marker.
                    this.startDetect(data.readInt(), data.readInt(), data.readInt(), ContactlessCardReaderListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case 16: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    final int state = this.getState();
                    reply.writeNoException();
                    reply.writeInt(state);
                    return true;
                }
                case 15: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    final int updateKey = this.updateKey(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(updateKey);
                    return true;
                }
                case 14: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    // Two ints read left to right, matching Proxy.setConfig's write order.
                    final int config = this.setConfig(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(config);
                    return true;
                }
                case 13: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    // The array is read after the three ints because that is where the proxy
                    // placed it. It is not written back.
                    final int transceive = this.transceive(data.readInt(), data.readInt(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(transceive);
                    return true;
                }
                case 12: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    // Like code 13, the array is inbound only and just the int is replied.
                    final int encryptData = this.encryptData(data.readInt(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(encryptData);
                    return true;
                }
                case 11: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    final int first = data.readInt();
                    final int second = data.readInt();
                    final int length = data.readInt();
                    // only the buffer size is sent; the buffer is filled here and written back
                    final byte[] output = (byte[])((length < 0) ? null : new byte[length]);
                    final int readData = this.readData(first, second, output);
                    reply.writeNoException();
                    reply.writeInt(readData);
                    // A null output is written as length -1, which matches what the proxy sent.
                    reply.writeByteArray(output);
                    return true;
                }
                case 10: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    final int sendData = this.sendData(data.readInt(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(sendData);
                    return true;
                }
                case 9: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    // Mirrors code 11 for two int arrays. Each length is read in turn; a negative
                    // length gives null, otherwise a zero-filled int array of that size.
                    final int firstLength = data.readInt();
                    int[] firstValues;
                    if (firstLength < 0) {
                        firstValues = null;
                    }
                    else {
                        firstValues = new int[firstLength];
                    }
                    final int secondLength = data.readInt();
                    int[] secondValues;
                    if (secondLength < 0) {
                        secondValues = null;
                    }
                    else {
                        secondValues = new int[secondLength];
                    }
                    final int values = this.readValues(firstValues, secondValues);
                    reply.writeNoException();
                    reply.writeInt(values);
                    // The two arrays go back in the same order the proxy reads them, first then
                    // second.
                    reply.writeIntArray(firstValues);
                    reply.writeIntArray(secondValues);
                    return true;
                }
                case 8: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    // The int precedes the array, matching Proxy.writeBlock.
                    final int writeBlock = this.writeBlock(data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(writeBlock);
                    return true;
                }
                case 7: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    final byte[] input = data.createByteArray();
                    final byte[] output = data.createByteArray();
                    // Same shape as code 20 without the leading int: both arrays come in, and only
                    // output is returned.
                    final int authenticate = this.authenticate(input, output);
                    reply.writeNoException();
                    reply.writeInt(authenticate);
                    reply.writeByteArray(output);
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    // No arguments; only the int status is replied.
                    final int close = this.close();
                    reply.writeNoException();
                    reply.writeInt(close);
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    final byte[] buffer = data.createByteArray();
                    // In-out buffer, handled like codes 21 and 22.
                    final int block = this.readBlock(buffer);
                    reply.writeNoException();
                    reply.writeInt(block);
                    reply.writeByteArray(buffer);
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    // No arguments to read.
                    final int version = this.getVersion();
                    reply.writeNoException();
                    reply.writeInt(version);
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    // The three ints are consumed left to right in the order Proxy.configure wrote
                    // them.
                    final int configure = this.configure(data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(configure);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    // No arguments to read.
                    final int status = this.getStatus();
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;
                }
                case 1: {
                    data.enforceInterface("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    // The binder is wrapped through
                    // IContactlessCardReaderListener.Stub.asInterface, while code 17 wraps its
                    // binder with ContactlessCardReaderListener.Stub.
                    final int registerCallback = this.registerCallback(IContactlessCardReaderListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(registerCallback);
                    return true;
                }
            }
        }
        
        /**
         * Client-side implementation. Each method obtains two pooled Parcels, writes the token and
         * arguments, and makes a blocking transact with flags 0. readException rethrows any
         * exception the service reported, results are read in the order the stub wrote them, and
         * both Parcels are recycled in finally even when transact or readException throws.
         */
        private static class Proxy implements ContactlessCardReader
        {
            /**
             * The service's binder; every call is sent through it, and asBinder hands it out.
             */
            private IBinder remote;
            
            Proxy(final IBinder remote) {
                this.remote = remote;
            }
            
            @Override
            public IBinder asBinder() {
                // Returning the wrapped binder lets the proxy be written into another Parcel as
                // the same remote object.
                return this.remote;
            }
            
            @Override
            public int decryptData(final byte[] buffer) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    data.writeByteArray(buffer);
                    this.remote.transact(22, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(buffer);
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            
            @Override
            public int authenticate(final byte[] input, final byte[] output) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    data.writeByteArray(input);
                    data.writeByteArray(output);
                    this.remote.transact(7, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(output);
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            
            @Override
            public int close() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                    // Returning inside try is safe for the Parcels because finally still recycles
                    // them after the int is read.
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int configure(final int first, final int second, final int third) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    data.writeInt(first);
                    data.writeInt(second);
                    data.writeInt(third);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int encryptData(final int first, final int second, final byte[] input) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    data.writeInt(first);
                    data.writeInt(second);
                    data.writeByteArray(input);
                    this.remote.transact(12, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int exchangeData(final int first, final byte[] input, final byte[] output) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    data.writeInt(first);
                    data.writeByteArray(input);
                    data.writeByteArray(output);
                    this.remote.transact(20, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                    // Only output is refreshed; its length must match what the stub writes back,
                    // which is the length sent.
                    reply.readByteArray(output);
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            
            @Override
            public int getState() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    this.remote.transact(16, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int getStatus() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int getVersion() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int readBlock(final byte[] buffer) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    data.writeByteArray(buffer);
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(buffer);
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            
            @Override
            public int readData(final int first, final int second, final byte[] output) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    data.writeInt(first);
                    data.writeInt(second);
                    // only the buffer size is sent, -1 for no buffer
                    if (output == null) {
                        data.writeInt(-1);
                    }
                    else {
                        data.writeInt(output.length);
                    }
                    this.remote.transact(11, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                    // Copies the service's bytes into output; the stub replies with an array of
                    // the length sent, so the copy lines up.
                    reply.readByteArray(output);
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            
            @Override
            public void startDetect(final int first, final int second, final int third, final ContactlessCardReaderListener listener) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    data.writeInt(first);
                    data.writeInt(second);
                    data.writeInt(third);
                    IBinder asBinder;
                    // A null listener goes out as a null binder, so the stub's wrapper receives
                    // null.
                    if (listener != null) {
                        asBinder = listener.asBinder();
                    }
                    else {
                        asBinder = null;
                    }
                    data.writeStrongBinder(asBinder);
                    this.remote.transact(17, data, reply, 0);
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int setConfig(final int first, final int second) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    data.writeInt(first);
                    data.writeInt(second);
                    this.remote.transact(14, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int reset() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    this.remote.transact(19, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int sendData(final int first, final int second, final byte[] input) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    data.writeInt(first);
                    data.writeInt(second);
                    data.writeByteArray(input);
                    this.remote.transact(10, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int transceive(final int first, final int second, final int third, final byte[] input) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    data.writeInt(first);
                    data.writeInt(second);
                    data.writeInt(third);
                    data.writeByteArray(input);
                    this.remote.transact(13, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int updateKey(final int first, final int second) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    data.writeInt(first);
                    data.writeInt(second);
                    this.remote.transact(15, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int verifyKey(final int first, final int second, final int third) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    data.writeInt(first);
                    data.writeInt(second);
                    data.writeInt(third);
                    this.remote.transact(18, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int writeBlock(final int first, final byte[] input) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    data.writeInt(first);
                    data.writeByteArray(input);
                    this.remote.transact(8, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int readValues(final int[] firstValues, final int[] secondValues) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    // only the array sizes are sent, -1 for no array
                    int firstLength;
                    if (firstValues == null) {
                        firstLength = -1;
                    }
                    else {
                        firstLength = firstValues.length;
                    }
                    data.writeInt(firstLength);
                    int secondLength;
                    if (secondValues == null) {
                        secondLength = -1;
                    }
                    else {
                        secondLength = secondValues.length;
                    }
                    data.writeInt(secondLength);
                    this.remote.transact(9, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                    // Reads first then second, matching the stub's write order. Each readIntArray
                    // copies into the caller's array and throws a RuntimeException if the lengths
                    // differ.
                    reply.readIntArray(firstValues);
                    reply.readIntArray(secondValues);
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            
            @Override
            public int registerCallback(final IContactlessCardReaderListener listener) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    IBinder asBinder;
                    // A null listener is sent as a null binder.
                    if (listener != null) {
                        asBinder = listener.asBinder();
                    }
                    else {
                        asBinder = null;
                    }
                    data.writeStrongBinder(asBinder);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int writeData(final byte[] buffer) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken("com.szzt.sdk.device.aidl.IContactlessCardReader");
                    data.writeByteArray(buffer);
                    this.remote.transact(21, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                    // readByteArray copies into buffer in place and throws a RuntimeException if
                    // the returned length differs from buffer.length.
                    reply.readByteArray(buffer);
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
