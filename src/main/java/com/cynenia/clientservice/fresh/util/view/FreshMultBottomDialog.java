/*
 * A bottom sheet that lists strings as checkboxes and reports the checked ones on confirm. setData
 * inflates the sheet, adds one checkbox per item with a divider between neighbours, and keeps two
 * parallel lists, mItems and mPositions, updated as boxes are toggled. Confirm passes both lists
 * to the listener and closes the sheet; cancel just closes it. The lists hold entries in the order
 * boxes were checked, not in list order.
 */
package com.cynenia.clientservice.fresh.util.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: FreshMultBottomDialog </p>
 */
public class FreshMultBottomDialog extends BottomSheetDialog {
    /**
     * Checked item texts, appended when a box is checked and removed when it is unchecked.
     */
    private List<String> mItems=new ArrayList<>();
    private List<Integer> mPositions=new ArrayList<>();

    public FreshMultBottomDialog(@NonNull Context context) {
        super(context);
    }

    public FreshMultBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected FreshMultBottomDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public void setData( List<String> list, BottomClickListener listener){
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.buttom_mult_doalog, null);
        LinearLayout llRoot=(LinearLayout) layout.findViewById(R.id.ll_root);
        TextView tvCancel=(TextView) layout.findViewById(R.id.tv_cancel);
        TextView tvConfirm=(TextView) layout.findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the field lists themselves, as they stand at confirm time.
                listener.onClick(mItems,mPositions);
                cancel();
            }
        });
        for (int i = 0; i < list.size(); i++) {
            // Kept as an Integer so that mPositions.remove(finalI) calls remove(Object) and drops
            // that value, not the element at index finalI.
            Integer finalI = i;
            String itemString = list.get(i);
            CheckBox itemView=(CheckBox) LayoutInflater.from(getContext()) .inflate(R.layout.buttom_multi_doalog_item, llRoot,false);
            itemView.setText(itemString);
            itemView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        mItems.add(itemString);
                        mPositions.add(finalI);
                    }else {
                        mPositions.remove(finalI);
                        // With duplicate texts, remove drops the first equal entry, which may have
                        // come from another box.
                        mItems.remove(itemString);
                    }
                }
            });
            llRoot.addView(itemView);
            // A divider follows every item except the last; 3 items give item, line, item, line,
            // item.
            if (i <list.size()-1){
                View lineView=LayoutInflater.from(getContext()).inflate(R.layout.buttom_mult_doalog_line, llRoot,false);
                llRoot.addView(lineView);
            }
        }


        // Scales the sizes in the inflated tree from design units before it is shown.
        AutoUtils.autoSize(layout);
        setContentView(layout);
        // Clears the background of the bottom-sheet container so only the layout's own background
        // shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Receives the checked texts and their zero-based positions, in the order they were checked.
     */
    public interface BottomClickListener{
        void onClick(List<String> items,List<Integer> position);
   }
}
