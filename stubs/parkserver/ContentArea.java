package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stands in for the park server's content paths: the in-app web pages (html5/, the old screens'
 * shop, event and print pages), following a member, and the global search over the stored content
 * of the site the app asks for.
 */
class ContentArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // the fair page (the bottom tab, ads): a small web page
        server.on("html5/getFair", request -> page("园区招聘会", "入驻企业招聘会，欢迎参加"));

        // ?id&memberId&siteId...: the page of a stored news item (home or search)
        server.on("html5/getNewsDetails", request -> {
            for (Object site : store.data.getJSONObject("homes").values()) {
                for (Object news : items((JSONObject) site, "information")) {
                    JSONObject item = (JSONObject) news;
                    if (item.getString("id").equals(request.param("id"))) {
                        return page(item.getString("title"), item.getString("subHead"));
                    }
                }
            }
            return page("资讯", "该资讯不存在");
        });

        // ?storeId: the old shop list's page of a shop (StoreActivity)
        server.on("html5/store", request -> {
            JSONObject shop = store.find("oldStores", "storeId", request.param("storeId"));
            return shop == null ? page("店铺", "该店铺不存在") : page(shop.getString("shopName"),
                    shop.getString("shopAddress") + " 营业时间 " + shop.getString("startTime") + "-" + shop.getString("endTime"));
        });

        // ?id&memberId: the old event list's page of an event (StoreActivity)
        server.on("html5/active", request -> {
            JSONObject active = store.find("oldActivities", "ativeId", request.param("id"));
            return active == null ? page("活动", "该活动不存在") : page(active.getString("activeTitle"),
                    active.getString("activeSubtitle") + " " + active.getString("startDate") + " 至 " + active.getString("endDate"));
        });

        // the cloud print page of the old service grid (CloudPrintActivity, on the h5 base)
        server.on("printing", request -> page("云打印", "上传文件，到园区打印点取件"));

        // ?siteId; data: SearchInfoBean {activeNum: activities not yet ended at the site asked for (else the
        // member's), searchList: [{content}]}
        server.on("index/globalSearchInfo", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            int active = 0;
            for (Object item : items(home(store, site(request, member)), "active")) {
                if (((JSONObject) item).getLongValue("endTime") > System.currentTimeMillis()) {
                    active++;
                }
            }
            JSONArray keywords = new JSONArray();
            for (Object keyword : store.list("searchKeywords")) {
                JSONObject chip = new JSONObject();
                chip.put("content", keyword);
                keywords.add(chip);
            }
            JSONObject info = new JSONObject(true);
            info.put("activeNum", String.valueOf(active));
            info.put("searchList", keywords);
            return ParkServer.ok(info);
        });

        // ?content&pageSize&pageNumber&siteId: enterprises (1), services (2), the site's news (3), events (4)
        // and courses (5), meeting rooms (6), venues (7) and feed posts (8) that hold the keyword
        server.on("index/globalSearch", request -> search(store, request, true));
        // the same over enterprises and services only
        server.on("index/serviceGlobalSearch", request -> search(store, request, false));
    }

    private static Object search(Store store, ParkServer.Request request, boolean all) {
        JSONObject member = request.member();
        if (member == null) {
            return ParkServer.notLoggedIn();
        }
        String keyword = String.valueOf(request.param("content")).trim();
        String site = site(request, member);
        JSONArray found = new JSONArray();
        add(found, keyword, 1, store.list("companies"));
        add(found, keyword, 2, store.list("providers"));
        if (all) {
            add(found, keyword, 3, items(home(store, site), "information"));
            JSONArray events = new JSONArray();
            for (Object item : store.list("actives")) {
                if (site.equals(((JSONObject) item).getString("siteId"))) {
                    events.add(ActivArea.info((JSONObject) item));
                }
            }
            add(found, keyword, 4, events);
            add(found, keyword, 5, items(home(store, site), "classX"));
            add(found, keyword, 6, BookingArea.rooms(store, "1"));
            add(found, keyword, 7, BookingArea.rooms(store, "2"));
            add(found, keyword, 8, SocialArea.dynamics(store, SocialArea.topics(store, null, null), member));
        }
        int size = Integer.parseInt(request.param("pageSize"));
        int from = Math.min(found.size(), size * (Integer.parseInt(request.param("pageNumber")) - 1));
        JSONObject page = new JSONObject();
        page.put("result", new JSONArray(found.subList(from, Math.min(found.size(), from + size))));
        return ParkServer.ok(page);
    }

    /** SearchEntity rows {type, details: the item as JSON text} of the items whose texts hold the keyword. */
    private static void add(JSONArray found, String keyword, int type, JSONArray items) {
        for (int i = 0; items != null && i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            for (Object value : item.values()) {
                if (value instanceof String && ((String) value).contains(keyword)) {
                    JSONObject row = new JSONObject(true);
                    row.put("type", type);
                    JSONObject details = item.clone();
                    // enterprise and service rows show their kind
                    if (type <= 2 && details.getString("type") == null) {
                        details.put("type", type == 1 ? "企业" : "服务");
                    }
                    row.put("details", details.toJSONString());
                    found.add(row);
                    break;
                }
            }
        }
    }

    /** The site the app asks for (siteId), else the member's. */
    private static String site(ParkServer.Request request, JSONObject member) {
        String site = request.param("siteId");
        return site == null || site.isEmpty() ? member.getString("siteId") : site;
    }

    private static JSONObject home(Store store, String site) {
        JSONObject home = store.data.getJSONObject("homes").getJSONObject(site);
        return home == null ? new JSONObject() : home;
    }

    /** A home section's list, e.g. information -> {information: [...]}. */
    private static JSONArray items(JSONObject parent, String section) {
        JSONObject list = parent.getJSONObject(section);
        return list == null ? new JSONArray() : list.getJSONArray(section);
    }

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    }
}
