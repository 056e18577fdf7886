/*
 * Updates the quantity of one shopping order line. setGoodsNumData must supply the state, line id
 * and count before getObservable sends them to EditGoodsNum.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 设置商品数量更新结算数量
 */

public class GoodsNumModify extends ApiBean {
    private String state, orderShoppingDetailsId;
    private int num;

    public GoodsNumModify() {
        super.initSet("GoodsNumModify");
    }


    //orderShoppingDetailsId  String 订单购物详情表id
//        num  int 添加数量
    public void setGoodsNumData(String state, String orderShoppingDetailsId, int num) {
        this.orderShoppingDetailsId = orderShoppingDetailsId;
        this.state = state;
        this.num = num;
    }

    @Override
    public Observable getObservable(HttpService service) {
        // The argument order differs from the setter: line id first, then count, then state.
        return service.EditGoodsNum(orderShoppingDetailsId, num, state);
    }
}
