/*
 * Turns the type beans of an AllEnterpriseServiceE answer into text rows for a filter list,
 * showing each typeName. The owner marks the chosen row with setSelectItem and can replace the
 * data with setList. getView then compares every position with the stored one to set the selected
 * state and the background. Both setters only store values, so a notifyDataSetChanged call is
 * needed for the list to redraw.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.AllEnterpriseServiceE;

import java.util.List;

/**
 * The enterprise service types of the business category's type filter. The row at the selected position is highlighted.
 */
public class ServiceTypeAdapter extends BaseAdapter {

    private Context context;
    private List<AllEnterpriseServiceE.TypeListBean> list;
    /**
     * -1 means nothing selected; any value outside 0 to count-1 has the same effect.
     */
    private int selectItem = -1;

    public ServiceTypeAdapter(Context context, List<AllEnterpriseServiceE.TypeListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<AllEnterpriseServiceE.TypeListBean> list) {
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
        // Ids are positions, so they change meaning when setList supplies a list in another order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_text, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_filter_name);
        name.setText(list.get(position).getTypeName());
        // Recomputed on each bind, with both outcomes applied, so a reused row never keeps another
        // row's highlight.
        boolean selected = position == selectItem;
        name.setSelected(selected);
        convertView.setBackgroundColor(context.getResources().getColor(selected ? R.color.filter_selected_bg : R.color.filter_normal_bg));
        return convertView;
    }
}
