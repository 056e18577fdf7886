/*
 * Pages through movies filtered by status. The constructor sets the starting page and status, and
 * setPageNumber changes both for the next getObservable call. Each request sends page size 8 to
 * findMovie.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class NewFilmApi extends ApiBean {
    private int pageSize = 8;
    private int pageNumber = 1;
    private String status;

    public NewFilmApi(int pageNumber, String status) {
        this.pageNumber = pageNumber;
        this.status = status;
        super.initSet("NewFilmApi");
    }

    public void setPageNumber(int pageNumber, String status) {
        this.pageNumber = pageNumber;
        this.status = status;
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.findMovie(pageSize, pageNumber, status);
    }
}
