/*
 * Shows service entries as cells with an icon, loaded by Glide from the entry's image, and a title
 * from its name. The adapter keeps the caller's list reference, so that list's size is the item
 * count and each position indexes straight into it. Tapping a cell posts that entry's bean on the
 * default EventBus, and whichever subscriber takes that type handles the jump.
 */
package com.cynenia.clientservice.main.service.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.HomeServiceBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 首页服务类型
 */
public class ServiceItemAdapter extends RecyclerView.Adapter<ServiceItemAdapter.ServiceItemHolder> {

    private List<HomeServiceBean.ServiceListBean> mList;

    /**
     * The list must not be null, because getItemCount and onBindViewHolder use it without a check.
     */
    public ServiceItemAdapter(List<HomeServiceBean.ServiceListBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ServiceItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the cell the parent's layout params and
        // leaves attaching it to the RecyclerView.
        return new ServiceItemHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_holder_service, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceItemHolder holder, final int position) {

        // The bean is final so that the click listener below keeps the entry bound to this
        // position.
        final HomeServiceBean.ServiceListBean bean = mList.get(position);
        // 服务Icon
        Glide.with(holder.mIvImg).load(bean.getImg()).into(holder.mIvImg);
        // 服务名称
        String name = bean.getName();
        holder.mTvTitle.setText(name);
        // 跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean itself is the event, so subscribers receive it by its class.
                EventBus.getDefault().post(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Finds the icon and title views once for each inflated cell so that each later bind reuses
     * them.
     */
    class ServiceItemHolder extends RecyclerView.ViewHolder {

        private ImageView mIvImg;
        private TextView mTvTitle;

        public ServiceItemHolder(View itemView) {
            super(itemView);
            mIvImg = (ImageView) itemView.findViewById(R.id.iv_img);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
