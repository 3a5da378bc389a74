/*
 * Each test wraps a local implementation with Stub.asInterface, calls through the returned
 * interface, and checks the return values, what came back in the caller's arrays, and what the
 * implementation logged into received. Between them the tests cover the barcode, contactless
 * reader, printer, listener and device-manager interfaces, plus one raw transact carrying a
 * foreign interface token.
 */
package com.a.b.a.printer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.pos.sdk.service.TerminalDeviceService;
import com.pos.sdk.service.ThermalPrinter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * A client's Proxy call goes through a Parcel to the service's Stub, which it reaches with the same
 * arguments; results and in/out arrays come back the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class BinderContractsTest {
    /**
     * Log of what the service side saw; JUnit makes a new instance per test, so it starts empty
     * each time.
     */
    private final List<Object> received = new ArrayList<>();

    @Test
    public void barcodeCallsCarryArraysBundlesAndNullListeners() throws Exception {
        IBarcode barcode = IBarcode.Stub.asInterface(new TerminalDeviceService.Barcode() {
            @Override
            public int readBarcode(byte[] buffer, int length) {
                received.add(Arrays.toString(buffer));
                received.add(length);
                // Written on the service side; the caller's buffer is expected to show it, so this
                // array travels both ways.
                buffer[0] = 9;
                return 1;
            }

            @Override
            public void startScan(Bundle config, int scantime, BarcodeListener listener) {
                received.add(config.getString("mode"));
                received.add(scantime);
                received.add(listener);
            }
        });

        byte[] buffer = {1, 2, 3};
        assertEquals(1, barcode.readBarcode(buffer, 3));
        assertArrayEquals(new byte[]{9, 2, 3}, buffer);
        Bundle config = new Bundle();
        config.putString("mode", "qr");
        // A null listener is expected to arrive as null rather than fail the call.
        barcode.startScan(config, 30, null);
        // Order follows the calls: the buffer's text and length from readBarcode, then mode, scan
        // time and listener from startScan.
        assertEquals(Arrays.asList("[1, 2, 3]", 3, "qr", 30, null), received);
    }

    @Test
    public void contactlessReaderCopiesBackOnlyItsOutputs() throws Exception {
        ContactlessCardReader reader = ContactlessCardReader.Stub.asInterface(new TerminalDeviceService.CardReader() {
            @Override
            public int exchangeData(int first, byte[] input, byte[] output) {
                received.add(first);
                // This write is expected not to reach the caller, since input only goes in.
                input[0] = 0;
                // With input {5, 6}, output[0] becomes 6 and is copied back to the caller.
                output[0] = input[1];
                return 2;
            }

            @Override
            public int readValues(int[] firstValues, int[] secondValues) {
                firstValues[0] = 1;
                // first is expected back as {1} and second as {0, 2}, each keeping its length.
                secondValues[1] = 2;
                return 0;
            }
        });

        byte[] input = {5, 6};
        byte[] output = new byte[1];
        assertEquals(2, reader.exchangeData(4, input, output));
        assertArrayEquals(new byte[]{5, 6}, input);
        assertArrayEquals(new byte[]{6}, output);
        int[] first = new int[1];
        int[] second = new int[2];
        reader.readValues(first, second);
        assertArrayEquals(new int[]{1}, first);
        assertArrayEquals(new int[]{0, 2}, second);
        // Only exchangeData logs, so the list holds just its first argument.
        assertEquals(Arrays.asList(4), received);
    }

    @Test
    public void printerCallsCarryTheBitmapTheSlotAndTheListener() throws Exception {
        IPrinter printer = IPrinter.Stub.asInterface(new ThermalPrinter() {
            @Override
            public int printBitmap(Bitmap bitmap) {
                // A 2x3 bitmap with red at (1, 2) logs as 2x3:ffff0000, showing that size and
                // pixels survived the call.
                received.add(bitmap.getWidth() + "x" + bitmap.getHeight() + ":" + Integer.toHexString(bitmap.getPixel(1, 2)));
                return super.printBitmap(bitmap);
            }

            @Override
            public int notifySlot(int code, int handle) {
                received.add(code + "," + handle);
                return super.notifySlot(code, handle);
            }
        });
        Bitmap bitmap = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(1, 2, Color.RED);

        // A null listener still returns 0 and adds nothing; the later listener is expected to hear
        // status 0.
        assertEquals(0, printer.printData(null));
        assertEquals(0, printer.printBitmap(bitmap));
        assertEquals(0, printer.notifySlot(3, 7));
        assertEquals(0, printer.printData(new PrinterListener.PrinterListenerStub() {
            @Override
            public void onStatusChanged(int status) {
                received.add("status " + status);
            }
        }));
        assertEquals(Arrays.asList("2x3:ffff0000", "3,7", "status 0"), received);
    }

    @Test
    public void callbacksAndTheDeviceManagerReturnWhatTheStubAnswers() throws Exception {
        IContactlessCardReaderListener listener = IContactlessCardReaderListener.Stub.asInterface(
                new IContactlessCardReaderListener.Stub() {
                    @Override
                    public int transmit(int event, byte[] data) {
                        received.add(event);
                        received.add(Arrays.toString(data));
                        return data.length;
                    }
                });
        assertEquals(2, listener.transmit(3, new byte[]{7, 8}));
        assertEquals(Arrays.asList(3, "[7, 8]"), received);

        SmartCardReaderListener slots = SmartCardReaderListener.Stub.asInterface(new SmartCardReaderListener.Stub() {
            @Override
            public int onStatusChanged(int handle, int cardStatus) {
                // Folds both arguments into one number, so 4 and 1 give 41 only if each arrived
                // intact.
                return handle * 10 + cardStatus;
            }
        });
        assertEquals(41, slots.onStatusChanged(4, 1));

        final IBinder served = new Binder();
        IDeviceManager manager = IDeviceManager.Stub.asInterface(new IDeviceManager.Stub() {
            @Override
            public IBinder getDeviceBinder(int type) {
                // Type 18 returns the served binder, expected back as the same object; any other
                // type returns null.
                return type == 18 ? served : null;
            }
        });
        assertSame(served, manager.getDeviceBinder(18));
        assertNull(manager.getDeviceBinder(5));
    }

    @Test
    public void aCallWithAnotherInterfacesTokenIsRefused() throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Token of another interface, sent by hand to transact with code 2 on a Barcode.
        data.writeInterfaceToken("com.a.b.a.printer.PrinterListener");
        new TerminalDeviceService.Barcode().transact(2, data, reply, 0);
        // The refusal is written into the reply as a SecurityException and no method runs, so
        // received stays empty.
        assertThrows(SecurityException.class, reply::readException);
        assertTrue(received.isEmpty());
    }
}
