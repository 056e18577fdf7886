/*
 * Feeds a notice headline list whose count is Integer.MAX_VALUE, so scrolling never reaches an
 * end. Each position wraps onto the real list as position modulo its size. getView reuses a tagged
 * holder for recycled rows and writes each notice title with three leading spaces.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.NoticesBean;

import java.util.List;

public class HomeNoticeListAdp extends BaseAdapter {
    private List<NoticesBean.NotiveBeans> lists;
    private Context context;
    /**
     * Shared across getView calls; it holds the last notice bound, not one per row.
     */
    private NoticesBean.NotiveBeans orderinfo;

    public HomeNoticeListAdp(List<NoticesBean.NotiveBeans> lists, Context context) {
        this.lists = lists;
        this.context = context;

    }


    @Override
    public Object getItem(int position) {
        return lists.get(position % lists.size());
    }

    @Override
    public long getItemId(int position) {
        return position % lists.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holder = null;
        View view = null;
        if (convertView == null) {
            holder = new HolderView();// 方式缓冲成一个数据

            view = LayoutInflater.from(context).inflate(
                    R.layout.item_miannotice, null);// 加载程序

            holder.Notice=(TextView) view.findViewById(R.id.txt_headline);
            view.setTag(holder);// 缓存

        } else {
            // 得到已经缓冲好的holder
            holder = (HolderView) convertView.getTag();
            view = convertView;

        }
        if (lists.size()!=0){
            // The size check keeps the modulo off an empty list. With three notices, position 7
            // shows notice 7 % 3 = 1. With none, orderinfo keeps its earlier value.
            orderinfo = lists.get(position % lists.size());
        }

        if (orderinfo!=null) {
            holder.Notice.setText("   "+orderinfo.getTitle());
        }
        return view;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    class HolderView {
        TextView Notice;
    }
}
