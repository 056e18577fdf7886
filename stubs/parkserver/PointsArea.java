package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stands in for the park server's coupon, follow/fan and points paths: my coupons ("couponCards":
 * {memberId, money, type, title, endTime, used}), whom I follow and who follows me (the members'
 * "attention" lists), and the daily sign-in ("integrals": per member {points, today, lastSign,
 * streak}; "integralTasks"). The n-th day of a sign-in streak earns 5 × n points, 35 at most.
 */
class PointsArea {

    private static final long DAY = 24L * 60 * 60 * 1000;
    /** A coupon ending within this time is flagged as about to expire. */
    private static final long SOON = 3 * DAY;

    static void register(final ParkServer server) {
        final Store store = server.store;

        // ?type (1 unused, 2 used, 3 expired)&pageSize&pageNumber; data: CouponcardBean {result: [...]}
        server.on("couponcard/findMyCouponcard", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            long now = System.currentTimeMillis();
            JSONArray list = new JSONArray();
            for (Object item : store.list("couponCards")) {
                JSONObject coupon = (JSONObject) item;
                if (!member.getString("id").equals(coupon.getString("memberId"))) {
                    continue;
                }
                long end = coupon.getLongValue("endTime");
                String status = coupon.getBooleanValue("used") ? "2" : end < now ? "3" : "1";
                if (status.equals(request.param("type"))) {
                    JSONObject bean = new JSONObject(true);
                    bean.put("money", coupon.getString("money"));
                    bean.put("type", coupon.getString("type"));
                    bean.put("title", coupon.getString("title"));
                    bean.put("endTime", end);
                    bean.put("pastDue", "1".equals(status) && end - now < SOON);
                    list.add(bean);
                }
            }
            JSONObject page = new JSONObject();
            page.put("result", RepairArea.page(list, request));
            return ParkServer.ok(page);
        });

        // ?pageNumber&pageSize; data: AttentionOrFanBean {result: [{id, userName, headPortrait, isVip, desc, attention}]}
        server.on("member/findAttention", request -> {
            JSONObject self = request.member();
            if (self == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray list = new JSONArray();
            JSONArray follows = self.getJSONArray("attention");
            for (int i = 0; follows != null && i < follows.size(); i++) {
                JSONObject other = store.member(follows.getString(i));
                if (other != null) {
                    list.add(person(self, other));
                }
            }
            JSONObject page = new JSONObject();
            page.put("result", RepairArea.page(list, request));
            return ParkServer.ok(page);
        });

        server.on("member/findFans", request -> {
            JSONObject self = request.member();
            if (self == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray list = new JSONArray();
            for (Object item : store.list("members")) {
                JSONArray theirs = ((JSONObject) item).getJSONArray("attention");
                if (theirs != null && theirs.contains(self.getString("id"))) {
                    list.add(person(self, (JSONObject) item));
                }
            }
            JSONObject page = new JSONObject();
            page.put("result", RepairArea.page(list, request));
            return ParkServer.ok(page);
        });

        // data: IntegralInfo {integralNum, todayIntegral, signNum, isSign, signList: [{num, day}] (today first), taskList}
        server.on("integral/findIntegralInfo", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            synchronized (store) {
                JSONObject points = points(store, member);
                boolean signed = today().equals(points.getString("lastSign"));
                int streak = streak(points);
                JSONObject info = new JSONObject(true);
                info.put("integralNum", points.getString("points"));
                info.put("todayIntegral", signed ? points.getString("today") : "0");
                info.put("signNum", streak);
                info.put("isSign", signed);
                JSONArray days = new JSONArray();
                // today's place in the streak: counted already once signed, the next day otherwise
                int first = signed ? streak : streak + 1;
                SimpleDateFormat format = new SimpleDateFormat("MM.dd");
                for (int i = 0; i < 7; i++) {
                    JSONObject day = new JSONObject(true);
                    day.put("num", reward(first + i));
                    day.put("day", i == 0 ? "今天" : format.format(new Date(System.currentTimeMillis() + i * DAY)));
                    days.add(day);
                }
                info.put("signList", days);
                info.put("taskList", store.list("integralTasks"));
                return ParkServer.ok(info);
            }
        });

        // {count: the streak so far, num: today's points as shown}; once a day
        server.on("integral/integralSign", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            synchronized (store) {
                JSONObject points = points(store, member);
                if (today().equals(points.getString("lastSign"))) {
                    return ParkServer.fail("今天已签到");
                }
                int streak = streak(points) + 1;
                int reward = reward(streak);
                points.put("streak", streak);
                points.put("lastSign", today());
                points.put("today", String.valueOf(reward));
                points.put("points", String.valueOf(Integer.parseInt(points.getString("points")) + reward));
                return ParkServer.ok("签到成功");
            }
        });
    }

    private static JSONObject person(JSONObject self, JSONObject other) {
        JSONObject bean = new JSONObject(true);
        bean.put("id", other.getString("id"));
        bean.put("userName", other.getString("username"));
        bean.put("headPortrait", other.getString("headPortrait"));
        bean.put("isVip", other.getString("isVip"));
        bean.put("desc", other.getString("companyName"));
        JSONArray follows = self.getJSONArray("attention");
        bean.put("attention", follows != null && follows.contains(other.getString("id")));
        return bean;
    }

    private static int reward(int day) {
        return 5 * Math.min(day, 7);
    }

    private static JSONObject points(Store store, JSONObject member) {
        JSONObject all = store.data.getJSONObject("integrals");
        JSONObject points = all.getJSONObject(member.getString("id"));
        if (points == null) {
            points = new JSONObject();
            points.put("points", "0");
            points.put("streak", 0);
            all.put(member.getString("id"), points);
        }
        return points;
    }

    /** The streak still alive: the last sign-in was today or yesterday. */
    private static int streak(JSONObject points) {
        String last = points.getString("lastSign");
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - DAY));
        return today().equals(last) || yesterday.equals(last) ? points.getIntValue("streak") : 0;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
