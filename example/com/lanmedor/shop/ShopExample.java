/*
 * A Robolectric test that runs ShopActivity's steps in order: wait for the printer, print and
 * check the last job file, pay, then close. Between steps it idles the main looper, so main-thread
 * work queued by one step runs before the next check.
 */
package com.lanmedor.shop;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lanmedor.payonepos.activities.CardPaymentActivity;
import com.pos.sdk.service.TerminalDeviceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the shop screen on the terminal's stand-ins. This class plays only the host's part: it
 * installs the stand-ins, answers for the payment app and idles the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopExample {

    @Test
    public void shop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Installed before the activity is built, so the service exists when onCreate calls
        // SDKManager.getInstance.
        TerminalDeviceService terminal = TerminalDeviceService.install(app);
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();

        shop.step("waiting for the printer");
        // At most 100 tries of 100 ms, about ten seconds; the test goes on even if no printer
        // appears.
        for (int i = 0; i < 100 && !shop.printerFound(); i++) {
            idle();
            Thread.sleep(100);
        }
        shop.showPrinterStatus();

        shop.printReceipt();
        idle();
        File receipt = terminal.printer.getLastJob();
        shop.step("receipt: " + (receipt == null ? "none" : receipt.getAbsolutePath() + ", " + receipt.length() + " bytes"));

        shop.pay();
        Intent purchase = shadowOf(app).getNextStartedActivity();
        // The intent is the one purchase launched, handed to CardPaymentActivity.answer.
        CardPaymentActivity.answer(app, purchase);
        idle();

        shop.closePrinter();
        shop.showPrinterStatus();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
