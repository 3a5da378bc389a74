package com.lanmedor.sdk.rahpos.rahyab.api;

import android.content.Context;
import android.view.View;

/**
 * What the app prints: SDKManager.print draws the view it returns into the receipt bitmap.
 */
public interface PrintableData {
    View toView(Context context);
}
