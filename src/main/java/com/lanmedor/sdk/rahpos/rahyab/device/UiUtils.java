package com.lanmedor.sdk.rahpos.rahyab.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class UiUtils {
    /**
     * Width in dots of the printer's 58 mm head.
     */
    public static final int PAPER_WIDTH = 384;

    /**
     * Lays the view out at the paper width and as tall as it needs, and draws it into a bitmap.
     */
    public static Bitmap viewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(PAPER_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void showDialog(Activity activity, final Dialog dialog,
                                  final DialogInterface.OnDismissListener listener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.setOnDismissListener(listener);
                dialog.show();
            }
        });
    }
}
