/*
 * Shows the reservation-selection layout and turns a tap on either of its two entries into opening
 * the reservation list of the matching kind.
 */
package com.cynenia.clientservice.fresh.service.reservation.holder;

import android.view.View;

import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;
import com.cynenia.clientservice.fresh.service.reservation.FreshReservationListActivity;
import com.cynenia.clientservice.fresh.util.FreshUtils;

public class SelectedHolder extends BaseHolder {

    //打开对应类型的预约列表
    @OnClick({R.id.ll_space, R.id.ll_station})
    public void onClickView(View view) {
        // Any id other than the two bound ones falls through without action.
        switch (view.getId()) {
            case R.id.ll_space:
                // The space entry opens the MEETING list and the station entry opens the SITE
                // list, both started from the tapped view's context.
                FreshUtils.startReservationListActivity(view.getContext(), FreshReservationListActivity.MEETING);
                break;
            case R.id.ll_station:
                FreshUtils.startReservationListActivity(view.getContext(), FreshReservationListActivity.SITE);
                break;
        }
    }

    @Override
    protected void init() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_holder_reservation_selected;
    }
}
