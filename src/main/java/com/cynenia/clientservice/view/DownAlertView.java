/*
 * Shows an update prompt as a title-less Dialog whose texts and buttons come from a layout. The
 * constructor only stores the title and button labels; onCreate inflates the layout, looks up the
 * views and wires the two buttons. The public TextView and ProgressBar fields stay null until
 * onCreate runs, which Dialog does on the first show. Callers therefore set version, content,
 * state, speed and progress after showing the dialog.
 */
package com.cynenia.clientservice.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cynenia.clientservice.R;

/**
 * The app-update dialog: title, version, what is new, and a download progress bar with its
 * state and speed texts, which the caller fills in after show() (show creates the views). Left and right buttons report to the
 * ClickListenerInterface.
 */
public class DownAlertView extends Dialog {
    private final String title;
    private final String buttonLeftText;
    private final String buttonRightText;
    /**
     * May be set before or after show; each button reads it at click time.
     */
    private ClickListenerInterface clickListenerInterface;

    /**
     * Public so the caller can write update details and download progress straight into these
     * views.
     */
    public TextView tvversions;
    public TextView updataContent;
    public TextView filename;
    public TextView downspeed;
    public ProgressBar progressBar;

    public interface ClickListenerInterface {
        void doLeft();

        void doRight();
    }

    public DownAlertView(Context context, String title, String buttonLeftText, String buttonRightText) {
        super(context);
        this.title = title;
        this.buttonLeftText = buttonLeftText;
        this.buttonRightText = buttonRightText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as window features cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_down_alert_oldhelpers);
        ((TextView) findViewById(R.id.tv_down_title)).setText(title);
        tvversions = (TextView) findViewById(R.id.tv_down_versions);
        updataContent = (TextView) findViewById(R.id.tv_down_content);
        // Bound to the tv_down_state view, the download state text.
        filename = (TextView) findViewById(R.id.tv_down_state);
        downspeed = (TextView) findViewById(R.id.tv_down_speed);
        progressBar = (ProgressBar) findViewById(R.id.pb_down);
        TextView left = (TextView) findViewById(R.id.tv_down_left);
        TextView right = (TextView) findViewById(R.id.tv_down_right);
        left.setText(buttonLeftText);
        right.setText(buttonRightText);
        // Neither button dismisses the dialog here; a click only calls the listener.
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
                    clickListenerInterface.doRight();
                }
            }
        });
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
