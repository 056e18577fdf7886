/*
 * Renders a meeting-room booking list that mixes header rows and time-slot rows from one list of
 * DayListBean, with the row type taken from each item by the multi-item base adapter. Type 1 rows
 * show a date label and a time-of-day label. Type 2 rows show one checkbox per slot, whose enabled
 * state and background depend on whether the slot can be booked and whether it has already passed.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.DayListBean;

import java.util.ArrayList;
import java.util.List;

public class MeetingRoomTimeAdapter extends BaseMultiItemQuickAdapter<DayListBean,BaseViewHolder> {

    private int count=0;
    List<Integer> list=new ArrayList<>();
    List<DayListBean> mData;
    List<DayListBean> listTime=new ArrayList<>();

    public MeetingRoomTimeAdapter(@Nullable List<DayListBean> data) {
        super(data);
//        添加切换
        addItemType(1, R.layout.meeting_room_title_item);//头部布局
        addItemType(2, R.layout.rv_meeting_time_item);//时间布局

        // mData holds the same reference that was passed in, so it is null when the adapter is
        // built with null.
        this.mData=data;

    }

    @Override
    protected void convert(BaseViewHolder helper, DayListBean item) {

        switch (helper.getItemViewType()){
            case 1:
                LinearLayout headTime=helper.getView(R.id.head_time);
                TextView moring=helper.getView(R.id.room_time_moring);
                TextView tvMorning=helper.getView(R.id.tv_morning);

                tvMorning.setText(item.getTimeText()+"");
                moring.setText(item.getDateText()+"");

                moring.setClickable(false);
                tvMorning.setClickable(false);
                headTime.setClickable(false);

                break;

            case 2:
                CheckBox checkBox=helper.getView(R.id.tv_meeting_time);
                checkBox.setText(item.getTime()+"");
                // A slot that cannot be booked is disabled, made unfocusable and given the flag
                // background. Its checked state is not set on this path.
                if(!item.isStatus()){//不可预定
                    checkBox.setFocusable(false);
                   checkBox.setClickable(false);
                   checkBox.setFocusableInTouchMode(false);
                    checkBox.setEnabled(false);
                    checkBox.setBackgroundResource(R.drawable.bg_selector_flag);

                }else {
                        checkBox.setEnabled(true);
                        checkBox.setClickable(true);
                        checkBox.setFocusable(true);
                        checkBox.setChecked(item.isFlag());
                        checkBox.setBackgroundResource(R.drawable.bg_selector_time);
                }

                // This check runs after the availability branch, so an expired slot always ends
                // disabled. For example, status true with later true leaves the checkbox disabled
                // with the flag background.
                if(item.isLater()){//时间已过期
                    checkBox.setFocusable(false);
                    checkBox.setClickable(false);
                    checkBox.setFocusableInTouchMode(false);
                    checkBox.setEnabled(false);
                    checkBox.setBackgroundResource(R.drawable.bg_selector_flag);
                }

                break;
        }
    }
}
