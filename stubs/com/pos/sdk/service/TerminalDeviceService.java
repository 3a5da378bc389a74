/*
 * STAND-IN, not the terminal's software: a plain stand-in for the terminal's device service, which
 * drives the printer, card readers and other devices and is not to be had here. It serves one
 * stand-in device per type that DeviceImpl.getDevices builds; each answers the calls the SDK's
 * device classes make from its own state fields, and its other calls return -1.
 */
package com.pos.sdk.service;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.util.SparseArray;

import com.a.b.a.printer.BeepWrapper;
import com.a.b.a.printer.CashBoxBaseWrapper;
import com.a.b.a.printer.ContactlessCardReader;
import com.a.b.a.printer.ContactlessCardReaderListener;
import com.a.b.a.printer.DeviceListener;
import com.a.b.a.printer.DeviceService;
import com.a.b.a.printer.IBarcode;
import com.a.b.a.printer.IContactlessCardReaderListener;
import com.a.b.a.printer.IDeviceManager;
import com.a.b.a.printer.SmartCardReader;
import com.pos.sdk.device.impl.DeviceImpl;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

public class TerminalDeviceService extends Service {
    public final ThermalPrinter printer = new ThermalPrinter();
    public final CardReader cardReader = new CardReader();
    public final SmartCard smartCard = new SmartCard();
    public final Port port = new Port();
    public final Barcode barcode = new Barcode();
    public final Barcode cameraScan = new Barcode();
    public final CashBase cashBase = new CashBase();
    public final Beep beep = new Beep();

    /** The binder served for each device type; a type missing here is served as null. */
    public final SparseArray<IBinder> devices = new SparseArray<>();

    private final IDeviceManager.Stub binder = new IDeviceManager.Stub() {
        @Override
        public IBinder getDeviceBinder(int type) {
            return devices.get(type);
        }
    };

    public TerminalDeviceService() {
        devices.put(0, cardReader);
        devices.put(2, printer);
        devices.put(3, smartCard);
        devices.put(16, port);
        devices.put(18, barcode);
        devices.put(19, cashBase);
        devices.put(22, beep);
        devices.put(24, cameraScan);
    }

    /**
     * Plays the terminal OS's part: the Intent DeviceImpl binds with reaches this service.
     */
    public static TerminalDeviceService install(Application application) {
        TerminalDeviceService service = Robolectric.setupService(TerminalDeviceService.class);
        Intent intent = new Intent(DeviceImpl.SERVICE_ACTION).setPackage(DeviceImpl.SERVICE_PACKAGE);
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(DeviceImpl.SERVICE_PACKAGE, TerminalDeviceService.class.getName()),
                service.onBind(intent));
        return service;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Type 0: getStatus and getState answer from status and state. */
    public static class CardReader extends ContactlessCardReader.Stub {
        public int status = 0;
        public int state = 1;

        public IBinder asBinder() { return this; }
        public int getStatus() { return status; }
        public int getState() { return state; }
        public int setConfig(int first, int second) { return -1; }
        public int configure(int first, int second, int third) { return -1; }
        public int transceive(int first, int second, int third, byte[] input) { return -1; }
        public int sendData(int first, int second, byte[] input) { return -1; }
        public int writeBlock(int first, byte[] input) { return -1; }
        public int exchangeData(int first, byte[] input, byte[] output) { return -1; }
        public int registerCallback(IContactlessCardReaderListener listener) { return -1; }
        public int readBlock(byte[] buffer) { return -1; }
        public int authenticate(byte[] input, byte[] output) { return -1; }
        public int readValues(int[] firstValues, int[] secondValues) { return -1; }
        public void startDetect(int first, int second, int third, ContactlessCardReaderListener listener) { }
        public int getVersion() { return -1; }
        public int updateKey(int first, int second) { return -1; }
        public int verifyKey(int first, int second, int third) { return -1; }
        public int readData(int first, int second, byte[] output) { return -1; }
        public int writeData(byte[] buffer) { return -1; }
        public int close() { return -1; }
        public int encryptData(int first, int second, byte[] input) { return -1; }
        public int decryptData(byte[] buffer) { return -1; }
        public int reset() { return -1; }
    }

    /** Type 3: selectSlot records the slot; getStatus answers from status. */
    public static class SmartCard extends SmartCardReader.Stub {
        public int status = 0;
        public int selectedSlot = -1;

        public int selectSlot(int slot) {
            selectedSlot = slot;
            return 0;
        }

        public int getStatus() { return status; }
    }

    /** Type 16: open marks the port open; getVersion answers from version. */
    public static class Port extends DeviceService.DeviceStub {
        public int version = 0x0309;
        public boolean opened = false;

        public IBinder asBinder() { return this; }
        public int open() {
            opened = true;
            return 0;
        }
        public int getVersion() { return version; }
        public int configure(int param, int value) { return -1; }
        public int exchangeData(byte[] buffer) { return -1; }
        public int reset() { return -1; }
        public int setTimeout(int timeout) { return -1; }
        public int readInfo(byte[] buffer) { return -1; }
        public int close() { return -1; }
        public int sendCommand(byte[] command) { return -1; }
        public int receiveData(byte[] buffer) { return -1; }
        public int getError() { return -1; }
        public int getDeviceId() { return -1; }
        public int getSerial() { return -1; }
        public int getCapabilities() { return -1; }
        public int selectPort(int port) { return -1; }
        public int updateConfig(int param, int value) { return -1; }
        public int queryStatus() { return -1; }
        public int registerListener(DeviceListener listener) { return -1; }
        public int readData(byte[] buffer) { return -1; }
        public int readRange(byte[] buffer, int offset, int length) { return -1; }
        public int setChannel(int channel) { return -1; }
        public int readBuffer(int mode, byte[] buffer) { return -1; }
    }

    /** Types 18 and 24: getMaxLength and getErrorCode answer from maxLength and errorCode. */
    public static class Barcode extends IBarcode.Stub {
        public int maxLength = 2048;
        public int errorCode = 0;

        public IBinder asBinder() { return this; }
        public int getMaxLength() { return maxLength; }
        public int getErrorCode() { return errorCode; }
        public int getStatus() { return -1; }
        public int readBarcode(byte[] barcode, int length) { return -1; }
        public void startScan(android.os.Bundle config, int scantime, com.a.b.a.printer.BarcodeListener listener) { }
        public int getTimeout() { return -1; }
        public void cancelScan() { }
    }

    /** Type 19: getVersion answers from version. */
    public static class CashBase extends CashBoxBaseWrapper.Stub {
        public int version = 0x0102;

        public int getVersion() { return version; }
    }

    /** Type 22: the beeper's contract has no calls. */
    public static class Beep extends BeepWrapper.Stub {
    }
}
