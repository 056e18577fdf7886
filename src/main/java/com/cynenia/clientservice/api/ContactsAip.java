/*
 * Request that fetches contacts for the user id given at construction, through
 * HttpService.findContacts.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class ContactsAip extends ApiBean {

    private String userId;

    public ContactsAip(String userId) {
        this.userId = userId;
        super.initSet("ContactsAip");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        return httpService.findContacts(this.userId);
    }
}
