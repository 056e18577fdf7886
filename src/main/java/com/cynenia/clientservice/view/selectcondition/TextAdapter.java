/*
 * A first-level list adapter that only passes its arguments to ChildTextAdapter and changes
 * nothing else.
 */
package com.cynenia.clientservice.view.selectcondition;

import android.content.Context;

import java.util.List;

/**
 * 一级列表的适配器：行和高亮与 ChildTextAdapter 相同。
 */
public class TextAdapter extends ChildTextAdapter {

    public TextAdapter(Context context, List<String> listData, boolean isSelectedShow) {
        super(context, listData, isSelectedShow);
    }
}
