/*
 * Shows up to three classroom entries from the home data and then a "more" cell. Entry rows show a
 * rounded image, the title, an episode count built from the remark, the description and a listen
 * label. Tapping an entry opens its details by id, and tapping "more" opens the classroom list.
 * Item count and view type follow the same three-plus-one rule as the home activity list.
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
import com.cynenia.clientservice.fresh.util.FreshUtils;

import java.util.List;

public class HomeClassRoomAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<HomeBean.ClassBeanX.ClassBean> mList;
    private static final int DATA = 0;//有数据
    private static final int MORE = 1;//更多

    public HomeClassRoomAdapter(List<HomeBean.ClassBeanX.ClassBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MORE) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fresh_home_activity_more_item, parent, false));
        }
        return new ClassRoomHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fresh_home_class_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The DATA check is the same rule that made onCreateViewHolder build a ClassRoomHolder,
        // which keeps the cast below valid.
        if (getItemViewType(position) == DATA) {
            final HomeBean.ClassBeanX.ClassBean bean = mList.get(position);
            ClassRoomHolder classRoomHolder = (ClassRoomHolder) holder;
            FreshUtils.loadRoundedImg(classRoomHolder.mIvImg, bean.getImg());
            classRoomHolder.mTvTitle.setText(bean.getTitle());
            // The remark is wrapped as the episode count, so a remark of "12" shows "共12集".
            classRoomHolder.mTvContent.setText("共" + bean.getRemark() + "集");
            // The hint line repeats the title that is already set on mTvTitle.
            classRoomHolder.mTvHint.setText(bean.getTitle());
            classRoomHolder.mTvCriteria.setText(bean.getDescribe());
            classRoomHolder.mTvJoin.setText("立即收听");

            classRoomHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FreshUtils.startClassRoomDetailsActivity(v.getContext(), bean.getId());
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FreshUtils.startClassRoomListActivity(v.getContext());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Fewer than three entries put MORE right after the last one, for example position 1 for a
        // single entry. Otherwise MORE is always position 3, and an empty list shows only MORE at
        // 0.
        if (mList.size() < 3) {
            return position == mList.size() ? MORE : DATA;
        }
        return position == 3 ? MORE : DATA;
    }

    @Override
    public int getItemCount() {
        // Never more than four cells. Lists shorter than four get one extra cell for "more", so 0
        // entries give 1 and 5 entries give 4.
        return mList.size() < 4 ? mList.size() + 1 : 4;
    }

    class ClassRoomHolder extends BaseViewHolder {

        public ImageView mIvImg;

        public TextView mTvTitle;

        public TextView mTvHint;

        public TextView mTvContent;

        public TextView mTvCriteria;

        public TextView mTvJoin;

        /**
         * All six views are resolved once, when the row is created; an id missing from the layout
         * leaves that field null until it is used during binding.
         */
        public ClassRoomHolder(View itemView) {
            super(itemView);
            mIvImg = itemView.findViewById(R.id.iv_img);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvHint = itemView.findViewById(R.id.tv_hint);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mTvCriteria = itemView.findViewById(R.id.tv_criteria);
            mTvJoin = itemView.findViewById(R.id.tv_join);
        }
    }

}
