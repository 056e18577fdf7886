package com.cynenia.clientservice.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * An event bus on RxJava 1: post sends an event to every current subscriber of its type.
 * Subscribers only see events posted after they subscribed.
 */
public class RxBus {
    private static volatile RxBus defaultInstance;

    private final Subject<Object, Object> bus;

    public RxBus() {
        // Serialized, so posts from several threads reach the subscribers one at a time.
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /** Sends o to the subscribers, on the calling thread. */
    public void post(Object o) {
        bus.onNext(o);
    }

    /** The events of eventType (and its subclasses) posted from now on. */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
