/*
 * Base class for file-system devices; its constructor fixes the device type to the file-system
 * entry of the name table.
 */
package com.sdk.device.api;

import com.pos.sdk.device.PosDevice;

public abstract class BaseFileSystem extends PosDevice {

    public BaseFileSystem() {
        // "FileSystem" in DEVICE_NAMES
        type = 12;
    }

}
