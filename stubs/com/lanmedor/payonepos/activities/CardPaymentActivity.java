/*
 * STAND-IN, not the payment app: a plain stand-in for the card payment app's CardPaymentActivity,
 * which SDKManager.purchase starts. Given the Intent that purchase started, it answers with the
 * broadcast the payment app sends back to the calling app's package. Like any billing stand-in it
 * answers unpaid (onPaymentCancelled); only a test's own call to succeed or fail makes it answer
 * otherwise, with the terminal data that test gives.
 */
package com.lanmedor.payonepos.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class CardPaymentActivity {

    /** Answers the purchase as unpaid: the customer cancelled. */
    public static void answer(Context context, Intent purchase) {
        context.sendBroadcast(reply(purchase, "onPaymentCancelled", new Bundle()));
    }

    /** For a test only: answers the purchase as paid, with the terminal data in terminal. */
    public static void succeed(Context context, Intent purchase, Bundle terminal) {
        context.sendBroadcast(reply(purchase, "onPaymentSucceed", terminal));
    }

    /** For a test only: answers the purchase as declined. */
    public static void fail(Context context, Intent purchase, int errorCode, String errorDescription,
                            Bundle terminal) {
        Intent reply = reply(purchase, "onPaymentFailed", terminal);
        reply.putExtra("errorCode", errorCode);
        reply.putExtra("errorDescription", errorDescription);
        context.sendBroadcast(reply);
    }

    private static Intent reply(Intent purchase, String result, Bundle terminal) {
        String caller = purchase.getStringExtra("externalAppPackageName");
        Intent reply = new Intent(caller + "." + result).setPackage(caller);
        reply.putExtras(terminal);
        reply.putExtra("reserveNumber", purchase.getStringExtra("externalInvoiceReserveNumber"));
        reply.putExtra("amount", purchase.getStringExtra("externalPurchaseAmount"));
        return reply;
    }
}
