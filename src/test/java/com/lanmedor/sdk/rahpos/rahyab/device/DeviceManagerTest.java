package com.lanmedor.sdk.rahpos.rahyab.device;

import android.app.Application;
import android.content.ServiceConnection;
import android.os.Looper;

import com.lanmedor.sdk.rahpos.rahyab.api.SDKManager;
import com.pos.sdk.device.printer.PrinterDevice;
import com.pos.sdk.service.TerminalDeviceService;
import com.sdk.device.api.PosDeviceService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.lanmedor.sdk.rahpos.rahyab.api.SDKManagerTest.setStatic;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * DeviceManager and PosDeviceService keep one instance for the whole JVM: each test clears both.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {
    private Application app;
    private TerminalDeviceService terminal;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        terminal = TerminalDeviceService.install(app);
        // Without clearing, an already connected manager from an earlier test would be reused, and
        // the not-connected asserts would fail.
        setStatic(DeviceManager.class, "instance", null);
        setStatic(PosDeviceService.class, "instance", null);
    }

    /**
     * The connect callback is queued on the main looper, so a new manager sees the connection only
     * after this runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectsAndGivesThePrinter() {
        DeviceManager manager = DeviceManager.getInstance(app);
        assertSame(manager, DeviceManager.getInstance(app));
        assertFalse(manager.isConnected());
        assertNull(manager.getDevice());

        idle();
        assertTrue(manager.isConnected());
        PrinterDevice printer = manager.getDevice();
        assertEquals(SDKManager.STATUS_OK, printer.getIndex());
        // A repeated call returns the same printer object while the connection lasts.
        assertSame(printer, manager.getDevice());
    }

    @Test
    public void afterADisconnectItDropsThePrinterAndHearsTheReconnect() {
        DeviceManager manager = DeviceManager.getInstance(app);
        idle();
        PrinterDevice before = manager.getDevice();
        // This is the connection bound during getInstance, so calling its methods acts out the
        // service going away and returning.
        ServiceConnection connection = shadowOf(app).getBoundServiceConnections().get(0);

        connection.onServiceDisconnected(null);
        assertFalse(manager.isConnected());
        assertNull(manager.getDevice());

        connection.onServiceConnected(null, terminal.onBind(null));
        assertTrue(manager.isConnected());
        assertNotNull(manager.getDevice());
        // After the reconnect, a new printer object is built rather than the one held before the
        // disconnect.
        assertFalse(before == manager.getDevice());
    }
}
