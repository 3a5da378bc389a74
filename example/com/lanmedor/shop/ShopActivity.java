/*
 * The SDKManager fetched in onCreate serves every later step, and step writes each result to the
 * on-screen TextView and to standard output, so onCreate must run first. Printing gives the SDK a
 * PrintableData that builds the receipt view on demand. Payment passes a fixed reserve number and
 * the total to purchase, and each of the four PaymentCallback outcomes logs one line.
 */
package com.lanmedor.shop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmedor.sdk.rahpos.rahyab.api.DataCallback;
import com.lanmedor.sdk.rahpos.rahyab.api.PaymentCallback;
import com.lanmedor.sdk.rahpos.rahyab.api.PrintableData;
import com.lanmedor.sdk.rahpos.rahyab.api.SDKManager;

/**
 * A shop screen, as an app on the terminal writes it: it prints a receipt, shows the printer's
 * status, takes a card payment and closes the printer, logging each step on screen.
 */
public class ShopActivity extends Activity {
    /**
     * Each row pairs a description with a preformatted price shown on one line. The rows are never
     * summed, so TOTAL has to be kept in step by hand: 90,000 + 35,000 = 125,000.
     */
    private static final String[][] ITEMS = {{"Tea 2 x 45,000", "90,000"}, {"Cake 1 x 35,000", "35,000"}};
    /**
     * Sent to purchase as the amount and printed on the total line, without the group separators
     * the item prices use.
     */
    private static final String TOTAL = "125000";

    private SDKManager sdk;
    private TextView log;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log = new TextView(this);
        setContentView(log);
        sdk = SDKManager.getInstance(this);
    }

    void step(String text) {
        log.append(text + "\n");
        System.out.println(text);
    }

    /**
     * Only -1 counts as no printer; any other status, an error status included, reports a printer
     * found.
     */
    boolean printerFound() {
        return sdk.getPrinterStatus() != -1;
    }

    void printReceipt() {
        sdk.print(new PrintableData() {
            @Override
            public View toView(Context context) {
                LinearLayout receipt = new LinearLayout(context);
                receipt.setOrientation(LinearLayout.VERTICAL);
                // Each row becomes one size-22 line with four spaces between text and price, such
                // as "Tea 2 x 45,000    90,000".
                for (String[] item : ITEMS) receipt.addView(line(context, item[0] + "    " + item[1], 22));
                // The total line is larger, size 28, and reads "Total: 125000".
                receipt.addView(line(context, "Total: " + TOTAL, 28));
                return receipt;
            }
        }, new DataCallback() {
            @Override
            public void onDataInserted(Object... args) {
                step("receipt printed");
            }
        });
    }

    private static TextView line(Context context, String text, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(Color.BLACK);
        return view;
    }

    void showPrinterStatus() {
        step("printer status: " + sdk.getPrinterStatus());
    }

    void pay() {
        step("purchase of " + TOTAL + " started");
        // Each callback below logs the reserveNumber it receives, not this "R-1001" literal.
        sdk.purchase(this, "R-1001", TOTAL, new PaymentCallback() {
            public void onPaymentSucceed(String terminalNumber, String merchantId, String posSerialNumber,
                                         String reserveNumber, String trackingNumber, String refNumber, String rrn,
                                         String finalPrice, String date, String time, String maskedCardNumber) {
                // Of the eleven fields, only the price, reserve number and masked card are logged.
                step("paid " + finalPrice + " for " + reserveNumber + ", card " + maskedCardNumber);
            }

            public void onPaymentInitializationFailed(String reserveNumber, String maskedCardNumber) {
                step("payment app could not start for " + reserveNumber);
            }

            public void onPaymentFailed(int errorCode, String errorDescription, String terminalNumber,
                                        String merchantId, String posSerialNumber, String reserveNumber,
                                        String trackingNumber, String refNumber, String rrn, String finalPrice,
                                        String date, String time, String maskedCardNumber) {
                step("payment failed for " + reserveNumber + ": " + errorCode + " " + errorDescription);
            }

            public void onPaymentCancelled(String reserveNumber, String maskedCardNumber) {
                step("payment cancelled for " + reserveNumber);
            }
        });
    }

    void closePrinter() {
        sdk.closePrinter();
        step("printer closed");
    }
}
