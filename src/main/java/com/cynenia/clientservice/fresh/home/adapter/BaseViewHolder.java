/*
 * Shared holder for the home adapters. It scales every item view with AutoUtils once, when the
 * holder is created, and offers id-based view lookups.
 */
package com.cynenia.clientservice.fresh.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
        AutoUtils.autoSize(itemView);
    }

    public void setText(int id, String str) {
        // The view is looked up again on every call. An id missing from the item layout gives
        // null, and setText then throws.
        TextView textView = itemView.findViewById(id);
        textView.setText(str);
    }

    public View getView(int id){
        return itemView.findViewById(id);
    }
}
