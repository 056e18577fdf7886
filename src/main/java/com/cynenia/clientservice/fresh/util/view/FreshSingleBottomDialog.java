/*
 * A bottom sheet that lists strings as tappable rows and reports the one tapped. The four shorter
 * setData overloads all lead to the four-argument one, filling in a textColor of 0 (keep the
 * layout's color) and a null title (hide the title and its line). Each row tap sends its text and
 * zero-based index to the listener and closes the sheet; the cancel row just closes it.
 */
package com.cynenia.clientservice.fresh.util.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: FreshSingleBottomDialog </p>
 */
public class FreshSingleBottomDialog extends BottomSheetDialog {
    private List<String> mItems=new ArrayList<>();
    private List<Integer> mPositions=new ArrayList<>();

    public FreshSingleBottomDialog(@NonNull Context context) {
        super(context);
    }

    public FreshSingleBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected FreshSingleBottomDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setData(   List<String> list, BottomClickListener listener){
        setData(0,null,list,listener);
    }
    public void setData(   List<String> list,String title, BottomClickListener listener){
        setData(0,title,list,listener);
    }
    public void setData( int textColor,   List<String> list, BottomClickListener listener){
        setData(textColor,null,list,listener);
    }
    /**
     * Wraps the single item in a one-element list, so the sheet shows that one row under the
     * title.
     */
    public void setData(  String title,String item, BottomClickListener listener){
        List<String> list=new ArrayList<>();
        list.add(item);
        setData(0,title,list,listener);
    }




    public void setData(  int textColor,  String title,  List<String> list, BottomClickListener listener){
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.buttom_single_doalog, null);
        TextView tvTitle=(TextView) layout.findViewById(R.id.tv_title);
        View titleLine=layout.findViewById(R.id.def_bg_line);
        // TextUtils.isEmpty treats null and an empty string alike, so either hides both the title
        // and its divider line.
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }else {
            tvTitle.setVisibility(View.GONE);
            titleLine.setVisibility(View.GONE);
        }
        LinearLayout llRoot=(LinearLayout) layout.findViewById(R.id.ll_root);
        TextView tvCancel=(TextView) layout.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        // Rows keep list order, so the index matches the list; for ["A","B"], tapping B reports
        // ("B", 1).
        for (int i = 0; i < list.size(); i++) {
            TextView itemView=(TextView) LayoutInflater.from(getContext()) .inflate(R.layout.buttom_single_doalog_item, llRoot,false);
            String itemString = list.get(i);
            itemView.setText(itemString);
            // 0 means keep the item layout's own color; any other value is applied as an ARGB
            // color to every row.
            if (textColor!=0){
                itemView.setTextColor(textColor);
            }
            // Copied to a final local so the click listener can capture the current index.
            int finalI = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                            public void onClick(View v) {
                    listener.onClick(itemString,finalI);
                    // cancel() rather than dismiss(), so any cancel listener also runs after a
                    // selection.
                    cancel();
                }
            });
            llRoot.addView(itemView);
            // A divider goes between rows only, never after the last one.
            if (i <list.size()-1){
                View lineView=LayoutInflater.from(getContext()).inflate(R.layout.buttom_single_doalog_line, llRoot,false);
                llRoot.addView(lineView);
            }
        }


        AutoUtils.autoSize(layout);
        setContentView(layout);
        // Clears the bottom-sheet container's background so only the layout's own background
        // shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Receives the tapped row's text and its zero-based position in the list.
     */
    public interface BottomClickListener{
            void onClick(String item,int position);
    }
}
