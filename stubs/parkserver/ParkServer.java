package parkserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the park's server (the backend behind NewApi, HttpService and the weather call).
 *
 * Every path is served under any first segment: /v2/login and /v3/weather/now.json both work, so
 * the app's fresh base (.../v2/), the old base and the weather base can all point at this one port.
 *
 * Envelope of every answer (except weather/now.json, which answers the weather service's own shape):
 *   {"success":true,"errorCode":"0","msg":"操作成功","data":...}
 *   {"success":false,"errorCode":"1","msg":"账号或密码错误","data":null}
 *   {"success":false,"errorCode":"401","msg":"请先登录","data":null}   (a member is needed, no session)
 * Read by fresh/http/BaseEntity (isSuccess, getErrorCode, getMsg, getData) and by the old
 * HttpManager / BaseResultEntity (success, msg, data; "data" is what onNext gets as a string).
 * HTTP status is 200, or 404 for an unknown path.
 *
 * Session: login (and a bound wx/wxLogin, getMsnMsgIdCode) sets the cookie JSESSIONID; requests send
 * it back in the Cookie header.
 *
 * Request fields are read alike from the query, a JSON body and a form body.
 * A handler that returns a String answers a web page (text/html) instead.
 * Areas add their paths in their own class (LoginArea, HomeArea, ...) through {@link #on}.
 */
public class ParkServer {

    /** One path's work: returns the JSON to send (usually {@link #ok} or {@link #fail}). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private final HttpServer mServer;
    private final Map<String, Handler> mHandlers = new HashMap<>();
    private final String mUrl;
    public final Store store;

    private ParkServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mUrl = "http://127.0.0.1:" + mServer.getAddress().getPort();
        store = new Store(mUrl);
        LoginArea.register(this);
        HomeArea.register(this);
        OrderArea.register(this);
        PointsArea.register(this);
        RepairArea.register(this);
        MineArea.register(this);
        SettingArea.register(this);
        DoorArea.register(this);
        ContentArea.register(this);
        ServiceArea.register(this);
        NewsArea.register(this);
        RecruitArea.register(this);
        BookingArea.register(this);
        VisitorArea.register(this);
        SocialArea.register(this);
        ClassroomArea.register(this);
        ActivArea.register(this);
        UploadArea.register(this);
        OldArea.register(this);
        OldFindArea.register(this);
        OldShopArea.register(this);
        OldUserArea.register(this);
        OldServiceArea.register(this);
        mServer.createContext("/", this::serve);
        mServer.start();
    }

    /** Starts a fresh instance on 127.0.0.1; port 0 takes a free one. */
    public static ParkServer start(int port) throws IOException {
        return new ParkServer(port);
    }

    public static ParkServer start() throws IOException {
        return start(0);
    }

    /** e.g. http://127.0.0.1:40123, the value for the park.server setting. */
    public String url() {
        return mUrl;
    }

    /** Back to the seeded state (tests share one instance). */
    public void reset() throws IOException {
        store.reset();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** The last SMS code sent to a phone (tests and operators only; the app never sees it). */
    public String lastCode(String phone) {
        return store.lastCode(phone);
    }

    /** Registers a path, without its first segment, e.g. "index/findIndex". */
    public void on(String path, Handler handler) {
        mHandlers.put(path, handler);
    }

    /** The handler registered for a path (an area that shares a path with another hands on to it). */
    public Handler handler(String path) {
        return mHandlers.get(path);
    }

    public static JSONObject ok(Object data) {
        JSONObject json = new JSONObject(true);
        json.put("success", true);
        json.put("errorCode", "0");
        json.put("msg", "操作成功");
        json.put("data", data);
        return json;
    }

    public static JSONObject fail(String errorCode, String msg) {
        JSONObject json = new JSONObject(true);
        json.put("success", false);
        json.put("errorCode", errorCode);
        json.put("msg", msg);
        json.put("data", null);
        return json;
    }

    public static JSONObject fail(String msg) {
        return fail("1", msg);
    }

    /** The answer for a path that needs a member, when the request has no live session. */
    public static JSONObject notLoggedIn() {
        return fail("401", "请先登录");
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // drop the first segment (v2, v3, ...)
        String key = path.replaceFirst("^/+[^/]*/", "");
        Handler handler = mHandlers.get(key);
        int status = 200;
        Object answer;
        if (handler == null) {
            status = 404;
            answer = fail("404", "no such path: " + path);
        } else {
            try {
                answer = handler.handle(new Request(exchange, store));
            } catch (Exception e) {
                e.printStackTrace();
                answer = fail("500", String.valueOf(e));
            }
        }
        // a String answer is a web page (the html5/ paths), anything else goes out as JSON
        boolean page = answer instanceof String;
        byte[] bytes = (page ? (String) answer : JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", page ? "text/html;charset=UTF-8" : "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: its fields (query, JSON or form body) and its session. */
    public static class Request {
        public final HttpExchange exchange;
        private final Store mStore;
        private final JSONObject mParams = new JSONObject();
        /** The raw body (an upload reads its files from it). */
        public final byte[] body;

        Request(HttpExchange exchange, Store store) throws IOException {
            this.exchange = exchange;
            mStore = store;
            readForm(exchange.getRequestURI().getRawQuery());
            body = read(exchange.getRequestBody());
            String text = new String(body, StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (text.trim().startsWith("{")) {
                mParams.putAll(JSON.parseObject(text));
            } else if (type.contains("x-www-form-urlencoded")) {
                readForm(text);
            }
        }

        private void readForm(String form) throws IOException {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                // the app's interceptors append fields it may already have set: the first one counts
                if (!mParams.containsKey(name)) {
                    mParams.put(name, value);
                }
            }
        }

        private static byte[] read(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }

        public String param(String name) {
            return mParams.getString(name);
        }

        public JSONObject params() {
            return mParams;
        }

        public String sessionId() {
            String cookies = exchange.getRequestHeaders().getFirst("Cookie");
            if (cookies == null) {
                return null;
            }
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && "JSESSIONID".equals(pair[0])) {
                    return pair[1];
                }
            }
            return null;
        }

        /** The logged-in member of this request's session, or null. */
        public JSONObject member() {
            return mStore.sessionMember(sessionId());
        }

        /** Opens a session for the member and sets its cookie on the answer. */
        public void login(JSONObject member) {
            String id = mStore.openSession(member);
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + id + "; Path=/; HttpOnly");
        }
    }

    /** Runs the stand-in alone: {@code ParkServer [port]} (default 8082). */
    public static void main(String[] args) throws IOException {
        ParkServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8082);
        System.out.println("park server stand-in at " + server.url() + " (set -Dpark.server=" + server.url() + ")");
    }
}
