/*
 * Entry point that lazily creates one process-wide service instance backed by DeviceImpl and hands
 * it out. Subclasses supply listener registration and device lookup by type code.
 */
package com.sdk.device.api;

import android.content.Context;
import android.util.Log;

import com.pos.sdk.device.PosDevice;
import com.pos.sdk.device.impl.DeviceImpl;

public abstract class PosDeviceService {

    private static PosDeviceService instance = null;
    private static String sdkVersion = "3.0.9";
    protected volatile boolean connected = false;

    /**
     * Synchronized so concurrent first calls create only one instance. The context is used only on
     * the first successful creation; later calls ignore it. If the constructor throws, the error
     * is logged, null is returned, and the next call tries to create the instance again.
     */
    public static synchronized PosDeviceService getInstance(Context context) {

        if (null != instance)
            return instance;

        try {
            instance = new DeviceImpl(context);
        } catch (Exception e) {
            Log.e("CPosDeviceService", "createInstant failed:" + e.getMessage());
            e.printStackTrace();
            instance = null;
        }
        return instance;
    }

    public abstract int registerListener(Listener listener);

    public String getVersion() {
        return sdkVersion;
    }

    public abstract PosDevice[] getDevices(int type);

    /**
     * Callback passed to registerListener, which receives an int state and returns an int.
     */
    public interface Listener {
        public int onResult(int state);
    }
}
