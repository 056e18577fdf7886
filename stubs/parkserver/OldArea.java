package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stands in for the park server's paths that only the older screens send (HttpService): coupon
 * claims and the shake-to-open door lookup.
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
            JSONArray records = store.list("couponRecords");
            for (int i = 0; i < records.size(); i++) {
                JSONObject record = records.getJSONObject(i);
                if (record.getString("memberId").equals(member.getString("id"))
                        && record.getString("couponId").equals(coupon.getString("couponId"))) {
                    return ParkServer.fail("已领取过该优惠券");
                }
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
            records.add(record);
            return ParkServer.ok(null);
        });
    }
}
