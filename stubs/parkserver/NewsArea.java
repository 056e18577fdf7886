package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Calendar;

/**
 * Stands in for the park server's news paths: the categories and the news of a category, of
 * today or of all days, newest first. A seeded item's "daysAgo" places it that many days before
 * today (its createTime is worked out at each answer).
 */
class NewsArea {

    private static final long DAY = 24L * 60 * 60 * 1000;

    static void register(final ParkServer server) {
        final Store store = server.store;

        // data: [NewsType {id, typeName}] ("0" is every category)
        server.on("news/getNewsType", request -> ParkServer.ok(store.list("newsTypes")));

        // ?pageNumber&pageSize&type ("" all)&title (part of the title, "" any)&isToday ("0" today only);
        // data: NewsInfo {result: [{id, title, reprint, img, createTime}]}
        server.on("news/getNewsByType", request -> {
            String type = request.param("type");
            String title = request.param("title");
            boolean today = "0".equals(request.param("isToday"));
            long midnight = midnight();
            JSONArray rows = new JSONArray();
            for (Object item : store.list("news")) {
                JSONObject news = (JSONObject) item;
                long time = midnight - news.getIntValue("daysAgo") * DAY + 9 * 60 * 60 * 1000L;
                if (!isEmpty(type) && !type.equals(news.getString("type"))
                        || !isEmpty(title) && !news.getString("title").contains(title)
                        || today && time < midnight) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.put("id", news.getString("id"));
                row.put("title", news.getString("title"));
                row.put("reprint", news.getString("reprint"));
                row.put("img", news.getString("img"));
                row.put("createTime", time);
                rows.add(row);
            }
            rows.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("createTime"), ((JSONObject) a).getLongValue("createTime")));
            JSONObject page = new JSONObject();
            page.put("result", page(rows, request));
            return ParkServer.ok(page);
        });
    }

    private static long midnight() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** The rows of page pageNumber (from 1) of pageSize rows, as the request asks. */
    static JSONArray page(JSONArray rows, ParkServer.Request request) {
        int size = Integer.parseInt(request.param("pageSize"));
        int from = Math.min(rows.size(), size * (Integer.parseInt(request.param("pageNumber")) - 1));
        return new JSONArray(rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
