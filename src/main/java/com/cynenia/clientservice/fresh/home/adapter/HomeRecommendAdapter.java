/*
 * Fills a list of recommended-people rows from a shared list of YgkBean items, or shows eight
 * placeholder rows with only the default avatar when the list is null. Each bind copies one bean's
 * avatar, name, position, follow state and VIP flag into a ViewHolder. It also wires two taps: the
 * follow label reports the bean to an optional FollowListener, and the avatar opens the fan info
 * screen for the bean's id.
 */
package com.cynenia.clientservice.fresh.home.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.home.bean.HomeBean;
import com.cynenia.clientservice.fresh.home.listener.FollowListener;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import java.util.List;

public class HomeRecommendAdapter extends RecyclerView.Adapter<HomeRecommendAdapter
        .ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list appear once the
     * adapter is notified; null switches the adapter to placeholder mode.
     */
    private List<HomeBean.YgkBeanTitle.YgkBean> mList;
    /**
     * Optional: it stays null with the one-argument constructor, and then follow taps do nothing.
     */
    private FollowListener mListener;

    public HomeRecommendAdapter(List<HomeBean.YgkBeanTitle.YgkBean> ygkBean) {
        mList = ygkBean;
    }

    public HomeRecommendAdapter(List<HomeBean.YgkBeanTitle.YgkBean> ygkBean, FollowListener
            listener) {
        mListener = listener;
        mList = ygkBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .fresh_home_recommend_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With no list, each row only gets the default avatar; its text views and click handlers
        // are not touched here.
        if (mList == null) {
            FreshUtils.loadCircleImg(holder.mIvImg, R.mipmap.fresh_def_avatar_icon);
        } else {
            final HomeBean.YgkBeanTitle.YgkBean bean = mList.get(position);
            FreshUtils.loadCircleImg(holder.mIvImg, bean.getImg());
            holder.mTvName.setText(bean.getName());
            holder.mTvTitle.setText(bean.getPosition());

            // Followed beans hide the add icon and show the followed label; other beans show the
            // add icon with the follow label.
            if (bean.isAttention()) {
                holder.mIvAdd.setVisibility(View.GONE);
                holder.mTvFollow.setText("已关注");
            } else {
                holder.mIvAdd.setVisibility(View.VISIBLE);
                holder.mTvFollow.setText("关注");
            }

            // Listeners are reassigned on every bind because holders are recycled; the anonymous
            // class captures this position's bean, so a tap reports the right item.
            holder.mTvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onFollow(bean);
                    }
                }
            });
            // Only the exact string "1" shows the VIP badge; null or any other value hides it.
            if ("1".equals(bean.getIsVip())) {
                holder.mIvVip.setVisibility(View.VISIBLE);
            } else {
                holder.mIvVip.setVisibility(View.GONE);
            }

            holder.mIvImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FreshUtils.startFanInfoActivity(v.getContext(), bean.getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // For example, a null list gives 8 placeholder rows, a list of 3 gives 3, and an empty
        // list gives 0.
        return mList == null ? 8 : mList.size();
    }


    /**
     * Looks up the six row views once per inflated row so that every later bind reuses them.
     */
    class ViewHolder extends BaseViewHolder {
        public TextView mTvName;
        public TextView mTvTitle;
        public TextView mTvFollow;
        public ImageView mIvImg;
        public ImageView mIvAdd;
        public ImageView mIvVip;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvFollow = itemView.findViewById(R.id.tv_follow);
            mIvImg = itemView.findViewById(R.id.iv_img);
            mIvAdd = itemView.findViewById(R.id.iv_add);
            mIvVip = itemView.findViewById(R.id.iv_vip);

        }

    }
}
