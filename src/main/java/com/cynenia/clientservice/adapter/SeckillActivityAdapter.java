/*
 * Binds announcement entities to item_seckill_activity rows; convert only defers to the
 * QuickAdapter base, so any view filling happens there.
 */
package com.cynenia.clientservice.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.entity.AnnunciateEntity;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;

import java.util.List;

public class SeckillActivityAdapter extends QuickAdapter<AnnunciateEntity> {
    public SeckillActivityAdapter(List<AnnunciateEntity> data) {
        super(R.layout.item_seckill_activity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnunciateEntity item) {
        super.convert(helper, item);
    }
}
