/*
 * Binds each warranty result record to one list row: convert fills the reporter, status,
 * work-order number and time text views from the item. A view is written only when the item has a
 * value for it, so a null or empty name, status or number, or a zero creation time, leaves that
 * view unchanged. The context passed in is kept only to look up the status colors.
 */
package com.cynenia.clientservice.fresh.user.warranty.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.warranty.bean.WarrantyBean;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EventListAdapter extends BaseQuickAdapter<WarrantyBean.ResultBean, AutoBaseViewHolder>
{
	private Context mContext;

	public EventListAdapter(Context context, int layoutResId, @Nullable List<WarrantyBean.ResultBean> data) {
		super( layoutResId, data );
		mContext = context;
	}

	@Override
	protected void convert(AutoBaseViewHolder helper, WarrantyBean.ResultBean item) {

		TextView reporter = helper.getView( R.id.tv_reporter );
		TextView time = helper.getView( R.id.tv_time );
		TextView status = helper.getView( R.id.tv_status );
		TextView number = helper.getView( R.id.tv_number );
		//姓名
		if (item.getName() != null&&!item.getName().equals( "" )){
			reporter.setText( "报修人："+item.getName() );
		}
		//状态
		if (item.getStatus() != null&&!item.getStatus().equals( "" )){
			// A status equal to 待分派 gets the def_text_feature color, and every other non-empty
			// status gets def_text_hint.
			if (item.getStatus().equals( "待分派" )){
				status.setTextColor( mContext.getResources().getColor( R.color.def_text_feature ) );
			}else {
				status.setTextColor( mContext.getResources().getColor( R.color.def_text_hint ) );
			}
			status.setText( item.getStatus() );
		}
		//编号
		if (item.getNum() != null&&!item.getNum().equals( "" )){
			number.setText( "工单编号："+item.getNum() );
		}
		if (item.getCreateTime() != 0){//时间
			// createTime is read as milliseconds since the epoch, as Date(long) expects, and is
			// shown as yyyy-MM-dd HH:mm in the device's default time zone.
			Date date = new Date(item.getCreateTime());
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			time.setText(format.format(date));
		}
	}
}
