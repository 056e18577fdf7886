/*
 * Pages through the details of one movie at a site and time. setMovieDetails must set the movie,
 * time, site and page before the first getObservable call, and setPageNumber then moves to other
 * pages. Each request sends page size 8 to findByMovieDetails.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class MovieDetailsApi extends ApiBean {
    private String siteId, time;
    private String movieId;
    private int pageSize = 8;
    private int pageNumber = 1;

    public MovieDetailsApi() {
        super.initSet("MovieDetailsApi");
    }

    /**
     * Parameter order differs from the request: findByMovieDetails receives the movie id, then
     * time, then site id.
     */
    public void setMovieDetails(int pageNumber, String movieId, String time, String siteId) {
        this.pageNumber = pageNumber;
        this.movieId = movieId;
        this.time =  time;
        this.siteId = siteId;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.findByMovieDetails(pageSize,pageNumber,movieId, time, siteId);
    }
}
