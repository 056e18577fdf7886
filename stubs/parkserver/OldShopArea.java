package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Stands in for the park server's shop paths of the older screens (HttpService): the site's
 * shops, its goods by category, a product (favourites, cart), placing and paying orders and its
 * activities by day.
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

        // ?goodsId&storeId&memberId&siteId; data: GoodsDetailsBean, the product, its shop, the shop's
        // coupons and whether the member keeps it among their favourites
        server.on("store/findStoreGoodsAndStoreInfoById", request -> {
            JSONObject good = store.find("oldGoods", "goodsId", request.param("goodsId"));
            if (good == null) {
                return ParkServer.fail("商品不存在");
            }
            JSONObject shop = store.find("oldStores", "storeId", good.getString("storeId"));
            JSONObject goods = new JSONObject(true);
            goods.put("id", good.getString("goodsId"));
            goods.put("goodsName", good.getString("name"));
            goods.put("goodsDesc", good.getString("goodsDesc"));
            goods.put("goodsNum", good.getIntValue("goodsNum"));
            goods.put("saleCount", good.getIntValue("saleCount"));
            goods.put("currentPrice", good.getDoubleValue("currentPrice"));
            goods.put("originalPrice", good.getDoubleValue("originalPrice"));
            JSONArray coupons = new JSONArray();
            for (Object item : store.list("coupons")) {
                JSONObject coupon = (JSONObject) item;
                if (shop.getString("storeId").equals(coupon.getString("storeId"))) {
                    JSONObject bean = new JSONObject(true);
                    bean.putAll(coupon);
                    bean.put("ruleTitle", coupon.getString("title"));
                    coupons.add(bean);
                }
            }
            JSONObject member = request.member();
            JSONObject details = new JSONObject(true);
            details.put("storeId", shop.getString("storeId"));
            details.put("storeName", shop.getString("shopName"));
            details.put("storeLogo", shop.getString("shopLogo"));
            details.put("storeUrl", shop.getString("storeUrl"));
            details.put("storeClassify", shop.getString("classifyName"));
            details.put("address", shop.getString("shopAddress"));
            details.put("phone", shop.getString("phone"));
            details.put("collection", member != null && good.getJSONArray("likedBy").contains(member.getString("id")));
            details.put("countComment", good.getJSONArray("comments").size());
            details.put("integralDeduction", 0);
            details.put("imgList", good.getJSONArray("imgList"));
            details.put("couponList", coupons);
            details.put("storeGoods", goods);
            return ParkServer.ok(details);
        });

        // ?goodsId&pageSize&pageNumber&siteId; data: EvaluateBean {commentInfo}
        server.on("comment/findGoodsComment", request -> {
            JSONObject good = store.find("oldGoods", "goodsId", request.param("goodsId"));
            JSONObject bean = new JSONObject();
            bean.put("commentInfo", good == null ? new JSONArray() : OldFindArea.page(good.getJSONArray("comments"), request));
            return ParkServer.ok(bean);
        });

        // {siteId, memberId, goodsId, status: "0" keep, "1" drop}: the member's favourite goods
        server.on("userInterface/saveGoodsLike", request -> {
            JSONObject member = request.member();
            JSONObject good = store.find("oldGoods", "goodsId", request.param("goodsId"));
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (good == null) {
                return ParkServer.fail("商品不存在");
            }
            JSONArray likedBy = good.getJSONArray("likedBy");
            likedBy.remove(member.getString("id"));
            if ("0".equals(request.param("status"))) {
                likedBy.add(member.getString("id"));
            }
            return ParkServer.ok(null);
        });

        // {memberId, goodsId, storeId, siteId, goodsNum}: puts goods in the member's cart (adds to a
        // line already there), within the stock
        server.on("order/saveOrderShoppingCartDetails", request -> {
            JSONObject member = request.member();
            JSONObject good = store.find("oldGoods", "goodsId", request.param("goodsId"));
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (good == null) {
                return ParkServer.fail("商品不存在");
            }
            int number = Integer.parseInt(request.param("goodsNum"));
            JSONObject line = null;
            for (Object item : store.list("oldCart")) {
                JSONObject each = (JSONObject) item;
                if (each.getString("memberId").equals(member.getString("id"))
                        && each.getString("goodsId").equals(good.getString("goodsId"))) {
                    line = each;
                }
            }
            int total = number + (line == null ? 0 : line.getIntValue("goodsNum"));
            if (total > good.getIntValue("goodsNum")) {
                return ParkServer.fail("库存不足");
            }
            if (line == null) {
                line = new JSONObject(true);
                // one cart per member and shop, one detail line per product
                line.put("cartId", "cart-" + member.getString("id") + "-" + good.getString("storeId"));
                line.put("detailsId", "cd" + System.nanoTime());
                line.put("memberId", member.getString("id"));
                line.put("goodsId", good.getString("goodsId"));
                line.put("storeId", good.getString("storeId"));
                store.list("oldCart").add(line);
            }
            line.put("goodsNum", total);
            return ParkServer.ok("加入购物车成功");
        });

        // ?memberId&siteId; data: GoodsTotalNumbean {countShoppingCart}: goods in the member's cart
        server.on("order/findCountCartDetails", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            int count = 0;
            for (Object item : store.list("oldCart")) {
                JSONObject line = (JSONObject) item;
                if (line.getString("memberId").equals(member.getString("id"))) {
                    count += line.getIntValue("goodsNum");
                }
            }
            JSONObject bean = new JSONObject();
            bean.put("countShoppingCart", count);
            return ParkServer.ok(bean);
        });

        // ?memberId&siteId; data: ShoppingCartBean {orderShoppingCart: [{cartId, shopName, goodsList:
        // [{goodsDetails: the line's id, goodsId, goodsName, goodsImg, goodsNum, prices}]}], countShoppingCart}
        server.on("order/findOrderShoppingCart", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray carts = new JSONArray();
            int count = 0;
            for (Object item : store.list("oldCart")) {
                JSONObject line = (JSONObject) item;
                if (!line.getString("memberId").equals(member.getString("id"))) {
                    continue;
                }
                JSONObject cart = null;
                for (int i = 0; i < carts.size(); i++) {
                    if (carts.getJSONObject(i).getString("cartId").equals(line.getString("cartId"))) {
                        cart = carts.getJSONObject(i);
                    }
                }
                if (cart == null) {
                    cart = new JSONObject(true);
                    cart.put("cartId", line.getString("cartId"));
                    cart.put("shopName", store.find("oldStores", "storeId", line.getString("storeId")).getString("shopName"));
                    cart.put("goodsList", new JSONArray());
                    carts.add(cart);
                }
                JSONObject bean = cartGood(store, line);
                bean.put("goodsId", line.getString("goodsId"));
                cart.getJSONArray("goodsList").add(bean);
                count += line.getIntValue("goodsNum");
            }
            JSONObject bean = new JSONObject();
            bean.put("orderShoppingCart", carts);
            bean.put("countShoppingCart", count);
            return ParkServer.ok(bean);
        });

        // ?orderShoppingDetailsId&num&state: sets a cart line's number (at least 1, within the stock)
        server.on("order/editGoodsNumber", request -> {
            JSONObject line = cartLine(store, request, request.param("orderShoppingDetailsId"));
            if (line == null) {
                return request.member() == null ? ParkServer.notLoggedIn() : ParkServer.fail("购物车中没有该商品");
            }
            int number = Integer.parseInt(request.param("num"));
            if (number < 1) {
                return ParkServer.fail("数量不能少于1");
            }
            if (number > store.find("oldGoods", "goodsId", line.getString("goodsId")).getIntValue("goodsNum")) {
                return ParkServer.fail("库存不足");
            }
            line.put("goodsNum", number);
            return ParkServer.ok(null);
        });

        // ?orderShoppingDetailsId: takes a line out of the member's cart
        server.on("order/delOrderShoppingCartDetails", request -> {
            JSONObject line = cartLine(store, request, request.param("orderShoppingDetailsId"));
            if (line == null) {
                return request.member() == null ? ParkServer.notLoggedIn() : ParkServer.fail("购物车中没有该商品");
            }
            store.list("oldCart").remove(line);
            return ParkServer.ok(null);
        });

        // {siteId, memberId, goodsId: [...], cartId: [...]}: the order preview of the chosen cart
        // lines by shop; data: ShopCartOrderBean {orderShoppingCart, orderAddress (the member's
        // first address, or none), integralNum, integralDeduction}
        server.on("order/closeAccount", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray goodsIds = request.params().getJSONArray("goodsId");
            JSONArray cartIds = request.params().getJSONArray("cartId");
            JSONArray shops = new JSONArray();
            for (Object item : store.list("oldCart")) {
                JSONObject line = (JSONObject) item;
                if (!line.getString("memberId").equals(member.getString("id")) || cartIds == null
                        || !cartIds.contains(line.getString("cartId")) || goodsIds == null
                        || !goodsIds.contains(line.getString("goodsId"))) {
                    continue;
                }
                JSONObject shop = null;
                for (int i = 0; i < shops.size(); i++) {
                    if (shops.getJSONObject(i).getString("shopId").equals(line.getString("storeId"))) {
                        shop = shops.getJSONObject(i);
                    }
                }
                if (shop == null) {
                    shop = new JSONObject(true);
                    shop.put("shopId", line.getString("storeId"));
                    shop.put("shopName", store.find("oldStores", "storeId", line.getString("storeId")).getString("shopName"));
                    shop.put("couponList", new JSONArray());
                    shop.put("goodsList", new JSONArray());
                    shops.add(shop);
                }
                shop.getJSONArray("goodsList").add(cartGood(store, line));
            }
            JSONObject preview = new JSONObject(true);
            preview.put("orderShoppingCart", shops);
            preview.put("orderAddress", store.find("oldAddresses", "memberId", member.getString("id")));
            preview.put("integralNum", "0");
            preview.put("integralDeduction", 0);
            return ParkServer.ok(preview);
        });

        // {memberId, siteId, addressId, goodsDetails: [cart line ids], cartId, describeList, ...}:
        // one unpaid order per shop from those lines, which leave the cart; data: orderInfoBean
        // {ddzje: the sum to pay, orderNumberList}
        server.on("order/saveOrderInfo", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (store.find("oldAddresses", "addressId", request.param("addressId")) == null) {
                return ParkServer.fail("请添加收货地址");
            }
            JSONArray details = request.params().getJSONArray("goodsDetails");
            JSONArray numbers = new JSONArray();
            double total = 0;
            for (int i = 0; details != null && i < details.size(); i++) {
                JSONObject line = cartLine(store, request, details.getString(i));
                if (line == null) {
                    continue;
                }
                JSONObject good = store.find("oldGoods", "goodsId", line.getString("goodsId"));
                JSONObject order = null;
                for (Object item : store.list("oldOrders")) {
                    JSONObject each = (JSONObject) item;
                    if (numbers.contains(each.getString("orderNumber")) && each.getString("storeId").equals(line.getString("storeId"))) {
                        order = each;
                    }
                }
                if (order == null) {
                    order = new JSONObject(true);
                    order.put("orderNumber", "SO" + System.nanoTime());
                    order.put("memberId", member.getString("id"));
                    order.put("storeId", line.getString("storeId"));
                    order.put("addressId", request.param("addressId"));
                    order.put("orderFee", 0.0);
                    order.put("status", "0");
                    order.put("shoppingTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    order.put("goods", new JSONArray());
                    store.list("oldOrders").add(order);
                    numbers.add(order.getString("orderNumber"));
                }
                double fee = good.getDoubleValue("currentPrice") * line.getIntValue("goodsNum");
                JSONObject bought = new JSONObject(true);
                bought.put("goodsId", line.getString("goodsId"));
                bought.put("goodsNum", line.getIntValue("goodsNum"));
                order.getJSONArray("goods").add(bought);
                order.put("orderFee", order.getDoubleValue("orderFee") + fee);
                total += fee;
                store.list("oldCart").remove(line);
            }
            if (numbers.isEmpty()) {
                return ParkServer.fail("请选择商品");
            }
            JSONObject info = new JSONObject(true);
            info.put("ddzje", total);
            info.put("orderNumberList", numbers);
            return ParkServer.ok(info);
        });

        // {orderNumber: [...], paymentType: qbPay | alipay | wechat, orderFee, userId, password, siteId}:
        // pays the member's unpaid orders. The wallet checks the pay password and the balance and
        // moves the money; Alipay and WeChat Pay are billing stand-ins: the order stays unpaid.
        server.on("order/payType", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray numbers = request.params().getJSONArray("orderNumber");
            List<JSONObject> orders = new ArrayList<>();
            double total = 0;
            for (int i = 0; numbers != null && i < numbers.size(); i++) {
                JSONObject order = store.find("oldOrders", "orderNumber", numbers.getString(i));
                if (order == null || !order.getString("memberId").equals(member.getString("id"))
                        || !"0".equals(order.getString("status"))) {
                    return ParkServer.fail("订单不存在或已支付");
                }
                orders.add(order);
                total += order.getDoubleValue("orderFee");
            }
            if (orders.isEmpty()) {
                return ParkServer.fail("订单不存在或已支付");
            }
            String type = String.valueOf(request.param("paymentType"));
            JSONObject prePay = new JSONObject(true);
            if ("qbPay".equals(type)) {
                JSONObject wallet = member.getJSONObject("wallet");
                if (!"1".equals(member.getString("walletStatus"))
                        || !wallet.getString("payPassword").equals(request.param("password"))) {
                    return ParkServer.fail("支付密码错误");
                }
                if (wallet.getDoubleValue("money") < total) {
                    return ParkServer.fail("余额不足");
                }
                wallet.put("money", String.format("%.2f", wallet.getDoubleValue("money") - total));
                for (JSONObject order : orders) {
                    order.put("status", "1");
                    order.put("paymentType", type);
                }
            } else if ("alipay".equals(type)) {
                prePay.put("alipayAppPay", "order_no=" + numbers.getString(0) + "&total_fee=" + total);
            } else if ("wechat".equals(type)) {
                JSONObject wechat = new JSONObject(true);
                wechat.put("appid", "wx-park-app");
                wechat.put("prepayid", "wx-prepay-" + numbers.getString(0));
                prePay.put("wechatAppPay", wechat);
            } else {
                return ParkServer.fail("暂未开通");
            }
            return ParkServer.ok(prePay);
        });

        // ?pageSize&pageNumber (from 1)&memberId&siteId&status (none: all; one or more codes, comma
        // separated)&month (yyyy-MM); data: OderListBean {order: [OrderStoreBean]}, the member's
        // orders newest first, each with its goods lines
        server.on("userInterface/findUserInterfaceByOrderInfoPage", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String status = request.param("status");
            String month = request.param("month");
            List<JSONObject> found = new ArrayList<>();
            for (Object item : store.list("oldOrders")) {
                JSONObject order = (JSONObject) item;
                if (order.getString("memberId").equals(member.getString("id"))
                        && (status == null || status.isEmpty() || Arrays.asList(status.split(",")).contains(order.getString("status")))
                        && (month == null || month.isEmpty() || String.valueOf(order.getString("shoppingTime")).startsWith(month))) {
                    found.add(0, order);
                }
            }
            int size = Integer.parseInt(request.param("pageSize"));
            int from = (Math.max(Integer.parseInt(request.param("pageNumber")), 1) - 1) * size;
            JSONArray page = new JSONArray();
            for (int i = from; i < found.size() && i < from + size; i++) {
                JSONObject order = found.get(i);
                JSONObject shop = store.find("oldStores", "storeId", order.getString("storeId"));
                JSONObject bean = new JSONObject(true);
                bean.put("orderId", order.getString("orderNumber"));
                bean.put("orderNumber", order.getString("orderNumber"));
                bean.put("shopName", shop.getString("shopName"));
                bean.put("shopTelephone", shop.getString("phone"));
                bean.put("shoppingTime", order.getString("shoppingTime"));
                bean.put("status", order.getString("status"));
                bean.put("amountFee", order.getDoubleValue("orderFee"));
                JSONArray lines = new JSONArray();
                for (Object each : order.getJSONArray("goods")) {
                    JSONObject good = store.find("oldGoods", "goodsId", ((JSONObject) each).getString("goodsId"));
                    JSONObject line = new JSONObject(true);
                    line.put("goodsName", good.getString("name"));
                    line.put("goodsImg", good.getString("img"));
                    line.put("status", order.getString("status"));
                    line.put("goodsPrice", good.getDoubleValue("currentPrice"));
                    line.put("originalPrice", good.getDoubleValue("originalPrice"));
                    line.put("goodsNum", ((JSONObject) each).getIntValue("goodsNum"));
                    lines.add(line);
                }
                bean.put("orderGoodsLists", lines);
                page.add(bean);
            }
            JSONObject list = new JSONObject(true);
            list.put("order", page);
            return ParkServer.ok(list);
        });

        // ?orderId&status: the member's order moves on: cancelled (2) from unpaid, received (4)
        // from on its way (3), refunding (6) from paid or received; data: the order
        server.on("order/editOrderStatus", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject order = store.find("oldOrders", "orderNumber", request.param("orderId"));
            if (order == null || !order.getString("memberId").equals(member.getString("id"))) {
                return ParkServer.fail("订单不存在");
            }
            String from = order.getString("status");
            String to = String.valueOf(request.param("status"));
            if (!("2".equals(to) && "0".equals(from) || "4".equals(to) && "3".equals(from)
                    || "6".equals(to) && ("1".equals(from) || "4".equals(from)))) {
                return ParkServer.fail("订单状态已改变");
            }
            order.put("status", to);
            return ParkServer.ok(order);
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

    /** The session member's cart line with this id, or null. */
    private static JSONObject cartLine(Store store, ParkServer.Request request, String detailsId) {
        JSONObject member = request.member();
        JSONObject line = store.find("oldCart", "detailsId", detailsId);
        return member == null || line == null || !line.getString("memberId").equals(member.getString("id")) ? null : line;
    }

    /** A cart line as the cart and the order preview show it: its id, the goods, number and prices. */
    private static JSONObject cartGood(Store store, JSONObject line) {
        JSONObject good = store.find("oldGoods", "goodsId", line.getString("goodsId"));
        JSONObject bean = new JSONObject(true);
        bean.put("goodsDetails", line.getString("detailsId"));
        bean.put("goodsName", good.getString("name"));
        bean.put("goodsImg", good.getString("img"));
        bean.put("goodsNum", line.getIntValue("goodsNum"));
        bean.put("currentPrice", good.getDoubleValue("currentPrice"));
        bean.put("originalPrice", good.getDoubleValue("originalPrice"));
        return bean;
    }
}
