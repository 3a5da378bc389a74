/*
 * Dialog showing a message and a confirm button that cannot be closed with the back key or by
 * touching outside; each button runs its optional listener and then dismisses. statusType chooses
 * extra visuals: 3 shows a red status icon, 4 an icon plus the ignore button, 5 a red icon plus
 * the ignore button, 1 only the ignore button, and any other value changes nothing. SDKManager
 * passes 0, which takes the default branch.
 */
package com.lanmedor.sdk.rahpos.rahyab.api;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lanmedor.sdk.rahpos.rahyab.R;

public class StatusDialog extends Dialog {
    private String message;
    private int statusType;
    private View.OnClickListener confirmListener;

    private Context context;
    private View.OnClickListener ignoreListener;

    public StatusDialog(Context context, String msg, View.OnClickListener confirmListener, int statusType,
                        View.OnClickListener ignoreListener) {
        super(context);
        this.context = context;
        message = msg;
        this.confirmListener = confirmListener;
        this.ignoreListener = ignoreListener;
        this.statusType = statusType;
    }

    /**
     * Left empty so the back key does not close the dialog; with setCanceledOnTouchOutside(false),
     * the buttons are the only way out.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_announce);
        setCanceledOnTouchOutside(false);

        View horizontalSeparator = findViewById(R.id.horizontal_separator);
        TextView messageText = findViewById(R.id.body_txt);
        messageText.setText(message);

        Button ignoreButton = findViewById(R.id.dialog_ignore_button);
        ignoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ignoreListener != null) ignoreListener.onClick(view);
                StatusDialog.this.dismiss();
            }
        });

        Button confirmButton = findViewById(R.id.dialog_confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so SDKManager's retry calls print while this
                // dialog is still showing.
                if (confirmListener != null) confirmListener.onClick(view);
                StatusDialog.this.dismiss();
            }
        });

        TextView statusIcon = findViewById(R.id.status_icon);
        switch (statusType) {
            case 1:
                break;
            // Case 3 returns early, leaving the ignore button and separator as the layout defines
            // them.
            case 3:
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setTextColor(Color.RED);
                return;
            case 4:
                statusIcon.setVisibility(View.VISIBLE);
                break;
            case 5:
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setTextColor(Color.RED);
                break;
            default:
                return;
        }
        // Types 1, 4 and 5 also show the ignore button
        ignoreButton.setVisibility(View.VISIBLE);
        horizontalSeparator.setVisibility(View.VISIBLE);
    }
}
