/*
 * Registers three handlers on the ParkServer, all working on the shared in-memory Store. The title
 * search needs no session member, while the detail view and the sign-up answer notLoggedIn without
 * one. The detail copies the event without places and applicants and derives applyList, applyNum,
 * residueNum and isApply from the applicants array, so 10 places with 3 applicants give residueNum
 * 7. Sign-up checks the end time, a repeat sign-up and full places inside synchronized(store),
 * then appends the member's id.
 */
package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stands in for the park server's event paths: the list, one event with its applicants, and
 * signing up. Store: "actives" [{id, activeTitle, subtitle, activeImg, activeImgDetails,
 * activeAddress, startTime, endTime, activeMessage, sponsor, places, applicants: [memberId]}].
 */
class ActivArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // ?activeTitle (part of the title, "" for all); data: [ActivInfo]
        server.on("active/findActiveByTitle", request -> {
            String title = request.param("activeTitle") == null ? "" : request.param("activeTitle");
            JSONArray list = new JSONArray();
            for (Object a : store.list("actives")) {
                JSONObject active = (JSONObject) a;
                if (active.getString("activeTitle").contains(title)) {
                    list.add(info(active));
                }
            }
            return ParkServer.ok(list);
        });

        // ?activeTitle&id; data: ActivDetailInfo, with isApply for the session's member
        server.on("active/findActiveDetailsAndApplyById", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject active = store.find("actives", "id", request.param("id"));
            if (active == null) {
                return ParkServer.fail("活动不存在");
            }
            JSONObject info = new JSONObject(true);
            info.putAll(active);
            info.remove("places");
            info.remove("applicants");
            JSONArray applicants = active.getJSONArray("applicants");
            JSONArray applyList = new JSONArray();
            for (Object id : applicants) {
                JSONObject applicant = store.member((String) id);
                JSONObject apply = new JSONObject(true);
                apply.put("id", active.getString("id") + "-" + id);
                apply.put("memberId", id);
                apply.put("userName", applicant.getString("username"));
                apply.put("headPortrait", applicant.getString("headPortrait"));
                apply.put("isVip", applicant.getString("isVip"));
                applyList.add(apply);
            }
            info.put("applyList", applyList);
            info.put("applyNum", applicants.size());
            info.put("residueNum", active.getIntValue("places") - applicants.size());
            info.put("isApply", applicants.contains(member.getString("id")));
            info.put("isDel", 0);
            return ParkServer.ok(info);
        });

        // {activeTitle, id}: signs the member up while there are places and the event has not ended
        server.on("active/saveActiveApply", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject active = store.find("actives", "id", request.param("id"));
            if (active == null) {
                return ParkServer.fail("活动不存在");
            }
            synchronized (store) {
                JSONArray applicants = active.getJSONArray("applicants");
                if (System.currentTimeMillis() > active.getLongValue("endTime")) {
                    return ParkServer.fail("活动已结束");
                }
                if (applicants.contains(member.getString("id"))) {
                    return ParkServer.fail("已报名");
                }
                if (applicants.size() >= active.getIntValue("places")) {
                    return ParkServer.fail("名额已满");
                }
                applicants.add(member.getString("id"));
            }
            return ParkServer.ok("报名成功");
        });
    }

    /** An event as ActivInfo (the list and the search). */
    static JSONObject info(JSONObject active) {
        JSONObject info = new JSONObject(true);
        for (String field : new String[]{"id", "activeTitle", "subtitle", "activeImg", "activeImgDetails",
                "activeAddress", "startTime", "endTime"}) {
            info.put(field, active.get(field));
        }
        return info;
    }
}
