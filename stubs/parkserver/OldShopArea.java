package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stands in for the park server's shop paths of the older screens (HttpService): the site's
 * shops, its goods by category and its activities by day.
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

        // ?pageSize&pageNum&classifyId&siteId&status1&status2&goodsName; data: ProductCategoryBean
        // {goodsList, storeClassify}: the site's goods (all sites without one) of the category,
        // status1 set: best-selling first, status2 set: cheapest first
        server.on("store/findAllStoreInfoGoods", request -> {
            String siteId = request.param("siteId");
            String classifyId = request.param("classifyId");
            String name = request.param("goodsName");
            List<JSONObject> goods = new ArrayList<>();
            for (Object item : store.list("oldGoods")) {
                JSONObject good = (JSONObject) item;
                if ((siteId == null || siteId.equals(good.getString("siteId")))
                        && (classifyId == null || classifyId.equals(good.getString("classifyId")))
                        && (name == null || good.getString("name").contains(name))) {
                    goods.add(good);
                }
            }
            if (request.param("status1") != null) {
                goods.sort((a, b) -> Integer.compare(b.getIntValue("saleCount"), a.getIntValue("saleCount")));
            } else if (request.param("status2") != null) {
                goods.sort((a, b) -> Double.compare(a.getDoubleValue("currentPrice"), b.getDoubleValue("currentPrice")));
            }
            JSONArray all = new JSONArray();
            all.addAll(goods);
            int size = request.param("pageSize") == null ? all.size() : Integer.parseInt(request.param("pageSize"));
            int number = request.param("pageNum") == null ? 1 : Math.max(1, Integer.parseInt(request.param("pageNum")));
            JSONArray page = new JSONArray();
            for (int i = (number - 1) * size; i < all.size() && i < number * size; i++) {
                page.add(all.get(i));
            }
            JSONObject bean = new JSONObject();
            bean.put("goodsList", page);
            bean.put("storeClassify", store.list("oldClassifies"));
            return ParkServer.ok(bean);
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
