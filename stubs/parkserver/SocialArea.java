/*
 * Registers the social handlers on the server, and each one refuses a request with no logged-in
 * member. The handlers read and change the "topics" list of the shared Store, mostly while holding
 * a lock on that store. They build their replies through dynamic(), which joins a topic with its
 * author's and commenters' member records. Feeds and messages are sorted newest first, then cut to
 * one page by page().
 */
package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Stands in for the park server's social paths: the dynamics and cooperation feeds, likes,
 * comments and replies, follows, posting and deleting, contacts, and the member's messages.
 *
 * Store: "topics" [{topicId, memberId (author), content, address, publishType "0" dynamic / "1"
 * demand, topicImages, createTime, likes: [memberId], solve, comments: [{commentId, usersId,
 * replyToId, commentContent, commentTime}]}], "contacts" (the park directory), "notices".
 */
class SocialArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // ?type&pageSize&pageNumber; data: MovingBean {ygk, topicList} of the dynamics, newest first
        server.on("index/findFoundIndex", request -> feed(store, request, "0"));
        server.on("index/findFoundTeamWorkIndex", request -> feed(store, request, "1"));

        // {topicId}: likes or takes back the like; data: DynamicBean with the new isLikes and likes
        server.on("dynamic/saveTopicLikesRecord", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject topic = store.find("topics", "topicId", request.param("topicId"));
            if (topic == null) {
                return ParkServer.fail("该动态已删除");
            }
            synchronized (store) {
                JSONArray likes = topic.getJSONArray("likes");
                if (!likes.remove(member.getString("id"))) {
                    likes.add(member.getString("id"));
                }
            }
            return ParkServer.ok(dynamic(store, topic, member));
        });

        // saveComment {commentId = author, typeId = topicId, content, replyId = self};
        // saveReply {commentId = the member answered, typeId, content}; data: the DynamicBean
        ParkServer.Handler comment = request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject topic = store.find("topics", "topicId", request.param("typeId"));
            if (topic == null) {
                return ParkServer.fail("该动态已删除");
            }
            String content = request.param("content");
            if (content == null || content.trim().isEmpty()) {
                return ParkServer.fail("请输入评论内容");
            }
            JSONObject item = new JSONObject(true);
            item.put("commentId", UUID.randomUUID().toString().replace("-", ""));
            item.put("usersId", member.getString("id"));
            if (request.exchange.getRequestURI().getPath().endsWith("saveReply")) {
                item.put("replyToId", request.param("commentId"));
            }
            item.put("commentContent", content);
            item.put("commentTime", System.currentTimeMillis());
            synchronized (store) {
                topic.getJSONArray("comments").add(item);
            }
            return ParkServer.ok(dynamic(store, topic, member));
        };
        server.on("dynamic/saveComment", comment);
        server.on("dynamic/saveReply", comment);

        // {topicId}: the author's own post only
        server.on("dynamic/delTopic", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject topic = store.find("topics", "topicId", request.param("topicId"));
            if (topic == null || !member.getString("id").equals(topic.getString("memberId"))) {
                return ParkServer.fail("只能删除自己的动态");
            }
            synchronized (store) {
                store.list("topics").remove(topic);
            }
            return ParkServer.ok("删除成功");
        });

        // {topicId}: the author marks the demand solved
        server.on("dynamic/editTopicDetails", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject topic = store.find("topics", "topicId", request.param("topicId"));
            if (topic == null || !member.getString("id").equals(topic.getString("memberId"))) {
                return ParkServer.fail("只能修改自己的需求");
            }
            topic.put("solve", true);
            return ParkServer.ok(null);
        });

        // {content, imageList, address, publishType, sourceId, type}; data: the new topicId
        server.on("dynamic/saveTopic", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String content = request.param("content");
            JSONArray images = request.params().getJSONArray("imageList");
            if ((content == null || content.trim().isEmpty()) && (images == null || images.isEmpty())) {
                return ParkServer.fail("请输入内容,或者选择图片");
            }
            JSONObject topic = new JSONObject(true);
            topic.put("topicId", UUID.randomUUID().toString().replace("-", ""));
            topic.put("memberId", member.getString("id"));
            topic.put("content", content == null ? "" : content);
            topic.put("address", request.param("address"));
            topic.put("publishType", "1".equals(request.param("publishType")) ? "1" : "0");
            topic.put("topicImages", images == null ? new JSONArray() : images);
            topic.put("createTime", System.currentTimeMillis());
            topic.put("likes", new JSONArray());
            topic.put("solve", false);
            topic.put("comments", new JSONArray());
            synchronized (store) {
                store.list("topics").add(topic);
            }
            return ParkServer.ok(topic.getString("topicId"));
        });

        // ?topicId; data: DynamicBean with all its comments
        server.on("dynamic/findMyDynamicDetails", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject topic = store.find("topics", "topicId", request.param("topicId"));
            if (topic == null) {
                return ParkServer.fail("该动态已删除");
            }
            return ParkServer.ok(dynamic(store, topic, member));
        });

        // data: PeopleBean {ygk: members to follow, userRecommend: those not followed yet,
        // userList: the park directory [{userName, userId, phone, headPortrait, isVip}]}
        server.on("index/findFoundConnectionIndex", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject people = new JSONObject(true);
            people.put("ygk", recommend(store, member, "推荐人脉", false));
            people.put("userRecommend", recommend(store, member, "新用户推荐", true));
            people.put("userList", store.list("contacts"));
            return ParkServer.ok(people);
        });

        // ?type&pageSize&pageNumber; data: MyMessage {result: [{typeId, title, createTime, content}]}
        // type 1: comments and replies others left on the member's posts or to the member;
        // type 2: the park's notices
        server.on("member/getMyMessage", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String id = member.getString("id");
            List<JSONObject> messages = new ArrayList<>();
            if ("1".equals(request.param("type"))) {
                for (Object t : store.list("topics")) {
                    JSONObject topic = (JSONObject) t;
                    for (Object c : topic.getJSONArray("comments")) {
                        JSONObject item = (JSONObject) c;
                        boolean toMe = id.equals(item.getString("replyToId"))
                                || (item.getString("replyToId") == null && id.equals(topic.getString("memberId")));
                        if (toMe && !id.equals(item.getString("usersId"))) {
                            JSONObject message = new JSONObject(true);
                            message.put("typeId", topic.getString("topicId"));
                            message.put("title", name(store, item.getString("usersId"))
                                    + (item.getString("replyToId") == null ? "评论了你的动态" : "回复了你"));
                            message.put("createTime", item.getLongValue("commentTime"));
                            message.put("content", item.getString("commentContent"));
                            messages.add(message);
                        }
                    }
                }
            } else if ("2".equals(request.param("type"))) {
                for (Object notice : store.list("notices")) {
                    messages.add((JSONObject) notice);
                }
            }
            messages.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
            JSONObject page = new JSONObject();
            page.put("result", page(messages, request));
            return ParkServer.ok(page);
        });
    }

    private static Object feed(Store store, ParkServer.Request request, String publishType) {
        JSONObject member = request.member();
        if (member == null) {
            return ParkServer.notLoggedIn();
        }
        JSONObject moving = new JSONObject(true);
        moving.put("ygk", recommend(store, member, "推荐人脉", false));
        moving.put("topicList", dynamics(store, page(topics(store, null, publishType), request), member));
        return ParkServer.ok(moving);
    }

    /** The topics of that author (null: anyone's) and publishType (null: both), newest first. */
    static List<JSONObject> topics(Store store, String memberId, String publishType) {
        List<JSONObject> topics = new ArrayList<>();
        for (Object t : store.list("topics")) {
            JSONObject topic = (JSONObject) t;
            if ((memberId == null || memberId.equals(topic.getString("memberId")))
                    && (publishType == null || publishType.equals(topic.getString("publishType")))) {
                topics.add(topic);
            }
        }
        topics.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return topics;
    }

    /** The topics as DynamicBean, seen by the member (the feeds, a homepage, the search). */
    static JSONArray dynamics(Store store, List<JSONObject> topics, JSONObject member) {
        JSONArray list = new JSONArray();
        for (JSONObject topic : topics) {
            list.add(dynamic(store, topic, member));
        }
        return list;
    }

    /** One page of the list, as the app asks it (pageSize, pageNumber from 1); all without them. */
    static <T> List<T> page(List<T> list, ParkServer.Request request) {
        if (request.param("pageSize") == null || request.param("pageNumber") == null) {
            return list;
        }
        int size = Integer.parseInt(request.param("pageSize"));
        int from = Math.min(list.size(), size * Math.max(0, Integer.parseInt(request.param("pageNumber")) - 1));
        return list.subList(from, Math.min(list.size(), from + size));
    }

    /** HomeBean.YgkBeanTitle of the other members, with whether the member follows each. */
    private static JSONObject recommend(Store store, JSONObject member, String title, boolean newOnly) {
        JSONArray attention = member.getJSONArray("attention");
        JSONArray ygk = new JSONArray();
        for (Object m : store.list("members")) {
            JSONObject other = (JSONObject) m;
            boolean follows = attention.contains(other.getString("id"));
            if (other.getString("id").equals(member.getString("id")) || (newOnly && follows)) {
                continue;
            }
            JSONObject bean = new JSONObject(true);
            bean.put("id", other.getString("id"));
            bean.put("img", other.getString("headPortrait"));
            bean.put("name", other.getString("username"));
            bean.put("position", other.getString("companyName"));
            bean.put("isVip", other.getString("isVip"));
            bean.put("attention", follows);
            ygk.add(bean);
        }
        JSONObject result = new JSONObject(true);
        result.put("title", title);
        result.put("ygk", ygk);
        return result;
    }

    /** A topic as DynamicBean, seen by the member. */
    static JSONObject dynamic(Store store, JSONObject topic, JSONObject member) {
        JSONObject author = store.member(topic.getString("memberId"));
        JSONObject bean = new JSONObject(true);
        bean.put("topicId", topic.getString("topicId"));
        bean.put("sourceId", author.getString("id"));
        bean.put("name", author.getString("username"));
        bean.put("img", author.getString("headPortrait"));
        bean.put("isVip", author.getString("isVip"));
        bean.put("companyName", author.getString("companyName"));
        bean.put("address", topic.getString("address"));
        bean.put("content", topic.getString("content"));
        bean.put("createTime", topic.getString("createTime"));
        JSONArray likes = topic.getJSONArray("likes");
        bean.put("likes", likes.size());
        bean.put("isLikes", likes.contains(member.getString("id")));
        bean.put("isAttention", member.getJSONArray("attention").contains(author.getString("id")));
        bean.put("solve", topic.getBooleanValue("solve"));
        bean.put("topicImages", topic.getJSONArray("topicImages"));
        JSONArray comments = new JSONArray();
        for (Object c : topic.getJSONArray("comments")) {
            JSONObject item = (JSONObject) c;
            JSONObject user = store.member(item.getString("usersId"));
            JSONObject row = new JSONObject(true);
            row.put("commentId", item.getString("commentId"));
            row.put("commentContent", item.getString("commentContent"));
            row.put("commentUsers", user.getString("username"));
            row.put("usersId", user.getString("id"));
            row.put("commentUsersImg", user.getString("headPortrait"));
            row.put("companyName", user.getString("companyName"));
            row.put("companyId", user.getString("companyId"));
            // stored as milliseconds (the messages sort by it), shown as it comes
            row.put("commentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getLongValue("commentTime"))));
            String replyTo = item.getString("replyToId");
            row.put("commentType", replyTo == null ? 0 : 1);
            row.put("userId", replyTo);
            row.put("commentUser", replyTo == null ? null : name(store, replyTo));
            comments.add(row);
        }
        bean.put("countComment", comments.size());
        bean.put("commentList", comments);
        return bean;
    }

    private static String name(Store store, String memberId) {
        JSONObject member = store.member(memberId);
        return member == null ? "" : member.getString("username");
    }
}
