/*
 * Runs a vertical rolling ticker of notice titles and opens the tapped notice's URL in a web page.
 * init copies each title into titleList in mList order, so a ticker position indexes both lists.
 * clear stops the rolling.
 */
package com.cynenia.clientservice.fresh.home.holder;

import android.content.Context;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;
import com.cynenia.clientservice.fresh.home.bean.HomeBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.pelveto.DataSetAdapter;
import com.pelveto.VerticalRollingTextView;

import java.util.ArrayList;
import java.util.List;

public class MsgHolder extends BaseHolder {
    private List<HomeBean.NotiveBeanX.NotiveBean> mList;
    private ArrayList<String>         titleList = new ArrayList<>();
    private VerticalRollingTextView   mTvMsg;
    /**
     * Set from the constructor argument and used to start the web activity when a notice is
     * tapped.
     */
    private Context                   mContext;

    public MsgHolder(Context context,List<HomeBean.NotiveBeanX.NotiveBean> list) {
        mList = list;
        mContext=context;
    }

    @Override
    protected void init() {

        for (int i = 0; i < mList.size(); i++) {
            titleList.add(mList.get(i).getTitle());
        }

        mTvMsg = getView().findViewById(R.id.tv_msg);


        // The adapter shows each title exactly as stored.
        mTvMsg.setDataSetAdapter(new DataSetAdapter<String>(titleList) {

            @Override
            protected String text(String s) {
                return s;
            }
        });

        // Started after the adapter is set, so the ticker has titles to roll.
        mTvMsg.run();

        mTvMsg.setOnItemClickListener(new VerticalRollingTextView.OnItemClickListener() {
            @Override
            public void onItemClick(VerticalRollingTextView view, int position) {

                mContext.startActivity(FreshUtils.getWeb(mContext,mList.get(position).getUrl()));

            }
        });
    }

    @Override
    public void clear() {
        super.clear();
        // Runs the base clear first, then stops the ticker. It needs init to have run, because
        // mTvMsg is assigned there.
        mTvMsg.stop();
    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_holder_home_message;
    }
}
