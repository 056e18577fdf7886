/*
 * Builds a request that sends a member id, a details id and an info id as one JSON object to the
 * coupon card record save call. The constructor serializes the three ids once, and getObservable
 * wraps that stored string in a UTF-8 JSON body each time it is called.
 */
package com.cynenia.clientservice.api;

import com.google.gson.Gson;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class ReceiveDiscountApi extends ApiBean {
    private String parameter;

    /**
     * 领取优惠卡，优惠券等
     * @param memberId
     * @param detailsId
     * @param infoId
     */
    public ReceiveDiscountApi(String memberId, String detailsId, String infoId) {
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("memberId",memberId);
        hashMap.put("detailsId",detailsId);
        hashMap.put("infoId",infoId);
        // Gson skips null map values by default, so a null id drops its key from the JSON instead
        // of sending null. Key order follows the HashMap and is not fixed, for example
        // {"infoId":"i1","memberId":"m1","detailsId":"d1"}.
        parameter=new Gson().toJson(hashMap);
        super.initSet("ReceiveDiscountApi");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {
        return httpServer.saveCouponCardRecord(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parameter));
    }
}
