/*
 * Declares a Retrofit GET on weather/now.json that sends key and location as query parameters and
 * emits a WeatherBean through an RxJava Observable.
 */
package com.cynenia.clientservice.fresh.http.weather;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Describe 接口定义
 */
public interface WeatherApi {

    @GET("weather/now.json")
    Observable<WeatherBean> getWeatherInfo(@Query("key") String key, @Query("location") String location);
}
