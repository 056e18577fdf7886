/*
 * Registers the discover handlers on the server, and they read and change the post objects in the
 * store's findTopics list in place. Every handler except findCommentType answers notLoggedIn when
 * the request has no session member. Listings and details go through topic, which looks up the
 * author, the likers and the commenters by member id and builds a new bean. The handlers that
 * change a post answer with reply, which is that bean plus like and comment counts. page cuts a
 * list by pageNumber and pageSize, and it takes page 1 and every item when either parameter is
 * missing.
 */
package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stands in for the park server's discover paths of the older screens (foundInterface/*,
 * comment/*): posts and demands of a site, one post's details, likes, comments and replies,
 * deleting and solving.
 * Posts live in the seed's "findTopics" (publishType 0 post, 1 demand), each with its likes
 * (member ids) and comments ({commentId, memberId, usersId: the member replied to, or null, time}).
 */
class OldFindArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // data: CommentTypeE {typeList: [{typeId, typeName}]}
        server.on("foundInterface/findCommentType", request -> {
            JSONObject types = new JSONObject();
            types.put("typeList", store.list("commentTypes"));
            return ParkServer.ok(types);
        });

        // ?pageSize&pageNumber&siteId&publishType&memberId; data: FindSocialEntity {topList}, newest first
        server.on("foundInterface/findAllTopic", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            // no siteId (the old home sends none until a site is picked): the member's site
            String siteId = request.param("siteId") == null ? member.getString("siteId") : request.param("siteId");
            JSONArray all = store.list("findTopics");
            JSONArray matching = new JSONArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                JSONObject topic = all.getJSONObject(i);
                if (topic.getString("siteId").equals(siteId)
                        && topic.getString("publishType").equals(request.param("publishType"))) {
                    matching.add(topic(store, topic, member));
                }
            }
            JSONObject page = new JSONObject();
            page.put("topList", page(matching, request));
            return ParkServer.ok(page);
        });

        // ?pageSize&pageNumber&topicId&memberId&commentType; data: TopicDetailsE, the post with one
        // page of its comments (oldest first)
        server.on("foundInterface/findTopicDetails", request -> {
            JSONObject member = request.member();
            JSONObject topic = store.find("findTopics", "topicId", request.param("topicId"));
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (topic == null) {
                return ParkServer.fail("动态不存在");
            }
            JSONObject details = topic(store, topic, member);
            details.put("isLikes", details.remove("likes"));
            details.put("topicLikes", topic.getJSONArray("likes").size());
            details.put("topicTimes", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(topic.getLongValue("topicTime"))));
            JSONArray comments = details.getJSONArray("commentList");
            for (int i = 0; i < comments.size(); i++) {
                JSONObject comment = comments.getJSONObject(i);
                JSONObject stored = topic.getJSONArray("comments").getJSONObject(i);
                comment.put("commentUsersImg", store.member(stored.getString("memberId")).getString("headPortrait"));
                comment.put("commentType", stored.getString("usersId") == null ? 0 : 1);
                comment.put("commentTime", stored.containsKey("time")
                        ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(stored.getLongValue("time"))) : "");
            }
            details.put("commentList", page(comments, request));
            return ParkServer.ok(details);
        });

        // {topicId, memberId, siteId}: likes the post, or takes the like back; data: ReplyE
        server.on("foundInterface/saveTopicLikesRecord", request -> {
            JSONObject member = request.member();
            JSONObject topic = store.find("findTopics", "topicId", request.param("topicId"));
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (topic == null) {
                return ParkServer.fail("动态不存在");
            }
            JSONArray likes = topic.getJSONArray("likes");
            if (!likes.remove(member.getString("id"))) {
                likes.add(member.getString("id"));
            }
            return ParkServer.ok(reply(store, topic, member));
        });

        // {topicId, commentContent, typeId}: a comment on the post; data: ReplyE
        server.on("comment/saveComment", request -> comment(store, request, null));

        // {topicId, commentContent, usersId: the member answered}: a reply; data: ReplyE
        server.on("comment/saveReply", request -> comment(store, request, request.param("usersId")));

        // ?id (comment), memberId: deletes one's own comment or reply; data: ReplyE of its post
        server.on("comment/delCommentInfo", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            for (Object item : store.list("findTopics")) {
                JSONObject topic = (JSONObject) item;
                JSONArray comments = topic.getJSONArray("comments");
                for (int i = 0; i < comments.size(); i++) {
                    JSONObject comment = comments.getJSONObject(i);
                    if (comment.getString("commentId").equals(request.param("id"))) {
                        if (!comment.getString("memberId").equals(member.getString("id"))) {
                            return ParkServer.fail("只能删除自己的评论");
                        }
                        comments.remove(i);
                        return ParkServer.ok(reply(store, topic, member));
                    }
                }
            }
            return ParkServer.fail("评论不存在");
        });

        // {topicId}: deletes one's own post
        server.on("foundInterface/delTopic", request -> {
            JSONObject member = request.member();
            JSONObject topic = store.find("findTopics", "topicId", request.param("topicId"));
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (topic == null || !topic.getString("memberId").equals(member.getString("id"))) {
                return ParkServer.fail("只能删除自己的动态");
            }
            store.list("findTopics").remove(topic);
            return ParkServer.ok(null);
        });

        // {topicId}: marks one's own demand solved
        server.on("foundInterface/editTopicDetails", request -> {
            JSONObject member = request.member();
            JSONObject topic = store.find("findTopics", "topicId", request.param("topicId"));
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (topic == null || !topic.getString("memberId").equals(member.getString("id"))) {
                return ParkServer.fail("只能修改自己的需求");
            }
            topic.put("solve", true);
            return ParkServer.ok("已解决");
        });

        // {memberId, siteId, type, topicContent, topicImages, address, publishType}: a new post or demand
        server.on("foundInterface/saveTopic", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String content = request.param("topicContent");
            if (content == null || content.trim().isEmpty()) {
                return ParkServer.fail("内容不能为空");
            }
            JSONObject topic = new JSONObject(true);
            topic.put("topicId", "t" + System.nanoTime());
            topic.put("memberId", member.getString("id"));
            topic.put("siteId", request.param("siteId") == null ? member.getString("siteId") : request.param("siteId"));
            topic.put("publishType", request.param("publishType"));
            topic.put("topicContent", content);
            JSONArray images = request.params().getJSONArray("topicImages");
            topic.put("topicImages", images == null ? new JSONArray() : images);
            topic.put("topicTime", System.currentTimeMillis());
            topic.put("solve", false);
            topic.put("likes", new JSONArray());
            topic.put("comments", new JSONArray());
            store.list("findTopics").add(topic);
            return ParkServer.ok(null);
        });
    }

    private static Object comment(Store store, ParkServer.Request request, String usersId) {
        JSONObject member = request.member();
        JSONObject topic = store.find("findTopics", "topicId", request.param("topicId"));
        if (member == null) {
            return ParkServer.notLoggedIn();
        }
        if (topic == null) {
            return ParkServer.fail("动态不存在");
        }
        String content = request.param("commentContent");
        if (content == null || content.trim().isEmpty()) {
            return ParkServer.fail("评论不能为空");
        }
        JSONObject comment = new JSONObject(true);
        comment.put("commentId", "cm" + System.nanoTime());
        comment.put("memberId", member.getString("id"));
        comment.put("usersId", usersId);
        comment.put("commentContent", content);
        comment.put("time", System.currentTimeMillis());
        topic.getJSONArray("comments").add(comment);
        return ParkServer.ok(reply(store, topic, member));
    }

    /** A post as the feed shows it (FindSocialEntity.TopListBean) to this member. */
    private static JSONObject topic(Store store, JSONObject topic, JSONObject member) {
        JSONObject author = store.member(topic.getString("memberId"));
        JSONObject bean = new JSONObject(true);
        bean.put("topicId", topic.getString("topicId"));
        bean.put("topicContent", topic.getString("topicContent"));
        bean.put("topicImages", topic.getJSONArray("topicImages"));
        bean.put("topicTime", topic.getLongValue("topicTime"));
        bean.put("userId", author.getString("id"));
        bean.put("userName", author.getString("username"));
        bean.put("userImg", author.getString("headPortrait"));
        bean.put("phone", author.getString("tel"));
        bean.put("typeName", author.getString("companyName"));
        bean.put("solve", topic.getBooleanValue("solve"));
        bean.put("likes", topic.getJSONArray("likes").contains(member.getString("id")));
        bean.put("topicLikes", String.valueOf(topic.getJSONArray("likes").size()));
        bean.put("likesList", likes(store, topic));
        bean.put("commentList", comments(store, topic));
        return bean;
    }

    /** ReplyE: the post's likes and comments after a change. */
    private static JSONObject reply(Store store, JSONObject topic, JSONObject member) {
        JSONObject map = topic(store, topic, member);
        map.put("isLikes", map.getBooleanValue("likes"));
        map.put("topicLikes", topic.getJSONArray("likes").size());
        map.put("countComment", topic.getJSONArray("comments").size());
        JSONObject reply = new JSONObject(true);
        reply.put("isLike", map.getBooleanValue("likes") ? 1 : 0);
        reply.put("likes", topic.getJSONArray("likes").size());
        reply.put("topicMap", map);
        return reply;
    }

    private static JSONArray likes(Store store, JSONObject topic) {
        JSONArray list = new JSONArray();
        for (Object id : topic.getJSONArray("likes")) {
            JSONObject like = new JSONObject(true);
            like.put("id", id);
            like.put("likesName", store.member((String) id).getString("username"));
            list.add(like);
        }
        return list;
    }

    private static JSONArray comments(Store store, JSONObject topic) {
        JSONArray list = new JSONArray();
        for (Object item : topic.getJSONArray("comments")) {
            JSONObject comment = (JSONObject) item;
            JSONObject bean = new JSONObject(true);
            bean.put("commentId", comment.getString("commentId"));
            bean.put("commentContent", comment.getString("commentContent"));
            bean.put("userId", comment.getString("memberId"));
            bean.put("commentUser", store.member(comment.getString("memberId")).getString("username"));
            String to = comment.getString("usersId");
            bean.put("usersId", to);
            bean.put("commentUsers", to == null || store.member(to) == null ? null : store.member(to).getString("username"));
            list.add(bean);
        }
        return list;
    }

    /** One page of a list as the app asks for it (pageNumber from 1, pageSize items). */
    static JSONArray page(JSONArray all, ParkServer.Request request) {
        int size = request.param("pageSize") == null ? all.size() : Integer.parseInt(request.param("pageSize"));
        int number = request.param("pageNumber") == null ? 1 : Math.max(1, Integer.parseInt(request.param("pageNumber")));
        JSONArray page = new JSONArray();
        for (int i = (number - 1) * size; i < all.size() && i < number * size; i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
