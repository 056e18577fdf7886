// Stand-in for Android-PickerView's (com.bigkoo.pickerview) option picker builder.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title;
    private int titleColor = 0xff000000;
    private int[] selected = {0, 0, 0};

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    /** The indexes shown first in each level. */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        this.selected = new int[]{option1, option2, option3};
        return this;
    }

    // Looks only: the stand-in draws Android's own number pickers and keeps their style.

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        // Ignored here; Android-PickerView draws the lines around the selected row in this color.
        return this;
    }

    /**
     * Also ignored; the library colors the selected row's text with it.
     */
    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int textSize) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, title, titleColor, selected);
    }
}
