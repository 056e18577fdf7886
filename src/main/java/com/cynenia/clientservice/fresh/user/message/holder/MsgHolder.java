/*
 * Shows a lazily built list of system messages. init wires a vertical RecyclerView to a
 * MessageAdapter over an empty list and installs an empty-state view, while onFirstShow loads
 * nothing, so the empty view is what appears.
 */
package com.cynenia.clientservice.fresh.user.message.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.user.message.adapter.MessageAdapter;
import com.cynenia.clientservice.fresh.user.message.bean.MyMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */

public class MsgHolder extends LazyHolder{

    @Override
    protected int getLayout() {
        return R.layout.fresh_holder_def_list;
    }

    @Override
    protected void init() {
        RecyclerView mRcList = (RecyclerView) getView(R.id.rc_list);
        mRcList.setLayoutManager(new LinearLayoutManager(mContext));

        List<MyMessage.ResultBean> data = new ArrayList<>();

        MessageAdapter mAdapter = new MessageAdapter(R.layout.fresh_item_message,data);
        mRcList.setAdapter(mAdapter);

        // The empty view is attached after setAdapter, with the RecyclerView passed as the parent
        // for inflating the empty layout.
        mAdapter.setEmptyView(R.layout.item_record_empty,mRcList);
    }
    @Override
    protected void onFirstShow() {

    }

}
