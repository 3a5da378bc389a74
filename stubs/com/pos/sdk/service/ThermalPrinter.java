/*
 * STAND-IN, not the terminal's software: a plain stand-in for the terminal's thermal printer,
 * served by TerminalDeviceService as type 2. Paper is in at first; setPaper takes it out or puts it
 * back. A print job is what arrives between printData calls: the bitmaps, and notifySlot(code, _)
 * as a feed of code blank lines. printData(listener) draws the job top to bottom on white paper of
 * the head's width, writes it as a PNG under target/printed/ and tells the listener 0; with no
 * paper, or once closed, it prints nothing and tells it -1.
 */
package com.pos.sdk.service;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.RemoteException;

import com.a.b.a.printer.IPrinter;
import com.a.b.a.printer.PrinterListener;
import com.lanmedor.sdk.rahpos.rahyab.api.SDKManager;
import com.lanmedor.sdk.rahpos.rahyab.device.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ThermalPrinter extends IPrinter.Stub {
    public static final int CLOSED = 242;
    public static final int LINE_HEIGHT = 24;
    public static final File OUTPUT_DIR = new File("target/printed");

    private boolean paper = true;
    private boolean closed = false;
    private int jobs = 0;
    private final List<Bitmap> job = new ArrayList<>();
    private File lastJob;

    public void setPaper(boolean in) {
        paper = in;
    }

    /** The PNG of the last job printed, or null. */
    public File getLastJob() {
        return lastJob;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public int getState() {
        if (closed) return CLOSED;
        return paper ? SDKManager.STATUS_OK : SDKManager.STATUS_NO_PAPER;
    }

    @Override
    public int printBitmap(Bitmap bitmap) {
        if (bitmap == null) return -1;
        job.add(bitmap);
        return 0;
    }

    @Override
    public int notifySlot(int code, int handle) {
        if (code > 0) {
            job.add(Bitmap.createBitmap(UiUtils.PAPER_WIDTH, code * LINE_HEIGHT, Bitmap.Config.ARGB_8888));
        }
        return 0;
    }

    @Override
    public int close() {
        closed = true;
        job.clear();
        return 0;
    }

    @Override
    public int printData(PrinterListener listener) throws RemoteException {
        if (listener == null) {
            job.clear();
            return 0;
        }
        int result = (closed || !paper || job.isEmpty()) ? -1 : print();
        job.clear();
        listener.onStatusChanged(result);
        return result;
    }

    private int print() {
        int height = 0;
        for (Bitmap part : job) height += part.getHeight();
        Bitmap paperRoll = Bitmap.createBitmap(UiUtils.PAPER_WIDTH, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(paperRoll);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap part : job) {
            canvas.drawBitmap(part, 0, top, null);
            top += part.getHeight();
        }
        OUTPUT_DIR.mkdirs();
        File file = new File(OUTPUT_DIR, "receipt-" + (++jobs) + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            paperRoll.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return -1;
        }
        lastJob = file;
        return 0;
    }
}
