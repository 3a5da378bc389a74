/*
 * Builds a StatusDialog on a Robolectric activity for a given status type, with two listeners that
 * log to clicked. The tests then check the message text, that confirm and ignore each run their
 * own listener and dismiss, and how the type decides the visibility of the icon, the ignore button
 * and the separator.
 */
package com.lanmedor.sdk.rahpos.rahyab.api;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lanmedor.sdk.rahpos.rahyab.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class StatusDialogTest {
    private Activity activity;
    /**
     * Each button's listener adds confirm or ignore here, so the list shows which one ran.
     */
    private final List<String> clicked = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private StatusDialog show(int statusType) {
        StatusDialog dialog = new StatusDialog(activity, "message " + statusType, v -> clicked.add("confirm"),
                statusType, v -> clicked.add("ignore"));
        dialog.show();
        return dialog;
    }

    @Test
    public void showsTheMessageAndConfirmRunsItsListenerAndDismisses() {
        StatusDialog dialog = show(0);
        assertEquals("message 0", ((TextView) dialog.findViewById(R.id.body_txt)).getText().toString());

        dialog.findViewById(R.id.dialog_confirm_button).performClick();
        assertEquals(Arrays.asList("confirm"), clicked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachTypeShowsItsIconAndIgnoreButton() {
        // type, icon visibility, ignore button visibility
        int[][] expected = {{0, View.GONE, View.GONE}, {1, View.GONE, View.VISIBLE}, {3, View.VISIBLE, View.GONE},
                {4, View.VISIBLE, View.VISIBLE}, {5, View.VISIBLE, View.VISIBLE}, {9, View.GONE, View.GONE}};
        // Types 0 and 9 show neither, 1 only the ignore button, 3 only the icon, and 4 and 5 both.
        for (int[] row : expected) {
            StatusDialog dialog = show(row[0]);
            String type = "type " + row[0];
            assertEquals(type, row[1], dialog.findViewById(R.id.status_icon).getVisibility());
            assertEquals(type, row[2], dialog.findViewById(R.id.dialog_ignore_button).getVisibility());
            // The separator is expected to follow the ignore button's visibility.
            assertEquals(type, row[2], dialog.findViewById(R.id.horizontal_separator).getVisibility());
        }
        // Types 3 and 5 are expected to colour the icon red; type 4 is not checked.
        assertEquals(Color.RED, ((TextView) show(3).findViewById(R.id.status_icon)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) show(5).findViewById(R.id.status_icon)).getCurrentTextColor());
    }

    @Test
    public void ignoreRunsItsListenerAndDismisses() {
        StatusDialog dialog = show(1);
        // Type 1 is used because it shows the ignore button.
        dialog.findViewById(R.id.dialog_ignore_button).performClick();
        assertEquals(Arrays.asList("ignore"), clicked);
        assertFalse(dialog.isShowing());
    }
}
