/*
 * Runs one process-wide manager that waits on a background thread for a printer, prints receipts
 * as bitmaps, and starts an external card-payment activity whose results come back as broadcasts.
 * getInstance creates the manager and starts run, which polls DeviceManager every 200 ms until it
 * reports a connection and then stores the printer in a static field; print and closePrinter act
 * only after that. print reads the printer's index as a status and either hands the data to
 * printIfReady, which renders it to a bitmap and tracks the outstanding job in pendingJobs, or
 * sends a fixed message to a dialog callback that offers a retry. purchase stores the caller's
 * PaymentCallback in CallbackReceiver, whose onReceive picks the callback method from the
 * broadcast action.
 */
package com.lanmedor.sdk.rahpos.rahyab.api;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.a.b.a.printer.PrinterListener;
import com.pos.sdk.device.printer.PrinterDevice;
import com.lanmedor.sdk.rahpos.rahyab.R;
import com.lanmedor.sdk.rahpos.rahyab.device.UiUtils;
import com.lanmedor.sdk.rahpos.rahyab.device.DeviceManager;

import java.util.Objects;

public class SDKManager extends Thread {

    /**
     * Last status read by print; it starts at -9999, which matches none of the STATUS_ constants
     * until print first runs, and printBitmap prints only while it equals STATUS_OK.
     */
    public static int mPrintStatus = -9999;
    /**
     * Codes compared with printer.getIndex(); print also returns STATUS_UNKNOWN when no printer is
     * usable, and printIfReady sets STATUS_BUSY when a job is still outstanding.
     */
    public final static int STATUS_UNKNOWN = -1;
    public final static int STATUS_NO_PAPER = 0;
    public final static int STATUS_OK = 1;
    public final static int STATUS_HARDERR = 2;
    public final static int STATUS_OVERHEAT = 3;
    public final static int STATUS_LOWVOL = 4;
    public final static int STATUS_PAPERJAM = 5;
    public final static int STATUS_BUSY = 6;
    public final static int STATUS_LIFTHEAD = 7;
    public final static int STATUS_CUTPOSITIONERR = 8;
    public final static int STATUS_LOWTEMP = 9;

    /**
     * Both are static and filled by run on the background thread; printer stays null until the
     * device manager reports a connection.
     */
    private static DeviceManager deviceManager;
    private static PrinterDevice printer;

    /**
     * Prefix of the broadcast actions matched in CallbackReceiver, and the package name passed to
     * the payment activity.
     */
    private static String basePackage = "com.lanmedor.sdk.rahpos.rahyab";

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully built
     * instance.
     */
    private volatile static SDKManager instance = null;
    protected Context context;
    /**
     * Data of the job in flight; the print-status callback hands it to the error callback so the
     * retry prints the same data.
     */
    private PrintableData pendingData;
    /**
     * Outstanding print jobs; printIfReady starts a job only when this is zero or less, the
     * completion callback decrements it and the retry button resets it to 0.
     */
    private int pendingJobs = 0;
    /**
     * Bound to the main looper, so the printer's status callbacks touch pendingJobs and the
     * caller's callbacks on the UI thread.
     */
    private Handler uiHandler;

    private SDKManager(Context context) {
        this.uiHandler = new Handler(Looper.getMainLooper());
        this.context = context;
    }

    /**
     * Issues printData(null), printBitmap, notifySlot(3, 0) and then printData with a listener, in
     * that order; the listener's status later decides between success and error.
     */
    private void printBitmap(Bitmap bitmap, final DataCallback errorCallback, final DataCallback successCallback) {
        if (mPrintStatus == STATUS_OK) {
            printer.printData(null);
            printer.printBitmap(bitmap);
            printer.notifySlot(3, 0);

            printer.printData(new PrinterListener.PrinterListenerStub() {
                @Override
                public void onStatusChanged(final int status) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main thread for every status the printer reports: a
                            // non-negative status calls successCallback when one is given, and a
                            // negative one passes pendingData and a fixed message to
                            // errorCallback, which in print opens the retry dialog.
                            pendingJobs--;
                            if (status >= 0) {
                                if (successCallback != null) {
                                    successCallback.onDataInserted();
                                }
                            } else {
                                errorCallback.onDataInserted(pendingData, "کاغذ پرینتر تمام شده است. لطفا آن را چک نمایید و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                            }
                        }
                    });
                }
            });
        } else {
            Toast.makeText(context, context.getString(R.string.msg_printer_print_error),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Prints only when no job is outstanding; otherwise it sets STATUS_BUSY, which print returns,
     * and this data is not printed.
     */
    private void printIfReady(PrintableData data, DataCallback errorCallback, DataCallback successCallback) {
        // An index of 0 equals STATUS_NO_PAPER, so a toast is shown and nothing is started or
        // counted.
        if (printer.getIndex() == 0) {
            Toast.makeText(context, context.getString(R.string.msg_printer_lake_paper), Toast.LENGTH_SHORT).show();
            return;
        }
        if (pendingJobs <= 0) {
            // Saved before printing so a failure reported later can return the same data for a
            // retry.
            pendingData = data;
            // The data is turned into a view and then a bitmap on the calling thread before
            // anything is sent to the printer.
            printBitmap(UiUtils.viewToBitmap(data.toView(context)), errorCallback, successCallback);
            // The completion callback is posted to the main handler, so when print runs on the
            // main thread the decrement can only happen after this assignment.
            pendingJobs = 1;
        } else {
            mPrintStatus = STATUS_BUSY;
        }
    }

    /**
     * The first caller's context is kept for the life of the process and the background thread is
     * started once; contexts passed on later calls are ignored.
     */
    public static SDKManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SDKManager.class) {
                if (instance == null) {
                    instance = new SDKManager(context);
                    // run executes on the new thread, so printer can still be null right after
                    // this returns, and print then takes its not-connected branch.
                    instance.start();
                }
            }
        }

        return instance;
    }

    public void closePrinter() {
        // getType is called only when a printer exists and its index is not 242; its return value
        // is ignored.
        if (printer != null && printer.getIndex() != 242) {
            printer.getType();
        }
    }

    /**
     * @return Printer status
     * -1 printer is not connected
     * 0 no paper
     * 1 ready
     * 2 hard error
     * 3 to high temperature
     * 4 lov voltage
     * 5 paper jam
     */
    public int getPrinterStatus() {
        if (printer != null) {
            // A negative getStatus is reported as -1; otherwise the index is returned, so a
            // connected printer with index 0 yields 0, the no-paper code.
            if (printer.getStatus() >= 0) {
                return printer.getIndex();
            }
        }
        return -1;
    }

    /**
     * @param data     => Data to print
     * @param callback => @see DataCallback
     * @return Printer status
     * -1 printer is not connected
     * 0 no paper
     * 1 ready
     * 2 hard error
     * 3 to high temperature
     * 4 lov voltage
     * 5 paper jam
     * 6 busy with the previous receipt, this one is not printed
     */
    public int print(final PrintableData data, final DataCallback callback) {
        // Shared failure route: it expects args[0] to be the PrintableData and args[1] the
        // message, and shows a StatusDialog whose confirm button calls print again with the same
        // data and callback.
        DataCallback dialogCallback = new DataCallback() {
            @Override
            public void onDataInserted(Object... args) {
                final PrintableData data = (PrintableData) args[0];
                String errorMsg = (String) args[1];

                StatusDialog dlg = new StatusDialog(context, errorMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cleared so the retried call's printIfReady is not blocked by the count
                        // left by the failed job.
                        pendingJobs = 0;
                        print(data, callback);
                    }
                }, 0, null);

                // The dialog needs a live Activity; with any other context, or a finishing or
                // destroyed activity, the message is shown as a long toast and no retry is
                // offered.
                if (context instanceof Activity && !((Activity) context).isFinishing()
                        && !((Activity) context).isDestroyed()) {
                    UiUtils.showDialog((Activity) context, dlg, null);
                } else {
                    Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show();
                }
            }
        };

        // No printer yet, or a negative getStatus, is treated as not connected.
        if (printer != null && printer.getStatus() >= 0) {
            // Index 0 shows the retry dialog, 1 tries to print, and any other value shows a
            // different message; for example index 5 shows that message and print returns 5.
            mPrintStatus = printer.getIndex();
            if (mPrintStatus == STATUS_NO_PAPER)
                dialogCallback.onDataInserted(data,
                        "کاغذ پرینتر تمام شده است. لطفا آن را چک نمایید و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
            else if (mPrintStatus == STATUS_OK)
                printIfReady(data, dialogCallback, callback);
            else
                dialogCallback.onDataInserted(data,
                        "خطا در پرینت به دلیل نامشخص. لطفا آن را چک نمایید و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
        } else {
            dialogCallback.onDataInserted(data,
                    "خطا در شناسایی پرینتر. لطفا اتصال پرینتر را چک نمایید و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
            // Set after the callback runs, so this branch always returns -1.
            mPrintStatus = STATUS_UNKNOWN;
        }
        // Returns the index read above, STATUS_UNKNOWN, or STATUS_BUSY when printIfReady found a
        // job outstanding.
        return mPrintStatus;
    }

    /**
     * @param context         => Shopping context
     * @param reserveNumber   => Shopping parameter to identify it
     * @param finalPrice      => Total price to need to pay
     * @param paymentCallback => @see PaymentCallback
     */
    public void purchase(Context context, String reserveNumber, String finalPrice, PaymentCallback paymentCallback) {
        // Stored in a static field, so a later purchase replaces it and only the latest callback
        // receives results.
        CallbackReceiver.callback = paymentCallback;

        Intent i = new Intent();
        // Targets an explicit activity in a separate package; the amount and reserve number go as
        // string extras, together with this SDK's package name.
        String className = "com.lanmedor.payonepos" + ".activities.CardPaymentActivity";
        i.setComponent(new ComponentName("com.lanmedor.payonepos", className));
        i.putExtra("externalPurchaseAmount", finalPrice);
        i.putExtra("externalInvoiceReserveNumber", reserveNumber);
        i.putExtra("externalAppPackageName", basePackage);
        // If the activity cannot be started, for example because that app is not installed, the
        // failure callback gets the reserve number and an empty card number.
        try {
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            paymentCallback.onPaymentInitializationFailed(reserveNumber, "");
        }
    }

    /**
     * Polls every 200 ms until the device manager reports a connection, stores the device once,
     * and then ends the thread; DeviceManager.getInstance itself blocks for about one second the
     * first time.
     */
    @Override
    public void run() {
        super.run();
        deviceManager = DeviceManager.getInstance(this.context);
        while (true) {
            if (deviceManager.isConnected()) {
                printer = deviceManager.getDevice();
                break;
            }

            try {
                // An interrupt is only logged; the loop keeps polling.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Handles the payment activity's result broadcast: it reads each extra with an empty-string
     * default (0 for errorCode) and calls the callback method matching the action; other actions,
     * or a broadcast with no stored callback, are ignored.
     */
    public static class CallbackReceiver extends BroadcastReceiver {
        /**
         * Static so the receiver instance the system creates can reach the callback that purchase
         * stored.
         */
        protected static PaymentCallback callback;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (callback != null) {

                String terminalNumber = "";
                if (intent.hasExtra("terminalNo")) terminalNumber = intent.getExtras().getString("terminalNo", "");

                String merchantId = "";
                if (intent.hasExtra("merchantId")) merchantId = intent.getExtras().getString("merchantId", "");

                String posSerialNumber = "";
                if (intent.hasExtra("posSerial")) posSerialNumber = intent.getExtras().getString("posSerial", "");

                // The "ref" extra goes into rrn and the "rrn" extra into refNumber; both are
                // passed to the callbacks in that order.
                String rrn = "";
                if (intent.hasExtra("ref")) rrn = intent.getExtras().getString("ref", "");

                String maskedCardNumber = "";
                if (intent.hasExtra("maskedPan")) maskedCardNumber = intent.getExtras().getString("maskedPan", "");

                String date = "";
                if (intent.hasExtra("txnDate")) date = intent.getExtras().getString("txnDate", "");

                String time = "";
                if (intent.hasExtra("txnTime")) time = intent.getExtras().getString("txnTime", "");

                String reserveNumber = "";
                if (intent.hasExtra("reserveNumber"))
                    reserveNumber = intent.getExtras().getString("reserveNumber", "");

                String trackingNumber = "";
                if (intent.hasExtra("traceNumber"))
                    trackingNumber = intent.getExtras().getString("traceNumber", "");

                String refNumber = "";
                if (intent.hasExtra("rrn")) refNumber = intent.getExtras().getString("rrn", "");

                String finalPrice = "";
                if (intent.hasExtra("amount")) finalPrice = intent.getExtras().getString("amount", "");

                int errorCode = 0;
                if (intent.hasExtra("errorCode"))
                    errorCode = intent.getExtras().getInt("errorCode", 0);

                String errorDescription = "";
                if (intent.hasExtra("errorDescription"))
                    errorDescription = intent.getExtras().getString("errorDescription", "");

                // Each action is basePackage plus a suffix such as ".onPaymentSucceed";
                // Objects.equals lets a null action match none of them.
                if (Objects.equals(intent.getAction(), basePackage + ".onPaymentSucceed"))
                    callback.onPaymentSucceed(terminalNumber, merchantId, posSerialNumber,
                            reserveNumber, trackingNumber, refNumber, rrn, finalPrice, date,
                            time, maskedCardNumber);
                else if (Objects.equals(intent.getAction(), basePackage + ".onPaymentInitializationFailed"))
                    callback.onPaymentInitializationFailed(reserveNumber, maskedCardNumber);
                else if (Objects.equals(intent.getAction(), basePackage + ".onPaymentFailed"))
                    callback.onPaymentFailed(errorCode, errorDescription, terminalNumber, merchantId, posSerialNumber,
                            reserveNumber, trackingNumber, refNumber, rrn, finalPrice, date,
                            time, maskedCardNumber);
                else if (Objects.equals(intent.getAction(), basePackage + ".onPaymentCancelled"))
                    callback.onPaymentCancelled(reserveNumber, maskedCardNumber);
            }
        }
    }
}
