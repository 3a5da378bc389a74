/*
 * Base class for POS devices. It holds the device type as an index into a fixed table of device
 * names, an index among devices of that type, and open, enabled and status fields for subclasses
 * to use. Subclasses set the type in their constructors.
 */
package com.pos.sdk.device;

public abstract class PosDevice {

    /**
     * The position of each name is the numeric type code: 12 is "FileSystem" and 18 is "Barcode".
     */
    public static final String DEVICE_NAMES[] = {
            "ContactlessCardReader",
            "MagneticStripeCardReader",
            "Printer",
            "SmartCardReader",
            "SerialDevice",
            "PinPad",
            "Camera",
            "customerdisplay",
            "IdCardReader",
            "Led",
            "SerialPort",
            "net",
            "FileSystem",
            "PassBookPrinter",
            "ExternalCardReader",
            "EPP",
            "CashBox",
            "Fingerprint",
            "Barcode",
            "CashBase",
            "SecondaryDisplay",
            "externalBase",
            "beep",
            "pinpadPluggable",
            "cameraScan"
    };

    // index into DEVICE_NAMES, -1 while unset
    protected int type = -1;
    protected int index = 0;
    protected boolean opened = false;
    protected boolean enabled = false;
    protected int status = -1;

    protected PosDevice() {
    }

    public static String formatHex(int value) {
        // Lower-case hex with a 0x prefix: 255 becomes "0xff" and 0 becomes "0x0".
        return String.format("0x%x", value);
    }

    public int getType() {
        return -1;
    }

    public int getIndex() {
        return -1;
    }

    @Override
    public String toString() {
        // The type must already hold a valid index; with type 12 and index 0 this gives
        // "Device[FileSystem:0]", while the default -1 would throw ArrayIndexOutOfBoundsException.
        return String.format("Device[%s:%d]", DEVICE_NAMES[type], index);
    }

}
