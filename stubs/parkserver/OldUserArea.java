package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stands in for the park server's old user-centre paths (userInterface/..., wallet/...), read by
 * the older screens through HttpService: password and phone checks, points and sign-in
 * ("integralRecords", "signRules"), coupons ("couponCards"), messages ("pushRecords"), collections
 * ("goodsLikes"), the wallet ("walletRecords", "rechargeAmounts") and the profile.
 */
class OldUserArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // {memberId, oldPassword, newPassword} (both encoded): the old one must be the member's
        server.on("userInterface/editPassword", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (!member.getString("password").equals(store.decrypt(request.param("oldPassword")))) {
                return ParkServer.fail("旧密码错误");
            }
            String password = store.decrypt(request.param("newPassword"));
            if (password == null || password.isEmpty()) {
                return ParkServer.fail("新密码无效");
            }
            member.put("password", password);
            return ParkServer.ok(null);
        });

        // msg_id, code: the code sent to the logged-in member's own phone
        server.on("userInterface/ValidSMS", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (!store.checkCode(request.param("msg_id"), member.getString("tel"), request.param("code"))) {
                return ParkServer.fail("验证码错误");
            }
            return ParkServer.ok(null);
        });
    }

    /** The page (pageNumber from 1) of a list, as the app asks for it. */
    static JSONArray page(JSONArray all, String pageNumber, String pageSize) {
        int number = pageNumber == null ? 1 : Math.max(1, Integer.parseInt(pageNumber));
        int size = pageSize == null ? all.size() : Integer.parseInt(pageSize);
        JSONArray page = new JSONArray();
        for (int i = (number - 1) * size; i < Math.min(all.size(), number * size); i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
