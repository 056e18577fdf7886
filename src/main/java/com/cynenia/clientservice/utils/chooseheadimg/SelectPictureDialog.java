/*
 * Lays out dialog_select_picture, pins the window to the bottom at full width and calls show from
 * the constructor, so the listener is attached only after the dialog is already on screen. Every
 * tap first dismisses the dialog and then maps the tapped view to a position for the listener.
 */
package com.cynenia.clientservice.utils.chooseheadimg;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cynenia.clientservice.R;

/**
 * The bottom sheet for getting a picture: 1 = take a photo, 2 = choose from the album; cancel
 * only closes it. Every caller builds it and sets its listener, so it shows itself when built.
 */
public class SelectPictureDialog extends Dialog implements View.OnClickListener {

    private OnItemClickListener onItemClickListener;

    public SelectPictureDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_select_picture);
        findViewById(R.id.tv_take_photo).setOnClickListener(this);
        findViewById(R.id.tv_choose_album).setOnClickListener(this);
        findViewById(R.id.tv_select_cancel).setOnClickListener(this);
        Window window = getWindow();
        // Without a window the dialog keeps the placement and width its theme gives it.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        show();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes before the id check, so cancel, any other id, and a missing listener
        // all close the dialog without a callback.
        dismiss();
        int position;
        if (v.getId() == R.id.tv_take_photo) {
            position = 1;
        } else if (v.getId() == R.id.tv_choose_album) {
            position = 2;
        } else {
            return;
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
