/*
 * Creates one DeviceManagerImpl per process, under the class lock, on first request, keeping the
 * first context given, and exposes connection state and the printer through abstract methods.
 */
package com.lanmedor.sdk.rahpos.rahyab.device;

import android.content.Context;

import com.pos.sdk.device.printer.PrinterDevice;

public abstract class DeviceManager {
    private static DeviceManager instance;

    public static synchronized DeviceManager getInstance(Context context) {
        if (instance == null)
            instance = new DeviceManagerImpl(context);
        return instance;
    }

    public abstract boolean isConnected();

    public abstract PrinterDevice getDevice();
}
