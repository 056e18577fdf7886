package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stands in for the park server's paths behind the first load of the home tabs: the friends tab's
 * feed (index/findFoundIndex) and the services tab's page (index/findServiceIndex). The me tab
 * reads index/findPersonalInformation (HomeArea).
 */
class TabsArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // ?type&pageSize&pageNumber; data: MovingBean {ygk: {title, ygk: [people]}, topicList: [DynamicBean]}
        server.on("index/findFoundIndex", request -> {
            JSONObject self = request.member();
            if (self == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray topics = new JSONArray();
            for (Object item : store.list("topics")) {
                JSONObject topic = (JSONObject) item;
                if (topic.getString("type").equals(request.param("type"))) {
                    topics.add(topic);
                }
            }
            // newest first
            topics.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("createTime"),
                    ((JSONObject) a).getLongValue("createTime")));
            int size = Integer.parseInt(request.param("pageSize"));
            int from = Math.min(topics.size(), size * (Integer.parseInt(request.param("pageNumber")) - 1));
            int to = Math.min(topics.size(), from + size);
            JSONArray page = new JSONArray();
            for (int i = from; i < to; i++) {
                page.add(dynamic(store, self, topics.getJSONObject(i)));
            }
            JSONObject moving = new JSONObject(true);
            moving.put("ygk", people(store, self));
            moving.put("topicList", page);
            return ParkServer.ok(moving);
        });
    }

    /** A stored topic as the feed shows it (DynamicBean): its author, likes and comments joined in. */
    private static JSONObject dynamic(Store store, JSONObject self, JSONObject topic) {
        JSONObject author = store.member(topic.getString("memberId"));
        JSONArray likes = topic.getJSONArray("likes");
        JSONArray comments = new JSONArray();
        for (Object item : topic.getJSONArray("comments")) {
            JSONObject comment = (JSONObject) item;
            JSONObject by = store.member(comment.getString("memberId"));
            JSONObject bean = new JSONObject(true);
            bean.put("commentId", comment.getString("id"));
            bean.put("commentContent", comment.getString("content"));
            bean.put("commentUsers", by.getString("username"));
            bean.put("commentUsersImg", by.getString("headPortrait"));
            bean.put("usersId", by.getString("id"));
            bean.put("userId", by.getString("id"));
            bean.put("companyName", by.getString("companyName"));
            bean.put("companyId", by.getString("companyId"));
            bean.put("commentTime", comment.getString("createTime"));
            bean.put("commentType", 0);
            comments.add(bean);
        }
        JSONObject bean = new JSONObject(true);
        bean.put("topicId", topic.getString("id"));
        bean.put("sourceId", author.getString("id"));
        bean.put("name", author.getString("username"));
        bean.put("img", author.getString("headPortrait"));
        bean.put("isVip", author.getString("isVip"));
        bean.put("companyName", author.getString("companyName"));
        bean.put("address", topic.getString("address"));
        bean.put("content", topic.getString("content"));
        bean.put("createTime", topic.getString("createTime"));
        bean.put("likes", likes.size());
        bean.put("countComment", comments.size());
        bean.put("isLikes", likes.contains(self.getString("id")));
        bean.put("isAttention", follows(self, author.getString("id")));
        bean.put("solve", topic.getBooleanValue("solve"));
        bean.put("topicImages", topic.getJSONArray("images"));
        bean.put("commentList", comments);
        return bean;
    }

    /** The recommended people block: every other member, with whether the member follows them. */
    private static JSONObject people(Store store, JSONObject self) {
        JSONArray list = new JSONArray();
        for (Object item : store.list("members")) {
            JSONObject member = (JSONObject) item;
            if (member.getString("id").equals(self.getString("id"))) {
                continue;
            }
            JSONObject person = new JSONObject(true);
            person.put("id", member.getString("id"));
            person.put("img", member.getString("headPortrait"));
            person.put("name", member.getString("username"));
            person.put("position", member.getString("position"));
            person.put("isVip", member.getString("isVip"));
            person.put("attention", follows(self, member.getString("id")));
            list.add(person);
        }
        JSONObject ygk = new JSONObject(true);
        ygk.put("title", "推荐人脉");
        ygk.put("ygk", list);
        return ygk;
    }

    private static boolean follows(JSONObject member, String id) {
        JSONArray attention = member.getJSONArray("attention");
        return attention != null && attention.contains(id);
    }
}
