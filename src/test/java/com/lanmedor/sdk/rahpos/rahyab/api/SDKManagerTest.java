/*
 * Runs the SDK on Robolectric against a TerminalDeviceService installed for the app. start() gets
 * the SDK and keeps draining the main looper until the SDK's own thread has set its static printer
 * field; tests then print a 100-pixel black view or start a purchase. Printer behaviour is changed
 * per test by putting another binder under type 2 in terminal.devices before start(). Results are
 * read from the saved print job, the latest dialog or toast, and the callbacks that fired.
 */
package com.lanmedor.sdk.rahpos.rahyab.api;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.lanmedor.payonepos.activities.CardPaymentActivity;
import com.lanmedor.sdk.rahpos.rahyab.R;
import com.lanmedor.sdk.rahpos.rahyab.device.DeviceManager;
import com.pos.sdk.service.TerminalDeviceService;
import com.pos.sdk.service.ThermalPrinter;
import com.sdk.device.api.PosDeviceService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * SDKManager, DeviceManager and PosDeviceService are JVM-wide singletons: each test clears them and
 * starts the SDK anew against a fresh stand-in terminal.
 */
@RunWith(RobolectricTestRunner.class)
public class SDKManagerTest {
    /**
     * Opening text of each error message; tests match it with startsWith, as the shown message may
     * go on.
     */
    static final String NO_PAPER = "کاغذ پرینتر تمام شده است.";
    static final String UNKNOWN = "خطا در پرینت به دلیل نامشخص.";
    static final String NO_PRINTER = "خطا در شناسایی پرینتر.";
    /**
     * Every transaction on this binder throws DeadObjectException, so a device served as DEAD
     * fails each remote call.
     */
    public static final IBinder DEAD = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws DeadObjectException {
            throw new DeadObjectException();
        }
    };

    private Application app;
    private TerminalDeviceService terminal;
    private Activity activity;
    private SDKManager sdk;
    private final List<String> heard = new ArrayList<>();
    /**
     * Print callback; each completed print adds one printed entry to heard.
     */
    private final DataCallback printed = args -> heard.add("printed");
    /**
     * A black view 100 pixels high; the SDK decides its width, which the first test expects as
     * 384.
     */
    private final PrintableData blackBox = context -> {
        View view = new View(context);
        view.setMinimumHeight(100);
        view.setBackgroundColor(Color.BLACK);
        return view;
    };

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new terminal per test, whose printer and devices map the tests adjust.
        terminal = TerminalDeviceService.install(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Every singleton and the static payment callback are cleared so nothing from an earlier
        // test carries over.
        setStatic(SDKManager.class, "instance", null);
        setStatic(SDKManager.class, "printer", null);
        setStatic(DeviceManager.class, "instance", null);
        setStatic(PosDeviceService.class, "instance", null);
        SDKManager.CallbackReceiver.callback = null;
    }

    /** Sets a private static field, such as a singleton's instance. */
    public static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        // getDeclaredField sees only fields declared on owner itself, so name must belong to that
        // class, not a superclass.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Starts the SDK as an app does, and plays the host until its thread has found the printer. */
    private void start() throws Exception {
        sdk = SDKManager.getInstance(activity);
        Field printer = SDKManager.class.getDeclaredField("printer");
        printer.setAccessible(true);
        // At most 200 rounds of 50 ms, about 10 seconds, each running queued main-looper work
        // first.
        for (int i = 0; i < 200 && printer.get(null) == null; i++) {
            idle();
            Thread.sleep(50);
        }
        // Fails the test here if the printer lookup never finished.
        assertNotNull("printer found", printer.get(null));
    }

    private static void idle() {
        // Runs everything queued on the main looper, such as posted callbacks and dialog actions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogMessage() {
        // Null when no dialog was shown in this test, which the first test relies on.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof StatusDialog);
        return ((TextView) dialog.findViewById(R.id.body_txt)).getText().toString();
    }

    @Test
    public void printDrawsTheAppsViewOnThePrinterAndCallsBack() throws Exception {
        start();
        assertEquals(SDKManager.STATUS_OK, sdk.print(blackBox, printed));
        // Runs any queued main-looper work before the callback and the saved job are checked.
        idle();

        assertEquals(Arrays.asList("printed"), heard);
        // getLastJob is the file the printer wrote for the latest job, decoded here as an image.
        Bitmap paper = BitmapFactory.decodeStream(new FileInputStream(terminal.printer.getLastJob()));
        // the view at the paper's width, then the feed of 3 lines
        assertEquals(384, paper.getWidth());
        assertEquals(100 + 3 * ThermalPrinter.LINE_HEIGHT, paper.getHeight());
        // x 380 lies inside the 384 width; y 50 falls within the view's 100 rows and y 150 below
        // them, in the feed.
        assertEquals(Color.BLACK, paper.getPixel(380, 50));
        assertEquals(Color.WHITE, paper.getPixel(380, 150));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void printWithNoPaperShowsTheDialogAndConfirmPrintsOnceThePaperIsBack() throws Exception {
        start();
        terminal.printer.setPaper(false);
        // With paper out, print returns STATUS_NO_PAPER at once and no job is written.
        assertEquals(SDKManager.STATUS_NO_PAPER, sdk.print(blackBox, printed));
        assertTrue(dialogMessage().startsWith(NO_PAPER));
        assertNull(terminal.printer.getLastJob());

        // Paper comes back before confirm, so the retry that confirm triggers is expected to print
        // and call back once.
        terminal.printer.setPaper(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_confirm_button).performClick();
        idle();
        // Confirm also dismisses the dialog.
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("printed"), heard);
        assertNotNull(terminal.printer.getLastJob());
    }

    @Test
    public void printInAnUnknownStateShowsItsMessage() throws Exception {
        start();
        sdk.closePrinter();
        // After closePrinter the state CLOSED is returned as is, shown with the UNKNOWN text, and
        // nothing calls back.
        assertEquals(ThermalPrinter.CLOSED, sdk.print(blackBox, printed));
        assertTrue(dialogMessage().startsWith(UNKNOWN));
        assertTrue(heard.isEmpty());
    }

    @Test
    public void aJobThatFailsAtThePrinterShowsTheNoPaperMessageAndIgnoringItKeepsPrinting() throws Exception {
        // the state says ready, but the job fails at the printer
        ThermalPrinter failing = new ThermalPrinter() {
            // getState always says OK, so print passes its state check and the failure comes from
            // the job itself.
            @Override
            public int getState() {
                return SDKManager.STATUS_OK;
            }
        };
        failing.setPaper(false);
        // Replaces the printer served for type 2; it must be in place before start() looks the
        // printer up.
        terminal.devices.put(2, failing);
        start();

        sdk.print(blackBox, printed);
        idle();
        // The failed job is expected to show the NO_PAPER text once the looper runs, with no
        // callback.
        assertTrue(dialogMessage().startsWith(NO_PAPER));
        assertTrue(heard.isEmpty());

        // Ignore dismisses without a retry; with paper back, the next print goes through and calls
        // back once.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ignore_button).performClick();
        failing.setPaper(true);
        sdk.print(blackBox, printed);
        idle();
        assertEquals(Arrays.asList("printed"), heard);
    }

    @Test
    public void printBeforeThePrinterIsFoundShowsTheDialogAndConfirmPrintsOnceItIs() throws Exception {
        sdk = SDKManager.getInstance(activity);
        // Before the lookup finishes, print returns STATUS_UNKNOWN and shows the NO_PRINTER
        // dialog; confirm after start() retries it.
        assertEquals(SDKManager.STATUS_UNKNOWN, sdk.print(blackBox, printed));
        assertTrue(dialogMessage().startsWith(NO_PRINTER));

        start();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_button).performClick();
        idle();
        assertEquals(Arrays.asList("printed"), heard);
    }

    @Test
    public void withAnApplicationContextAPrintErrorIsToasted() throws Exception {
        // Created first with the Application, so the later getInstance in start() is expected to
        // keep this instance, and errors appear as a toast with no dialog.
        sdk = SDKManager.getInstance(app);
        start();
        terminal.printer.setPaper(false);
        assertEquals(SDKManager.STATUS_NO_PAPER, sdk.print(blackBox, printed));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(NO_PAPER));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withNoPrinterStatusIsMinusOneAndPrintShowsTheDialog() throws Exception {
        terminal.devices.put(2, DEAD);
        start();

        // With a dead printer binder, status comes back as -1.
        assertEquals(-1, sdk.getPrinterStatus());
        assertEquals(SDKManager.STATUS_UNKNOWN, sdk.print(blackBox, printed));
        assertTrue(dialogMessage().startsWith(NO_PRINTER));
        // Expected not to throw, even though the printer binder is dead.
        sdk.closePrinter();
    }

    @Test
    public void printerStatusFollowsThePrinterAndCloseIsSentOnce() throws Exception {
        // One-element array so the anonymous class can count into it despite Java's
        // effectively-final rule.
        final int[] closes = {0};
        terminal.devices.put(2, new ThermalPrinter() {
            @Override
            public int close() {
                closes[0]++;
                return super.close();
            }
        });
        start();

        assertEquals(SDKManager.STATUS_OK, sdk.getPrinterStatus());
        sdk.closePrinter();
        assertEquals(ThermalPrinter.CLOSED, sdk.getPrinterStatus());
        // A second closePrinter is expected to send nothing, so close runs once.
        sdk.closePrinter();
        assertEquals(1, closes[0]);
    }

    @Test
    public void purchaseStartsThePaymentAppAndItsAnswerReachesTheCallback() throws Exception {
        start();
        PaymentRecorder callback = new PaymentRecorder();
        sdk.purchase(activity, "R-7", "5000", callback);

        Intent started = shadowOf(app).getNextStartedActivity();
        // The payment app's activity is expected by explicit component, with amount, reserve
        // number and this SDK's package name as extras.
        assertEquals(new ComponentName("com.lanmedor.payonepos", "com.lanmedor.payonepos.activities.CardPaymentActivity"),
                started.getComponent());
        assertEquals("5000", started.getStringExtra("externalPurchaseAmount"));
        assertEquals("R-7", started.getStringExtra("externalInvoiceReserveNumber"));
        assertEquals("com.lanmedor.sdk.rahpos.rahyab", started.getStringExtra("externalAppPackageName"));

        Bundle terminalData = new Bundle();
        terminalData.putString("terminalNo", "T1");
        terminalData.putString("maskedPan", "6037****1234");
        // Answers as the payment app would, with only terminal number and masked PAN added;
        // reserve number R-7 and amount 5000 come from the starting intent, and every other field
        // arrives empty.
        CardPaymentActivity.succeed(app, started, terminalData);
        idle();
        assertEquals(Arrays.asList("succeed[T1, , , R-7, , , , 5000, , , 6037****1234]"), callback.heard);
    }

    @Test
    public void purchaseThatCannotStartTheAppFailsInitialization() throws Exception {
        start();
        // Makes starting an activity that no app can handle throw, so purchase is expected to
        // report initializationFailed with R-8 and an empty PAN.
        shadowOf(app).checkActivities(true);
        PaymentRecorder callback = new PaymentRecorder();
        sdk.purchase(activity, "R-8", "100", callback);
        assertEquals(Arrays.asList("initializationFailed[R-8, ]"), callback.heard);
    }

    @Test
    public void callbackReceiverHandsEachAnswerWithItsExtrasInPlace() {
        PaymentRecorder callback = new PaymentRecorder();
        SDKManager.CallbackReceiver receiver = new SDKManager.CallbackReceiver();
        String[] actions = {"onPaymentSucceed", "onPaymentInitializationFailed", "onPaymentFailed",
                "onPaymentCancelled", "onPaymentUnknown"};

        // Sent while callback is null, so it is expected to be dropped without an error.
        receiver.onReceive(app, answer(actions[0]));
        SDKManager.CallbackReceiver.callback = callback;
        for (String action : actions) receiver.onReceive(app, answer(action));

        // Four entries, not five: onPaymentUnknown is expected to produce nothing, and failed puts
        // errorCode 5 and description E ahead of the shared fields.
        assertEquals(Arrays.asList(
                "succeed[T, M, P, R, TR, RRN, REF, A, D, TM, PAN]",
                "initializationFailed[R, PAN]",
                "failed[5, E, T, M, P, R, TR, RRN, REF, A, D, TM, PAN]",
                "cancelled[R, PAN]"), callback.heard);
    }

    private static Intent answer(String action) {
        // Action is the SDK's package name, a dot, then the callback name.
        Intent intent = new Intent("com.lanmedor.sdk.rahpos.rahyab." + action);
        // Each extra has a distinct short value, so the recorded lists show which extra fed which
        // parameter.
        String[][] extras = {{"terminalNo", "T"}, {"merchantId", "M"}, {"posSerial", "P"}, {"ref", "REF"},
                {"maskedPan", "PAN"}, {"txnDate", "D"}, {"txnTime", "TM"}, {"reserveNumber", "R"},
                {"traceNumber", "TR"}, {"rrn", "RRN"}, {"amount", "A"}, {"errorDescription", "E"}};
        for (String[] extra : extras) intent.putExtra(extra[0], extra[1]);
        return intent.putExtra("errorCode", 5);
    }

    /**
     * Logs each callback as its kind followed by its arguments in parameter order.
     */
    static class PaymentRecorder implements PaymentCallback {
        final List<String> heard = new ArrayList<>();

        public void onPaymentSucceed(String terminalNumber, String merchantId, String posSerialNumber,
                                     String reserveNumber, String trackingNumber, String refNumber, String rrn,
                                     String finalPrice, String date, String time, String maskedCardNumber) {
            heard.add("succeed" + Arrays.asList(terminalNumber, merchantId, posSerialNumber, reserveNumber,
                    trackingNumber, refNumber, rrn, finalPrice, date, time, maskedCardNumber));
        }

        public void onPaymentInitializationFailed(String reserveNumber, String maskedCardNumber) {
            heard.add("initializationFailed" + Arrays.asList(reserveNumber, maskedCardNumber));
        }

        public void onPaymentFailed(int errorCode, String errorDescription, String terminalNumber,
                                    String merchantId, String posSerialNumber, String reserveNumber,
                                    String trackingNumber, String refNumber, String rrn, String finalPrice,
                                    String date, String time, String maskedCardNumber) {
            heard.add("failed" + Arrays.asList(String.valueOf(errorCode), errorDescription, terminalNumber,
                    merchantId, posSerialNumber, reserveNumber, trackingNumber, refNumber, rrn, finalPrice,
                    date, time, maskedCardNumber));
        }

        public void onPaymentCancelled(String reserveNumber, String maskedCardNumber) {
            heard.add("cancelled" + Arrays.asList(reserveNumber, maskedCardNumber));
        }
    }
}
