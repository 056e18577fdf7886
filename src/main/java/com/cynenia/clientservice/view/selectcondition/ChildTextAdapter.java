/*
 * Renders a list of strings as clickable rows, optionally highlighting one selected row. The
 * selected index lives in selectedPos, which is set from outside or by row clicks. getView reads
 * it to pick each row's text color. Each click is passed to the registered OnItemClickListener
 * with its position.
 */
package com.cynenia.clientservice.view.selectcondition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynenia.clientservice.R;

import java.util.List;

public class ChildTextAdapter extends ArrayAdapter<String> {

    private List<String> mListData;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private int isfirst = 0;
    private int selectedPos = -1;

    private boolean mIsSelectedShow;    // 是否高亮显示选中项
    private View.OnClickListener onClickListener;

    public ChildTextAdapter(Context context, List<String> listData, boolean isSelectedShow){
        // Layout resource 0 is passed because getView inflates item_classify_morelist itself, and
        // getView reads the list given here directly.
        super(context, 0, listData);
        mContext = context;
        mListData = listData;
        mIsSelectedShow = isSelectedShow;
       init();
    }

    public void setSelectedPosition(int position){
        // An index at or past the list end is ignored and the old selection kept; a valid one
        // redraws every row.
        if(mListData != null && position < mListData.size()){
            selectedPos = position;
            notifyDataSetChanged();
        }
    }
    /**
     * Stores without redrawing, so the caller must call notifyDataSetChanged for rows to change.
     */
    public void setSelectedPositionNoNotify(int position){
        selectedPos = position;
    }
    public int getSelectedPosition(){
        // A selection left beyond the end after the list shrank reads back as -1.
        if(mListData != null && selectedPos < mListData.size()){
            return selectedPos;
        }
        return -1;
    }

    private void init(){
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        Holder holder;
        // Recycled rows keep their Holder in the view tag, so the lookups by id run once per row
        // view.
        if(convertView == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_morelist, parent, false);
            holder = new Holder(view);
            view.setTag(holder);
        }else{
            view = convertView;
            holder = (Holder) view.getTag();
        }
        holder.textView.setText(mListData.get(position));
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks move the highlight only once some row is selected; while selectedPos is
                // -1 no click starts one. setSelectedPosition then redraws all rows.
                if (selectedPos != -1) {
                    selectedPos = position;
                    setSelectedPosition(selectedPos);
                }
                //点击事件
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
        // Reset first because a recycled row may still carry the highlight color from its earlier
        // position.
        holder.textView.setTextColor(0xFF666666);
        if(mIsSelectedShow){
            if(position == selectedPos){
                holder.textView.setTextColor(0xFFFF8C00);
            }
        }
        return view;
    }

    private static class Holder{
        TextView textView;
        LinearLayout layout;

        public Holder(View convertView){
            textView = (TextView) convertView.findViewById(R.id.moreitem_txt);
            layout = (LinearLayout) convertView.findViewById(R.id.layout_moreitem);
        }
    }
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
