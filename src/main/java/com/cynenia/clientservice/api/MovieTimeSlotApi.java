/*
 * Pages through the showing time slots of a movie at a cinema. The constructor fixes the cinema
 * and movie, and setPageNumber changes the page and time. getObservable sends page size 8 with the
 * current values to findMovieTimeSlot.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class MovieTimeSlotApi extends ApiBean {

    private int pageSize = 8;
    private int pageNumber = 1;
    private String cinemaId, movieId, time;

    public MovieTimeSlotApi(int pageNumber, String cinemaId, String movieId, String time) {
        this.pageNumber = pageNumber;
        this.cinemaId = cinemaId;
        this.movieId = movieId;
        this.time = time;
        super.initSet("MovieTimeSlotApi");
    }

    /**
     * Only the page and time take new values here. The cinema and movie keep what the constructor
     * set.
     */
    public void setPageNumber(int pageNumber, String time) {
        this.pageNumber = pageNumber;
        this.cinemaId = cinemaId;
        this.movieId = movieId;
        this.time = time;
    }


    @Override
    public Observable getObservable(HttpService service) {
        return service.findMovieTimeSlot(pageSize, pageNumber, cinemaId, movieId, time);
    }
}
