/*
 * Request that downloads the picture named by the string given at construction, through
 * HttpService.downloadPic.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class DownPicApi extends ApiBean {

    private String pic;

    public DownPicApi( String pic) {

        this.pic = pic;
        super.initSet("HomeDataApi");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        return httpService.downloadPic(pic);
    }
}
