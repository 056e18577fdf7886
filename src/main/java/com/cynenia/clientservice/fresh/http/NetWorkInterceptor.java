/*
 * OkHttp interceptor that appends a fixed set of client fields to every GET query and every
 * form-encoded POST body before the request proceeds. The values come from ConfigUtil, NetWorkUtil
 * and FreshHttpUtils. POSTs with other body types, and all other methods, are sent unchanged.
 */
package com.cynenia.clientservice.fresh.http;

import com.cynenia.clientservice.fresh.http.subscribe.NetWorkUtil;
import com.cynenia.clientservice.fresh.util.ConfigUtil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetWorkInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String method = request.method();
        ConfigUtil configUtil = ConfigUtil.getInstance();
        if ("POST".equals(method)) {
            RequestBody body = request.body();
            if (request.body() instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                // A FormBody cannot be edited, so a new one is built. Existing pairs are copied
                // with addEncoded so they are not encoded twice, and the extra fields are appended
                // after them, so a name already present appears twice.
                FormBody.Builder builder = new FormBody.Builder();
                for (int i = 0; i < formBody.size(); i++) {
                    builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                }
                builder.add("phoneType", "Android");
                builder.add("phoneVersion", configUtil.getOnlyId());
                // The network label is whatever was last stored in NetWorkUtil, not a fresh query.
                builder.add("netWork", NetWorkUtil.getInstance().getNetworkType());
                builder.add("isApp", "1");
                builder.add("siteId", configUtil.getStationId());
                builder.add("memberId", configUtil.getUserId());
                builder.add("organizationId", FreshHttpUtils.ORGANIZATION_ID);
                request = request.newBuilder().post(builder.build()).build();
            }
        } else if ("GET".equals(method)) {
            HttpUrl httpUrl = request.url().newBuilder()
                    .addQueryParameter("phoneType", "Android")
                    .addQueryParameter("phoneVersion", configUtil.getOnlyId())
                    .addQueryParameter("netWork", NetWorkUtil.getInstance().getNetworkType())
                    .addQueryParameter("isApp", "1")
                    .addQueryParameter("siteId", configUtil.getStationId())
                    .addQueryParameter("memberId", configUtil.getUserId())
                    .addQueryParameter("organizationId", FreshHttpUtils.ORGANIZATION_ID)
                    .build();
            // Rebuilding keeps the original method and body and only swaps in the extended URL.
            request = request.newBuilder().method(request.method(), request.body()).url(httpUrl).build();
        }
        return chain.proceed(request);
    }
}
