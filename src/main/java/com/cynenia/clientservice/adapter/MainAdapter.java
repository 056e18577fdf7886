/*
 * Lists province beans as text rows and marks one of them. The owner calls setSelectItem with the
 * chosen position, and getView compares each position against it to set the TextView's selected
 * state and pick one of two background colours. setList swaps in new data. Neither setter
 * refreshes the view, so changes show only after notifyDataSetChanged.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.ProvinceBean;

import java.util.List;

/**
 * The provinces of the business category's city filter (first column). The row at the selected position is highlighted.
 */
public class MainAdapter extends BaseAdapter {

    private Context context;
    private List<ProvinceBean> list;
    /**
     * -1 matches no position, so no row starts highlighted.
     */
    private int selectItem = -1;

    public MainAdapter(Context context, List<ProvinceBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<ProvinceBean> list) {
        this.list = list;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_text, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_filter_name);
        name.setText(list.get(position).getName());
        // Both the selected state and the background are set on every bind, because a recycled row
        // may still carry the highlight of another position.
        boolean selected = position == selectItem;
        name.setSelected(selected);
        convertView.setBackgroundColor(context.getResources().getColor(selected ? R.color.filter_selected_bg : R.color.filter_normal_bg));
        return convertView;
    }
}
