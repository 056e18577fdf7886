/*
 * Declares the client's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method maps to one relative path template under the
 * configured base URL. GET calls carry their arguments as query parameters, and POST calls send a
 * RequestBody that the caller builds. Every method except the multipart file upload returns an
 * rx.Observable of BaseEntity wrapping the typed payload, so the Retrofit instance needs an RxJava
 * 1 call adapter and a converter that can produce these types. The interface holds no state. Some
 * paths are reached by more than one method, or through a path segment the caller supplies, so one
 * endpoint can be decoded into different payload types.
 */
package com.cynenia.clientservice.fresh.http;

import com.cynenia.clientservice.fresh.activ.bean.ActivDetailInfo;
import com.cynenia.clientservice.fresh.activ.bean.ActivInfo;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumCommentBean;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumDetailsBean;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumInfoBean;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumListBean;
import com.cynenia.clientservice.fresh.friend.social.bean.DynamicBean;
import com.cynenia.clientservice.fresh.friend.social.bean.MovingBean;
import com.cynenia.clientservice.fresh.friend.social.bean.PeopleBean;
import com.cynenia.clientservice.fresh.home.bean.BannerBean;
import com.cynenia.clientservice.fresh.home.bean.BleDeviceBean;
import com.cynenia.clientservice.fresh.home.bean.FreshServiceBean;
import com.cynenia.clientservice.fresh.home.bean.HomeBean;
import com.cynenia.clientservice.fresh.home.bean.StationBaseBean;
import com.cynenia.clientservice.fresh.home.bean.UpdateBean;
import com.cynenia.clientservice.fresh.home.bean.UserBean;
import com.cynenia.clientservice.fresh.home.search.bean.SearchInfoBean;
import com.cynenia.clientservice.fresh.home.search.entity.SearchEntity;
import com.cynenia.clientservice.fresh.login.bean.AdBean;
import com.cynenia.clientservice.fresh.login.bean.EncryptionBean;
import com.cynenia.clientservice.fresh.login.bean.LoginBean;
import com.cynenia.clientservice.fresh.login.bean.WeiXBean;
import com.cynenia.clientservice.fresh.service.ServiceBean;
import com.cynenia.clientservice.fresh.service.car.bean.ParkingInfo;
import com.cynenia.clientservice.fresh.service.corporateservices.bean.EnterpriseByEnterpriseType;
import com.cynenia.clientservice.fresh.service.corporateservices.bean.EnterpriseInfoBroadcast;
import com.cynenia.clientservice.fresh.service.corporateservices.bean.EnterpriseInfoDetails;
import com.cynenia.clientservice.fresh.service.enterprise.bean.BusinessBean;
import com.cynenia.clientservice.fresh.service.enterprise.bean.EnterpriseBean;
import com.cynenia.clientservice.fresh.service.enterprise.bean.EnterpriseDetailsBean;
import com.cynenia.clientservice.fresh.service.enterprise.bean.FreshEnterpriseDetailBean;
import com.cynenia.clientservice.fresh.service.news.bean.NewsInfo;
import com.cynenia.clientservice.fresh.service.news.bean.NewsType;
import com.cynenia.clientservice.fresh.service.recruitment.bean.RecruitmentBean;
import com.cynenia.clientservice.fresh.service.reservation.bean.BookingTimeBean;
import com.cynenia.clientservice.fresh.service.reservation.bean.BookingVenueBean;
import com.cynenia.clientservice.fresh.service.visitor.bean.VisitorRecord;
import com.cynenia.clientservice.fresh.service.visitor.bean.VisitorUsersDetails;
import com.cynenia.clientservice.fresh.user.card.CouponcardBean;
import com.cynenia.clientservice.fresh.user.fan.bean.AttentionOrFanBean;
import com.cynenia.clientservice.fresh.user.fan.bean.MemberHomeBean;
import com.cynenia.clientservice.fresh.user.integral.bean.IntegralInfo;
import com.cynenia.clientservice.fresh.user.message.bean.MyMessage;
import com.cynenia.clientservice.fresh.user.myenterprise.bean.MyEnterprise;
import com.cynenia.clientservice.fresh.user.myrefund.bean.RefundMeetingOrder;
import com.cynenia.clientservice.fresh.user.order.bean.OrderDetailsBean;
import com.cynenia.clientservice.fresh.user.order.bean.OrderInfoBean;
import com.cynenia.clientservice.fresh.user.order.bean.OrderListBean;
import com.cynenia.clientservice.fresh.user.pay.OrderPay;
import com.cynenia.clientservice.fresh.user.setting.bean.FeedBackBean;
import com.cynenia.clientservice.fresh.user.setting.bean.IsUploadFaceOrIdCard;
import com.cynenia.clientservice.fresh.user.setting.bean.PersonInformation;
import com.cynenia.clientservice.fresh.user.setting.location.bean.NationalAddress;
import com.cynenia.clientservice.fresh.user.vip.bean.VipClubInfo;
import com.cynenia.clientservice.fresh.user.wallet.bean.Recharge;
import com.cynenia.clientservice.fresh.user.wallet.bean.Wallet;
import com.cynenia.clientservice.fresh.user.wallet.bean.WalletList;
import com.cynenia.clientservice.fresh.user.warranty.bean.WarrantyBean;
import com.cynenia.clientservice.fresh.user.warranty.bean.WorkOrderType;
import com.cynenia.clientservice.fresh.util.bean.PaginationBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths have no leading slash, so Retrofit resolves them against the full base URL, including any
 * path segments it has. A leading slash would resolve from the host root and drop that prefix.
 * Paging arguments are int in some methods and String in others. Retrofit turns either into text,
 * so page 2 becomes pageNumber=2 in both cases. A null query argument is left out of the URL, so
 * passing null for type or id sends no such parameter rather than an empty one.
 */
public interface NewApi {

    //删除我的地址
    @GET("meeting/delOrderAddress")
    Observable<BaseEntity<String>> delOrderAddress(@Query("id") String id);

    //会议室预订

    /**
     * @desc 获取会议类型 pageSize=10&pageNumber=1&type=0
     * type	String	会议室类型：1中型会议室，2大型会议室，3户外
     */
    @GET("meeting/findMeetingRoomByPage")
    Observable<BaseEntity<PaginationBean<BookingVenueBean>>> onBookingVenue(@Query("type") String type, @Query("pageSize") int number, @Query("pageNumber") int page);

    /**
     * @desc 获取预订时间 id=21e2efafecff431b8400b427f35abd8e&date=2018-12-05
     * id	String	会议室类型id
     * date	String	查询时间
     */
    @GET("meeting/findMeetingRoomReserve")
    Observable<BaseEntity<BookingTimeBean>> onBookingTime(@Query("id") String id, @Query("date") String date);

    /**
     * @desc         提交订单
     *
     * @param requestBody ({datas: [{
     * 				eid:"",// 区域ID
     * 				applyDate:"2018-12-01",// 申请时间
     * 				applyStartTime:"12:00",// 开始时间
     * 				endStartTime:"23:59",// 结束时间
     * 				hour:"",// 时长
     * 				whetherCanvass:"1",// 是否面试
     * 			},
     * 			price:"400",// 总价格
     * 			realMoney:0,// 实付款项
     * 			consumeMoney:0,// 消耗金额
     * 			rewardMoney:0, // 打赏金额
     * 			clubId:"e3748cbd6b18468d8adc48a846ce3408",// 会议室id
     * 			address:"天室地址"})
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("meeting/commitMeetingRoomOrder")
    Observable<BaseEntity<OrderInfoBean>> onCreateBookingVenueOrder(@Body RequestBody requestBody);

    /**
     * @desc        取消订单
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("meeting/cancelOrder")
    Observable<BaseEntity<Object>> cancelOrder(@Body RequestBody requestBody);

    /**
     * @desc        注销
     */
    @GET("logout")
    Observable<BaseEntity<Object>> onLoginOut();
    //会议室预订

    /**
     * @desc        预定须知
     */
    @GET("meeting/findMeetingRoomBroadcast")
    Observable<BaseEntity<PaginationBean>> onBookingVenueBroadcast();


    /**
     * @desc        首次登录
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("login")
    Observable<BaseEntity<LoginBean>> toLogin(@Body RequestBody requestBody);

    /**
     * @desc        获取加密数据
     */
    @GET("getEncodeData")
    Observable<BaseEntity<EncryptionBean>> getEncryption();

    /**
     * @desc        绑定手机号
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("getMsnMsgIdCode")
    Observable<BaseEntity<LoginBean>> bindPhone(@Body RequestBody requestBody);

    /**
     * @desc        首页数据
     */
    @GET("index/findIndex")
    Observable<BaseEntity<HomeBean>> findIndex();



    /**
     * @desc           通知公告
     * @param type     类型  news：通知，notice：公告
     * @param pageSize  每页记录条数
     * @param pageNumber 当前页码数
     */
     @GET("member/getMyMessage")
     Observable<BaseEntity<MyMessage>> getMyMessage(@Query("type") String type, @Query("pageSize") String pageSize, @Query("pageNumber") String pageNumber);

    /**
     * @desc           VIP俱乐部
     */
    @GET("vipclub/findVipClubInfo")
     Observable<BaseEntity<VipClubInfo>> findVipClubInfo();

    /**
     * @desc        获取机器码
     * @param type  modelkey，例   ribbet
     */
     @GET("repair/getCodegenerator")
     Observable<BaseEntity<String>> getCodegenerator(@Query("modelkey") String type);

    /**
     * @desc        保修/维修
     */
     @GET("repair/getAlnDomainListByDomainid")
     Observable<BaseEntity<WorkOrderType>> getAlnDomainListByDomainid();

    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("repair/commit")
    Observable<BaseEntity<String>> commit(@Body RequestBody requestBody);

    /**
     * Pages through repair orders filtered by type. Unlike most paged calls in this interface, the
     * page number comes before the page size in the parameter list. getOrderByPage("1", 1, 10)
     * sends type=1&pageNumber=1&pageSize=10. Swapping the two ints at a call site would compile
     * without error and request page 10 with a size of 1.
     */
    @GET("repair/getOrderByPage")
    Observable<BaseEntity<WarrantyBean>> getOrderByPage(@Query("type") String type, @Query("pageNumber") int number, @Query("pageSize") int size);

    /**
     * @desc        细目列表
     * @param id        会议Id
     * @param status    状态
     * @param number  每页记录条数
     * @param page 当前页码数
     */
    @GET("meeting/findMeetingRoomOrderByStatus")
     Observable<BaseEntity<PaginationBean<OrderListBean>>> getOrderList(@Query("id") String id, @Query("status") String status, @Query("type") String type,  @Query("pageSize") int number, @Query("pageNumber") int page);

    /**
     * @desc        账单详情
     * @param id    账单id
     */
    @GET("meeting/findMeetingRoomOrderDetails")
     Observable<BaseEntity<OrderDetailsBean>> getOrderDetails(@Query("id") String id);

    /**
     * @desc        获取我的钱包
     */
    @GET("wallet/findWallet")
     Observable<BaseEntity<Wallet>> findWallet();

    /**
     * @desc        获取我的钱包列表
     * @param pageSize  每页记录条数
     * @param pageNumber 当前页码数
     */
    @GET("wallet/findWalletList")
     Observable<BaseEntity<WalletList>> findWalletList(@Query("pageSize") String pageSize, @Query("pageNumber") String pageNumber);

    /**
     * @desc        获取会议室退款订单列表
     * @param pageSize  每页记录条数
     * @param pageNumber 当前页码数
     */
    @GET("meeting/findRefundMeetingOrderByPage")
     Observable<BaseEntity<RefundMeetingOrder>> findRefundMeetingOrderByPage(@Query("pageSize") String pageSize, @Query("pageNumber") String pageNumber);

    /**
     * @desc        退款
     * @param requestBody
     * {"reason":"我要退款","id":"orderId","money":"1",”hours":"2"}
       id:订单Id
       money：退款金额
       reason：退款原因
       hours:退款时长，user 用户状态退款和前台订单退款时需要传
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("meeting/refundApply")
     Observable<BaseEntity<String>> refundApply(@Body RequestBody requestBody);

    /**
     * @desc        获取我的退订金额
     * @param id    订单Id
     */
    @GET("meeting/findMeetingRoomRefundOrderDetails")
     Observable<BaseEntity<OrderDetailsBean>> refundOrderDetails(@Query("id") String id);

    /**
     * @desc        打赏
     * @param requestBody
     *{
     * 	id:"", 订单id
     * 	publishCash:"", 打赏金额
     * }
     */

    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("meeting/payType")
     Observable<BaseEntity<Object>> yunPay(@Body RequestBody requestBody);

    /**
     * Posts to the same meeting/payType path as yunPay above, with the same headers and the same
     * kind of body. The two methods differ only in how the response data is decoded: here as
     * OrderPay, there as an untyped Object. The server cannot tell which method sent a request, so
     * the choice affects only what the caller can read from the reply.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("meeting/payType")
     Observable<BaseEntity<OrderPay>> payType(@Body RequestBody requestBody);
    /**
     * @desc updateInfo获取升级信息
     */
    @GET("versionUpdate/findVersionUpdate")
     Observable<BaseEntity<UpdateBean>> updateInfo();





    /**
     * @desc        我的优惠券
     * @param type  0:全部 1:未使用 2:已使用 3:已过期
     * @param pageSize  每页记录条数
     * @param pageNumber 当前页码数
     */
    @GET("couponcard/findMyCouponcard")
     Observable<BaseEntity<CouponcardBean>> findMyCouponcard(@Query("type") String type, @Query("pageSize") String pageSize , @Query("pageNumber") String pageNumber);

    /**
     * @desc        查询充值
     *
     */
    @GET("wallet/selectRecharge")
     Observable<BaseEntity<Recharge>> selectRecharge();

    /**
     * @desc        充值Vip
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("vipClub/payType")
     Observable<BaseEntity<Object>> onRechargeMenberYun(@Body RequestBody requestBody);

    /**
     * Shares the vipClub/payType path, headers and body shape with onRechargeMenberYun above. This
     * version decodes the reply as OrderPay instead of Object, so it is the one whose result
     * exposes typed payment fields. The request that goes out is identical for both.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("vipClub/payType")
     Observable<BaseEntity<OrderPay>> onRechargeMenber(@Body RequestBody requestBody);

    /**
     * @desc       充值
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("wallet/rechargePayType")
     Observable<BaseEntity<OrderPay>> rechargePayType(@Body RequestBody requestBody);

    /**
     * @desc        关注/粉丝列表
     * @param url   member 下的接口路径
     */
    @GET("member/{url}")
     Observable<BaseEntity<AttentionOrFanBean>> findAttentionOrFan(@Path("url") String url, @Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize);

    /**
     * @desc        获取活动
     */
    @GET("active/findActiveByTitle")
    Observable<BaseEntity<List<ActivInfo>>> findActiveByTitle(@Query("activeTitle") String title);
    /**
     * @desc        活动 参与活动
     */
    @GET("active/findActiveDetailsAndApplyById")
    Observable<BaseEntity<ActivDetailInfo>> findActiveDetailsById(@Query("activeTitle") String title, @Query("id") String id);

    /**
     * Posts an activity sign-up as JSON to active/saveActiveApply and decodes the reply data as a
     * String. The body's fields are whatever the caller serializes into the RequestBody. This
     * method adds nothing of its own except the fixed Content-Type and Accept headers, and the
     * Content-Type header is applied over the body's own media type.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("active/saveActiveApply")
    Observable<BaseEntity<String>> saveActiveApply(@Body RequestBody requestBody);

    /**
     * @desc        我的活动
     */
    @GET("member/getMyActive")
    Observable<BaseEntity<List<ActivInfo>>> getMyActive();

    /**
     * @desc        获取停车缴费信息
     * @param carNumber    车牌号
     */
    @GET("parking/findParkingPayTheFees")
    Observable<BaseEntity<ParkingInfo>> getParkingPayTheFees(@Query("carNumber")  String carNumber);

    /**
     * @desc      绑定车位
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("parking/bindingCarNumber")
    Observable<BaseEntity<String>> bindingCarNumber(@Body RequestBody requestBody);

    /**
     * @desc        轮播数据
     */
    @GET("index/getAdvertising")
    Observable<BaseEntity<AdBean>> getAdvertising();

    /**
     * Fetches a page of companies. The first int is sent as pageSize and the second as pageNumber,
     * so getCorporateList(10, 1) requests the first page of ten. The Java names number and page do
     * not match the query names they fill, so the order of the arguments is what counts.
     */
    @GET("company/getCompanyByPage")
    Observable<BaseEntity<EnterpriseBean>> getCorporateList( @Query("pageSize") int number, @Query("pageNumber") int page  );

    /**
     * Looks up company information by name. The argument is called id in Java but is sent as the
     * name query parameter, so getCorporateInfo(x) requests company/getCompanyInfoApi?name=x. An
     * identifier passed here reaches the server as a name, and a null argument drops the parameter
     * entirely.
     */
    @GET("company/getCompanyInfoApi")
    Observable<BaseEntity<BusinessBean>> getCorporateInfo( @Query("name") String id);
   /**
    * Reads one company's details by id from company/getCompanyDetails, decoded as
    * EnterpriseDetailsBean. getEnterpriseDetails further down also takes an id, but it uses
    * company/getCompanyDetailsAndProduct and returns FreshEnterpriseDetailBean. The two results
    * are different types and cannot be swapped at a call site.
    */
   @GET("company/getCompanyDetails")
    Observable<BaseEntity<EnterpriseDetailsBean>> getCorporateDetails( @Query("id") String id);

   /**
    * Loads recommended companies with no parameters and decodes the data as a bare List of the
    * nested BannerBean.BroadcastBean type rather than a PaginationBean. No page size or number is
    * sent, and no paging metadata comes back through this type.
    */
   @GET("company/getIsRecommendCompany")
    Observable<BaseEntity<List<BannerBean.BroadcastBean>>> getCorporateBanner();

    /**
     * @desc        企业详情
     */
    @GET("company/getCompanyDetailsAndProduct")
    Observable<BaseEntity<FreshEnterpriseDetailBean>> getEnterpriseDetails( @Query("id") String id);

    /**
     * @desc       获取我的企业
     */
    @GET("member/getMyCompany")
    Observable<BaseEntity<List<MyEnterprise>>> getMyCompany(@Query("type") String type);

    /**
     * @desc        是否已上传人脸或身份证
     */
    @GET("setting/isUploadFaceOrIdCard")
    Observable<BaseEntity<IsUploadFaceOrIdCard>> isUploadFaceOrIdCard();

    /**
     * @desc        提交登陆验证
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("setting/uploadFace")
    Observable<BaseEntity<String>> uploadFace(@Body RequestBody requestBody);
    /**
     * Posts identity-card data as JSON to setting/uploadIdCard, shaped like uploadFace above: same
     * headers, a RequestBody the caller builds, and a String payload. It sends no multipart parts,
     * unlike uploadFile further down, so anything this request refers to must already be encoded
     * in that JSON body.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("setting/uploadIdCard")
    Observable<BaseEntity<String>> uploadIdCard(@Body RequestBody requestBody);

    /**
     * @desc        人脉列表
     */
    @GET("index/findFoundConnectionIndex")
    Observable<BaseEntity<PeopleBean>> getPeople();

    /**
     * @desc        创建动态
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("dynamic/saveTopic")
    Observable<BaseEntity<Object>> createDynamic(@Body RequestBody requestBody);

    /**
     * @desc        新闻列表
     */
    @GET("news/getNewsByType")
    Observable<BaseEntity<NewsInfo>> getNewsByType(@Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize, @Query("type") String type, @Query("title") String title, @Query("isToday") String isToday);

    /**
     * @desc        获取新闻种类
     */
    @GET("news/getNewsType")
    Observable<BaseEntity<List<NewsType>>> getNewsType();

    /**
     * @desc        动态诉求
     */
    @GET("index/findFoundIndex")
    Observable<BaseEntity<MovingBean>> getMoving(@Query("type") String type,@Query("pageSize") int size, @Query("pageNumber") int page);

    /**
     * @desc        团队职能
     */
    @GET("index/findFoundTeamWorkIndex")
    Observable<BaseEntity<MovingBean>> getTeamwork(@Query("type") String type,@Query("pageSize") int size, @Query("pageNumber") int page);

    /**
     * Pages through one member's published dynamics. publishType is sent as an int and membersId
     * selects the member. getMemberDynamic(1, "m", 10, 2) yields
     * publishType=1&membersId=m&pageSize=10&pageNumber=2. A null id omits membersId from the query
     * rather than sending an empty value.
     */
    @GET("dynamic/findMyDynamic")
    Observable<BaseEntity<MovingBean>> getMemberDynamic(@Query("publishType") int type, @Query("membersId") String id, @Query("pageSize") int size, @Query("pageNumber") int page);

    /**
     * @desc        点赞
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("dynamic/saveTopicLikesRecord")
    Observable<BaseEntity<DynamicBean>> onLike(@Body RequestBody requestBody);

    /**
     * @desc        关注
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("member/attentionMember")
    Observable<BaseEntity<Object>> onFollow(@Body RequestBody requestBody);

    /**
     * @desc        动态解决诉求
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("dynamic/editTopicDetails")
    Observable<BaseEntity<Object>> solveDemand(@Body RequestBody requestBody);

    /**
     * @desc        删除动态
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("dynamic/delTopic")
    Observable<BaseEntity<String>> delTopic(@Body RequestBody requestBody);

    /**
     * @desc        动态详情
     */
    @GET("dynamic/findMyDynamicDetails")
    Observable<BaseEntity<DynamicBean>> getDynamicDetails(@Query("topicId") String topicId);

    /**
     * @desc        动态评论回复
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("dynamic/saveReply")
    Observable<BaseEntity<DynamicBean>> sendDynamicReply(@Body RequestBody requestBody);

    /**
     * @desc        动态评论
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("dynamic/saveComment")
    Observable<BaseEntity<DynamicBean>> sendDynamicComment(@Body RequestBody requestBody);

    /**
     * @desc        会员详情
     */
    @GET("member/findMemberHomePage")
    Observable<BaseEntity<MemberHomeBean>> getMemberHome(@Query("id") String id);

    /**
     * @desc        发送验证码
     */
    @GET("getMsnCode")
    Observable<BaseEntity<String>> getSmsCode(@Query("phone") String phone);
    /**
     * @desc       校验验证码
     */
    @GET("setting/getValidSMS")
    Observable<BaseEntity<String>> getValidSMS(@Query("phone") String phone);
    /**
     * @desc        设置支付密码
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("setting/{url}")
    Observable<BaseEntity<String>> paymentPassword(@Path("url") String url,@Body RequestBody requestBody);

    /**
     * @desc        找回密码
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("forgetPassword")
    Observable<BaseEntity<String>> changPwd(@Body RequestBody requestBody);

    /**
     * @desc        修改手机号
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("setting/editMobile")
    Observable<BaseEntity<String>> editMobile(@Body RequestBody requestBody);

    /**
     * @desc        修改密码
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("setting/editPassword")
    Observable<BaseEntity<String>> editPassword(@Body RequestBody requestBody);

    /**
     * @desc        获取用户信息
     */
    @GET("setting/getPersonInformation")
    Observable<BaseEntity<PersonInformation>> getPersonInformation();

    /**
     * @desc        编辑用户信息
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("setting/editPersonInformation")
    Observable<BaseEntity<String>> editPersonInformation(@Body RequestBody requestBody);

    /**
     * Loads the service list from service/findServiceByName without any name query, so the request
     * carries no parameters at all. The response data is decoded as a bare List of ServiceBean,
     * with no paging wrapper.
     */
    @GET("service/findServiceByName")
    Observable<BaseEntity<List<ServiceBean>>> getAllFeature();

    /**
     * Posts a JSON body to setMemberOnline. The reply data is decoded as Object, so callers get no
     * typed fields back and can rely only on the BaseEntity wrapper around it. Like the other JSON
     * posts, the body's content is entirely up to the caller.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("setMemberOnline")
    Observable<BaseEntity<Object>> setOnline(@Body RequestBody requestBody);

    /**
     * @desc        工位
     */

    @GET("location/findAllLocations")
    Observable<BaseEntity<StationBaseBean>> getStationList();

    /**
     * @desc        招聘
     */
    @GET("recruit/findRecruitmentFair")
    Observable<BaseEntity<PaginationBean<RecruitmentBean>>> getRecruitmentList(@Query("type") String type, @Query("pageSize") int size, @Query("pageNumber") int page);

    /**
     * @desc        关注企业
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("recruit/attentionCompanyByType")
    Observable<BaseEntity<Object>> onRecruitmentFollow(@Body RequestBody requestBody);

    /**
     * @desc        点赞招聘信息
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("recruit/saveRecruitmentFairLike")
    Observable<BaseEntity<Object>> onRecruitmentLike(@Body RequestBody requestBody);

    /**
     * @desc        招聘评论
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("recruit/saveRecruitmentFairComment")
    Observable<BaseEntity<RecruitmentBean>> sendRecruitmentComment(@Body RequestBody requestBody);

    /**
     * @desc        招聘回复
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("recruit/saveReplyRecruitmentFairComment")
    Observable<BaseEntity<RecruitmentBean>> sendRecruitmentReply(@Body RequestBody requestBody);

    /**
     * Fetches enterprise information broadcast data from the service/ group with no parameters,
     * decoded as EnterpriseInfoBroadcast. No paging or filter is sent, so any narrowing of the
     * result happens on the server.
     */
    @GET("service/getEnterpriseInfoBroadcast")
    Observable<BaseEntity<EnterpriseInfoBroadcast>> getEnterpriseInfoBroadcast();

    /**
     * Reads one enterprise information entry by id from service/getEnterpriseInfoDetails, decoded
     * as EnterpriseInfoDetails. A null id leaves the query parameter out, so the request goes out
     * with no id rather than an empty one.
     */
    @GET("service/getEnterpriseInfoDetails")
    Observable<BaseEntity<EnterpriseInfoDetails>> getEnterpriseInfoDetails(@Query("id") String id);

    /**
     * Deletes a recruitment comment by posting JSON to recruit/delRecruitmentFairComment. The
     * reply is decoded as RecruitmentBean, the same type that sendRecruitmentComment and
     * sendRecruitmentReply above return, so all three results can be handled the same way.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("recruit/delRecruitmentFairComment")
    Observable<BaseEntity<RecruitmentBean>> onRecruitmentDelete(@Body RequestBody requestBody);

    /**
     * Pages enterprises of one type, with typeId, pageSize and pageNumber all sent as Strings.
     * Callers must format the numbers themselves: getEnterpriseByEnterpriseType(t, "10", "1")
     * sends typeId=t&pageSize=10&pageNumber=1. The Java name pagerSize fills the pageSize query.
     */
    @GET("service/getEnterpriseByEnterpriseType")
    Observable<BaseEntity<EnterpriseByEnterpriseType>> getEnterpriseByEnterpriseType(@Query("typeId") String typeId,@Query("pageSize") String pagerSize ,@Query("pageNumber") String pageNumber);

    /**
     * @desc        课程列表
     */
    @GET("curriculumIn/findCurriculumByPage")
    Observable<BaseEntity<CurriculumListBean>> getCurriculumList(@Query("pageSize") int size, @Query("pageNumber") int page);

    /**
     * @desc        课程详情
     */
    @GET("curriculumIn/findCurriculumInfoById")
    Observable<BaseEntity<CurriculumDetailsBean>> getCurriculumCover(@Query("id") String id);
    /**
     * @desc        课程内容
     */
    @GET("curriculumIn/findCurriculumInfoDetailsById")
    Observable<BaseEntity<CurriculumInfoBean>> getCurriculumContent(@Query("id") String id);

    /**
     * @desc        课程评分
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("curriculumIn/saveCurriculumComment")
    Observable<BaseEntity<Object>> onCurriculumScore(@Body RequestBody requestBody);

    /**
     * @desc        点赞
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("curriculumIn/giveLikeComment")
    Observable<BaseEntity<Object>> onCurriculumLike(@Body RequestBody requestBody);

    /**
     * @desc        课程浏览记录
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("curriculumIn/saveCurriculumInfoViews")
    Observable<BaseEntity<Object>> onCurriculumInfoViews(@Body RequestBody requestBody);

    /**
     * @desc        回复
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("curriculumIn/saveReplyCommentDetails")
    Observable<BaseEntity<CurriculumCommentBean>> onCurriculumReply(@Body RequestBody requestBody);

    /**
     * @desc        保存访客信息
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("service/saveVisitorUserInfo")
    Observable<BaseEntity<String>> saveVisitorUserInfo(@Body RequestBody requestBody);

    /**
     * Sends a login code to wx/wxLogin as the code query parameter, even though the Java argument
     * is named id. The reply is decoded as WeiXBean rather than the LoginBean that toLogin and
     * bindPhone return. This is a GET with no body, unlike the JSON-posting login call.
     */
    @GET("wx/wxLogin")
    Observable<BaseEntity<WeiXBean>> toWeiXinLogin(@Query("code") String id);
    /**
     * @desc        评论课程
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("curriculumIn/saveCommentDetails")
    Observable<BaseEntity<CurriculumCommentBean>> onCurriculumComment(@Body RequestBody requestBody);
    /**
     * @desc        课程评论列表
     */
    @GET("curriculumIn/findCurriculumComment")
    Observable<BaseEntity<PaginationBean<CurriculumCommentBean>>> getCurriculumComment(@Query("id") String id, @Query("pageSize") int size, @Query("pageNumber") int page);
    /**
     * @desc        热点评论
     */
    @GET("curriculumIn/findHighGradeCurriculumComment")
    Observable<BaseEntity<PaginationBean<CurriculumCommentBean>>> getCurriculumTopComment(@Query("id") String id, @Query("pageSize") int size, @Query("pageNumber") int page);

    /**
     * @desc        获取积分信息
     */
    @GET("integral/findIntegralInfo")
    Observable<BaseEntity<IntegralInfo>> findIntegralInfo();

    /**
     * @desc        积分签到
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("integral/integralSign")
    Observable<BaseEntity<String>> integralSign(@Body RequestBody requestBody);

    /**
     * @desc        加载蓝牙数据
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("blue/getBlueYyy")
    Observable<BaseEntity<List<BleDeviceBean>>> getBleDevice(@Body RequestBody requestBody);

    /**
     * @desc        蓝牙开门
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("blue/getBlueList")
    Observable<BaseEntity<List<BleDeviceBean>>> getBleDeviceList(@Body RequestBody requestBody);

    /**
     * @desc        获取名片
     */
    @GET("index/findPersonalInformation")
    Observable<BaseEntity<UserBean>> getUserInfo(@Query("id") String id);
    /**
     * @desc        删除课程评论
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("curriculumIn/delCommentDetails")
    Observable<BaseEntity<Object>> deleteCurriculumReply(@Body RequestBody requestBody);
  /**
     * @desc        服务首页
     */
    @GET("index/findServiceIndex")
    Observable<BaseEntity<FreshServiceBean>> findServiceIndex();
    /**
     * Reads visitor records filtered by type, with String paging arguments in pageSize then
     * pageNumber order. The data is decoded as a bare List of VisitorRecord rather than a
     * PaginationBean, so no total count or page metadata reaches the caller through this type. The
     * caller must infer the last page from the list size.
     */
    @GET("service/findVisitorRecord")
    Observable<BaseEntity<List<VisitorRecord>>> findVisitorRecord(@Query("type") String type,@Query("pageSize") String pageSize ,@Query("pageNumber") String pageNumber);

    /**
     * @desc        确认信息
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("service/confirmVisit")
    Observable<BaseEntity<String>> confirmVisit(@Body RequestBody requestBody);
    /**
     * @desc        拒绝信息
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("service/refuseVisit")
    Observable<BaseEntity<String>> refuseVisit(@Body RequestBody requestBody);

    /**
     * Reads one visitor entry's details by id, decoded as VisitorUsersDetails. It only reads data:
     * confirmVisit and refuseVisit above are the calls that post a JSON body, and this GET sends
     * nothing but the id query.
     */
    @GET("service/findVisitorUsersDetails")
    Observable<BaseEntity<VisitorUsersDetails>> findVisitorUsersDetails(@Query("id") String id);
/**
     * @desc        获取反馈类型
     */
    @GET("feedback/findFeedbackType")
    Observable<BaseEntity<List<FeedBackBean>>> findFeedbackType();
    /**
     * @desc        提交反馈
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("feedback/saveFeedback")
    Observable<BaseEntity<String>> saveFeedback(@Body RequestBody requestBody);
    /**
     * @desc        获取我的地址
     */
    @GET("meeting/findOrderAddressByPage")
    Observable<BaseEntity<NationalAddress>> findOrderAddressByPage(@Query("pageSize") String pageSize,@Query("pageNumber") String pageNumber);
    /**
     * @desc        保存地址
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("meeting/saveOrderAddress")
    Observable<BaseEntity<String>> saveOrderAddress(@Body RequestBody requestBody);
    /**
     * @desc        上传图片
     */
    @Multipart
    @POST("apiUpload/files")
    Observable<FileEntity> uploadFile(@Part() List<MultipartBody.Part> parts);
    /**
     * @desc        保存招聘需要调用
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("recruit/saveRecruitmentFair")
    Observable<BaseEntity<String>> saveRecruitmentFair(@Body RequestBody requestBody);
    /**
     * @desc        获取搜索内容
     */
    @GET("index/globalSearchInfo")
    Observable<BaseEntity<SearchInfoBean>> getSearchInfo();
    /**
     * @desc        获取搜索内容
     */
    @GET("index/globalSearch")
    Observable<BaseEntity<PaginationBean<SearchEntity>>> getSearchResultList(@Query("content") String content, @Query("pageSize") int pageSise, @Query("pageNumber") int pageNumber);
    /**
     * @desc        获取搜索内容
     */
    @GET("index/serviceGlobalSearch")
    Observable<BaseEntity<PaginationBean<SearchEntity>>> getSearchServiceList(@Query("content") String content, @Query("pageSize") int pageSise, @Query("pageNumber") int pageNumber);
    /**
     * @desc        设置默认地址
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("meeting/setDefaultOrderAddress")
    Observable<BaseEntity<String>> setDefaultOrderAddress(@Body RequestBody requestBody);
}
