/*
 * Connects to the POS device service, tracks the connection through a registered listener, and
 * hands out the printer once connected. The listener sets connected on code 0; on code 1 it clears
 * the flag and the cached device and registers a new listener. getDevice looks the printer up
 * lazily and caches it until the next disconnect. connected and device are volatile because the
 * listener callback writes them and callers such as SDKManager's polling thread read them.
 */
package com.lanmedor.sdk.rahpos.rahyab.device;

import android.content.Context;

import com.sdk.common.log.LogUtil;
import com.pos.sdk.device.PosDevice;
import com.sdk.device.api.PosDeviceService;
import com.pos.sdk.device.printer.PrinterDevice;

public class DeviceManagerImpl extends DeviceManager {
    private String tag = DeviceManagerImpl.class.getSimpleName();
    private volatile boolean connected = false;
    private PosDeviceService deviceService;
    private volatile PrinterDevice device;
    private Context context;

    public DeviceManagerImpl(Context context) {
        this.context = context;
        deviceService = PosDeviceService.getInstance(context);
        registerListener();
        // Blocks the constructing thread for one second after registering the listener; an
        // interrupt is only logged.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            LogUtil.logDebug(tag, "Get device manager failed:" + e.getMessage());
        }
    }

    private void registerListener() {
        deviceService.registerListener(new PosDeviceService.Listener() {
            @Override
            public int onResult(int code) {
                if (code == 0) {
                    LogUtil.logWarn(tag, "Device manager connected");
                    connected = true;
                } else if (code == 1) {
                    LogUtil.logWarn(tag, "Device manager disconnected");
                    connected = false;
                    device = null;
                    // A new listener is registered after each disconnect; any other code is
                    // ignored, and every call returns 0.
                    registerListener();
                }
                return 0;
            }
        });
    }

    @Override
    public PrinterDevice getDevice() {
        if (device == null) {
            if (connected) {
                if (deviceService != null) {
                    // Asks for devices of type 2, the value PrinterDevice sets, and takes the
                    // first entry; a null entry is only logged and null is returned, so a later
                    // call tries again.
                    PosDevice[] dev = deviceService.getDevices(2);
                    if (dev[0] != null) {
                        device = (PrinterDevice) dev[0];
                    } else {
                        LogUtil.logError(tag, "Get device by type failed");
                    }
                }
            } else {
                LogUtil.logError(tag, "Device manager is not connect");
            }
        }
        return device;
    }

    @Override
    public boolean isConnected() {
        LogUtil.logDebug(tag, "isConnected=" + connected);
        return connected;
    }
}
