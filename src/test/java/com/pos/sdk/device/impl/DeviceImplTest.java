package com.pos.sdk.device.impl;

import android.app.Application;
import android.content.ServiceConnection;
import android.os.Looper;

import com.pos.sdk.device.PosDevice;
import com.pos.sdk.service.TerminalDeviceService;
import com.sdk.device.api.PosDeviceService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lanmedor.sdk.rahpos.rahyab.api.SDKManagerTest.DEAD;
import static com.lanmedor.sdk.rahpos.rahyab.api.SDKManagerTest.setStatic;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * PosDeviceService keeps one instance for the whole JVM: each test clears it first.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceImplTest {
    private Application app;
    private TerminalDeviceService terminal;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        terminal = TerminalDeviceService.install(app);
        // Without this, a service bound and connected in an earlier test would be returned, and
        // the not-connected cases would not hold.
        setStatic(PosDeviceService.class, "instance", null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper after getInstance, so the returned service is already connected.
     */
    private PosDeviceService connect() {
        PosDeviceService service = PosDeviceService.getInstance(app);
        idle();
        return service;
    }

    /**
     * Appends each state heard and answers 0. As the asserts show, 0 means connected and 1 means
     * disconnected.
     */
    private static PosDeviceService.Listener recorder(final List<Integer> heard) {
        return state -> {
            heard.add(state);
            return 0;
        };
    }

    @Test
    public void getInstanceBindsTheServiceAndTheListenerHearsItConnect() {
        List<Integer> heard = new ArrayList<>();
        PosDeviceService service = PosDeviceService.getInstance(app);
        assertSame(service, PosDeviceService.getInstance(app));
        // Registering before the connection returns 0 and notifies nothing yet. The connected
        // notice arrives only when the looper idles.
        assertEquals(0, service.registerListener(recorder(heard)));
        assertTrue(heard.isEmpty());

        idle();
        assertEquals(Arrays.asList(0), heard);
        assertEquals("3.0.9", service.getVersion());
    }

    @Test
    public void aLateListenerHearsConnectedAtOnceAndReplacesTheOldOne() {
        PosDeviceService service = connect();
        List<Integer> first = new ArrayList<>();
        List<Integer> second = new ArrayList<>();
        service.registerListener(recorder(first));
        // Each listener registered after connecting hears 0 at once. Only the last one registered
        // hears the later disconnect.
        service.registerListener(recorder(second));

        ServiceConnection connection = shadowOf(app).getBoundServiceConnections().get(0);
        connection.onServiceDisconnected(null);
        assertEquals(Arrays.asList(0), first);
        assertEquals(Arrays.asList(0, 1), second);
        // After the disconnect, getDevices returns null again, as it did before connecting.
        assertNull(service.getDevices(2));
    }

    @Test
    public void aFailedBindGivesNullAndTheNextCallRetries() throws Exception {
        // bindService now throws. getInstance returns null instead of passing the exception on and
        // keeps no instance, so the next call binds again and succeeds.
        shadowOf(app).setThrowInBindService(new SecurityException("not allowed"));
        assertNull(PosDeviceService.getInstance(app));
        shadowOf(app).setThrowInBindService(null);
        assertNotNull(PosDeviceService.getInstance(app));

        // Cleared so that the next getInstance binds again rather than returning the instance from
        // the successful call.
        setStatic(PosDeviceService.class, "instance", null);
        // This makes bindService return false for the service action, which also gives null.
        shadowOf(app).declareActionUnbindable(DeviceImpl.SERVICE_ACTION);
        assertNull(PosDeviceService.getInstance(app));
    }

    @Test
    public void getDevicesBuildsTheDeviceOfEachKnownType() {
        PosDeviceService service = PosDeviceService.getInstance(app);
        assertNull("not connected yet", service.getDevices(2));
        idle();

        // Each pair holds a type code and the exact wrapper class expected for it. Codes not
        // listed, such as 1 and 25, give null.
        Object[][] types = {{0, CardReaderDevice.class}, {2, PrinterDeviceImpl.class}, {3, CardSlotManager.class},
                {16, CashBoxDevice.class}, {18, BarcodeDevice.class}, {19, CashBaseDevice.class},
                {22, BeepDevice.class}, {24, CameraScanDevice.class}};
        for (Object[] type : types) {
            PosDevice[] devices = service.getDevices((Integer) type[0]);
            assertEquals(type[1], devices[0].getClass());
        }
        assertNull(service.getDevices(1));
        assertNull(service.getDevices(25));
    }

    private static PosDevice device(PosDeviceService service, int type) {
        return service.getDevices(type)[0];
    }

    @Test
    public void eachDeviceAnswersWhatItsRemoteDeviceAnswers() {
        terminal.cardReader.status = 5;
        terminal.cardReader.state = 6;
        terminal.smartCard.status = 7;
        terminal.port.version = 0x309;
        terminal.barcode.maxLength = 77;
        terminal.barcode.errorCode = 3;
        terminal.cashBase.version = 0x102;
        PosDeviceService service = connect();

        PosDevice reader = device(service, 0);
        // The card reader's getType gives the remote status (5) and its getIndex gives the remote
        // state (6).
        assertEquals(5, reader.getType());
        assertEquals(6, reader.getIndex());

        PosDevice printer = device(service, 2);
        assertEquals(1, printer.getIndex());
        assertEquals(0, printer.getType());
        assertEquals(242, printer.getIndex());

        PosDevice slots = device(service, 3);
        assertEquals(-1, slots.getIndex());
        assertEquals(0, slots.getType());
        assertEquals(1, slots.getIndex());
        // The second log entry under that tag carries the smart card status 7, written in hex.
        assertEquals("terminate error:0x7", ShadowLog.getLogsForTag("CPosCardSlotManager").get(1).msg);

        PosDevice port = device(service, 16);
        assertEquals(0x309, port.getType());
        // Building the wrapper and calling getType leave the port closed. Only getIndex calls
        // open, and it returns open's 0.
        assertFalse(terminal.port.opened);
        assertEquals(0, port.getIndex());
        assertTrue(terminal.port.opened);

        PosDevice barcode = device(service, 18);
        assertEquals(77, barcode.getType());
        assertEquals(3, barcode.getIndex());

        assertEquals(0x102, device(service, 19).getIndex());
    }

    @Test
    public void eachDeviceFallsBackWhenItsRemoteCallFails() {
        // Puts DEAD in place of the six device binders before connecting, so each wrapper is built
        // over it. The expected values below are what each wrapper gives when its remote call
        // fails.
        for (int type : new int[]{0, 2, 3, 16, 18, 19}) terminal.devices.put(type, DEAD);
        PosDeviceService service = connect();

        PosDevice reader = device(service, 0);
        assertEquals(0, reader.getType());
        assertEquals(-1, reader.getIndex());

        PrinterDeviceImpl printer = (PrinterDeviceImpl) device(service, 2);
        assertEquals(-1, printer.getStatus());
        assertEquals(-1, printer.getIndex());
        assertEquals(-1, printer.printData(null));
        assertEquals(-1, printer.getType());

        PosDevice slots = device(service, 3);
        assertEquals(0, slots.getType());
        // The slot manager gives the same 0 and 1 as when its remote device answered.
        assertEquals(1, slots.getIndex());

        // The port and barcode wrappers both give -1 from both getters.
        for (int type : new int[]{16, 18}) {
            assertEquals(-1, device(service, type).getType());
            assertEquals(-1, device(service, type).getIndex());
        }
        assertEquals(-1, device(service, 19).getIndex());
    }
}
