/*
 * Shows a title, either a message or an input field, and two buttons labelled from the
 * constructor. The views are looked up and filled in onCreate, which runs when the dialog is first
 * created or shown. The buttons do not close the dialog themselves, so the ClickListenerInterface
 * must dismiss it if needed. The listener is read at click time, so setClicklistener may come
 * before or after show().
 */
package com.cynenia.clientservice.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.cynenia.clientservice.R;

/**
 * A two-button dialog. Type 0 shows a message; type 1 shows an input field instead (the message
 * is its hint) and hands its text to doRight.
 */
public class UIAlertView extends Dialog {
    /**
     * These values are held until onCreate, since the views do not exist before then.
     */
    private final String title;
    private final String message;
    private final String buttonLeftText;
    private final String buttonRightText;
    private final int type;
    private ClickListenerInterface clickListenerInterface;
    /**
     * Set only in onCreate; the right button reads it for type 1.
     */
    private EditText etInput;

    public interface ClickListenerInterface {
        void doLeft();

        /** text is what was typed for type 1, the message for type 0. */
        void doRight(String text);
    }

    public UIAlertView(Context context, String title, String message, String buttonLeftText,
                       String buttonRightText, int type) {
        super(context);
        this.title = title;
        this.message = message;
        this.buttonLeftText = buttonLeftText;
        this.buttonRightText = buttonRightText;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features have to be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ui_alert_oldhelpers);
        ((TextView) findViewById(R.id.tv_alert_title)).setText(title);
        TextView tvMessage = (TextView) findViewById(R.id.tv_alert_message);
        etInput = (EditText) findViewById(R.id.et_alert_input);
        // Any type other than 1 is treated like 0.
        if (type == 1) {
            tvMessage.setVisibility(View.GONE);
            etInput.setVisibility(View.VISIBLE);
            etInput.setHint(message);
        } else {
            tvMessage.setText(message);
            etInput.setVisibility(View.GONE);
        }
        TextView left = (TextView) findViewById(R.id.tv_alert_left);
        TextView right = (TextView) findViewById(R.id.tv_alert_right);
        left.setText(buttonLeftText);
        right.setText(buttonRightText);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doLeft();
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    // The typed text is trimmed, so spaces alone give an empty string; type 0
                    // passes the constructor's message unchanged.
                    clickListenerInterface.doRight(type == 1 ? etInput.getText().toString().trim() : message);
                }
            }
        });
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
