/*
 * Stub is the service side and Proxy the client side. Proxy holds only the remote binder and has
 * nothing to send, since the interface declares no calls.
 */
package com.a.b.a.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the beeper. It declares no calls of its own; the binder answers only the
 * descriptor query.
 */
public interface BeepWrapper extends IInterface {

  public static abstract class Stub extends Binder implements BeepWrapper {

	private static class Proxy implements BeepWrapper {
	  private IBinder remote;

	  Proxy(IBinder binder) {
		remote = binder;
	  }

	  public IBinder asBinder() {
		return remote;
	  }
	}

	public static BeepWrapper asInterface(IBinder binder) {
	  // A null binder gives a null interface.
	  if (binder == null) {
		return null;
	  }
	  // An object registered under this descriptor in this process is returned as is; any other
	  // binder is wrapped in a Proxy.
	  android.os.IInterface iface = binder.queryLocalInterface("com.a.b.a.printer.BeepWrapper");
	  if ((iface != null) && ((iface instanceof BeepWrapper))) {
		return (BeepWrapper) iface;
	  }
	  return new Proxy(binder);
	}

	public IBinder asBinder() {
	  return this;
	}

	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
	  if (code == INTERFACE_TRANSACTION) {
		reply.writeString("com.a.b.a.printer.BeepWrapper");
		return true;
	  }
	  return super.onTransact(code, data, reply, flags);
	}
  }
}
