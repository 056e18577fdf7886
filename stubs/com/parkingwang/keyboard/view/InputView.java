// Stand-in for the parkingwang vehicle keyboard's (com.parkingwang.keyboard) plate input: one box
// per plate character (7, or 8 for new-energy plates); tapping a box selects it.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class InputView extends LinearLayout {

    private final List<TextView> fields = new ArrayList<>();
    private final List<OnFieldViewSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setFieldCount(7);
    }

    /** Adds or drops boxes at the end; the text of the boxes kept stays. */
    public void setFieldCount(int count) {
        while (fields.size() > count) {
            removeView(fields.remove(fields.size() - 1));
        }
        while (fields.size() < count) {
            final int index = fields.size();
            TextView field = new TextView(getContext());
            field.setGravity(Gravity.CENTER);
            field.setTextSize(18);
            field.setPadding(0, 20, 0, 20);
            field.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectAndNotify(index);
                }
            });
            fields.add(field);
            addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (selected >= count) {
            selectField(count - 1);
        }
        highlight();
    }

    public int getFieldCount() {
        return fields.size();
    }

    public String getNumber() {
        StringBuilder number = new StringBuilder();
        for (TextView field : fields) {
            number.append(field.getText());
        }
        return number.toString();
    }

    /** Puts the characters of number into the boxes, clearing the rest. */
    public void setNumber(String number) {
        for (int i = 0; i < fields.size(); i++) {
            fields.get(i).setText(i < number.length() ? String.valueOf(number.charAt(i)) : "");
        }
    }

    public void set(int index, String text) {
        fields.get(index).setText(text);
    }

    public String get(int index) {
        return fields.get(index).getText().toString();
    }

    public boolean isCompleted() {
        return getNumber().length() == fields.size();
    }

    public int getSelectedIndex() {
        return selected;
    }

    /** Moves the selection without telling the listeners (as typing does). */
    public void selectField(int index) {
        selected = index;
        highlight();
    }

    private void highlight() {
        for (int i = 0; i < fields.size(); i++) {
            fields.get(i).setBackgroundColor(i == selected ? 0xffd6f0ec : Color.WHITE);
        }
    }

    private void selectAndNotify(int index) {
        selectField(index);
        for (OnFieldViewSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelectedAt(index);
        }
    }

    public void addOnFieldViewSelectedListener(OnFieldViewSelectedListener listener) {
        listeners.add(listener);
    }

    /** Selects the first empty box (the last one when all are filled), as a tap on it would. */
    public void performLastPendingFieldView() {
        int index = fields.size() - 1;
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).getText().length() == 0) {
                index = i;
                break;
            }
        }
        selectAndNotify(index);
    }

    public interface OnFieldViewSelectedListener {
        void onSelectedAt(int index);
    }
}
