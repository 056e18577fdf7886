package com.cynenia.clientservice.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cynenia.clientservice.R;

/**
 * The bottom sheet of a car in the parking list: 2 = unbind the car; cancel (0) only closes it.
 * The caller builds it and sets its listener, so it shows itself when built.
 */
public class SelectDialog extends Dialog implements View.OnClickListener {

    private OnItemClickListener onItemClickListener;

    public SelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_select_car);
        findViewById(R.id.tv_select_unbind).setOnClickListener(this);
        findViewById(R.id.tv_select_cancel).setOnClickListener(this);
        Window window = getWindow();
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
        dismiss();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v.getId() == R.id.tv_select_unbind ? 2 : 0);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }
}
