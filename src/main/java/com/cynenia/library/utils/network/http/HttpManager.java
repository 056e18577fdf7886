package com.cynenia.library.utils.network.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.Api.BaseApi;
import com.cynenia.library.utils.network.Api.BaseResultEntity;
import com.cynenia.library.utils.network.HttpService;
import com.cynenia.library.utils.network.ServerConfig;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 旧版网络请求：doHttpDeal(api) 在后台发出 api 的请求，在主线程把结果交给 HttpOnNextListener。
 * 服务器返回 {"success","msg","errorCode","data"}：errorCode 401 走 onIntercerpter，success 为
 * false 走 onError，否则 onNext 收到 data。登录返回的 JSESSIONID 存进 SPUtils 的 "jsessionid"，
 * 之后没带 Cookie 的请求都带上它。界面销毁后不再回调。
 */
public class HttpManager {

    private static OkHttpClient client;

    private HttpOnNextListener onNextListener;
    private RxAppCompatActivity appCompatActivity;

    public HttpManager(HttpOnNextListener onNextListener, RxAppCompatActivity appCompatActivity) {
        this.onNextListener = onNextListener;
        this.appCompatActivity = appCompatActivity;
    }

    public void doHttpDeal(final BaseApi api) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getClient())
                .baseUrl(ServerConfig.url(BaseApi.baseUrl))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        Observable<Object> observable = api.getObservable(retrofit.create(HttpService.class));
        observable.map(new Func1<Object, String>() {
            @Override
            public String call(Object o) {
                if (o instanceof ResponseBody) {
                    try {
                        return ((ResponseBody) o).string();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
                return (String) o;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(appCompatActivity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        onNextListener.onError(e, api.getMothed());
                    }

                    @Override
                    public void onNext(String json) {
                        BaseResultEntity entity = JsonBinder.paseJsonToObj(json, BaseResultEntity.class);
                        api.setBaseResulte(entity);
                        if (entity == null) {
                            onNextListener.onError(new ApiException("返回数据无法解析"), api.getMothed());
                        } else if ("401".equals(entity.getErrorCode())) {
                            onNextListener.onIntercerpter(401);
                        } else if (!entity.isSuccess()) {
                            onNextListener.onError(new ApiException(entity.getMsg()), api.getMothed());
                        } else {
                            Object data = entity.getData();
                            String result = data == null || data instanceof String ? (String) data : JSON.toJSONString(data);
                            onNextListener.onNext(result, api.getMothed());
                        }
                    }
                });
    }

    private OkHttpClient getClient() {
        if (client == null) {
            final SPUtils spUtils = SPUtils.getInstance(appCompatActivity);
            client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            String cookie = (String) spUtils.get("jsessionid", "");
                            if (request.header("Cookie") == null && !TextUtils.isEmpty(cookie)) {
                                request = request.newBuilder().header("Cookie", cookie).build();
                            }
                            Response response = chain.proceed(request);
                            List<String> setCookies = response.headers("Set-Cookie");
                            for (String setCookie : setCookies) {
                                if (setCookie.startsWith("JSESSIONID=")) {
                                    spUtils.put("jsessionid", setCookie.split(";")[0]);
                                }
                            }
                            return response;
                        }
                    })
                    .build();
        }
        return client;
    }

    /**
     * 服务器返回的失败，toString 就是服务器给的 msg
     */
    public static class ApiException extends RuntimeException {

        public ApiException(String msg) {
            super(msg);
        }

        @Override
        public String toString() {
            return getMessage();
        }
    }
}
