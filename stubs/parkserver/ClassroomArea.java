/*
 * Registers the course paths on the ParkServer against the shared Store and works out the figures
 * on each request: viewNum sums the episode views, avgGrade averages the course's comment grades
 * (5, 4 and 3 give 4.0, and no comments give 0), and commentNum counts the comments. comments()
 * orders a course's comments newest first, topComments() keeps grades 4 and 5 and re-sorts them by
 * likes, and bean() shapes each comment for the viewing member. A like first removes the member's
 * id and adds it back only for type "1", so one member's id is never listed twice. All writes run
 * under synchronized(store).
 */
package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stands in for the park server's classroom paths: the course list, a course with its episodes,
 * views, ratings, and the comments with their likes and replies.
 *
 * Store: "courses" [{id, img, title, describe, remark, price, creator, introduce, episodes: [{id,
 * name, url, time, sort, views}]}], "courseBanners", "courseComments" [{id, curriculumId,
 * memberId, content, grade, createTime, likes: [memberId], replies: [{id, memberInfoId,
 * replyMemberId, content, createTime}]}].
 */
class ClassroomArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // ?pageSize&pageNumber; data: CurriculumListBean {result: [CurriculumItemBean], broadcast}
        server.on("curriculumIn/findCurriculumByPage", request -> {
            List<JSONObject> courses = new ArrayList<>();
            for (Object c : store.list("courses")) {
                JSONObject item = new JSONObject(true);
                item.putAll((JSONObject) c);
                item.remove("episodes");
                courses.add(item);
            }
            JSONObject list = new JSONObject(true);
            list.put("result", SocialArea.page(courses, request));
            list.put("broadcast", store.list("courseBanners"));
            return ParkServer.ok(list);
        });

        // ?id; data: CurriculumDetailsBean {viewNum, avgGrade, url, curriculumInfo, comment (the best)}
        server.on("curriculumIn/findCurriculumInfoById", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject course = store.find("courses", "id", request.param("id"));
            if (course == null) {
                return ParkServer.fail("课程不存在");
            }
            JSONObject info = new JSONObject(true);
            info.putAll(course);
            info.remove("episodes");
            JSONObject details = new JSONObject(true);
            details.put("viewNum", views(course));
            details.put("avgGrade", avgGrade(store, course));
            details.put("url", course.getJSONArray("episodes").isEmpty() ? ""
                    : course.getJSONArray("episodes").getJSONObject(0).getString("url"));
            details.put("curriculumInfo", info);
            details.put("comment", beans(store, topComments(store, course.getString("id")), member));
            return ParkServer.ok(details);
        });

        // ?id; data: CurriculumInfoBean {curriculumName, avgGrade, num, viewNum, commentNum, details}
        server.on("curriculumIn/findCurriculumInfoDetailsById", request -> {
            JSONObject course = store.find("courses", "id", request.param("id"));
            if (course == null) {
                return ParkServer.fail("课程不存在");
            }
            JSONObject info = new JSONObject(true);
            info.put("curriculumName", course.getString("title"));
            info.put("avgGrade", avgGrade(store, course));
            info.put("num", course.getJSONArray("episodes").size());
            info.put("viewNum", views(course));
            info.put("commentNum", comments(store, course.getString("id")).size());
            info.put("details", course.getJSONArray("episodes"));
            return ParkServer.ok(info);
        });

        // {curriculumId, curriculumDetailsId}: one view of that episode
        server.on("curriculumIn/saveCurriculumInfoViews", request -> {
            JSONObject course = store.find("courses", "id", request.param("curriculumId"));
            if (course == null) {
                return ParkServer.fail("课程不存在");
            }
            synchronized (store) {
                for (Object e : course.getJSONArray("episodes")) {
                    JSONObject episode = (JSONObject) e;
                    if (episode.getString("id").equals(request.param("curriculumDetailsId"))) {
                        episode.put("views", episode.getIntValue("views") + 1);
                        return ParkServer.ok(null);
                    }
                }
            }
            return ParkServer.fail("课程不存在");
        });

        // {id (course), content, grade 1-5}: the member rates the course
        server.on("curriculumIn/saveCurriculumComment", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (store.find("courses", "id", request.param("id")) == null) {
                return ParkServer.fail("课程不存在");
            }
            String content = request.param("content");
            int grade = Integer.parseInt(String.valueOf(request.param("grade")));
            if (content == null || content.trim().isEmpty() || grade < 1 || grade > 5) {
                return ParkServer.fail("请输入评价内容");
            }
            JSONObject comment = new JSONObject(true);
            comment.put("id", UUID.randomUUID().toString().replace("-", ""));
            comment.put("curriculumId", request.param("id"));
            comment.put("memberId", member.getString("id"));
            comment.put("content", content);
            comment.put("grade", grade);
            comment.put("createTime", System.currentTimeMillis());
            comment.put("likes", new JSONArray());
            comment.put("replies", new JSONArray());
            synchronized (store) {
                store.list("courseComments").add(comment);
            }
            return ParkServer.ok(null);
        });

        // ?id&pageSize&pageNumber; data: PaginationBean {result}: grade 4 and up, most liked first
        server.on("curriculumIn/findHighGradeCurriculumComment", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject page = new JSONObject();
            page.put("result", beans(store, SocialArea.page(topComments(store, request.param("id")), request), member));
            return ParkServer.ok(page);
        });

        // ?id&pageSize&pageNumber; data: PaginationBean {result}: newest first
        server.on("curriculumIn/findCurriculumComment", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject page = new JSONObject();
            page.put("result", beans(store, SocialArea.page(comments(store, request.param("id")), request), member));
            return ParkServer.ok(page);
        });

        // {commentId, type 1 like / 2 take back}
        server.on("curriculumIn/giveLikeComment", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject comment = store.find("courseComments", "id", request.param("commentId"));
            if (comment == null) {
                return ParkServer.fail("评论不存在");
            }
            synchronized (store) {
                JSONArray likes = comment.getJSONArray("likes");
                likes.remove(member.getString("id"));
                if ("1".equals(request.param("type"))) {
                    likes.add(member.getString("id"));
                }
            }
            return ParkServer.ok(null);
        });

        // saveCommentDetails {commentId, content}; saveReplyCommentDetails {commentId, content,
        // replyId = the member answered}; data: the comment (CurriculumCommentBean) with its replies
        ParkServer.Handler reply = request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject comment = store.find("courseComments", "id", request.param("commentId"));
            if (comment == null) {
                return ParkServer.fail("评论不存在");
            }
            String content = request.param("content");
            if (content == null || content.trim().isEmpty()) {
                return ParkServer.fail("请输入评论内容");
            }
            JSONObject item = new JSONObject(true);
            item.put("id", UUID.randomUUID().toString().replace("-", ""));
            item.put("memberInfoId", member.getString("id"));
            item.put("replyMemberId", request.param("replyId"));
            item.put("content", content);
            item.put("createTime", System.currentTimeMillis());
            synchronized (store) {
                comment.getJSONArray("replies").add(item);
            }
            return ParkServer.ok(bean(store, comment, member));
        };
        server.on("curriculumIn/saveCommentDetails", reply);
        server.on("curriculumIn/saveReplyCommentDetails", reply);

        // {id}: the member's own reply
        server.on("curriculumIn/delCommentDetails", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            synchronized (store) {
                for (Object c : store.list("courseComments")) {
                    JSONArray replies = ((JSONObject) c).getJSONArray("replies");
                    for (int i = 0; i < replies.size(); i++) {
                        JSONObject item = replies.getJSONObject(i);
                        if (item.getString("id").equals(request.param("id"))) {
                            if (!member.getString("id").equals(item.getString("memberInfoId"))) {
                                return ParkServer.fail("只能删除自己的评论");
                            }
                            replies.remove(i);
                            return ParkServer.ok(null);
                        }
                    }
                }
            }
            return ParkServer.fail("评论不存在");
        });
    }

    private static int views(JSONObject course) {
        int views = 0;
        for (Object e : course.getJSONArray("episodes")) {
            views += ((JSONObject) e).getIntValue("views");
        }
        return views;
    }

    private static double avgGrade(Store store, JSONObject course) {
        List<JSONObject> comments = comments(store, course.getString("id"));
        double sum = 0;
        for (JSONObject comment : comments) {
            sum += comment.getIntValue("grade");
        }
        return comments.isEmpty() ? 0 : sum / comments.size();
    }

    /** The course's comments, newest first. */
    private static List<JSONObject> comments(Store store, String courseId) {
        List<JSONObject> comments = new ArrayList<>();
        for (Object c : store.list("courseComments")) {
            if (((JSONObject) c).getString("curriculumId").equals(courseId)) {
                comments.add((JSONObject) c);
            }
        }
        comments.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return comments;
    }

    /** Comments graded 4 or 5, most liked first. */
    private static List<JSONObject> topComments(Store store, String courseId) {
        List<JSONObject> top = new ArrayList<>();
        for (JSONObject comment : comments(store, courseId)) {
            if (comment.getIntValue("grade") >= 4) {
                top.add(comment);
            }
        }
        top.sort((a, b) -> b.getJSONArray("likes").size() - a.getJSONArray("likes").size());
        return top;
    }

    private static JSONArray beans(Store store, List<JSONObject> comments, JSONObject member) {
        JSONArray beans = new JSONArray();
        for (JSONObject comment : comments) {
            beans.add(bean(store, comment, member));
        }
        return beans;
    }

    /** A comment as CurriculumCommentBean, seen by the member. */
    private static JSONObject bean(Store store, JSONObject comment, JSONObject member) {
        JSONObject author = store.member(comment.getString("memberId"));
        JSONObject bean = new JSONObject(true);
        bean.put("id", comment.getString("id"));
        bean.put("userName", author.getString("username"));
        bean.put("headPortrait", author.getString("headPortrait"));
        bean.put("isVip", author.getString("isVip"));
        bean.put("content", comment.getString("content"));
        bean.put("createTime", comment.getLongValue("createTime"));
        bean.put("grade", comment.getIntValue("grade"));
        JSONArray likes = comment.getJSONArray("likes");
        bean.put("likeNum", likes.size());
        bean.put("isLike", likes.contains(member.getString("id")));
        JSONArray replies = new JSONArray();
        for (Object r : comment.getJSONArray("replies")) {
            JSONObject item = (JSONObject) r;
            JSONObject row = new JSONObject(true);
            row.putAll(item);
            row.put("memberInfoName", store.member(item.getString("memberInfoId")).getString("username"));
            JSONObject to = store.member(item.getString("replyMemberId"));
            row.put("replyMemberName", to == null ? null : to.getString("username"));
            row.put("siteId", store.member(item.getString("memberInfoId")).getString("siteId"));
            row.put("isDel", 0);
            replies.add(row);
        }
        bean.put("commentNum", replies.size());
        bean.put("commentDetails", replies);
        return bean;
    }
}
