// Stand-in for Android-PickerView's (com.bigkoo.pickerview) option picker: a bottom dialog with up
// to three linked number pickers; 确定 hands the chosen indexes to OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final OnOptionsSelectListener listener;
    private final int[] selected;
    private final Dialog dialog;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int titleColor, int[] selected) {
        this.listener = listener;
        this.selected = selected;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView titleView = barText(context, title == null ? "" : title);
        titleView.setTextColor(titleColor);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = barText(context, "确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The View argument is always null in this stub, which has no show(View);
                // Android-PickerView passes the view given to show(View) there.
                listener.onOptionsSelect(pickers[0].getValue(), pickers[1].getValue(), pickers[2].getValue(), null);
            }
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < pickers.length; i++) {
            pickers[i] = new NumberPicker(context);
            pickers[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(pickers[i]);
        }
        pickers[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillLevel2(0, 0);
            }
        });
        pickers[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillLevel3(0);
            }
        });
        root.addView(wheels);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setPadding(30, 30, 30, 30);
        return view;
    }

    /**
     * options2.get(i) lists the second level under first-level item i, options3.get(i).get(j) the
     * third level under that; null leaves a level out.
     */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(pickers[0], options1, selected[0]);
        fillLevel2(selected[1], selected[2]);
    }

    private void fillLevel2(int index2, int index3) {
        int i = pickers[0].getValue();
        fill(pickers[1], options2 == null || i >= options2.size() ? null : options2.get(i), index2);
        fillLevel3(index3);
    }

    private void fillLevel3(int index3) {
        int i = pickers[0].getValue();
        int j = pickers[1].getValue();
        List<T> level = null;
        if (options3 != null && i < options3.size() && j < options3.get(i).size()) {
            level = options3.get(i).get(j);
        }
        fill(pickers[2], level, index3);
    }

    private static void fill(NumberPicker picker, List<?> items, int index) {
        if (items == null) {
            picker.setVisibility(View.GONE);
            items = Collections.emptyList();
        } else {
            picker.setVisibility(View.VISIBLE);
        }
        String[] texts = new String[items.size()];
        for (int k = 0; k < texts.length; k++) {
            texts[k] = text(items.get(k));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, texts.length - 1));
        if (texts.length > 0) {
            picker.setDisplayedValues(texts);
        }
        picker.setValue(Math.min(Math.max(index, 0), Math.max(0, texts.length - 1)));
    }

    /** An item shows its getPickerViewText() where it has one (the region beans), else its text. */
    private static String text(Object item) {
        // Here any item with a public getPickerViewText method is shown by that method, found
        // through reflection; Android-PickerView uses getPickerViewText only for items that
        // implement its IPickerViewData interface.
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }

    public void show() {
        dialog.show();
    }
}
