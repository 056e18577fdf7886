/*
 * RecyclerView adapter that fills each row with a room's image, floor label, site name and hourly
 * price. The roomType chosen at construction picks the label for every row: 0, the default, titles
 * rows as meeting rooms, while any other value titles them as venues. Images load through Glide
 * with one shared option set.
 */
package com.cynenia.clientservice;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.bean.MeetingRoomE;

import java.util.List;

public class MeetingRoomAdapter extends BaseQuickAdapter<MeetingRoomE.RoomListBean, BaseViewHolder> {

    /**
     * Fixed per adapter instance; it is read in convert for every row.
     */
    private int roomType = 0;

    public MeetingRoomAdapter(@LayoutRes int layoutResId, @Nullable List<MeetingRoomE.RoomListBean> data) {
        super(layoutResId, data);
    }

    public MeetingRoomAdapter(@LayoutRes int layoutResId, @Nullable List<MeetingRoomE.RoomListBean> data, int roomType) {
        super(layoutResId, data);
        this.roomType = roomType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingRoomE.RoomListBean item) {
        ImageView iv_meeting_room_img = helper.getView(R.id.iv_meeting_room_img);
        TextView tv_meeting_room_title = helper.getView(R.id.tv_meeting_room_title);
        TextView tv_meeting_room_subtitle = helper.getView(R.id.tv_meeting_room_subtitle);
        TextView tv_money_hour = helper.getView(R.id.tv_money_hour);

        if (roomType == 0) {
            // A floor number of 3 gives "会议室3" for roomType 0 and "场地3" for any other value.
            tv_meeting_room_title.setText("会议室" + item.getFloorNum());
        } else {
            tv_meeting_room_title.setText("场地" + item.getFloorNum());
        }
        tv_meeting_room_subtitle.setText(item.getSiteName());
        // The unit amount gets "/小时" appended, e.g. "50" becomes "50/小时".
        tv_money_hour.setText(item.getTollAmountUnit() + "/小时");

        Glide.with(mContext)
                .load(item.getImg())
                .apply(options)
                .into(iv_meeting_room_img);
    }


    /**
     * Shared by every row: the logo shows while loading and on failure, and no fade is applied. It
     * is a field initializer, so it is set before any convert call.
     */
    private final RequestOptions options = new RequestOptions()
            .error(R.mipmap.logo_icon)
            .placeholder(R.mipmap.logo_icon)
            .dontAnimate();


}
