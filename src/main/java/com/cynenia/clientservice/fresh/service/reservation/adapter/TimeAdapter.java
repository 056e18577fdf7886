/*
 * Renders a mixed list of section titles and selectable time slots with two row layouts. While
 * binding, it writes back to each TimeEntity whether it can be selected, so other code can read
 * that flag from the data.
 */
package com.cynenia.clientservice.fresh.service.reservation.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.reservation.bean.BookingTimeBean;
import com.cynenia.clientservice.fresh.service.reservation.entity.TimeEntity;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class TimeAdapter extends BaseMultiItemQuickAdapter<TimeEntity, AutoBaseViewHolder> {

    public TimeAdapter(List<TimeEntity> data) {
        super(data);
        addItemType(TimeEntity.TIME_TITLE, R.layout.fresh_item_reservation_time_title);
        addItemType(TimeEntity.TIME_CONTENT, R.layout.fresh_item_reservation_time_item);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, TimeEntity item) {

        // Titles are always marked enabled; only content rows depend on slot state.
        if (item.getItemType() == TimeEntity.TIME_TITLE) {
            helper.setText(R.id.tv_title, item.getTitle());
            item.setEnabled(true);
        } else {
            BookingTimeBean.TimeListBean bean = item.getBean();
            CheckBox checkBox = helper.getView(R.id.cb_time);
            checkBox.setText(bean.getTime());
            // A slot is selectable only when isIsTimeOut is true and isIsUsed is false. For
            // example, true/false enables the box and restores the entity's checked state, while
            // true/true disables it and shows it unchecked.
            if (bean.isIsTimeOut() && !bean.isIsUsed()) {
                checkBox.setEnabled(true);
                item.setEnabled(true);
                checkBox.setChecked(item.isChecked());
            } else {
                checkBox.setEnabled(false);
                item.setEnabled(false);
                checkBox.setChecked(false);
            }
            // Registering the checkbox as a child click view sends taps on it to the adapter's
            // child-click listener, because the checkbox takes the touch before the row does.
            helper.addOnClickListener(R.id.cb_time);
        }
    }
}
