package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/**
 * Stands in for the park server's job fair: posts by type, newest first, with their likes and
 * comments (replies name the member replied to), publishing a post, and following a post's
 * company (the company's "followers", as the enterprise pages read them).
 */
class RecruitArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // ?type ("" all, 1 full time, 2 part time, 3 internship)&pageSize&pageNumber; data: {result: [RecruitmentBean]}
        server.on("recruit/findRecruitmentFair", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String type = request.param("type");
            JSONArray rows = new JSONArray();
            for (Object item : store.list("recruitments")) {
                JSONObject post = (JSONObject) item;
                if (NewsArea.isEmpty(type) || type.equals(post.getString("type"))) {
                    rows.add(post);
                }
            }
            rows.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("createTime"), ((JSONObject) a).getLongValue("createTime")));
            JSONArray result = new JSONArray();
            for (Object post : NewsArea.page(rows, request)) {
                result.add(bean(store, (JSONObject) post, member));
            }
            JSONObject page = new JSONObject();
            page.put("result", result);
            return ParkServer.ok(page);
        });

        // {position, companyId, salary, details, type, img: [urls] (may be absent)}
        server.on("recruit/saveRecruitmentFair", request -> {
            if (request.member() == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject post = new JSONObject(true);
            post.put("id", UUID.randomUUID().toString().replace("-", ""));
            for (String field : new String[]{"type", "position", "salary", "details", "companyId"}) {
                post.put(field, request.param(field));
            }
            JSONArray img = request.params().getJSONArray("img");
            post.put("img", img == null ? new JSONArray() : img);
            post.put("createTime", System.currentTimeMillis());
            post.put("likes", new JSONArray());
            post.put("comments", new JSONArray());
            store.list("recruitments").add(post);
            return ParkServer.ok("发布成功");
        });

        // {id, type: 1 like, 2 unlike}
        server.on("recruit/saveRecruitmentFairLike", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject post = store.find("recruitments", "id", request.param("id"));
            if (post == null) {
                return ParkServer.fail("该招聘已删除");
            }
            JSONArray likes = post.getJSONArray("likes");
            likes.remove(member.getString("id"));
            if ("1".equals(request.param("type"))) {
                likes.add(member.getString("id"));
            }
            return ParkServer.ok(null);
        });

        // {id, content}; data: the post (RecruitmentBean) with its comments
        server.on("recruit/saveRecruitmentFairComment", request -> comment(store, request, null));

        // {id, content, replyId: the member replied to}; data: the post
        server.on("recruit/saveReplyRecruitmentFairComment", request -> comment(store, request, request.param("replyId")));

        // {id: a comment of the member's own}; data: the post
        server.on("recruit/delRecruitmentFairComment", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            for (Object item : store.list("recruitments")) {
                JSONObject post = (JSONObject) item;
                JSONArray comments = post.getJSONArray("comments");
                for (int i = 0; i < comments.size(); i++) {
                    JSONObject comment = comments.getJSONObject(i);
                    if (comment.getString("id").equals(request.param("id"))) {
                        if (!member.getString("id").equals(comment.getString("memberId"))) {
                            return ParkServer.fail("只能删除自己的评论");
                        }
                        comments.remove(i);
                        return ParkServer.ok(bean(store, post, member));
                    }
                }
            }
            return ParkServer.fail("该评论已删除");
        });

    }

    private static Object comment(Store store, ParkServer.Request request, String replyId) {
        JSONObject member = request.member();
        if (member == null) {
            return ParkServer.notLoggedIn();
        }
        JSONObject post = store.find("recruitments", "id", request.param("id"));
        if (post == null) {
            return ParkServer.fail("该招聘已删除");
        }
        String content = request.param("content");
        if (content == null || content.trim().isEmpty()) {
            return ParkServer.fail("请输入评论内容");
        }
        JSONObject comment = new JSONObject(true);
        comment.put("id", UUID.randomUUID().toString().replace("-", ""));
        comment.put("memberId", member.getString("id"));
        comment.put("content", content);
        comment.put("replyId", replyId == null ? "" : replyId);
        post.getJSONArray("comments").add(comment);
        return ParkServer.ok(bean(store, post, member));
    }

    /** A stored post as RecruitmentBean, seen by the member (isLike, isAttention). */
    private static JSONObject bean(Store store, JSONObject post, JSONObject member) {
        String self = member.getString("id");
        JSONObject company = store.find("companies", "id", post.getString("companyId"));
        JSONObject bean = new JSONObject(true);
        for (String field : new String[]{"id", "type", "position", "salary", "details", "companyId", "createTime"}) {
            bean.put(field, post.getString(field));
        }
        bean.put("companyName", company == null ? "" : company.getString("name"));
        bean.put("companyAddress", company == null ? "" : company.getString("address"));
        bean.put("headPortrait", company == null ? "" : company.getString("img"));
        bean.put("isAttention", company != null && company.getJSONArray("followers").contains(self));
        JSONArray likes = post.getJSONArray("likes");
        bean.put("likeNum", likes.size());
        bean.put("isLike", likes.contains(self));
        bean.put("imgs", post.getJSONArray("img"));
        JSONArray comments = new JSONArray();
        for (Object item : post.getJSONArray("comments")) {
            JSONObject comment = (JSONObject) item;
            JSONObject author = store.member(comment.getString("memberId"));
            JSONObject replied = store.member(comment.getString("replyId"));
            JSONObject row = new JSONObject(true);
            row.put("id", comment.getString("id"));
            row.put("memberInfoId", comment.getString("memberId"));
            row.put("memberInfoName", author == null ? "" : author.getString("username"));
            row.put("replyName", replied == null ? "" : replied.getString("username"));
            row.put("content", comment.getString("content"));
            comments.add(row);
        }
        bean.put("commentNum", comments.size());
        bean.put("commentList", comments);
        return bean;
    }
}
