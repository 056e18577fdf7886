/*
 * Runs HttpManager against a JDK HttpServer on the loopback address with two canned JSON replies,
 * one success and one failure. It points ServerConfig at that server through a system property,
 * sends an ApiBean and checks which listener callback fires and with what. The callbacks write the
 * shared `next`, `error` and `method` fields. `send` polls on `method`, so each test reads those
 * fields only after a callback has run or the polling has timed out.
 */
package com.cynenia.library.utils.network.http;

import android.app.Application;
import android.os.Looper;

import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;
import com.cynenia.library.utils.network.ServerConfig;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * HttpManager 按外层结果分发：success 时 onNext 收到 data 和请求名，success 为 false 时 onError 收到 msg
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpManagerTest {

    /**
     * One server per test, created in setUp and stopped in tearDown.
     */
    private HttpServer server;
    /**
     * Written by the listener; a non-null `method` is the sign that a callback has run.
     */
    private String next, error, method;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        reply("/v2/resources/getAdvertising", "{\"success\":true,\"msg\":\"\",\"data\":{\"siteId\":\"7\"}}");
        reply("/v2/order/payMoney", "{\"success\":false,\"msg\":\"订单已支付\",\"data\":null}");
        server.start();
        // The port is known only after binding, so the URL is published here and cleared in
        // tearDown so it does not leak into other tests.
        System.setProperty(ServerConfig.KEY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(ServerConfig.KEY);
    }

    @Test
    public void successReachesOnNextWithDataAndMethod() throws Exception {
        ApiBean api = new ApiBean() {
            {
                // The name given to initSet is the one both callbacks receive as the method.
                initSet("GetAdvertisingApi");
            }

            @Override
            public Observable getObservable(HttpService httpService) {
                return httpService.getAdvertising("7");
            }
        };
        send(api);
        // onNext gets the "data" object as raw JSON text, not the whole body.
        assertEquals("{\"siteId\":\"7\"}", next);
        assertEquals("GetAdvertisingApi", method);
        assertNull(error);
    }

    @Test
    public void serverFailureReachesOnErrorWithMsg() throws Exception {
        ApiBean api = new ApiBean() {
            {
                initSet("JustPayOrderApi");
            }

            @Override
            public Observable getObservable(HttpService httpService) {
                // This call must reach the payMoney context, which holds the one canned failure
                // reply.
                return httpService.JustPayOrder("1");
            }
        };
        send(api);
        // onError's throwable prints as exactly the server's msg, because the listener stores
        // toString().
        assertEquals("订单已支付", error);
        assertEquals("JustPayOrderApi", method);
        assertNull(next);
        assertFalse(api.getBaseResulte().isSuccess());
    }

    private void send(ApiBean api) throws InterruptedException {
        // HttpManager is handed a fully set-up activity along with the listener.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        new HttpManager(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String m) {
                next = result;
                method = m;
            }

            @Override
            public void onError(Throwable e, String m) {
                // toString() rather than getMessage() is what the failure assertion compares.
                error = e.toString();
                method = m;
            }

            @Override
            public void onIntercerpter(int code) {
            }
        }, activity).doHttpDeal(api);
        // Polls at most 500 times at 10 ms, about 5 s; each round idles the main looper so that
        // callbacks posted there run.
        for (int i = 0; i < 500 && method == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void reply(String path, final String body) {
        server.createContext(path, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // Encoded as UTF-8 bytes first because the Content-Length must count bytes, and
                // each Chinese character in a msg takes three.
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
                exchange.sendResponseHeaders(200, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                // Closing the body stream ends the exchange.
                out.close();
            }
        });
    }
}
