// Stand-in for Android-PickerView's (com.bigkoo.pickerview) date/time picker: a bottom dialog with
// one number picker per shown field; 确定 (or returnData()) hands the date to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Dialog dialog;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private View clickView;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels,
                          Calendar date, Calendar start, Calendar end, int layoutRes, CustomListener customListener) {
        this.listener = listener;
        this.start = start;
        this.end = end;
        Calendar initial = Calendar.getInstance();
        if (date != null) {
            initial.setTimeInMillis(date.getTimeInMillis());
        }
        clamp(initial);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
            customListener.customLayout(custom);
        } else {
            root.addView(buttonBar(context));
        }
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            pickers[i] = picker;
            if (!type[i]) {
                continue;
            }
            wheels.addView(picker);
            TextView label = new TextView(context);
            label.setText(labels[i]);
            wheels.addView(label);
        }
        root.addView(wheels);

        pickers[0].setMinValue(start != null ? start.get(Calendar.YEAR) : 1900);
        pickers[0].setMaxValue(end != null ? end.get(Calendar.YEAR) : 2100);
        pickers[1].setMinValue(1);
        pickers[1].setMaxValue(12);
        pickers[2].setMinValue(1);
        pickers[3].setMaxValue(23);
        pickers[4].setMaxValue(59);
        pickers[5].setMaxValue(59);
        NumberPicker.OnValueChangeListener monthChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        pickers[0].setOnValueChangedListener(monthChange);
        pickers[1].setOnValueChangedListener(monthChange);
        pickers[0].setValue(initial.get(Calendar.YEAR));
        pickers[1].setValue(initial.get(Calendar.MONTH) + 1);
        updateDays();
        for (int i = 2; i < FIELDS.length; i++) {
            pickers[i].setValue(initial.get(FIELDS[i]));
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View buttonBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(30, 30, 30, 30);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setPadding(30, 30, 30, 30);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        return bar;
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        pickers[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void clamp(Calendar calendar) {
        if (start != null && calendar.before(start)) {
            calendar.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && calendar.after(end)) {
            calendar.setTimeInMillis(end.getTimeInMillis());
        }
    }

    public void show() {
        dialog.show();
    }

    /** v is handed back to OnTimeSelectListener with the chosen date. */
    public void show(View v) {
        clickView = v;
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the shown date, kept within the range, to the listener. */
    public void returnData() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(pickers[0].getValue(), pickers[1].getValue() - 1, pickers[2].getValue(),
                pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        // Only the year wheel is bounded by start and end in this stub, so a month, day or time
        // outside the range can be picked and is pulled back to start or end here;
        // Android-PickerView limits each wheel at the range's first and last year instead.
        clamp(chosen);
        Date date = chosen.getTime();
        listener.onTimeSelect(date, clickView);
    }
}
