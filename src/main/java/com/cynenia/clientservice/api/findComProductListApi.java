/*
 * Requests one page of a company's product list: the page size stays at 8, while the page number
 * and company id come from the constructor or setPageNumber.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class findComProductListApi extends ApiBean {
    private int pageSize = 8 ;
    private int pageNumber = 1;
    private String companyId;
    public findComProductListApi(int pageNumber ,String companyId){
        this.pageNumber = pageNumber;
        this.companyId = companyId;
        super.initSet("findComProductListApi");
    }

    /**
     * Lets one instance be reused for the next page; setPageNumber(2, id) makes the next request
     * send 8, 2 and id.
     */
    public void setPageNumber(int pageNumber , String companyId) {
        this.pageNumber = pageNumber;
        this.companyId = companyId;
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.findCompanyProductList(pageSize , pageNumber , companyId);
    }
}
