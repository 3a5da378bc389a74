package com.sdk.device.api;

import com.pos.sdk.device.PosDevice;

/**
 * Every instance of a subclass starts with type 12 instead of the unset -1.
 */
public abstract class ExtendedDevice extends PosDevice {

    public ExtendedDevice() {
        // "FileSystem" in DEVICE_NAMES
        type = 12;
    }

}
