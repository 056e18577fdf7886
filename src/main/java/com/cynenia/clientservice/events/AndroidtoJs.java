/*
 * Exposes one method to WebView JavaScript, and that method only logs its two string arguments
 * together.
 */
package com.cynenia.clientservice.events;

import android.util.Log;
import android.webkit.JavascriptInterface;

public class AndroidtoJs {
    @JavascriptInterface//一定要写，否在h5不能调用android方法
    public void  getStoreId(String storeId,String biz_id){
        //storeId 店铺id
        Log.e("getStoreId",storeId+"---"+biz_id);

    }
}
