package com.pelveto;

import java.util.List;

/**
 * The items a VerticalRollingTextView cycles through, and the text shown for each.
 */
public abstract class DataSetAdapter<T> {
    private final List<T> mData;

    public DataSetAdapter(List<T> data) {
        mData = data;
    }

    /** The text shown for one item. */
    protected abstract String text(T t);

    final int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    final String getText(int position) {
        return text(mData.get(position));
    }
}
