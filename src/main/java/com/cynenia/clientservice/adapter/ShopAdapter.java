/*
 * Binds announcement entities to item_shop rows; convert leaves all view work to the QuickAdapter
 * base.
 */
package com.cynenia.clientservice.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.entity.AnnunciateEntity;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;

import java.util.List;

public class ShopAdapter extends QuickAdapter<AnnunciateEntity> {
    public ShopAdapter(List<AnnunciateEntity> data) {
        super(R.layout.item_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnunciateEntity item) {
        super.convert(helper, item);
    }
}
