package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stands in for the park server's shop paths of the older screens (HttpService): the site's
 * shops and its activities by day.
 */
class OldShopArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // ?pageSize&pageNumber&siteId&shopName; data: ShopsListBean {storeList}, the shops of the
        // site (all sites without one) whose name holds shopName
        server.on("store/findAllStoreInfo", request -> {
            String siteId = request.param("siteId");
            String name = request.param("shopName");
            JSONArray shops = new JSONArray();
            for (Object item : store.list("oldStores")) {
                JSONObject shop = (JSONObject) item;
                if ((siteId == null || siteId.equals(shop.getString("siteId")))
                        && (name == null || shop.getString("shopName").contains(name))) {
                    shops.add(shop);
                }
            }
            JSONObject page = new JSONObject();
            page.put("storeList", OldFindArea.page(shops, request));
            return ParkServer.ok(page);
        });

        // ?pageSize&pageNumber&siteId&time (y-M-d); data: ActivitiesListBean {isActiveInfo, list},
        // the site's activities running that day
        server.on("foundInterface/findFoundInterfaceActive", request -> {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-M-d");
            Date date;
            try {
                date = day.parse(String.valueOf(request.param("time")));
            } catch (ParseException e) {
                return ParkServer.fail("日期格式错误");
            }
            String siteId = request.param("siteId");
            JSONArray running = new JSONArray();
            for (Object item : store.list("oldActivities")) {
                JSONObject active = (JSONObject) item;
                if ((siteId == null || siteId.equals(active.getString("siteId")))
                        && !date.before(day.parse(active.getString("startDate")))
                        && !date.after(day.parse(active.getString("endDate")))) {
                    running.add(active);
                }
            }
            JSONObject page = new JSONObject();
            page.put("isActiveInfo", !running.isEmpty());
            page.put("list", OldFindArea.page(running, request));
            return ParkServer.ok(page);
        });
    }
}
