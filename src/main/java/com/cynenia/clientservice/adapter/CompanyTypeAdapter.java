/*
 * Adapts a list of trade-type beans to a spinner. getCount and getItem index into the list, and
 * getView writes the type name at a position into tv_filter_name, inflating item_filter_text only
 * when no row is offered for reuse. A null list yields no rows.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.CompanyInfoE;

import java.util.List;

/**
 * The trade types of the enterprise square's spinner: one row per type, showing its name.
 */
public class CompanyTypeAdapter extends BaseAdapter {

    private Context context;
    private List<CompanyInfoE.TradeListBean> list;

    public CompanyTypeAdapter(Context context, List<CompanyInfoE.TradeListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a different type once the list order
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with attachToRoot false so the spinner, not the inflater, adds the row to
            // parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_text, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_filter_name);
        name.setText(list.get(position).getTypeName());
        return convertView;
    }
}
