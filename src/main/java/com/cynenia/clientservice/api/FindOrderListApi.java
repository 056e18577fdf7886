package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：订单列表
 */
public class FindOrderListApi extends ApiBean {
    /*小区Id
pageNumber	int	page
pageSize	int	page
userid	String	id
status	String	状态-1全部 0待付款  2  待收货状态 3 已完成  如果是 同时要处理 已完成和 已退货 就是 3,5    已完成和 已退货 就是  4,5   4  待评价 5 已退货
month	String	   跟状态 查询
status 字段控制显示哪个tab  的数据
月份 month  可以跟随状态参数（status=2,month=10）*/
    private String siteId;
    /**
     * Three orders per page. Paging starts at 0 here, while most other list requests in this
     * package start at 1.
     */
    private int pageSize = 3;
    private int pageNumber=0;
    private String userid;
    private String status;
    private String month;


    public FindOrderListApi( String userid,String siteId,String status,String month) {
        this.siteId=siteId;
        this.userid=userid;
        this.status=status;
        this.month=month;
        super.initSet("FindOrderListApi");
    }

    /**
     * month is combined with status, for example status 2 with month 10. Changing the month keeps
     * the current page, so reset it with setPageNumber.
     */
    public void setMonth(String month) {
        this.month = month;
    }

    public void setPageNumber( int pageNumber) {
        this.pageNumber=pageNumber;
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.findOrderList(pageSize,pageNumber,userid,siteId,status,month );
    }
}
