/*
 * Registers the "mine" handlers on the server, and each one answers notLoggedIn unless the request
 * has a session member. The handlers read the shared Store and hold its lock while walking its
 * lists. Enterprise, event and homepage answers are built as new JSON objects, while following
 * edits the session member's own attention list in place. count tallies the entries of a list
 * whose field equals a given value, and it gives 0 for a null list or a null value.
 */
package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stands in for the park server's "mine" paths: my and followed enterprises ("companies", whose
 * "followers" are member ids), the events I joined ("actives", whose "applicants" are member ids),
 * a member's homepage and posts ("topics", kept by SocialArea), and following a member
 * (the member's "attention" list).
 */
class MineArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // ?type: 1 my company, 2 the companies I follow; data: [MyEnterprise {id, name, img, type, employees}]
        server.on("member/getMyCompany", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String id = member.getString("id");
            JSONArray result = new JSONArray();
            synchronized (store) {
                for (Object item : store.list("companies")) {
                    JSONObject company = (JSONObject) item;
                    JSONArray followers = company.getJSONArray("followers");
                    boolean mine = "1".equals(request.param("type"))
                            ? company.getString("id").equals(member.getString("companyId"))
                            : followers != null && followers.contains(id);
                    if (mine) {
                        JSONObject row = new JSONObject(true);
                        row.put("id", company.getString("id"));
                        row.put("name", company.getString("name"));
                        row.put("img", company.getString("logo"));
                        row.put("type", company.getString("nature"));
                        row.put("employees", String.valueOf(count(store.list("members"), "companyId", company.getString("id"))));
                        result.add(row);
                    }
                }
            }
            return ParkServer.ok(result);
        });

        // data: [ActivInfo] of the events the member applied for
        server.on("member/getMyActive", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray result = new JSONArray();
            synchronized (store) {
                for (Object item : store.list("actives")) {
                    JSONArray applicants = ((JSONObject) item).getJSONArray("applicants");
                    if (applicants != null && applicants.contains(member.getString("id"))) {
                        JSONObject active = new JSONObject(true);
                        active.putAll((JSONObject) item);
                        active.remove("applicants");
                        result.add(active);
                    }
                }
            }
            return ParkServer.ok(result);
        });

        // ?id; data: MemberHomeBean of that member, as the session's member sees it
        server.on("member/findMemberHomePage", request -> {
            JSONObject self = request.member();
            if (self == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject member = store.member(request.param("id"));
            if (member == null) {
                return ParkServer.fail("该会员不存在");
            }
            String id = member.getString("id");
            JSONObject home = new JSONObject(true);
            synchronized (store) {
                JSONArray follows = member.getJSONArray("attention");
                home.put("attention", follows == null ? 0 : follows.size());
                int fans = 0;
                for (Object other : store.list("members")) {
                    JSONArray theirs = ((JSONObject) other).getJSONArray("attention");
                    if (theirs != null && theirs.contains(id)) {
                        fans++;
                    }
                }
                home.put("fans", fans);
                home.put("topicNum", count(store.list("topics"), "memberId", id));
                JSONArray mine = self.getJSONArray("attention");
                home.put("isAttention", mine != null && mine.contains(id));
                JSONObject company = store.find("companies", "id", member.getString("companyId"));
                home.put("companyName", member.getString("companyName"));
                home.put("companyLogo", company == null ? "" : company.getString("logo"));
            }
            home.put("userName", member.getString("username"));
            home.put("headPortrait", member.getString("headPortrait"));
            home.put("backgroundImg", member.getString("backgroundImg"));
            home.put("isVip", member.getString("isVip"));
            home.put("display", true);
            return ParkServer.ok(home);
        });

        // ?publishType (0 posts, 1 needs)&membersId&pageSize&pageNumber; data: MovingBean {topicList: [DynamicBean]},
        // newest first, as the feed sends them
        server.on("dynamic/findMyDynamic", request -> {
            JSONObject self = request.member();
            if (self == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject moving = new JSONObject();
            synchronized (store) {
                moving.put("topicList", SocialArea.dynamics(store, SocialArea.page(SocialArea.topics(store,
                        String.valueOf(request.param("membersId")), String.valueOf(request.param("publishType"))), request), self));
            }
            return ParkServer.ok(moving);
        });

        // {attentionId, type}: the app sends 0 to follow and 1 to stop following
        server.on("member/attentionMember", request -> {
            JSONObject self = request.member();
            if (self == null) {
                return ParkServer.notLoggedIn();
            }
            String id = request.param("attentionId");
            if (store.member(id) == null || id.equals(self.getString("id"))) {
                return ParkServer.fail("该会员不存在");
            }
            synchronized (store) {
                JSONArray follows = self.getJSONArray("attention");
                if (follows == null) {
                    follows = new JSONArray();
                    self.put("attention", follows);
                }
                follows.remove(id);
                if ("0".equals(request.param("type"))) {
                    follows.add(id);
                }
            }
            return ParkServer.ok(null);
        });
    }

    static int count(JSONArray list, String field, String value) {
        int count = 0;
        for (int i = 0; list != null && i < list.size(); i++) {
            if (value != null && value.equals(list.getJSONObject(i).getString(field))) {
                count++;
            }
        }
        return count;
    }
}
