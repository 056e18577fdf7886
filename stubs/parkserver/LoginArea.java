package parkserver;

import com.alibaba.fastjson.JSONObject;

/**
 * Stands in for the park server's login paths: key, password login, SMS codes, password reset,
 * WeChat login and binding, logout and the online flag.
 */
class LoginArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        server.on("getEncodeData", request -> ParkServer.ok(store.encodeData()));

        // {username, password=DES3Utils.encode(pwd, modulus, exponent)}; data: the member (LoginBean)
        server.on("login", request -> {
            JSONObject member = store.find("members", "tel", request.param("username"));
            String password = store.decrypt(String.valueOf(request.param("password")));
            if (member == null || !member.getString("password").equals(password)) {
                return ParkServer.fail("账号或密码错误");
            }
            request.login(member);
            return ParkServer.ok(loginBean(member));
        });

        // ?phone; data: the msgId of the code sent
        server.on("getMsnCode", request -> {
            String phone = request.param("phone");
            if (phone == null || phone.isEmpty()) {
                return ParkServer.fail("请输入手机号");
            }
            return ParkServer.ok(store.sendCode(phone));
        });

        // {msg_id, code, phone, password, password2} (passwords encoded)
        server.on("forgetPassword", request -> {
            String phone = request.param("phone");
            if (!store.checkCode(request.param("msg_id"), phone, request.param("code"))) {
                return ParkServer.fail("验证码错误");
            }
            JSONObject member = store.find("members", "tel", phone);
            if (member == null) {
                return ParkServer.fail("该手机号未注册");
            }
            String password = store.decrypt(String.valueOf(request.param("password")));
            if (password == null || !password.equals(store.decrypt(String.valueOf(request.param("password2"))))) {
                return ParkServer.fail("两次密码不一致");
            }
            member.put("password", password);
            return ParkServer.ok("密码修改成功");
        });

        // ?code (WeChat auth code); data: WeiXBean {openId, state: bound, data: LoginBean when bound}
        server.on("wx/wxLogin", request -> {
            String openId = store.data.getJSONObject("wxCodes").getString(String.valueOf(request.param("code")));
            if (openId == null) {
                return ParkServer.fail("微信授权失败");
            }
            JSONObject member = store.find("members", "openId", openId);
            JSONObject weiX = new JSONObject(true);
            weiX.put("openId", openId);
            weiX.put("state", member != null);
            if (member != null) {
                request.login(member);
                weiX.put("data", loginBean(member));
            }
            return ParkServer.ok(weiX);
        });

        // {msgId, code, phone, openId, password(encoded)}: binds the member of that phone to the openId
        server.on("getMsnMsgIdCode", request -> {
            String phone = request.param("phone");
            if (!store.checkCode(request.param("msgId"), phone, request.param("code"))) {
                return ParkServer.fail("验证码错误");
            }
            JSONObject member = store.find("members", "tel", phone);
            if (member == null) {
                return ParkServer.fail("该手机号未注册");
            }
            // the fresh screens send the password encoded, the old BindPhoneActivity as typed
            String password = store.decrypt(String.valueOf(request.param("password")));
            if (!member.getString("password").equals(password == null ? request.param("password") : password)) {
                return ParkServer.fail("账号或密码错误");
            }
            String openId = request.param("openId");
            if (openId == null || openId.isEmpty()) {
                return ParkServer.fail("微信授权失败");
            }
            member.put("openId", openId);
            request.login(member);
            return ParkServer.ok(loginBean(member));
        });

        server.on("logout", request -> {
            store.closeSession(request.sessionId());
            return ParkServer.ok(null);
        });

        // {onLineType, onLine (0 online, 1 offline), operation}
        server.on("setMemberOnline", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            member.put("onLine", request.param("onLine"));
            return ParkServer.ok(null);
        });
    }

    /** What a login answers: the member without its secrets (fills LoginBean and the old UserInfoBean). */
    static JSONObject loginBean(JSONObject member) {
        JSONObject bean = new JSONObject(true);
        bean.putAll(member);
        bean.remove("password");
        bean.remove("wallet");
        bean.remove("openId");
        return bean;
    }
}
