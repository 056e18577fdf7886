/*
 * Queries location hierarchy entries for an organization, description and site. The constructor
 * takes orgId, description, then siteId, and getObservable forwards them in that order to
 * findByAllLochierarchy.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class FloorAearApi extends ApiBean {
    private String siteId, orgId, description;
    public FloorAearApi(String orgId, String description, String siteId) {
        this.orgId = orgId;
        this.description = description;
        this.siteId = siteId;
        super.initSet("FloorAearApi");
    }
    @Override
    public Observable getObservable(HttpService service) {
        return service.findByAllLochierarchy(orgId, description, siteId);
    }
}
