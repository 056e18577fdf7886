/*
 * Wraps the app's server calls behind one lazily created singleton. Each public method builds
 * arguments for a Retrofit interface, and onSubscribe runs the resulting RxJava Observable on an
 * I/O thread and delivers the outcome to the caller's observer on the Android main thread.
 * setContext must run once before any request, because it builds the shared OkHttp client and both
 * Retrofit services; reInit rebuilds the main one. The shared client handles login cookies, fixed
 * headers and a disk cache. POST bodies go through getJsonBody, which stamps session and device
 * fields from ConfigUtil onto each map. Some methods chain a file upload before the real request
 * with flatMap, or zip two responses into one result before the observer sees it.
 */
package com.cynenia.clientservice.fresh.http;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.baronzhang.retrofit2.converter.FastJsonConverterFactory;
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
import com.cynenia.clientservice.fresh.http.subscribe.NetWorkUtil;
import com.cynenia.clientservice.fresh.http.weather.WeatherApi;
import com.cynenia.clientservice.fresh.http.weather.WeatherBean;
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
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.bean.PaginationBean;
import com.cynenia.library.utils.network.ServerConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.Query;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Holds no per-request state; the only state is the stored Context and the two Retrofit proxies.
 * Each request method returns void and reports only through the observer it is given. The
 * Subscription from subscribe is discarded, so a caller cannot cancel a request through this
 * class.
 */
public class FreshHttpUtils {

    /**
     * Sent as organizationId in every JSON body built by getJsonBody.
     */
    public static final String ORGANIZATION_ID = "1";

    /**
     * Set by setContext and read by initHttpClient for its cache directory, so calling reInit
     * before setContext throws a NullPointerException.
     */
    private Context mContext;
    /**
     * Proxy for the main server. It is null until setContext runs and is replaced wholesale by
     * reInit, so no request method may be called before setContext.
     */
    private NewApi mAPI;
    /**
     * Passed as the first argument of both getMoving and getTeamwork; only the paging values come
     * from the caller.
     */
    private static final String SOCIAL_TYPE = "0";	// 社会
    /**
     * Proxy for the weather service. It is built with its own client on each setContext call and
     * is not touched by reInit.
     */
    private WeatherApi mWeather;

    /**
     * Private, so the holder class below is the only source of an instance.
     */
    private FreshHttpUtils(){

    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the instance, only on
     * the first getInstance call. Class initialization is thread-safe, so no locking is needed and
     * exactly one instance exists per class loader.
     */
    private static class SingletonHolder{
        private static FreshHttpUtils instance = new FreshHttpUtils();
    }
    public static FreshHttpUtils getInstance(){
        return SingletonHolder.instance;
    }

    /**
     * The order matters: mContext must be assigned before initHttpClient runs, because that method
     * needs the cache directory. The main client then gets the header and network interceptors
     * before it is built, and the weather proxy is built separately. Calling this again replaces
     * both proxies; calls already started keep the client they were made on.
     */
    public void setContext(Context context){
        mContext = context;
        initRetrofit(addTokenHead(initHttpClient()).build());
        initWeatherApi();
    }

    private OkHttpClient.Builder initHttpClient(){
        // Disk cache of 1024 * 1024 * 10 = 10,485,760 bytes in the app's cache directory. OkHttp
        // stores only responses whose HTTP caching headers allow it.
        Cache cache = new Cache(mContext.getCacheDir(), 1024 * 1024 * 10);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient()
                .newBuilder();
        // 仅保存登录接口返回的 Cookie
        okHttpClientBuilder.cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // The check is case-insensitive and runs on the whole URL, query included. For
                // example, a URL ending in /user/Login upper-cases to …/USER/LOGIN, so its cookies
                // are handed to ConfigUtil. Cookies from every other response are dropped, so only
                // the login response shapes the session.
                if (url.url().toString().toUpperCase().contains("LOGIN")) {
                    ConfigUtil.getInstance().setCookies(cookies);
                }
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                // Every request on this client, whatever its path, is offered the cookies saved
                // from the login response. What comes back before any login is up to ConfigUtil.
                return ConfigUtil.getInstance().getCookies();
            }
        });
        // Allows 20 s to connect and 30 s each for reading and writing. The weather client uses
        // the same timeouts but has no cache.
        okHttpClientBuilder.connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cache(cache);
        // Returned unbuilt so that addTokenHead can still add interceptors before build() is
        // called.
        return okHttpClientBuilder;
    }

    private void initWeatherApi() {
        // A fresh client without the main client's cookie jar, interceptors or cache, so weather
        // calls carry no session cookie or app headers.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient()
                .newBuilder();
        okHttpClientBuilder.connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        Retrofit weatherRetrofit = new Retrofit.Builder()
                .client(okHttpClientBuilder.build())
                .baseUrl(ServerConfig.url("https://api.seniverse.com/v3/"))
                .addConverterFactory(FastJsonConverterFactory.create())        //添加fastJson转换器
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())        //添加RxJava适配器
                .build();
        // Retrofit returns a dynamic proxy. The annotations on each WeatherApi method are parsed
        // when that method is first called.
        mWeather = weatherRetrofit.create(WeatherApi.class);
    }

    private OkHttpClient.Builder addTokenHead(OkHttpClient.Builder okHttpClientBuilder){
        // Application interceptors run once per call, in the order they were added. This one
        // therefore rewrites the headers before NetWorkInterceptor sees the request.
        okHttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // header() replaces any existing value with the same name instead of adding a
                // second one. The Cookie value is read from ConfigUtil's session id on every call,
                // not once at build time, so a new login takes effect without rebuilding the
                // client.
                Request request = original.newBuilder()
                        .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                        .header("Connection", "keep-alive")
                        .header("Accept", "*/*")
                        .header("Cookie", ConfigUtil.getInstance().getJsessionid())
                        .method(original.method(), original.body())
                        .build();
                return chain.proceed(request);
            }
        });
        // Added second, so it runs after the header rewrite and sees the final request.
        okHttpClientBuilder.addInterceptor(new NetWorkInterceptor());

        return okHttpClientBuilder;
    }

    /**
     * Mutates the caller's map, then serializes it with fastjson. The common fields are put after
     * the caller's own, so a caller key with the same name is overwritten: a map holding memberId
     * set to 7 is sent with ConfigUtil's user id instead. Example: toLogin's map of username and
     * password leaves here with nine keys, the two given plus siteId, memberId, organizationId,
     * phoneType, phoneVersion, netWork and isApp. Under fastjson's default settings, entries whose
     * value is null are left out of the JSON.
     */
    private RequestBody getJsonBody(HashMap<String, Object> param) {
        ConfigUtil util = ConfigUtil.getInstance();
        param.put("siteId", util.getStationId());
        param.put("memberId", util.getUserId());
        param.put("organizationId", ORGANIZATION_ID);
        param.put("phoneType", "Android");
        param.put("phoneVersion", util.getOnlyId());
        param.put("netWork", NetWorkUtil.getInstance().getNetworkType());
        param.put("isApp", "1");
        // The media type carries no charset, so OkHttp encodes the JSON string as UTF-8.
        return RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(param));
    }

    /**
     * Rebuilds the main client and Retrofit proxy from the stored Context, picking up whatever
     * ServerConfig.url and ConfigUtil return at that moment. The weather proxy is left as it is.
     * setContext must have run first.
     */
    public void reInit() {
        initRetrofit(addTokenHead(initHttpClient()).build());
    }

    /**
     * Both factories are needed. NewApi methods return Observables of beans mapped by fastjson,
     * and without the RxJava adapter Retrofit would reject those return types when each method is
     * first called.
     */
    private void initRetrofit(OkHttpClient okHttpClient){
        Retrofit mRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ServerConfig.url("http://203.0.113.10:8082/v2/"))
                .addConverterFactory(FastJsonConverterFactory.create())        //添加fastJson转换器
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())        //添加RxJava适配器
                .build();
        mAPI = mRetrofit.create(NewApi.class);
    }

    /**
     * Raw types let any Observable pair with any Observer. A mismatch between the response type
     * and the observer's type therefore shows up only as a ClassCastException at delivery, not at
     * compile time. The network call runs on an I/O thread, while onNext, onError and onCompleted
     * run on the main thread.
     */
    private void onSubscribe(Observable observable, Observer observer){
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * map sits after observeOn, so the caller's Func1 runs on the main thread, not on the I/O
     * thread. Heavy work in it would stall the UI.
     */
    private void onFilter(Observable observable, Func1 map, Observer observer){
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(map)
                .subscribe(observer);
    }

    public void getHomeInfo(BaseObserver<HomeBean> observer){
        onSubscribe(mAPI.findIndex(), observer);
    }

    public void getServiceInfo(BaseObserver<FreshServiceBean> observer){
        onSubscribe(mAPI.findServiceIndex(), observer);
    }

    public void getMoving(int pageSize, int pageNumber, BaseObserver<MovingBean> observer) {
        onSubscribe(mAPI.getMoving(SOCIAL_TYPE, pageSize, pageNumber), observer);
    }

    /**
     * Same shape as getMoving, with the same fixed SOCIAL_TYPE, but it calls a different endpoint.
     */
    public void getTeamwork(int pageSize, int pageNumber, BaseObserver<MovingBean> observer) {
        onSubscribe(mAPI.getTeamwork(SOCIAL_TYPE, pageSize, pageNumber), observer);
    }

    public void getPeople(BaseObserver<PeopleBean> observer) {
        onSubscribe(mAPI.getPeople(), observer);
    }

    public void getUserInfo(final BaseObserver<UserBean> observer){
        // The user id is read from ConfigUtil when the call is made, so it reflects whoever is
        // logged in at that moment.
        onSubscribe(mAPI.getUserInfo(ConfigUtil.getInstance().getUserId()), observer);
    }

    public void getAdvertising(BaseObserver<AdBean> observer) {
        onSubscribe(mAPI.getAdvertising(), observer);
    }

    public void getEncryption(BaseObserver<EncryptionBean> observer){
        onSubscribe(mAPI.getEncryption(), observer);
    }

    /**
     * The credentials travel in the JSON body together with the common fields. Whether the
     * response cookies are kept depends on the cookie jar's URL check in initHttpClient.
     */
    public void toLogin(String username, String password, BaseObserver<LoginBean> observer){
        HashMap<String, Object> paramInfo = new HashMap<>();
        paramInfo.put("username", username);
        paramInfo.put("password", password);
        onSubscribe(mAPI.toLogin(getJsonBody(paramInfo)), observer);
    }

    public void toWeiXinLogin(String code,BaseObserver<WeiXBean> observer){
        onSubscribe(mAPI.toWeiXinLogin(code), observer);
    }

    public void getSmsCode(String phone, BaseObserver<String> observer){
        onSubscribe(mAPI.getSmsCode(phone), observer);
    }

    public void  bindPhone(String msgId, String code, String phone, String password, String openId, BaseObserver<LoginBean> observer){
        HashMap<String, Object> paramInfo = new HashMap<>();
        paramInfo.put("msgId", msgId);
        paramInfo.put("code", code);
        paramInfo.put("phone", phone);
        paramInfo.put("openId", openId);
        paramInfo.put("password", password);
        onSubscribe(mAPI.bindPhone(getJsonBody(paramInfo)), observer);
    }

    /**
     * The same password goes under both password and password2, so the two values always match.
     * The SMS id is sent as msg_id here, unlike the msgId key used by bindPhone.
     */
    public void changPwd(String msgId, String code, String phone, String password, BaseObserver<String> observer){
        HashMap<String, Object> paramInfo = new HashMap<>();
        paramInfo.put("msg_id", msgId);
        paramInfo.put("code", code);
        paramInfo.put("phone", phone);
        paramInfo.put("password", password);
        paramInfo.put("password2", password);
        onSubscribe(mAPI.changPwd(getJsonBody(paramInfo)), observer);
    }

    public void getAllLocationStation(BaseObserver<StationBaseBean> locationObserver) {
        onSubscribe(mAPI.getStationList(), locationObserver);
    }

    public void updateInfo(BaseObserver<UpdateBean> observer) {
        onSubscribe(mAPI.updateInfo(), observer);
    }

    /**
     * The id list is sent as a JSON array under name. This method and getBleDeviceList build the
     * same body and differ only in the NewApi endpoint they call.
     */
    public void getBleDevice(List<String> bleIdsList, BaseObserver<List<BleDeviceBean>> bleObserver) {
        HashMap<String, Object> paramInfo = new HashMap<>();
        paramInfo.put("name", bleIdsList);
        onSubscribe(mAPI.getBleDevice(getJsonBody(paramInfo)), bleObserver);
    }

    public void getBleDeviceList(List<String> bleIdsList, BaseObserver<List<BleDeviceBean>> bleObserver) {
        HashMap<String, Object> paramInfo = new HashMap<>();
        paramInfo.put("name", bleIdsList);
        onSubscribe(mAPI.getBleDeviceList(getJsonBody(paramInfo)), bleObserver);
    }

    /**
     * The caller's func1 receives the raw BaseEntity and may rewrite it before serviceObserver
     * gets it. Per onFilter, func1 runs on the main thread.
     */
    public void getAllFeature(Func1<BaseEntity<List<ServiceBean>>, BaseEntity<List<ServiceBean>>> func1, BaseObserver<List<ServiceBean>> serviceObserver) {
        Observable<BaseEntity<List<ServiceBean>>> list = mAPI.getAllFeature();
        onFilter(list, func1, serviceObserver);
    }

    /**
     * Fetches one page of companies and the banner list, then zips them into a single result. zip
     * emits only after both responses arrive, and if either request throws (for example, no
     * network), the observer gets onError and nothing is merged.
     */
    public void getCorporateData(int pageSize, int pageNumber, BaseObserver<EnterpriseBean> observer) {
        Observable<BaseEntity<EnterpriseBean>> observable1 = mAPI.getCorporateList(pageSize, pageNumber);
        Observable<BaseEntity<List<BannerBean.BroadcastBean>>> observable2 = mAPI.getCorporateBanner();
        Observable<BaseEntity<EnterpriseBean>> zip = Observable.zip(observable1, observable2, new Func2<BaseEntity<EnterpriseBean>
                , BaseEntity<List<BannerBean.BroadcastBean>>, BaseEntity<EnterpriseBean>>() {
            @Override
            public BaseEntity<EnterpriseBean> call(BaseEntity<EnterpriseBean> enterpriseBeanBaseEntity, BaseEntity<List<BannerBean.BroadcastBean>> broadcastBeanList) {
                // If only the banner call reports failure, its success flag and error code are
                // copied onto the company entity, so the observer treats the whole load as failed.
                if (!broadcastBeanList.isSuccess()) {
                    enterpriseBeanBaseEntity.setSuccess(broadcastBeanList.isSuccess());
                    enterpriseBeanBaseEntity.setErrorCode(broadcastBeanList.getErrorCode());
                }
                // Banners are attached whenever company data exists, even after a banner failure;
                // in that case they are whatever the failed response held.
                if (enterpriseBeanBaseEntity.getData() != null) {
                    enterpriseBeanBaseEntity.getData().setBanners(broadcastBeanList.getData());
                }
                return enterpriseBeanBaseEntity;
            }
        });
        onSubscribe(zip, observer);
    }

    /**
     * The company page on its own, without the banner zip that getCorporateData adds.
     */
    public void getCorporateList(int pageSize, int pageNumber, BaseObserver<EnterpriseBean> observer) {
        onSubscribe(mAPI.getCorporateList(pageSize, pageNumber), observer);
    }

    /**
     * The details come from id and the business info from companyName, and the two are zipped
     * together. Only the details entity's success flag and error code reach the observer, so a
     * failed info call is not reported as an error. If either request throws, the whole zip fails.
     */
    public void getCorporateDetails(String  id, String companyName, BaseObserver<EnterpriseDetailsBean> observer) {
        Observable<BaseEntity<BusinessBean>> observableInfo = mAPI.getCorporateInfo(companyName);
        Observable<BaseEntity<EnterpriseDetailsBean>> observableDetails = mAPI.getCorporateDetails(id);
        Observable<BaseEntity<EnterpriseDetailsBean>> zip = Observable.zip(observableInfo, observableDetails, new Func2<BaseEntity<BusinessBean>, BaseEntity<EnterpriseDetailsBean>, BaseEntity<EnterpriseDetailsBean>>() {
            @Override
            public BaseEntity<EnterpriseDetailsBean> call(BaseEntity<BusinessBean> businessBeanBaseEntity, BaseEntity<EnterpriseDetailsBean> enterpriseDetailsBeanBaseEntity) {
                if (enterpriseDetailsBeanBaseEntity.getData() != null) {
                    // The info data is attached only when details data is present; otherwise the
                    // details entity passes through unchanged.
                    enterpriseDetailsBeanBaseEntity.getData().setBusinessBean(businessBeanBaseEntity.getData());
                }
                return enterpriseDetailsBeanBaseEntity;
            }
        });
        onSubscribe(zip, observer);
    }

    public void getParkingInformation(String parkingId, BaseObserver<ParkingInfo> observer) {
        Observable<BaseEntity<ParkingInfo>> parkingPayTheFees = mAPI.getParkingPayTheFees(parkingId);
        onSubscribe(parkingPayTheFees, observer);
    }

    public void bandCarNumber(String carNumber, String fullCarNumber, BaseObserver<String> observer) {
        HashMap<String, Object> paramInfo = new HashMap<>();
        paramInfo.put("carNumber", carNumber);
        paramInfo.put("fullCarNumber", fullCarNumber);
        // Both car number forms are sent exactly as given, together with the common fields from
        // getJsonBody.
        Observable<BaseEntity<String>> carNumberObservable = mAPI.bindingCarNumber(getJsonBody(paramInfo));
        onSubscribe(carNumberObservable, observer);
    }

    public void findVisitorRecord(String type, String pageSize, String pageNumber, BaseObserver<List<VisitorRecord>> observer) {
        Observable<BaseEntity<List<VisitorRecord>>> visitorRecordObservable = mAPI.findVisitorRecord(type, pageSize, pageNumber);
        onSubscribe(visitorRecordObservable, observer);
    }

    public void findVisitorUsersDetails(String visitId, BaseObserver<VisitorUsersDetails> observer) {
        Observable<BaseEntity<VisitorUsersDetails>> visitorUsersDetailsObservable = mAPI.findVisitorUsersDetails(visitId);
        onSubscribe(visitorUsersDetailsObservable, observer);
    }

    public void getRecruitmentList(String type, int pageSize, int pageNumber, BaseObserver<PaginationBean<RecruitmentBean>> observer) {
        Observable<BaseEntity<PaginationBean<RecruitmentBean>>> listObservable = mAPI.getRecruitmentList(type, pageSize, pageNumber);
        onSubscribe(listObservable, observer);
    }

    public void uploadFile(List<File> list, BaseObserver<List<String>> observer) {
        List<MultipartBody.Part> parts = getParts(list);
        // getParts is built from list, so list must not be empty (see getParts).
        onSubscribe(mAPI.uploadFile(parts), observer);
    }

    /**
     * Uses a MultipartBody builder only to produce parts. Each file becomes a part named file,
     * with its own file name and a multipart/form-data media type, in list order. An empty list
     * makes build() throw IllegalStateException, which is why most callers check the size first. A
     * file's bytes are read when the request is written, not here, so a file deleted in between
     * makes the upload fail.
     */
    @NonNull
    private List<MultipartBody.Part> getParts(List<File> list) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (int i = 0; i < list.size(); i++) {
            File file = list.get(i);
            RequestBody rb = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), rb);
        }
        MultipartBody build = builder.build();
        return build.parts();
    }

    /**
     * There are two paths with the same final body. With images, they are uploaded first and the
     * returned URLs become imageList. Without images, imageList is sent as an empty JSON array.
     * Both paths send type 0 and the current user id as sourceId.
     */
    public void createDynamic(List<File> list, final String content, final String isPublish, final String address, BaseObserver<Object> observer) {
        if (list.size() > 0) {
            List<MultipartBody.Part> parts = getParts(list);
            Observable<FileEntity> uploadFile = mAPI.uploadFile(parts);
            final Observable flatMap = uploadFile.flatMap(new Func1<FileEntity, Observable<BaseEntity<Object>>>() {
                @Override
                public Observable<BaseEntity<Object>> call(FileEntity fileEntity) {
                    // An unsuccessful upload becomes an error that carries the server message.
                    // createDynamic is then never called, and the observer's onError receives a
                    // NetWorkThrowable.
                    if (!fileEntity.isSuccess()) {
                        return Observable.error(new NetWorkThrowable(fileEntity.getMsg()));
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("content", content);
                    map.put("imageList", fileEntity.getResult());
                    map.put("address", address);
                    map.put("publishType", isPublish);
                    map.put("sourceId", ConfigUtil.getInstance().getUserId());
                    map.put("type", "0");
                    return mAPI.createDynamic(getJsonBody(map));
                }
            });
            // The observer receives only the inner createDynamic result; the upload's own
            // FileEntity never reaches it.
            onSubscribe(flatMap, observer);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("content", content);
            map.put("imageList", new ArrayList<String>());
            map.put("address", address);
            map.put("publishType", isPublish);
            map.put("sourceId", ConfigUtil.getInstance().getUserId());
            map.put("type", "0");
            onSubscribe(mAPI.createDynamic(getJsonBody(map)), observer);
        }
    }

    /**
     * confirmVisit and refuseVisit build the same body with only visitId and differ only in the
     * endpoint they call.
     */
    public void confirmVisit(String visitId, BaseObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("visitId", visitId);
        onSubscribe(mAPI.confirmVisit(getJsonBody(map)), observer);
    }

    public void refuseVisit(String visitId, BaseObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("visitId", visitId);
        onSubscribe(mAPI.refuseVisit(getJsonBody(map)), observer);
    }

    /**
     * Five visitor fields plus the common fields from getJsonBody. No field is checked here, so
     * empty or null values are passed on as they are.
     */
    public void saveVisitorUserInfo(String phone, String describe, String startTime, String name, String companyName, BaseObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("describe", describe);
        map.put("startTime", startTime);
        map.put("name", name);
        map.put("companyName", companyName);
        map.put("phone", phone);
        onSubscribe(mAPI.saveVisitorUserInfo(getJsonBody(map)), observer);
    }
    /**************************************************************************************************************************************
                                          活动
     ***************************************************************************************************************/

    /**
    * 通过名称查找活动
    *
     * @param activeTitle 活动名称
     * @param observer  返回的 Observer
     **/
    public void findActiveByTitle(String activeTitle, BaseObserver<List<ActivInfo>> observer) {
        onSubscribe(mAPI.findActiveByTitle(activeTitle),observer);
    }

    /**
     * 通过ID查找活动详情
     *
     * @param id 活动 ID
     * @param userId 用户 ID
     * @param observer  返回的 Observer
     **/
    public void findActiveDetailsById(String id,String userId ,BaseObserver<ActivDetailInfo> observer) {
        // userId is supplied by the caller, unlike getUserInfo, which reads the current user from
        // ConfigUtil.
        onSubscribe(mAPI.findActiveDetailsById(id,userId),observer);
    }

    /**
     * 报名参与活动
     *
     * @param activeTitle 活动名称
     * @param  id 活动 ID
     * @param observer  返回的 Observer
     **/
    public void saveActiveApply(String activeTitle, String id, BaseObserver<String> observer) {
       HashMap<String, Object> map = new HashMap<>();
       map.put("activeTitle", activeTitle);
       map.put("id", id);
       // The common fields, including memberId from ConfigUtil, are added alongside activeTitle
       // and id by getJsonBody.
       onSubscribe(mAPI.saveActiveApply(getJsonBody(map)), observer);
    }
/**************************************************************************************************************************************
                                         资讯
 ***************************************************************************************************************/

    /**
     * 获取新闻类型
     *
     * @param  observer  返回的 Observer
     **/
    public void getNewsType(BaseObserver<List<NewsType>> observer) {
        onSubscribe(mAPI.getNewsType(),observer);
    }

    /**
     * 按照类型和关键词查询
     *
     * @param  pageNumber 页码
     * @param  pageSize 每页个数
     * @param  type 类型 id
     * @param  title 关键字
     * @param  isToday 是否只查今日
     * @param  observer  返回的 Observer
     **/
    public void getNewsByType(String pageNumber, String pageSize, String type, String title,
                              String isToday, BaseObserver<NewsInfo> observer) {
        // Here the page number comes before the page size, the reverse of most paged calls in this
        // class, so the argument order needs care at each call site.
        onSubscribe(mAPI.getNewsByType(pageNumber,pageSize,type,title,isToday),observer);

    }
    /**************************************************************************************************************************************
                               社交
 ***************************************************************************************************************/
    public void onLike(String topicId, BaseObserver<DynamicBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        // Uses the same topicId key that delTopic and solveDemand use.
        map.put("topicId", topicId);
        Observable<BaseEntity<DynamicBean>> like = mAPI.onLike(getJsonBody(map));
        onSubscribe(like, observer);
    }

    public void onFollow(String attentionId, boolean isCancel, BaseObserver<Object> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("attentionId", attentionId);
        // isCancel true sends type 0 and false sends 1, as JSON integers rather than the string
        // values used by the recruitment and course like calls.
        map.put("type", isCancel? 0 : 1);
        onSubscribe(mAPI.onFollow(getJsonBody(map)), observer);
    }
    /**************************************************************************************************************************************
                               报修
     ***************************************************************************************************************/

    public void getAlnDomainListByDomainid(BaseObserver<WorkOrderType> observer){
        onSubscribe(mAPI.getAlnDomainListByDomainid(), observer);
    }

    public void getCodegenerator(BaseObserver<String> codegeneratorObserver) {
        // Always passes the fixed argument repair and returns the server's string result
        // unchanged.
        onSubscribe(mAPI.getCodegenerator("repair"), codegeneratorObserver);
    }

    /**
     * Submits a repair work order. With photos, they are uploaded first and the URLs go under img.
     * Without photos, img is left out of the body entirely, unlike refundApply, which sends an
     * empty list. The status field is always the same fixed literal. The anonymous Func1 captures
     * the parameters, which works because they are never reassigned.
     */
    public void commit(String wonum, String contactInformation, String description,String incidentlevel, String repairPerson, String udgctype, List<File> files, BaseObserver<String> observer) {
        if (files.size() > 0) {
            List<MultipartBody.Part> parts = getParts(files);
            Observable<FileEntity> uploadFile = mAPI.uploadFile(parts);
            final Observable flatMap = uploadFile.flatMap(new Func1<FileEntity, Observable<BaseEntity<String>>>() {
                @Override
                public Observable<BaseEntity<String>> call(FileEntity fileEntity) {
                    // A failed upload becomes a NetWorkThrowable with the server message, so no
                    // work order is submitted and only onError fires.
                    if (!fileEntity.isSuccess()) {
                        return Observable.error(new NetWorkThrowable(fileEntity.getMsg()));
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("wonum", wonum);
                    map.put("contactInformation", contactInformation);
                    map.put("description", description);
                    map.put("incidentlevel", incidentlevel);
                    map.put("repairPerson", repairPerson);
                    map.put("status", "待分派");
                    map.put("udgctype", udgctype);
                    map.put("img", fileEntity.getResult());
                    return mAPI.commit(getJsonBody(map));
                }
            });
            onSubscribe(flatMap, observer);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("wonum", wonum);
            map.put("contactInformation", contactInformation);
            map.put("description", description);
            map.put("incidentlevel", incidentlevel);
            map.put("repairPerson", repairPerson);
            map.put("status", "待分派");
            map.put("udgctype", udgctype);
            onSubscribe(mAPI.commit(getJsonBody(map)), observer);
        }
    }

    /**
     * This body and sendDynamicComment's differ only in the endpoint. Both set replyId to the
     * current user, send grade as an empty string, and send empty labelList and imgList arrays.
     */
    public void sendDynamicReply(String commentId, String typeId, String content, String isReplyType, BaseObserver<DynamicBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("typeId", typeId);
        map.put("replyId", ConfigUtil.getInstance().getUserId());
        map.put("content", content);
        map.put("commentId", commentId);
        map.put("commentType", isReplyType);
        map.put("grade", "");
        map.put("labelList", new ArrayList<String>());
        map.put("imgList", new ArrayList<String>());
        onSubscribe(mAPI.sendDynamicReply(getJsonBody(map)), observer);
    }

    /**
     * The same keys as sendDynamicReply. The commentType value is taken from the caller as given.
     */
    public void sendDynamicComment(String commentId, String typeId, String content, String commentType, BaseObserver<DynamicBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("typeId", typeId);
        map.put("content", content);
        map.put("commentType", commentType);
        map.put("replyId", ConfigUtil.getInstance().getUserId());
        map.put("grade", "");
        map.put("labelList", new ArrayList<String>());
        map.put("imgList", new ArrayList<String>());
        onSubscribe(mAPI.sendDynamicComment(getJsonBody(map)), observer);
    }

    /**
     * Unlike sendRecruitmentComment, this adds the caller's replyId.
     */
    public void sendRecruitmentReply(String id, String content, String replyId, BaseObserver<RecruitmentBean> recruitmentBaseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("content", content);
        map.put("replyId", replyId);
        onSubscribe(mAPI.sendRecruitmentReply(getJsonBody(map)), recruitmentBaseObserver);
    }

    public void sendRecruitmentComment(String id, String content, BaseObserver<RecruitmentBean> recruitmentBaseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("content", content);
        onSubscribe(mAPI.sendRecruitmentComment(getJsonBody(map)), recruitmentBaseObserver);
    }

    public void onRecruitmentLike(String id, boolean isLike, BaseObserver<Object> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        // isLike true sends the string 1 and false sends 2. onRecruitmentFollow and
        // onCurriculumLike use the same mapping.
        map.put("type", isLike ? "1" : "2");
        Observable<BaseEntity<Object>> baseEntityObservable = mAPI.onRecruitmentLike(getJsonBody(map));
        onSubscribe(baseEntityObservable, observer);
    }

    public void onRecruitmentFollow(String companyId,boolean isLike, BaseObserver<Object> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("type", isLike ?"1":"2");
        onSubscribe(mAPI.onRecruitmentFollow(getJsonBody(map)), observer);
    }

    public void onRecruitmentDelete(String id, BaseObserver<RecruitmentBean> beanBaseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        onSubscribe(mAPI.onRecruitmentDelete(getJsonBody(map)), beanBaseObserver);
    }

    public void getOrderByPage(String orderStatus, int pageSize, int pageNumber, BaseObserver<WarrantyBean> repair) {
        Observable<BaseEntity<WarrantyBean>> baseEntityObservable = mAPI.getOrderByPage(orderStatus, pageSize, pageNumber);
        onSubscribe(baseEntityObservable, repair);
    }

    /**
     * With images, the uploaded URLs go under img. Without images, img is omitted.
     * detailsAndCompanyBreakout is sent under the details key.
     */
    public void saveRecruitmentFair(String position, String companyId, String salary, String detailsAndCompanyBreakout, String type, List<File> list, BaseObserver<String> observer) {
        if (list.size() > 0) {
            List<MultipartBody.Part> parts = getParts(list);
            Observable<FileEntity> uploadFile = mAPI.uploadFile(parts);
            final Observable flatMap = uploadFile.flatMap(new Func1<FileEntity, Observable<BaseEntity<String>>>() {
                @Override
                public Observable<BaseEntity<String>> call(FileEntity fileEntity) {
                    // A failed upload becomes an error, so the recruitment post is never sent.
                    if (!fileEntity.isSuccess()) {
                        return Observable.error(new NetWorkThrowable(fileEntity.getMsg()));
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("position", position);
                    map.put("companyId", companyId);
                    map.put("salary", salary);
                    map.put("details", detailsAndCompanyBreakout);
                    map.put("type", type);
                    map.put("img", fileEntity.getResult());
                    return mAPI.saveRecruitmentFair(getJsonBody(map));
                }
            });
            onSubscribe(flatMap, observer);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("position", position);
            map.put("companyId", companyId);
            map.put("salary", salary);
            map.put("details", detailsAndCompanyBreakout);
            map.put("type", type);
            onSubscribe(mAPI.saveRecruitmentFair(getJsonBody(map)), observer);
        }
    }

    public void getMemberHome(String membersId, BaseObserver<MemberHomeBean> beanBaseObserver) {
        onSubscribe(mAPI.getMemberHome(membersId), beanBaseObserver);
    }

    public void getMemberDynamic(@Query("publishType") int publishType,
                                 @Query("membersId") String membersId,
                                 @Query("pageSize") int pageSize,
                                 @Query("pageNumber") int pageNumber, BaseObserver<MovingBean> movingBeanBaseObserver) {
        onSubscribe(mAPI.getMemberDynamic(publishType, membersId, pageSize, pageNumber), movingBeanBaseObserver);
    }
    /**************************************************************************************************************************************
                               课程
     ***************************************************************************************************************/
    public void getCurriculumList(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber,
                           BaseObserver<CurriculumListBean> observer) {
        onSubscribe(mAPI.getCurriculumList(pageSize, pageNumber), observer);
    }

    public void findFeedbackType(BaseObserver<List<FeedBackBean>> listBaseObserver) {
        onSubscribe(mAPI.findFeedbackType(), listBaseObserver);
    }

    public void saveFeedback(String tablesId, String content, BaseObserver<String> stringBaseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("tablesId", tablesId);
        map.put("content", content);
        onSubscribe(mAPI.saveFeedback(getJsonBody(map)), stringBaseObserver);
    }

    public void getPersonInformation(BaseObserver<PersonInformation> observer) {
        onSubscribe(mAPI.getPersonInformation(), observer);
    }

    /**
     * flag, not the size of list, picks the path. When flag is true, list is uploaded and the
     * first returned URL is sent as headportrait, ignoring the headportrait argument. When flag is
     * false, headportrait is sent as given and list is ignored. So when flag is true, list must
     * hold at least one file, since both getParts and get(0) need one.
     */
    public void editPersonInformation(String nikeName, String gender, String headportrait, String birthday, List<File> list, boolean flag,BaseObserver<String> observer) {
        if (flag) {
            List<MultipartBody.Part> parts = getParts(list);
            Observable<FileEntity> uploadFile = mAPI.uploadFile(parts);
            final Observable flatMap = uploadFile.flatMap(new Func1<FileEntity, Observable<BaseEntity<String>>>() {
                @Override
                public Observable<BaseEntity<String>> call(FileEntity fileEntity) {
                    if (!fileEntity.isSuccess()) {
                        return Observable.error(new NetWorkThrowable(fileEntity.getMsg()));
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("nikeName",nikeName);
                    map.put("gender",gender);
                    map.put("birthday",birthday);
                    // Only the first uploaded URL is used; any further files are uploaded but not
                    // referenced.
                    map.put("headportrait",fileEntity.getResult().get(0));
                    return mAPI.editPersonInformation(getJsonBody(map));
                }
            });
            onSubscribe(flatMap, observer);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("nikeName",nikeName);
            map.put("gender",gender);
            map.put("headportrait",headportrait);
            map.put("birthday",birthday);
            onSubscribe(mAPI.editPersonInformation(getJsonBody(map)), observer);
        }
    }

    /**
     * Overload that uploads list and sends only the first returned URL as backgroundImg; no other
     * profile field is sent. list must not be empty.
     */
    public void editPersonInformation(List<File> list, BaseObserver<String> observer) {
        List<MultipartBody.Part> parts = getParts(list);
        Observable<FileEntity> uploadFile = mAPI.uploadFile(parts);
        final Observable flatMap = uploadFile.flatMap(new Func1<FileEntity, Observable<BaseEntity<String>>>() {
            @Override
            public Observable<BaseEntity<String>> call(FileEntity fileEntity) {
                if (!fileEntity.isSuccess()) {
                    return Observable.error(new NetWorkThrowable(fileEntity.getMsg()));
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("backgroundImg",fileEntity.getResult().get(0));
                return mAPI.editPersonInformation(getJsonBody(map));
            }
        });
        onSubscribe(flatMap, observer);
    }

    /**
     * type goes to NewApi as its own argument, outside the JSON body. The SMS id travels as
     * msg_id.
     */
    public void paymentPassword(String newPassword, String smsId, String code,String type, BaseObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("password",newPassword);
        map.put("msg_id",smsId);
        map.put("code",code);
        onSubscribe(mAPI.paymentPassword(type,getJsonBody(map)), observer);
    }

    public void getValidSMS(String phone, BaseObserver<String> observer) {
        onSubscribe(mAPI.getValidSMS(phone), observer);
    }

    /**
     * The SMS id is sent as msg_id, and status is passed through as given.
     */
    public void editMobile(String phone, String smsId, String code,String status, BaseObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone",phone);
        map.put("msg_id",smsId);
        map.put("code",code);
        map.put("status",status);
        onSubscribe(mAPI.editMobile(getJsonBody(map)), observer);
    }

    /**
     * The old and new passwords travel together in one JSON body; nothing is compared here.
     */
    public void editPassword(String oldPassword, String newPassword, BaseObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("oldPassword",oldPassword);
        map.put("newPassword",newPassword);
        onSubscribe(mAPI.editPassword(getJsonBody(map)), observer);
    }

    public void findOrderAddressByPage(String pageSize, String pageNumber, BaseObserver<NationalAddress> observer) {
        // Paging arrives as strings and is passed through unchanged.
        onSubscribe(mAPI.findOrderAddressByPage(pageSize, pageNumber), observer);
    }

    public void saveOrderAddress(String provinceId, String cityId, String countyId, String addressInfo, String isDefault, String personName, String phone, BaseObserver<String> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("countyId", countyId);
        map.put("addressInfo", addressInfo);
        map.put("isDefault", isDefault);
        map.put("personName", personName);
        map.put("phone", phone);
        onSubscribe(mAPI.saveOrderAddress(getJsonBody(map)), baseObserver);
    }

    public void delOrderAddress(String id, BaseObserver<String> observer) {
        // No JSON body is built here, so getJsonBody's common fields are not added to this call.
        onSubscribe(mAPI.delOrderAddress(id), observer);
    }

    public void setDefaultOrderAddress(String id, BaseObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        onSubscribe(mAPI.setDefaultOrderAddress(getJsonBody(map)), observer);
    }

    /**
     * Zips a course's cover and its content. A failed content call copies its flag and error code
     * onto the cover result. Content data is attached whenever cover data exists, even after such
     * a failure. If either request throws, the observer gets onError.
     */
    public void getCurriculumDetails(String curriculumId, BaseObserver<CurriculumDetailsBean> observer) {
        Observable<BaseEntity<CurriculumDetailsBean>> curriculumCover = mAPI.getCurriculumCover(curriculumId);
        Observable<BaseEntity<CurriculumInfoBean>> curriculumContent = mAPI.getCurriculumContent(curriculumId);
        Observable<BaseEntity<CurriculumDetailsBean>> zip = Observable.zip(curriculumCover, curriculumContent, new Func2<BaseEntity<CurriculumDetailsBean>, BaseEntity<CurriculumInfoBean>, BaseEntity<CurriculumDetailsBean>>() {
            @Override
            public BaseEntity<CurriculumDetailsBean> call(BaseEntity<CurriculumDetailsBean> params1, BaseEntity<CurriculumInfoBean> params2) {
                if (!params2.isSuccess()) {
                    params1.setSuccess(params2.isSuccess());
                    params1.setErrorCode(params2.getErrorCode());
                }
                if (params1.getData() != null) {
                    params1.getData().setCurriculumInfoBean(params2.getData());
                }
                return params1;
            }
        });
        onSubscribe(zip, observer);
    }

    public void onCurriculumLike(String commentId, boolean isLike, BaseObserver<Object> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("type", isLike ? "1" : "2");
        onSubscribe(mAPI.onCurriculumLike(getJsonBody(map)),observer);
    }

    public void onCurriculumComment(String commentId, String content, BaseObserver<CurriculumCommentBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("content", content);
        Observable<BaseEntity<CurriculumCommentBean>> baseEntityObservable = mAPI.onCurriculumComment(getJsonBody(map));
        onSubscribe(baseEntityObservable, observer);
    }

    public void onCurriculumReply(String commentId, String content, String replyId, BaseObserver<CurriculumCommentBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("content", content);
        map.put("replyId", replyId);
        Observable<BaseEntity<CurriculumCommentBean>> baseEntityObservable = mAPI.onCurriculumReply(getJsonBody(map));
        onSubscribe(baseEntityObservable, observer);
    }

    public void deleteCurriculumReply(String id, BaseObserver<Object> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        onSubscribe(mAPI.deleteCurriculumReply(getJsonBody(map)),observer);
    }

    public void onCurriculumInfoViews(String curriculumId, String id, BaseObserver<Object> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("curriculumId", curriculumId);
        map.put("curriculumDetailsId", id);
        onSubscribe(mAPI.onCurriculumInfoViews(getJsonBody(map)),observer);
    }

    public void getCurriculumComment(String curriculumId, int pageSize, int pageNumber, BaseObserver<PaginationBean<CurriculumCommentBean>> observer) {
        onSubscribe(mAPI.getCurriculumComment(curriculumId, pageSize, pageNumber), observer);
    }

    public void getCurriculumTopComment(String curriculumId,BaseObserver<PaginationBean<CurriculumCommentBean>> listBaseObserver) {
        // Always asks for the first page of 10 top comments.
        onSubscribe(mAPI.getCurriculumTopComment(curriculumId, 10, 1), listBaseObserver);
    }
    /**
     * Zips a page of comments with the first 10 top comments. If the top call fails, its message,
     * code and flag replace those of the page result. Only when both succeed is the top list set.
     * For example, page 2 with 20 comments, plus 3 top comments, yields page 2's data with top
     * holding those 3.
     */
    public void getCurriculumCommentDetails(String curriculumId, int pageSize, int pageNumber,BaseObserver<PaginationBean<CurriculumCommentBean>> observer) {
        Observable<BaseEntity<PaginationBean<CurriculumCommentBean>>> paginationBeanObservable1 = mAPI.getCurriculumComment(curriculumId, pageSize, pageNumber);
        Observable<BaseEntity<PaginationBean<CurriculumCommentBean>>> paginationBeanObservable2 = mAPI.getCurriculumTopComment(curriculumId, 10, 1);
        Observable<BaseEntity<PaginationBean<CurriculumCommentBean>>> zip = Observable.zip(paginationBeanObservable1, paginationBeanObservable2, new Func2<BaseEntity<PaginationBean<CurriculumCommentBean>>, BaseEntity<PaginationBean<CurriculumCommentBean>>, BaseEntity<PaginationBean<CurriculumCommentBean>>>() {
            @Override
            public BaseEntity<PaginationBean<CurriculumCommentBean>> call(BaseEntity<PaginationBean<CurriculumCommentBean>> beanBaseEntity, BaseEntity<PaginationBean<CurriculumCommentBean>> paginationBeanBaseEntity) {
                if (!paginationBeanBaseEntity.isSuccess()) {
                    beanBaseEntity.setMsg(paginationBeanBaseEntity.getMsg());
                    beanBaseEntity.setErrorCode(paginationBeanBaseEntity.getErrorCode());
                    beanBaseEntity.setSuccess(paginationBeanBaseEntity.isSuccess());
                } else if (beanBaseEntity.isSuccess()) {
                    // Runs only when both calls succeeded; getData is dereferenced here without a
                    // null check.
                    beanBaseEntity.getData().setTop(paginationBeanBaseEntity.getData().getResult());
                }
                return beanBaseEntity;
            }
        });
        onSubscribe(zip, observer);
    }

    /**
     * Combines the wallet balance with the recharge options so that one observer gets both. A
     * failed wallet call overrides the recharge entity's code, message and flag. Otherwise, the
     * wallet's money is copied onto the recharge data when that data is present. If either request
     * throws, the zip fails and neither result is delivered.
     */
    public void getWalletData(BaseObserver<Recharge> observer) {
        Observable<BaseEntity<Wallet>> wallet = mAPI.findWallet();
        Observable<BaseEntity<Recharge>> recharge = mAPI.selectRecharge();
        Observable<BaseEntity<Recharge>> zip = Observable.zip(wallet, recharge, new Func2<BaseEntity<Wallet>, BaseEntity<Recharge>, BaseEntity<Recharge>>() {
            @Override
            public BaseEntity<Recharge> call(BaseEntity<Wallet> walletBaseEntity, BaseEntity<Recharge> rechargeBaseEntity) {
                if (!walletBaseEntity.isSuccess()) {
                    rechargeBaseEntity.setErrorCode(walletBaseEntity.getErrorCode());
                    rechargeBaseEntity.setMsg(walletBaseEntity.getMsg());
                    rechargeBaseEntity.setSuccess(walletBaseEntity.isSuccess());
                } else if (rechargeBaseEntity.getData() != null) {
                    rechargeBaseEntity.getData().setMoney(walletBaseEntity.getData().getMoney());
                }
                return rechargeBaseEntity;
            }
        });
        onSubscribe(zip, observer);
    }

    /**
     * Reports to a PayObserver rather than a BaseObserver. payType is sent under the paymentType
     * key.
     */
    public void rechargePayType(String faceAmountId, String payType, String rechargeFee,PayObserver observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("faceAmountId", faceAmountId);
        map.put("paymentType", payType);
        map.put("rechargeFee", rechargeFee);
        onSubscribe(mAPI.rechargePayType(getJsonBody(map)), observer);
    }

    public void findWalletList(String pageSize, String pageNumber, BaseObserver<WalletList> observer) {
        // Paging arrives as strings and is passed through unchanged.
        onSubscribe(mAPI.findWalletList(pageSize, pageNumber), observer);
    }

    public void isUploadFaceOrIdCard(BaseObserver<IsUploadFaceOrIdCard> observer) {
        onSubscribe(mAPI.isUploadFaceOrIdCard(), observer);
    }

    /**
     * The parameter names differ from the body keys: idImgA goes under cardFrontImg, idImgB under
     * cardRearImg, and idName under name.
     */
    public void uploadIdCard(String idCard, String cardAddress, String nationality, String publicSecurity, String
            idImgA, String idImgB, String idName, String birthday, String sex, BaseObserver<String> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("idCard", idCard);
        map.put("cardAddress", cardAddress);
        map.put("nationality", nationality);
        map.put("publicSecurity", publicSecurity);
        map.put("cardFrontImg", idImgA);
        map.put("cardRearImg", idImgB);
        map.put("name", idName);
        map.put("birthday", birthday);
        map.put("sex", sex);
        onSubscribe(mAPI.uploadIdCard(getJsonBody(map)), baseObserver);
    }

    /**
     * The image travels inline as a base64 string inside the JSON body rather than as a multipart
     * part, so it does not go through getParts.
     */
    public void uploadFace(String imgBase64, BaseObserver<String> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("imgBase64", imgBase64);
        onSubscribe(mAPI.uploadFace(getJsonBody(map)), baseObserver);
    }

    /**
     * The label text is sent under content, and the score under grade as a JSON number.
     */
    public void onCurriculumScore(String id, String onCurriculumLabel, int onCurriculumScore, BaseObserver<Object> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("content", onCurriculumLabel);
        map.put("grade", onCurriculumScore);
        onSubscribe(mAPI.onCurriculumScore(getJsonBody(map)),observer);
    }

    public void onBookingVenue(String type, int pageSize, int pageNumber, BaseObserver<PaginationBean<BookingVenueBean>> observer) {
        onSubscribe(mAPI.onBookingVenue(type, pageSize, pageNumber), observer);
    }

    public void onBookingVenueBroadcast(BaseObserver<Object> observer) {
        onSubscribe(mAPI.onBookingVenueBroadcast(), observer);
    }

    /**
     * Zips a venue page, fetched with an empty type string, with the broadcast data. A broadcast
     * failure copies its flag, code and message onto the venue result. The broadcast list is
     * attached only when both data objects are present. If either request throws, the whole zip
     * fails.
     */
    public void onBookingVenueDetails(int pageSize, int pageNumber, BaseObserver<PaginationBean<BookingVenueBean>> observer) {
        Observable<BaseEntity<PaginationBean<BookingVenueBean>>> bookingVenue = mAPI.onBookingVenue("", pageSize, pageNumber);
        Observable<BaseEntity<PaginationBean>> bookingVenueBroadcast = mAPI.onBookingVenueBroadcast();
        Observable<BaseEntity<PaginationBean<BookingVenueBean>>> zip = Observable.zip(bookingVenue, bookingVenueBroadcast, new Func2<BaseEntity<PaginationBean<BookingVenueBean>>, BaseEntity<PaginationBean>, BaseEntity<PaginationBean<BookingVenueBean>>>() {
            @Override
            public BaseEntity<PaginationBean<BookingVenueBean>> call(BaseEntity<PaginationBean<BookingVenueBean>> bookingVenueBeanBaseEntity, BaseEntity<PaginationBean> paginationBeanBaseEntity) {
                if (!paginationBeanBaseEntity.isSuccess()) {
                    bookingVenueBeanBaseEntity.setSuccess(paginationBeanBaseEntity.isSuccess());
                    bookingVenueBeanBaseEntity.setErrorCode(paginationBeanBaseEntity.getErrorCode());
                    bookingVenueBeanBaseEntity.setMsg(paginationBeanBaseEntity.getMsg());
                }
                PaginationBean data = paginationBeanBaseEntity.getData();
                if (data != null && bookingVenueBeanBaseEntity.getData() != null) {
                    bookingVenueBeanBaseEntity.getData().setBroadcastList(data.getBroadcastList());
                }
                return bookingVenueBeanBaseEntity;
            }
        });
        onSubscribe(zip, observer);
    }

    public void onBookingTime(String meetingRoomId, String meetingDate, BaseObserver<BookingTimeBean> observer) {
        onSubscribe(mAPI.onBookingTime(meetingRoomId, meetingDate), observer);
    }

    public void getEnterpriseInfoBroadcast(BaseObserver<EnterpriseInfoBroadcast> observer) {
        onSubscribe(mAPI.getEnterpriseInfoBroadcast(), observer);
    }

    public void getEnterpriseByEnterpriseType(String enterpriseType, String pageSize, String pageNumber, BaseObserver<EnterpriseByEnterpriseType> observer) {
        // Paging arrives as strings here, in contrast to the int paging of onBookingVenue.
        onSubscribe(mAPI.getEnterpriseByEnterpriseType(enterpriseType, pageSize, pageNumber), observer);
    }

    public void getEnterpriseInfoDetails(String id, BaseObserver<EnterpriseInfoDetails> observer) {
        onSubscribe(mAPI.getEnterpriseInfoDetails(id), observer);
    }

    /**
     * With images, the uploaded URLs go under refundImg. Without images, refundImg is sent as an
     * empty array. A failed upload becomes an error, so no refund request is sent.
     */
    public void refundApply(String id, String refundInfo, List<File> list, BaseObserver<String> observer) {
        if (list.size() > 0) {
            List<MultipartBody.Part> parts = getParts(list);
            Observable<FileEntity> uploadFile = mAPI.uploadFile(parts);
            final Observable flatMap = uploadFile.flatMap(new Func1<FileEntity, Observable<BaseEntity<String>>>() {
                @Override
                public Observable<BaseEntity<String>> call(FileEntity fileEntity) {
                    if (!fileEntity.isSuccess()) {
                        return Observable.error(new NetWorkThrowable(fileEntity.getMsg()));
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", id);
                    map.put("refundDesc", refundInfo);
                    map.put("refundImg", fileEntity.getResult());
                    return mAPI.refundApply(getJsonBody(map));
                }
            });
            onSubscribe(flatMap, observer);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("refundDesc", refundInfo);
            map.put("refundImg", new ArrayList<String>());
            onSubscribe(mAPI.refundApply(getJsonBody(map)), observer);
        }
    }

    /**
     * The keys differ from the parameter names: integralSign goes under count, and integralNumber
     * under num.
     */
    public void integralSign(String integralSign, String integralNumber, BaseObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("count", integralSign);
        map.put("num", integralNumber);
        onSubscribe(mAPI.integralSign(getJsonBody(map)), observer);
    }

    public void findIntegralInfo(BaseObserver<IntegralInfo> observer) {
        onSubscribe(mAPI.findIntegralInfo(), observer);
    }

    /**
     * Maps the caller's names to server keys: bookingDate to meetingDate, list to configId as a
     * JSON array, id to meetingRoomId, and attendee to remark.
     */
    public void onCreateBookingVenueOrder(String bookingDate, String startTime, String endTime, String price, List<String> list, String id, String attendee, String addressId, BaseObserver<OrderInfoBean> observer) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("meetingDate", bookingDate);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("price", price);
        map.put("configId", list);
        map.put("meetingRoomId", id);
        map.put("remark", attendee);
        map.put("addressId", addressId);
        onSubscribe(mAPI.onCreateBookingVenueOrder(getJsonBody(map)), observer);
    }

    /**
     * Wallet data only, without the recharge data that getWalletData merges in.
     */
    public void getWalletInfo(BaseObserver<Wallet> observer) {
        onSubscribe(mAPI.findWallet(), observer);
    }

    /**
     * Wallet payment: paymentType is fixed to qbPay, and the caller's password goes in the body.
     * The order numbers are sent as a JSON array under orderNumber.
     */
    public void yunPay(List<String> list, String money, String password, final BaseObserver<Object> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNumber", list);
        map.put("paymentType", "qbPay");
        map.put("orderFee", money);
        map.put("password", password);
        onSubscribe(mAPI.yunPay(getJsonBody(map)), observer);
    }

    /**
     * Same order keys as yunPay, but without a password; paymentType comes from the caller and the
     * result goes to a PayObserver.
     */
    public void payType(List<String> list, String payType,  String money, PayObserver observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNumber", list);
        map.put("paymentType", payType);
        map.put("orderFee", money);
        onSubscribe(mAPI.payType(getJsonBody(map)), observer);

    }

    public void onLoginOut(BaseObserver<Object> observer) {
        onSubscribe(mAPI.onLoginOut(), observer);
    }

    /**
     * Uses the same endpoint as setLoginOutStatus. Only onLine and operation differ: 0 and 1 here,
     * against 1 and 2 there, with onLineType 1 in both.
     */
    public void setOnlineStatus(BaseObserver<Object> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("onLineType", "1");
        map.put("onLine", "0");
        map.put("operation", "1");
        onSubscribe(mAPI.setOnline(getJsonBody(map)), observer);
    }

    public void setLoginOutStatus(BaseObserver<Object> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("onLineType", "1");
        map.put("onLine", "1");
        map.put("operation", "2");
        onSubscribe(mAPI.setOnline(getJsonBody(map)), observer);
    }

    public void getOrderList(String status, String orderStatus,int pageSize, int pageNumber, BaseObserver<PaginationBean<OrderListBean>> observer) {
        // The member id is read from ConfigUtil and passed explicitly, because this call builds no
        // JSON body for getJsonBody to stamp.
        onSubscribe(mAPI.getOrderList(ConfigUtil.getInstance().getUserId(), status, orderStatus, pageSize, pageNumber), observer);
    }

    public void findMyCouponcard(String couponStatus, String pageSize, String pageNumber, BaseObserver<CouponcardBean> observer) {
        onSubscribe(mAPI.findMyCouponcard(couponStatus, pageSize, pageNumber), observer);
    }

    public void getMyActive(BaseObserver<List<ActivInfo>> observer) {
        onSubscribe(mAPI.getMyActive(), observer);
    }

    public void findAttentionOrFan(String type, String pageNumber, String pageSize, BaseObserver<AttentionOrFanBean> observer) {
        // Here the page number comes before the page size, the reverse of most paged calls in this
        // class.
        onSubscribe(mAPI.findAttentionOrFan(type, pageNumber, pageSize), observer);
    }

    public void getMyCompany(String type, BaseObserver<List<MyEnterprise>> observer) {
        onSubscribe(mAPI.getMyCompany(type), observer);
    }

    public void findRefundMeetingOrderByPage(String pageSize, String pageNumber, BaseObserver<RefundMeetingOrder> observer) {
        onSubscribe(mAPI.findRefundMeetingOrderByPage(pageSize, pageNumber), observer);
    }

    public void getMyMessage(String type,String pageSize, String pageNumber, BaseObserver<MyMessage> observer) {
        // type comes first, followed by page size and then page number, all as strings.
        onSubscribe(mAPI.getMyMessage(type,pageSize, pageNumber), observer);
    }

    public void findVipClubInfo(BaseObserver<VipClubInfo> observer) {
        onSubscribe(mAPI.findVipClubInfo(), observer);
    }

    public void getOrderDetails(String id, BaseObserver<OrderDetailsBean> observer) {
        onSubscribe(mAPI.getOrderDetails(id), observer);
    }

    public void cancelOrder(String id,BaseObserver<Object> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        onSubscribe(mAPI.cancelOrder(getJsonBody(map)), observer);
    }

    public void refundOrderDetails(String id, BaseObserver<OrderDetailsBean> observer) {
        onSubscribe(mAPI.refundOrderDetails(id), observer);
    }

    public void getWeatherInfo(Observer<WeatherBean> observer) {
        // Runs on the weather client, so no session cookie or app headers are sent. The city name
        // is read from ConfigUtil when the call is made. Takes a plain Observer because the
        // response type is WeatherBean, not wrapped in a BaseEntity.
        onSubscribe(mWeather.getWeatherInfo("YOUR_WEATHER_API_KEY", ConfigUtil.getInstance().getCityName()), observer);
    }

    public void solveDemand(String key, BaseObserver<Object> observer) {
        HashMap<String, Object> map = new HashMap<>();
        // The caller's key is sent under topicId, the same key used by onLike and delTopic.
        map.put("topicId", key);
        onSubscribe(mAPI.solveDemand(getJsonBody(map)), observer);
    }

    public void getSearchInfo(BaseObserver<SearchInfoBean> observer) {
        onSubscribe(mAPI.getSearchInfo(), observer);
    }

    public void getSearchResultList(String keyword, int pageSize, int pageNumber, BaseObserver<PaginationBean<SearchEntity>> observer) {
        onSubscribe(mAPI.getSearchResultList(keyword, pageSize, pageNumber), observer);
    }

    /**
     * The same zip as getCorporateDetails, but built on FreshEnterpriseDetailBean. Only the
     * details entity's status reaches the observer, and the business info is attached only when
     * details data is present.
     */
    public void getEnterpriseDetails(String  id, String companyName, BaseObserver<FreshEnterpriseDetailBean> observer) {
        Observable<BaseEntity<BusinessBean>> observableInfo = mAPI.getCorporateInfo(companyName);
        Observable<BaseEntity<FreshEnterpriseDetailBean>> observableDetails = mAPI.getEnterpriseDetails(id);
        Observable<BaseEntity<FreshEnterpriseDetailBean>> zip = Observable.zip(observableInfo, observableDetails, new Func2<BaseEntity<BusinessBean>, BaseEntity<FreshEnterpriseDetailBean>, BaseEntity<FreshEnterpriseDetailBean>>() {
            @Override
            public BaseEntity<FreshEnterpriseDetailBean> call(BaseEntity<BusinessBean> businessBeanBaseEntity, BaseEntity<FreshEnterpriseDetailBean> enterpriseDetailsBeanBaseEntity) {
                if (enterpriseDetailsBeanBaseEntity.getData() != null) {
                    enterpriseDetailsBeanBaseEntity.getData().setBusinessBean(businessBeanBaseEntity.getData());
                }
                return enterpriseDetailsBeanBaseEntity;
            }
        });
        onSubscribe(zip, observer);
    }

    public void getDynamicDetails(String id, BaseObserver<DynamicBean> observer) {
        onSubscribe(mAPI.getDynamicDetails(id), observer);
    }

    public void delTopic(String id, BaseObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("topicId", id);
        onSubscribe(mAPI.delTopic(getJsonBody(map)), observer);
    }

    /**
     * Wallet variant of onRechargeMember: paymentType is fixed to qbPay, the caller's password is
     * sent, and the result goes to a BaseObserver.
     */
    public void onRechargeMemberYun(String password, String vipId, String id, BaseObserver<Object> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("password",password);
        map.put("vipId",vipId);
        map.put("ruleId",id);
        map.put("paymentType","qbPay");
        onSubscribe(mAPI.onRechargeMenberYun(getJsonBody(map)), observer);
    }

    /**
     * The password key is sent as an empty string, paymentType comes from the caller, and the
     * result goes to a PayObserver.
     */
    public void onRechargeMember(String payType, String vipId, String id, PayObserver observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("password","");
        map.put("vipId",vipId);
        map.put("ruleId",id);
        map.put("paymentType",payType);
        onSubscribe(mAPI.onRechargeMenber(getJsonBody(map)), observer);
    }

    /**
     * Same paging shape and result type as getSearchResultList, but it calls a different endpoint.
     */
    public void getSearchServiceList(String keyword, int pageSize, int pageNumber, BaseObserver<PaginationBean<SearchEntity>> observer) {
        onSubscribe(mAPI.getSearchServiceList(keyword, pageSize, pageNumber), observer);
    }
}
