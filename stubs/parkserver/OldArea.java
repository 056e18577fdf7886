package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stands in for the park server's paths that only the older screens send (HttpService): coupon
 * claims ("couponRecords": {memberId, couponId, detailsId, used} of the "coupons"), which the old
 * home's coupons show, and the shake-to-open door lookup.
 */
class OldArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // {memberId, detailsId, infoId=couponId}: one claim per member and coupon, while any are left
        server.on("userInterface/saveCouponCardRecord", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject coupon = store.find("coupons", "couponId", request.param("infoId"));
            if (coupon == null || !coupon.getString("detailsId").equals(request.param("detailsId"))) {
                return ParkServer.fail("优惠券不存在");
            }
            if (claim(store, member, coupon.getString("couponId")) != null) {
                return ParkServer.fail("已领取过该优惠券");
            }
            int left = coupon.getIntValue("couponResidueNum");
            if (left <= 0) {
                return ParkServer.fail("优惠券已领完");
            }
            coupon.put("couponResidueNum", String.valueOf(left - 1));
            JSONObject record = new JSONObject(true);
            record.put("memberId", member.getString("id"));
            record.put("couponId", coupon.getString("couponId"));
            record.put("detailsId", coupon.getString("detailsId"));
            record.put("used", false);
            store.list("couponRecords").add(record);
            return ParkServer.ok(null);
        });

        // the old home (HomeArea's page of the site) marks the coupons the member has claimed
        final ParkServer.Handler home = server.handler("resources/getHomeResources");
        server.on("resources/getHomeResources", request -> {
            JSONObject answer = (JSONObject) home.handle(request);
            JSONObject page = answer.getJSONObject("data");
            if (page == null || page.getJSONObject("coupon") == null) {
                return answer;
            }
            JSONArray coupons = new JSONArray();
            for (Object item : page.getJSONObject("coupon").getJSONArray("couponList")) {
                JSONObject coupon = new JSONObject(true);
                coupon.putAll((JSONObject) item);
                coupon.put("isGet", claim(store, request.member(), coupon.getString("couponId")) != null);
                coupons.add(coupon);
            }
            JSONObject section = new JSONObject();
            section.put("couponList", coupons);
            page.put("coupon", section);
            return answer;
        });
    }

    /** The member's claim of the coupon, or null (also without a member). */
    static JSONObject claim(Store store, JSONObject member, String couponId) {
        for (Object item : store.list("couponRecords")) {
            JSONObject record = (JSONObject) item;
            if (member != null && record.getString("memberId").equals(member.getString("id"))
                    && record.getString("couponId").equals(couponId)) {
                return record;
            }
        }
        return null;
    }
}
