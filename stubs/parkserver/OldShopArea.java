/*
 * Registers shop handlers on the server that answer from and change the JSON lists held in the
 * shared Store: shops and goods are read, while the cart, favourites, coupon claims, orders and
 * point records are edited in place. Placing an order follows a set path: cart lines or one
 * buy-now line go to preview for display, then newOrder and addGoods build one unpaid order per
 * shop, and settle takes off coupons and points. Only after that does placed add the orders to
 * "oldOrders", and the cart lines are removed only when settle accepts. Payment through
 * order/payType then marks unpaid shop or meeting-room orders paid, but only when the wallet is
 * used.
 */
package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stands in for the park server's shop paths of the older screens (HttpService): the site's
 * shops, its goods by category, a product (favourites, cart), order previews (the cart's or a
 * product bought now), placing orders (with claimed coupons and points), my orders, paying them
 * (and meeting-room orders) and the site's activities by day.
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
        // sorted when status2 is set: "1" by sales, "0" by price; status1 "1" up, "0" down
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
            String key = request.param("status2");
            if (key != null) {
                String field = "1".equals(key) ? "saleCount" : "currentPrice";
                goods.sort((a, b) -> Double.compare(a.getDoubleValue(field), b.getDoubleValue(field)));
                if ("0".equals(request.param("status1"))) {
                    Collections.reverse(goods);
                }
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
        // coupons (isGet: claimed by the member) and whether the member keeps it among their favourites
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
            JSONObject member = request.member();
            JSONArray coupons = new JSONArray();
            for (Object item : store.list("coupons")) {
                JSONObject coupon = (JSONObject) item;
                if (shop.getString("storeId").equals(coupon.getString("storeId"))) {
                    JSONObject bean = new JSONObject(true);
                    bean.putAll(coupon);
                    bean.put("ruleTitle", coupon.getString("title"));
                    bean.put("isGet", OldArea.claim(store, member, coupon.getString("couponId")) != null);
                    coupons.add(bean);
                }
            }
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
                JSONObject cart = withField(carts, "cartId", line.getString("cartId"));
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

        // ?orderShoppingDetailsId&num&state: adds (state 0) or takes (1) num to or from a cart line's
        // number (at least 1, within the stock)
        server.on("order/editGoodsNumber", request -> {
            JSONObject line = cartLine(store, request, request.param("orderShoppingDetailsId"));
            if (line == null) {
                return request.member() == null ? ParkServer.notLoggedIn() : ParkServer.fail("购物车中没有该商品");
            }
            int step = Integer.parseInt(request.param("num"));
            int number = line.getIntValue("goodsNum") + ("1".equals(request.param("state")) ? -step : step);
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
        // lines; data: ShopCartOrderBean (see preview)
        server.on("order/closeAccount", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray goodsIds = request.params().getJSONArray("goodsId");
            JSONArray cartIds = request.params().getJSONArray("cartId");
            List<JSONObject> lines = new ArrayList<>();
            for (Object item : store.list("oldCart")) {
                JSONObject line = (JSONObject) item;
                if (line.getString("memberId").equals(member.getString("id")) && cartIds != null
                        && cartIds.contains(line.getString("cartId")) && goodsIds != null
                        && goodsIds.contains(line.getString("goodsId"))) {
                    lines.add(line);
                }
            }
            return ParkServer.ok(preview(store, member, lines));
        });

        // {memberId, siteId, goodsId, storeId, goodsNum}: the preview of buying one product now
        server.on("order/shoppingNow", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject line = directLine(store, request);
            return line.containsKey("goodsId") ? ParkServer.ok(preview(store, member, Collections.singletonList(line))) : line;
        });

        // {memberId, siteId, addressId, goodsDetails: [cart line ids], cartId, describeList,
        // couponDetailsIdList: ["coupon detailsId,cartId"], integralNum, ...}: one unpaid order per
        // shop from those lines, which leave the cart; data: orderInfoBean {ddzje: the sum to pay,
        // orderNumberList}
        server.on("order/saveOrderInfo", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (request.param("addressId") == null || address(store, member, request.param("addressId")) == null) {
                return ParkServer.fail("请添加收货地址");
            }
            JSONArray details = request.params().getJSONArray("goodsDetails");
            JSONArray describes = request.params().getJSONArray("describeList");
            List<JSONObject> lines = new ArrayList<>();
            List<JSONObject> orders = new ArrayList<>();
            for (int i = 0; details != null && i < details.size(); i++) {
                JSONObject line = cartLine(store, request, details.getString(i));
                if (line == null) {
                    continue;
                }
                JSONObject order = null;
                for (JSONObject each : orders) {
                    if (each.getString("storeId").equals(line.getString("storeId"))) {
                        order = each;
                    }
                }
                if (order == null) {
                    order = newOrder(member, line.getString("storeId"), request.param("addressId"),
                            describes != null && orders.size() < describes.size() ? describes.getString(orders.size()) : null);
                    orders.add(order);
                }
                addGoods(store, order, line);
                lines.add(line);
            }
            if (orders.isEmpty()) {
                return ParkServer.fail("请选择商品");
            }
            List<String> coupons = new ArrayList<>();
            JSONArray chosen = request.params().getJSONArray("couponDetailsIdList");
            for (int i = 0; chosen != null && i < chosen.size(); i++) {
                coupons.add(chosen.getString(i).split(",")[0]);
            }
            JSONObject refused = settle(store, member, orders, coupons, request.param("integralNum"));
            if (refused != null) {
                return refused;
            }
            store.list("oldCart").removeAll(lines);
            return ParkServer.ok(placed(store, orders));
        });

        // {memberId, siteId, addressId, goodsId, storeId, goodsNum, describe, couponDetailsId,
        // integralNum, ...}: an unpaid order of one product, bought now; data: orderInfoBean
        server.on("order/SaveDirectOrder", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (request.param("addressId") == null || address(store, member, request.param("addressId")) == null) {
                return ParkServer.fail("请添加收货地址");
            }
            JSONObject line = directLine(store, request);
            if (!line.containsKey("goodsId")) {
                return line;
            }
            JSONObject order = newOrder(member, line.getString("storeId"), request.param("addressId"), request.param("describe"));
            addGoods(store, order, line);
            String coupon = request.param("couponDetailsId");
            JSONObject refused = settle(store, member, Collections.singletonList(order),
                    coupon == null ? Collections.<String>emptyList() : Collections.singletonList(coupon), request.param("integralNum"));
            return refused != null ? refused : ParkServer.ok(placed(store, Collections.singletonList(order)));
        });

        // ?orderId: an unpaid order of the member, to pay again; data: orderInfoBean
        server.on("order/payMoney", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject order = store.find("oldOrders", "orderNumber", request.param("orderId"));
            if (order == null || !order.getString("memberId").equals(member.getString("id")) || !"0".equals(order.getString("status"))) {
                return ParkServer.fail("订单不存在或已支付");
            }
            JSONObject info = new JSONObject(true);
            info.put("ddzje", order.getDoubleValue("amountPayable"));
            info.put("orderNumberList", new JSONArray().fluentAdd(order.getString("orderNumber")));
            return ParkServer.ok(info);
        });

        // {orderNumber: [...], paymentType: qbPay | alipay | wechat, orderFee, userId, password, siteId}:
        // pays the member's unpaid shop orders ("oldOrders") or meeting-room and venue orders
        // ("meetingOrders", OldServiceArea; unpaid while they have no paymentType). The wallet checks
        // the pay password (as typed) and the balance, moves the money and writes its history;
        // Alipay and WeChat Pay are billing stand-ins: the order stays unpaid.
        server.on("order/payType", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray numbers = request.params().getJSONArray("orderNumber");
            List<JSONObject> orders = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            boolean rooms = false;
            for (int i = 0; numbers != null && i < numbers.size(); i++) {
                JSONObject order = store.find("oldOrders", "orderNumber", numbers.getString(i));
                rooms = order == null;
                if (rooms) {
                    order = store.find("meetingOrders", "orderNumber", numbers.getString(i));
                }
                if (order == null || !order.getString("memberId").equals(member.getString("id"))
                        || (rooms ? order.containsKey("paymentType") : !"0".equals(order.getString("status")))) {
                    return ParkServer.fail("订单不存在或已支付");
                }
                orders.add(order);
                total = total.add(BigDecimal.valueOf(order.getDoubleValue(rooms ? "money" : "amountPayable")));
            }
            if (orders.isEmpty()) {
                return ParkServer.fail("订单不存在或已支付");
            }
            String type = String.valueOf(request.param("paymentType"));
            if (!"qbPay".equals(type)) {
                return OrderArea.prepay(store, type, total);
            }
            JSONObject refused = OrderArea.walletPay(store, member, request.param("password"), total, rooms ? "会议室订单支付" : "商城订单支付");
            if (refused != null) {
                return refused;
            }
            for (JSONObject order : orders) {
                if ("0".equals(order.getString("status"))) {
                    order.put("status", "1");
                }
                order.put("paymentType", type);
            }
            return ParkServer.ok(new JSONObject());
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
                bean.put("amountFee", order.getDoubleValue("amountPayable"));
                bean.put("orderGoodsLists", orderGoods(store, order));
                page.add(bean);
            }
            JSONObject list = new JSONObject(true);
            list.put("order", page);
            return ParkServer.ok(list);
        });

        // ?orderId; data: OrderDetailsE, one order of the member with its delivery address, amounts
        // and goods lines
        server.on("userInterface/findUserInterfaceByOrderInfoDetail", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject order = store.find("oldOrders", "orderNumber", request.param("orderId"));
            if (order == null || !order.getString("memberId").equals(member.getString("id"))) {
                return ParkServer.fail("订单不存在");
            }
            JSONObject address = address(store, member, order.getString("addressId"));
            JSONObject details = new JSONObject(true);
            details.put("userName", address == null ? member.getString("username") : address.getString("name"));
            details.put("phone", address == null ? member.getString("tel") : address.getString("phone"));
            details.put("addressInfo", address == null ? "" : address.getJSONObject("province").getString("pname")
                    + address.getJSONObject("city").getString("cname") + address.getJSONObject("county").getString("oname")
                    + address.getString("addressInfo"));
            details.put("freight", "0.00");
            details.put("orderNumber", order.getString("orderNumber"));
            details.put("createTime", order.getString("shoppingTime"));
            for (String amount : new String[]{"orderFee", "couponCardDeduction", "integralDeduction", "amountPayable"}) {
                details.put(amount, order.getDoubleValue(amount));
            }
            details.put("status", order.getIntValue("status"));
            JSONObject shop = new JSONObject(true);
            shop.put("shopName", store.find("oldStores", "storeId", order.getString("storeId")).getString("shopName"));
            shop.put("orderGoodsLists", orderGoods(store, order));
            details.put("store", shop);
            return ParkServer.ok(details);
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

    /** An order's goods lines as the order list and details show them. */
    private static JSONArray orderGoods(Store store, JSONObject order) {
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
        return lines;
    }

    /** The member's delivery address with the id (none: the default one, else the first), or null. */
    private static JSONObject address(Store store, JSONObject member, String id) {
        JSONObject found = null;
        for (Object item : store.list("orderAddresses")) {
            JSONObject address = (JSONObject) item;
            if (member.getString("id").equals(address.getString("memberId")) && (id == null
                    ? found == null || address.getIntValue("isDefault") == 0 : id.equals(address.getString("id")))) {
                found = address;
            }
        }
        return found;
    }

    /** A coupon the goods of a shop can take: still valid, and their sum reaches its threshold. */
    private static boolean usable(JSONObject coupon, double sum) {
        return coupon.getLongValue("endTime") >= System.currentTimeMillis() && sum >= coupon.getDoubleValue("fullMoney");
    }

    /** The last row of the list whose field holds the value, or null. */
    private static JSONObject withField(JSONArray rows, String field, String value) {
        JSONObject found = null;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.getJSONObject(i).getString(field).equals(value)) {
                found = rows.getJSONObject(i);
            }
        }
        return found;
    }

    private static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    /**
     * ShopCartOrderBean of the lines: by shop {shopId, shopName, sumMoney, couponMoney, couponList
     * (the member's claimed coupons of the shop still to use, canUse when the sum reaches them),
     * goodsList}, orderAddress (see address), integralNum (the member's points) and
     * integralDeduction (their worth, 10 points a yuan).
     */
    private static JSONObject preview(Store store, JSONObject member, List<JSONObject> lines) {
        JSONArray shops = new JSONArray();
        for (JSONObject line : lines) {
            JSONObject shop = withField(shops, "shopId", line.getString("storeId"));
            if (shop == null) {
                shop = new JSONObject(true);
                shop.put("shopId", line.getString("storeId"));
                shop.put("shopName", store.find("oldStores", "storeId", line.getString("storeId")).getString("shopName"));
                shop.put("sumMoney", 0.0);
                shop.put("couponMoney", "0.00");
                shop.put("goodsList", new JSONArray());
                shops.add(shop);
            }
            JSONObject good = cartGood(store, line);
            shop.getJSONArray("goodsList").add(good);
            shop.put("sumMoney", shop.getDoubleValue("sumMoney") + good.getDoubleValue("currentPrice") * good.getIntValue("goodsNum"));
        }
        for (int i = 0; i < shops.size(); i++) {
            JSONObject shop = shops.getJSONObject(i);
            JSONArray coupons = new JSONArray();
            for (Object item : store.list("coupons")) {
                JSONObject coupon = (JSONObject) item;
                JSONObject claim = OldArea.claim(store, member, coupon.getString("couponId"));
                if (shop.getString("shopId").equals(coupon.getString("storeId")) && claim != null && !claim.getBooleanValue("used")
                        && coupon.getLongValue("endTime") >= System.currentTimeMillis()) {
                    JSONObject bean = new JSONObject(true);
                    bean.putAll(coupon);
                    bean.put("ruleTitle", coupon.getString("title"));
                    bean.put("isGet", true);
                    bean.put("canUse", usable(coupon, shop.getDoubleValue("sumMoney")));
                    coupons.add(bean);
                }
            }
            shop.put("couponList", coupons);
            shop.put("sumMoney", String.format("%.2f", shop.getDoubleValue("sumMoney")));
        }
        JSONObject address = address(store, member, null);
        JSONObject bean = null;
        if (address != null) {
            bean = new JSONObject(true);
            bean.put("addressId", address.getString("id"));
            bean.put("personName", address.getString("name"));
            bean.put("phone", address.getString("phone"));
            bean.put("province", address.getJSONObject("province").getString("pname"));
            bean.put("city", address.getJSONObject("city").getString("cname"));
            bean.put("county", address.getJSONObject("county").getString("oname"));
            bean.put("addressInfo", address.getString("addressInfo"));
        }
        int points = OldUserArea.points(store, member.getString("id"));
        JSONObject preview = new JSONObject(true);
        preview.put("orderShoppingCart", shops);
        preview.put("orderAddress", bean);
        preview.put("integralNum", String.valueOf(points));
        preview.put("integralDeduction", points / 10.0);
        return preview;
    }

    /** The line of buying a product now {goodsId, storeId, goodsNum}, or the refusal. */
    private static JSONObject directLine(Store store, ParkServer.Request request) {
        JSONObject good = store.find("oldGoods", "goodsId", request.param("goodsId"));
        if (good == null) {
            return ParkServer.fail("商品不存在");
        }
        int number = request.param("goodsNum") == null ? 1 : Integer.parseInt(request.param("goodsNum"));
        if (number < 1 || number > good.getIntValue("goodsNum")) {
            return ParkServer.fail("库存不足");
        }
        JSONObject line = new JSONObject(true);
        line.put("goodsId", good.getString("goodsId"));
        line.put("storeId", good.getString("storeId"));
        line.put("goodsNum", number);
        return line;
    }

    /** A new unpaid order of the member at the shop (kept once placed). */
    private static JSONObject newOrder(JSONObject member, String storeId, String addressId, String describe) {
        JSONObject order = new JSONObject(true);
        order.put("orderNumber", "SO" + System.nanoTime());
        order.put("memberId", member.getString("id"));
        order.put("storeId", storeId);
        order.put("addressId", addressId);
        order.put("describe", describe);
        order.put("orderFee", 0.0);
        order.put("couponCardDeduction", 0.0);
        order.put("integralDeduction", 0.0);
        order.put("status", "0");
        order.put("shoppingTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.put("goods", new JSONArray());
        return order;
    }

    private static void addGoods(Store store, JSONObject order, JSONObject line) {
        JSONObject good = store.find("oldGoods", "goodsId", line.getString("goodsId"));
        JSONObject bought = new JSONObject(true);
        bought.put("goodsId", line.getString("goodsId"));
        bought.put("goodsNum", line.getIntValue("goodsNum"));
        order.getJSONArray("goods").add(bought);
        order.put("orderFee", round(order.getDoubleValue("orderFee") + good.getDoubleValue("currentPrice") * line.getIntValue("goodsNum")));
    }

    /**
     * Takes the chosen coupons (by detailsId: the member's unused claims, one a shop, that its goods
     * reach) and points (integralNum, 10 a yuan) off the orders, each of which keeps 0.01 at least to
     * pay; the refusal, or null once the claims are used and the points spent.
     */
    private static JSONObject settle(Store store, JSONObject member, List<JSONObject> orders, List<String> coupons, String integralNum) {
        for (JSONObject order : orders) {
            order.put("amountPayable", order.getDoubleValue("orderFee"));
        }
        List<JSONObject> claims = new ArrayList<>();
        for (String detailsId : coupons) {
            JSONObject coupon = store.find("coupons", "detailsId", detailsId);
            JSONObject claim = coupon == null ? null : OldArea.claim(store, member, coupon.getString("couponId"));
            JSONObject order = null;
            for (JSONObject each : orders) {
                if (claim != null && each.getString("storeId").equals(coupon.getString("storeId"))) {
                    order = each;
                }
            }
            if (order == null || claim.getBooleanValue("used") || order.getDoubleValue("couponCardDeduction") > 0
                    || !usable(coupon, order.getDoubleValue("orderFee"))) {
                return ParkServer.fail("优惠券不可用");
            }
            claims.add(claim);
            order.put("couponCardDeduction", coupon.getDoubleValue("discountMoney"));
            order.put("amountPayable", Math.max(0.01, round(order.getDoubleValue("orderFee") - coupon.getDoubleValue("discountMoney"))));
        }
        int points = integralNum == null || integralNum.isEmpty() ? 0 : new BigDecimal(integralNum).intValue();
        if (points > OldUserArea.points(store, member.getString("id"))) {
            return ParkServer.fail("积分不足");
        }
        double left = points / 10.0;
        for (JSONObject order : orders) {
            double off = Math.max(0, Math.min(left, round(order.getDoubleValue("amountPayable") - 0.01)));
            order.put("integralDeduction", off);
            order.put("amountPayable", round(order.getDoubleValue("amountPayable") - off));
            left = round(left - off);
        }
        for (JSONObject claim : claims) {
            claim.put("used", true);
        }
        if (points > 0) {
            JSONObject record = new JSONObject(true);
            record.put("memberId", member.getString("id"));
            record.put("sign", "积分抵扣");
            record.put("integralStatus", "1");
            record.put("integralSum", String.valueOf(points));
            record.put("time", System.currentTimeMillis());
            store.list("integralRecords").add(record);
        }
        return null;
    }

    /** Keeps the orders; orderInfoBean {ddzje: the sum they ask, orderNumberList}. */
    private static JSONObject placed(Store store, List<JSONObject> orders) {
        JSONArray numbers = new JSONArray();
        double total = 0;
        for (JSONObject order : orders) {
            store.list("oldOrders").add(order);
            numbers.add(order.getString("orderNumber"));
            total += order.getDoubleValue("amountPayable");
        }
        JSONObject info = new JSONObject(true);
        info.put("ddzje", round(total));
        info.put("orderNumberList", numbers);
        return info;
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
