/*
 * Declares the HTTP endpoints of one backend for Retrofit, which builds an implementation from
 * these annotations and resolves each relative path against the base URL of the Retrofit instance.
 * Most methods return an RxJava Observable, so nothing is sent until something subscribes, and
 * each subscription sends the request again. String results come from whatever converter the
 * Retrofit instance registers. ResponseBody results expose raw bytes for uploads and image
 * downloads, and saveLocationRecord is the only method that returns a Call. Data goes either into
 * query parameters named by each @Query annotation or into a RequestBody built by the caller, and
 * some methods take the Cookie header value as an argument.
 */
package com.cynenia.library.utils.network;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface HttpService {

    /**
     * The two fixed headers declare a JSON exchange, so the RequestBody passed in is expected to
     * hold JSON. The reply comes back as a String, not as a parsed object.
     */
    @POST("login")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<String> loginEx(@Body RequestBody RequestBody);

    /**
     * Each element of files becomes one part of the multipart body, while quoteType and quoteId go
     * into the URL query. A null cookie leaves the Cookie header off the request.
     */
    @Multipart
    @POST("fm/uploadImg")
    Observable<ResponseBody> upload(@Header("Cookie") String cookie,@Query("quoteType") String quoteType, @Query("quoteId") String quoteId, @Part List<MultipartBody.Part> files);

    /**
     * Same request shape as upload, but it sends exactly one part and goes to a different path.
     */
    @Multipart
    @POST("fm/uploadUserInfoImg")
    Observable<ResponseBody> uploadUserInfoImg(@Header("Cookie") String cookie,@Query("quoteType") String quoteType, @Query("quoteId") String quoteId, @Part MultipartBody.Part file);

    /**
     * uploadMultipart and uploadUserIcon share the path apiUpload/files and differ only in whether
     * they send a list of parts or a single part. Neither one takes a Cookie argument.
     */
    @Multipart
    @POST("apiUpload/files")
    Observable<ResponseBody> uploadMultipart(@Part List<MultipartBody.Part> files);

    @Multipart
    @POST("apiUpload/files")
    Observable<ResponseBody> uploadUserIcon(@Part MultipartBody.Part file);

    /**
     * Returns ResponseBody so the image bytes can be read as a stream. As OkHttp requires for any
     * ResponseBody, the subscriber must close it or read it to the end.
     */
    @GET("fm/downloadImg")
    Observable<ResponseBody> downloadPicFromNet(@Header("Cookie") String cookie, @Query("fileInfoId") String fileInfoId);

    /**
     * The Java parameter userId is sent under the query key memberId. The server sees the key in
     * the annotation, not the Java name.
     */
    @GET("resources/getHomeResources")
    Observable<String> getHomeResources(@Header("Cookie") String cookie, @Query("siteId") String siteId, @Query("memberId") String userId);

    @GET("userInterface/findUserInterfaceByOrderInfoDetail")
    Observable<String> findUserInterfaceByOrderInfoDetail(@Query("orderId") String orderId);

    /**
     * Paging here uses the key pageNumber, while findCategory and FindOrderAddress use pageNum.
     * The key has to be checked for each endpoint rather than assumed.
     */
    @GET("userInterface/findUserInterfaceByOrderInfoPage")
    Observable<String> findOrderList(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("memberId") String userId, @Query("siteId") String siteId,@Query("status") String status,@Query("month") String month);

    @GET("resources/getAdvertising")
    Observable<String> getAdvertising(@Query("siteId") String siteId);

    @GET("order/findOrderShoppingCart")
    Observable<String> findShopCart(@Query("memberId") String memberId, @Query("siteId") String siteId);

    @GET("store/findAllStoreInfo")
    Observable<String> findShopsList(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("siteId") String siteId, @Query("shopName") String shopName);

    /**
     * Sends pageNum rather than pageNumber. status1 and status2 are separate keys, and passing
     * null for either one drops only that key.
     */
    @GET("store/findAllStoreInfoGoods")
    Observable<String> findCategory(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("classifyId") String classifyId, @Query("siteId") String siteId,@Query("status1") String status1,@Query("status2") String status2,@Query("goodsName") String goodsName);

    @GET("store/findStoreGoodsAndStoreInfoById")
    Observable<String> findGoodDetails(@Query("goodsId") String goodsId, @Query("storeId") String storeId, @Query("memberId") String memberId, @Query("siteId") String siteId);

    @GET("order/findCountCartDetails")
    Observable<String> findGoodsTotalNum(@Query("memberId") String memberId, @Query("siteId") String siteId);
    /**
     * Page size and page number are Strings here, unlike most list endpoints, so an int must be
     * formatted first; String.valueOf(20) sends pageSize=20.
     */
    @GET("comment/findGoodsComment")
    Observable<String> findGoodsEvaluate(@Query("goodsId") String goodsId,@Query("pageSize") String pageSize,@Query("pageNumber") String pageNumber,@Query("siteId") String siteId);
    @POST("order/saveOrderShoppingCartDetails")
    Observable<String> addGoods(@Body RequestBody body);

    @POST("order/closeAccount")
    Observable<String> closeAccount(@Body RequestBody body);

    @GET("order/delOrderShoppingCartDetails")
    Observable<String> DeleteGoods(@Query("orderShoppingDetailsId") String orderShoppingDetailsId);

    /**
     * num is an int and is always sent, for example num=3. state is a String and drops out of the
     * URL when it is null.
     */
    @GET("order/editGoodsNumber")
    Observable<String> EditGoodsNum(@Query("orderShoppingDetailsId") String orderShoppingDetailsId, @Query("num")int num, @Query("state") String state);

    @GET("order/payMoney")
    Observable<String> JustPayOrder(@Query("orderId") String orderId);
    @GET("order/editOrderStatus")
    Observable<String> CanclePayOrder(@Query("orderId") String orderId, @Query("status")String status);

    /**
     * Both paging values are Strings sent under pageSize and pageNum; "10" and "1" give
     * pageSize=10&pageNum=1.
     */
    @GET("order/findByOrderAddress")
    Observable<String> FindOrderAddress(@Query("pageSize") String pageSize, @Query("pageNum") String pageNum, @Query("memberId") String memberId);

    @GET("order/delOrderAddress")
    Observable<String> DeleteAddressApi(@Query("id") String id);

    // 会议室预定中心（获取登录者所申请的会议预定信息）
    @GET("meeting/findMeetingDetails")
    Observable<String> findMeetingDetails(@Query("meetingRoomApplyId") String meetingRoomApplyId);
    // 会议室预定中心（获取所有会议室）
    @GET("meeting/findMeetingRoomPage")
    Observable<String> findMeetingRoomPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("siteId") String siteId, @Query("type") String type, @Query("useStatus") String useStatus);
    // 会议室预定中心（获取全部会议室预约记录（包括个人））
    @GET("meeting/findMeetingRoomDetails")
    Observable<String> findMeetingRoomDetails(@Query("id") String id, @Query("time") String time);
    // 会议室预定中心（个人预定会议室）
    @GET("meeting/findMeetingRoomConfig")
    Observable<String> findMeetingRoomConfig(@Query("meetingRoomApplyId") String meetingRoomApplyId);

    // 发现(参数：分页大小，页码，所在单位的ID，当前日期)（活动交流）
    @GET("foundInterface/findFoundInterfaceActive")
    Observable<String> findActivitiesList(@Query("pageSize")  int  pageSize, @Query("pageNumber") int pageNumber, @Query("siteId") String siteId, @Query("time") String time);
    // 会议预定保存
    @POST("meeting/saveMeetingRoomOrder")
    Observable<String> saveMeetingRoomOrder(@Body RequestBody body);

    // 企业服务（风采展示）  根据所在单位的ID获取该单位的风采
    @GET("service/findCompanyByName")
    Observable<String> findCompanyByName(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("name") String name, @Query("siteId") String siteId, @Query("eamId") String eamId);

    //通过所在单位的ID获取该单位的所有数据
    @GET("service/getCompanyInfoApi")
    Observable<String> findGsInfo(@Query("name") String name);

    // 预定记录
    @GET("service/findVisitList")
    Observable<String> findVisitList(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("memberId") String memberId, @Query("type") String type);

    @GET("service/findVisitorDetails")
    Observable<String> findVisitorDetails(@Query("visitorId") String visitorId);

    @POST("service/saveVisitorUserInfo")
    Observable<String> SubmitVisitor(@Body RequestBody body);
    // 保存用户信息
    @POST("getMsnMsgIdCode")
    Observable<String> SubmitUserInfo(@Body RequestBody body);
    // 邀约  confirmVisit
    @POST("service/confirmVisit")
    Observable<String> confirmVisit(@Body RequestBody body);
    // 取消邀约
    @POST("service/refuseVisit")
    Observable<String> refuseVisit(@Body RequestBody body);
    // 获取开放单位
    @GET("location/findAllLocations")
    Observable<String> findAllLocation(@Query("pageSize") int pageSize ,@Query("pageNumber") int pageNumber);
    /**
     * Sends the same path as the paged findAllLocation but with no query parameters at all. Java
     * picks between the two overloads by argument count.
     */
    @GET("location/findAllLocations")
    Observable<String> findAllLocation();

    @GET("foundInterface/findAllTopic")
    Observable<String> findFriendCircle(@Query(value = "pageSize") int pageSize, @Query(value = "pageNumber") int pageNumber, @Query(value = "type") String type, @Query(value = "siteId") String siteId, @Query(value = "publishType") String publishType, @Query(value = "commentType") String commentType, @Query(value = "memberId") String memberId);

    @POST("foundInterface/saveTopic")
    Observable<String> saveTopic(@Body RequestBody body);

    @POST("foundInterface/delTopic")
    Observable<String> delTopic(@Body RequestBody body);

    @POST("foundInterface/editTopicDetails")
    Observable<String> SolveRequest(@Body RequestBody body);
    // 企业入驻 保存登记用户
    @POST("service/saveEnterpriseServiceOrder")
    Observable<String> findActivitiesList(@Body RequestBody body);

    // 企业入驻
    @GET("service/findEnterprisePlaza")
    Observable<String> findEnterpriseSquare(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("typeId") String typeId, @Query("siteId") String siteId, @Query("sort") String sort);
    // 进入某个入驻企业
    @GET("service/findCompanyProductList")
    Observable<String> findCompanyProductList(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("companyId") String companyId);

    // 获取停车剩余车位
    @GET("service/findParkNumber")
    Observable<String> findParkNumber(@Query("time") String time);
    // 校企对接（申请）
    @POST("service/saveRecuitTalentsDemand")
    Observable<String> SubmitRecruits(@Body RequestBody body);
    // 校企对接（获取自己申请的）
    @GET("service/findRecuitTalentsDemand")
    Observable<String> findRecuitTalentsDemand(@Query("memberId") String memberId);

    // 企业入驻（服务单位）
    @GET("service/findEnterprisePlazaByType")
    Observable<String> findEnterprisePlazaByType(@Query(value = "pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("typeId") String typeId, @Query("siteId") String siteId, @Query("sort") String sort);

    // 进入（服务单位）
    @GET("service/findEnterpriseDetails")
    Observable<String> findEnterpriseDetails(@Query("enterpriseId") String enterpriseId);

    // 获取单位类型
    @GET("service/findEnterprise")
    Observable<String> findEnterprise();

    // 获取资源服务（一站式服务中心）
    @GET("service/findServiceResource")
    Observable<String>  findServiceResource(@Query("siteId")  String siteId, @Query("isApp") String isApp);

    // 修改会议预定
    @POST("meeting/saveMeetingRoomApply")
    Observable<String>  saveMeetingRoomApply(@Body RequestBody body);


    //点赞
    @POST("foundInterface/saveTopicLikesRecord")
    Observable<String>  saveTopicLikesRecord(@Body RequestBody body);

    //企业服务保存评论、回复
    @POST("comment/saveReply")
    Observable<String>  saveReply(@Body RequestBody body);

    //  保存评论
    @POST("comment/saveComment")
    Observable<String>  saveComment(@Body RequestBody body);

    //  评论  回复
    @GET("foundInterface/findTopicDetails")
    Observable<String>  findTopicDetails(@Query("pageSize") int pageSize,@Query("pageNumber") int pageNumber,@Query("topicId") String topicId,@Query("memberId") String memberId,@Query("commentType") String commentType);

    @GET("service/findMovie")
    Observable<String>  findMovie(@Query("pageSize") int pageSize,@Query("pageNumber") int pageNumber,@Query("status") String status);
    @GET("service/findMovieTimeSlot")
    Observable<String>  findMovieTimeSlot(@Query("pageSize") int pageSize,@Query("pageNumber") int pageNumber,@Query("cinemaId") String cinemaId,@Query("movieId") String movieId,@Query("time") String time);
    /**
     * After the paging ints, the three String arguments bind by position, so swapping two of them
     * still compiles but sends each value under the other key. findMovieTimeSlot orders its
     * Strings differently.
     */
    @GET("service/findByMovieDetails")
    Observable<String>  findByMovieDetails(@Query("pageSize") int pageSize,@Query("pageNumber") int pageNumber,@Query("movieId") String movieId ,@Query("time") String time,@Query( "siteId") String siteId);

    //获取评论类型
    @GET("foundInterface/findCommentType")
    Observable<String>  findCommentType();

    @GET("service/findMessageInfo")
    Observable<String>  findMessageInfo( @Query("pageSize") int pageSize,@Query("pageNumber") int pageNumber,@Query("title") String title);
    //查询组织机构
    @GET("service/findByAllLochierarchy")
    Observable<String> findByAllLochierarchy(@Query("orgId") String orgId,@Query("description") String description,@Query("time") String time);



    @POST("userInterface/savePark")
    Observable<String> savePark(@Body RequestBody requestBody);
    //获取签到信息
    @GET("userInterface/findSign")
    Observable<String>  findSign( @Query("pageSize") int pageSize,@Query("pageNumber") int pageNumber,@Query("memberId") String memberId);
    //签到
    @POST("userInterface/saveIntegralSign")
    Observable<String> saveIntegralSign(@Body RequestBody requestBody);

    //获取签到规则
    @GET("userInterface/findSignRuleDescribe")
    Observable<String> findSignRuleDescribe( @Query("siteId") String siteId);
    //获取积分规则
    @GET("userInterface/findIntegralRuleDescribe")
    Observable<String> findIntegralRuleDescribe( @Query("siteId") String siteId);

    //获取个人信息
    @GET("userInterface/findUser")
    Observable<String> findUser(@Query("id") String id, @Query("siteId") String siteId);

    //获取积分信息
    @GET("userInterface/findIntegral")
    Observable<String> findIntegral(@Query("memberId")  String memberId,@Query("siteId")  String siteId);

    //收藏商品
    @POST("userInterface/saveGoodsLike")
    Observable<String> CollectionGoods(@Body RequestBody body);
    //获取收藏商品
    @GET("userInterface/findGoodsLike")
    Observable<String> findGoodsLike(@Query("pageSize") int pageSize,@Query("pageNumber") int pageNumber,@Query("memberId") String memberId,@Query("siteId") String siteId);
    //提交采购订单
    @POST("order/saveOrderInfo")
    Observable<String> SubmitOrder(@Body RequestBody body);
    //支付方式
    @POST("order/payType")
    Observable<String> PayWay(@Body RequestBody body);
    //获取单位信息
    @GET("userInterface/findUserDetails")
    Observable<String>  findUserDetails( @Query("memberId") String memberId,@Query("siteId") String siteId);
    //风采展示的关注
    @GET("service/getCompanyAttention")
    Observable<String>  findDetails( @Query("userId") String userId, @Query("siteId") String siteId, @Query("companyId") String companyId);
    /**
     * Takes all four values as Strings in the order companyId, siteId, userId, type, and sends
     * them only in the query string of a GET.
     */
    @GET("praza/inserCompanyAttention")
    Observable<String> CompanyAttention(@Query("companyId") String companyId,@Query("siteId") String siteId,@Query("userId") String userId,@Query("type") String type);
    //风采展示的关注
    @GET("userInterface/findCompanyAttendance" )
    Observable<String>  findActivitiesList( @Query("memberId") String memberId);
    //风采展示的关注
    @POST("userInterface/saveCompanyAttendance")
    Observable<String>  saveCompanyAttendance(@Body RequestBody body);
    @GET("userInterface/findPushRecord")
    Observable<String>  findPushRecord( @Query("pageSize") int pageSize,@Query("pageNumber") int pageNumber);
    /**
     * This is one of four findActivitiesList overloads. The (int,int,String,String),
     * (RequestBody), (String) and (String,String) forms each map to a different path, so the
     * argument types, not the name, choose the endpoint. Changing one parameter type can make two
     * overloads clash or send a call to another path.
     */
    @GET("userInterface/findPushRecordDetails")
    Observable<String>  findActivitiesList( @Query("pushRecordId") String pushRecordId, @Query("memberId") String memberId);

    //保色保存备注
    @POST("userInterface/changeContactsPower")
    Observable<String>  changeContactsPower(@Body RequestBody body);
    @GET("userInterface/findContacts")
    Observable<String>  findContacts(@Query("memberId") String memberId);

    @POST("userInterface/delCar")
    Observable<String> delCar(@Body RequestBody requestBody);



    //气泡商品扫描添加到购物车
    @POST("order/SaveDirectOrder")
    Observable<String> SubmitSingleOrder(@Body RequestBody requestBody);

    //获取版本更新
    @GET("versionUpdate/findVersionUpdate")
    Observable<String> downloadApk(@Query("type") String type);

    //获取个人钱包账户及流水
    @GET("wallet/findWallet")
    Observable<String> findWallet(@Query("memberId") String memberId);

    //获取个人钱包流水
    @GET("wallet/findWalletList")
    Observable<String> findWalletList(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("memberId") String memberId);

    /**
     * faceCollection and bodyCollection share this path and signature, so both send an identical
     * request for the same RequestBody.
     */
    @POST("face/collectionApi")
    Observable<String> faceCollection(@Body RequestBody requestBody);

    //获取验证图片
    @POST("face/verificationApi")
    Observable<String> verificationApi(@Body RequestBody requestBody);

    //验证是否上传面
    @GET("userInterface/isUploadFace")
    Observable<String> isUploadFace(@Query("memberId") String memberId);

    //上传面部
    @POST("face/collectionApi")
    Observable<String> bodyCollection(@Body RequestBody requestBody);

    //优惠券兑换
    @GET("userInterface/findUserCouponCard")
    Observable<String> findUserCouponCard(@Query("memberId") String memberId,@Query("siteId") String siteId,@Query("verification") String verification);


    //保存优惠券兑换记录
    @POST("userInterface/saveCouponCardRecord")
    Observable<String> saveCouponCardRecord(@Body RequestBody requestBody);

    /**
     * AddAddress and ModifyAddress take the same kind of body and differ only in their paths.
     */
    @POST("order/SaveOrderAddress")
    Observable<String> AddAddress(@Body RequestBody body);

    @POST("order/editOrderAddress")
    Observable<String> ModifyAddress(@Body RequestBody body);

//修改密码
    @POST("userInterface/editPassword")
    Observable<String> editPassword(@Body RequestBody body);


    //修改用户信息
    @POST("userInterface/editAuthoriseUser")
    Observable<String> modifyUserDetails(@Body RequestBody body);

    //验证短信验证码
    @GET("userInterface/ValidSMS")
    Observable<String> ValidSMS(@Query("msg_id") String msg_id,@Query("code")String code);

    @GET("service/findRecruitmentList")
    Observable<String> findRecruitmentList(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("status") String status);

    @GET("service/findRecruitmentDetails")
    Observable<String> findRecruitmentDetails(@Query("recruitmentId") String recruitmentId);

    /**
     * The parameter list continues on the next line. typeId, provinceId and cityId are String
     * filters that drop out when null, while both paging ints are always sent.
     */
    @GET("service/findEnterpriseList")
    Observable<String> findEnterpriseList(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber,
                                          @Query("typeId") String typeId, @Query("provinceId") String provinceId, @Query("cityId") String cityId);

    /**
     * All four identifiers go into the query string of a GET, commentType included, and no body is
     * sent.
     */
    @GET("comment/delCommentInfo")
    Observable<String> delCommentInfo(@Query("id") String id, @Query("memberId") String memberId, @Query("siteId") String siteId, @Query("commentType") String commentType);

    //微信登录，传递code
    @GET("wx/wxLogin")
    Observable<String> sendWxCode(@Query("code") String code);

    //获取短信验证码
    @GET("getMsnCode")
    Observable<String> sendSmsCode(@Query("phone") String phone);

    //登出
    @GET("logout")
    Observable<String> logout();


    /**
     * The path praza/companylist differs from findCompanyScan's praza/companyList only in letter
     * case. Retrofit sends each path exactly as written, and the server decides whether the two
     * match. This method filters by a String name, which can be dropped, while findCompanyScan
     * always sends an int type.
     */
    @GET("praza/companylist")
    Observable<String> searchCompanyScan(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("siteId") String siteId, @Query("name") String name);

    //第一阶段二期微信扫一扫
    @GET("praza/companyList")
    Observable<String> findCompanyScan(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("siteId") String siteId,@Query("type") int type);

    @GET
    Observable<ResponseBody> downloadPic(@Url String url);

    @POST("blue/getBlueYyy")
    Observable<String> getBlueYyy(@Body RequestBody body);

    //密钥
    @GET("getEncodeData")
    Observable<String> getEncodeData();

    /**
     * siteId is the only parameter, and a null value sends the path with no query string.
     */
    @GET("resources/getTab")
    Observable<String> getHomeTab(@Query("siteId") String siteId);

    //设置交易密码
    @POST("wallet/settingPassword")
    Observable<String> settingPassword(@Body RequestBody body);

    //忘记密码
    @POST("wallet/forgetPassword")
    Observable<String> forgetPassword(@Body RequestBody body);

    //选择充值金额
    @GET("wallet/selectRecharge")
    Observable<String> selectRecharge(@Query("siteId") String siteId);

    //充值
    @POST("wallet/rechargePayType")
    Observable<String> rechargePayType(@Body RequestBody body);

    //修改密码
    @POST("wallet/editPassword")
    Observable<String> editPayPwd(@Body RequestBody body);

    /**
     * Returns a Call instead of an Observable, so the caller runs it with execute() off the main
     * thread or with enqueue(). A Call runs only once and must be cloned to send the request
     * again. The fixed headers declare JSON, and the Cookie value comes from the caller.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("location/saveLocationRecords")
    Call<String> saveLocationRecord(@Header("Cookie") String cookie, @Body RequestBody body);

    @POST
    Observable<String> getBlueList(@Url String url, @Body RequestBody body);

    /**
     * Like the other body POSTs, it relies on the caller's RequestBody for both the content and
     * its media type.
     */
    @POST("order/shoppingNow")
    Observable<String> BuyNow(@Body RequestBody body);
}
