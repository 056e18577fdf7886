/*
 * Shows up to three news items from the home data plus a "more" cell. News rows show a rounded
 * image, title, subhead, source and creation date. Tapping a news row builds a detail URL from the
 * item id and user, device and site values from ConfigUtil and NetWorkUtil, then opens it in the
 * web screen. "More" opens the news list, and the three-plus-one layout rule is shared by item
 * count and view type.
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
import com.cynenia.clientservice.fresh.http.subscribe.NetWorkUtil;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.library.utils.network.ServerConfig;

import java.util.List;

public class HomeNewsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<HomeBean.InformationBeanX.InformationBean> mList;
    private static final int DATA = 0;//有数据
    private static final int MORE = 1;//更多

    public HomeNewsAdapter(List<HomeBean.InformationBeanX.InformationBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MORE) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fresh_home_activity_more_item, parent, false));
        }
        return new NewsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fresh_home_news_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Only NewsHolder instances are created for DATA rows, so this test keeps mList.get away
        // from the "more" position.
        if (holder instanceof NewsHolder) {
            final HomeBean.InformationBeanX.InformationBean bean = mList.get(position);
            NewsHolder newsHolder = (NewsHolder) holder;
            FreshUtils.loadRoundedImg(newsHolder.mIvImg, bean.getImg());
            newsHolder.mTvTitle.setText(bean.getTitle());
            newsHolder.mTvContent.setText(bean.getSubHead());
            newsHolder.mTvSource.setText(bean.getReprint());
            // createTime is passed through FreshUtils with a "yyyy-MM-dd" pattern. The date view
            // is found by id through the base helper, not cached on NewsHolder.
            holder.setText(R.id.tv_time, FreshUtils.getFormatTime("yyyy-MM-dd", bean.getCreateTime()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is built on click, so it uses the user, station and network values
                    // current at that moment rather than those at bind time.
                    ConfigUtil configUtil = ConfigUtil.getInstance();
                    // The base address goes through ServerConfig.url. The id, a device id under
                    // phoneVersion, the network type, member id, fixed organizationId=1 and site
                    // id are then appended as plain text.
                    String temp = ServerConfig.url("http://203.0.113.10:8110/v2/html5/getNewsDetails?id=") + bean.getId() + "&phoneType=Android&phoneVersion=" + configUtil.getOnlyId() +
                            "&netWork=" + NetWorkUtil.getInstance().getNetworkType() + "&memberId=" + configUtil.getUserId() + "&organizationId=1&siteId=" + configUtil.getStationId();
                    v.getContext().startActivity(FreshUtils.getWeb(v.getContext(), temp, 2));
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FreshUtils.startNewsActivity(v.getContext());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With fewer than three news items, MORE sits at index size (0 for an empty list).
        // Otherwise it is fixed at index 3, so items beyond the third are never bound.
        if (mList.size() < 3) {
            return position == mList.size() ? MORE : DATA;
        }
        return position == 3 ? MORE : DATA;
    }

    @Override
    public int getItemCount() {
        // Caps the list at four cells: 2 items give 3, and 3 or more give 4.
        return mList.size() < 4 ? mList.size() + 1 : 4;
    }

    /**
     * Holds the four views bound per row; the date view is left to the base class lookup.
     */
    class NewsHolder extends BaseViewHolder {

        public TextView mTvTitle;

        public TextView mTvContent;

        public TextView mTvSource;

        public ImageView mIvImg;

        public NewsHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mTvSource = itemView.findViewById(R.id.tv_source);
            mIvImg = itemView.findViewById(R.id.iv_img);
        }
    }

}
