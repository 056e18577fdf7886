/*
 * Serves a member's meeting-room orders, wallet and VIP membership from the shared in-memory
 * Store. Unlike a live server backed by WeChat Pay or Alipay, payment through those two channels
 * is never confirmed here. Paying that way therefore leaves orders unpaid and credits no top-up or
 * membership days.
 */
package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.UUID;

/**
 * Stands in for the park server's order and money paths: my orders ("orders": {id, orderNumber,
 * memberId, type, meetingRoomId, meetingRoomName, meetingDate, startTime, endTime, configId,
 * addressId, totalPrice, status, createTime}; status 0 unpaid, 1 paid, 2 cancelled, 3 refunded,
 * 4 refund under way, 5 done), cancelling, refunds, paying them, the wallet ("walletRecords") and
 * VIP ("vipClub"). A wallet payment checks the member's pay password (sent as DES3Utils encodes
 * it) and moves the balance. WeChat Pay and Alipay get a prepay answer from "payAccounts"; the
 * billing side never confirms, so those orders, top-ups and VIP buys stay unpaid.
 */
class OrderArea {

    private static final long DAY = 24L * 60 * 60 * 1000;

    static void register(final ParkServer server) {
        final Store store = server.store;

        // ?id&status ("" all)&type&pageSize&pageNumber; data: PaginationBean {result: [OrderListBean]}
        server.on("meeting/findMeetingRoomOrderByStatus", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray list = new JSONArray();
            synchronized (store) {
                for (JSONObject order : orders(store, member)) {
                    if (matches(request.param("type"), order.getString("type"))
                            && matches(request.param("status"), order.getString("status"))) {
                        list.add(listBean(store, order));
                    }
                }
            }
            JSONObject page = new JSONObject();
            page.put("result", RepairArea.page(list, request));
            return ParkServer.ok(page);
        });

        // {id}: an unpaid order of mine becomes cancelled (2)
        server.on("meeting/cancelOrder", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            synchronized (store) {
                JSONObject order = order(store, member, request.param("id"));
                if (order == null || !"0".equals(order.getString("status"))) {
                    return ParkServer.fail("该订单不能取消");
                }
                order.put("status", "2");
            }
            return ParkServer.ok(null);
        });

        // ?id; data: OrderDetailsBean
        server.on("meeting/findMeetingRoomOrderDetails", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            synchronized (store) {
                JSONObject order = order(store, member, request.param("id"));
                return order == null ? ParkServer.fail("订单不存在") : ParkServer.ok(details(store, member, order));
            }
        });

        // {id, refundDesc, refundImg: [urls]}: a paid order of mine goes to refund under way (4)
        server.on("meeting/refundApply", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String desc = request.param("refundDesc");
            if (RepairArea.isEmpty(desc)) {
                return ParkServer.fail("请描述退款原因");
            }
            synchronized (store) {
                JSONObject order = order(store, member, request.param("id"));
                if (order == null || !"1".equals(order.getString("status"))) {
                    return ParkServer.fail("该订单不能退款");
                }
                JSONArray images = request.params().getJSONArray("refundImg");
                order.put("status", "4");
                order.put("refundDesc", desc);
                order.put("refundImg", images == null || images.isEmpty() ? null : String.join(",", images.toJavaList(String.class)));
                order.put("refundTime", System.currentTimeMillis());
            }
            return ParkServer.ok("退款申请已提交");
        });

        // ?pageSize&pageNumber; data: RefundMeetingOrder {result: [...]}, my orders refunded or under way
        server.on("meeting/findRefundMeetingOrderByPage", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray list = new JSONArray();
            synchronized (store) {
                for (JSONObject order : orders(store, member)) {
                    if ("3".equals(order.getString("status")) || "4".equals(order.getString("status"))) {
                        JSONObject bean = listBean(store, order);
                        bean.remove("orderNumber");
                        bean.put("num", String.valueOf(hours(order)));
                        list.add(bean);
                    }
                }
            }
            JSONObject page = new JSONObject();
            page.put("result", RepairArea.page(list, request));
            return ParkServer.ok(page);
        });

        // ?id; data: OrderDetailsBean with the refund's fields and the park's phone
        server.on("meeting/findMeetingRoomRefundOrderDetails", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            synchronized (store) {
                JSONObject order = order(store, member, request.param("id"));
                if (order == null || order.get("refundTime") == null) {
                    return ParkServer.fail("退款不存在");
                }
                JSONObject details = details(store, member, order);
                details.put("refundDesc", order.getString("refundDesc"));
                details.put("refundImg", order.getString("refundImg"));
                details.put("refundTime", order.getLongValue("refundTime"));
                details.put("contactPersonTel", store.data.getString("servicePhone"));
                return ParkServer.ok(details);
            }
        });

        // {orderNumber: [...], paymentType qbPay/wechat/alipay, orderFee, password (qbPay, encoded)}
        server.on("meeting/payType", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            synchronized (store) {
                JSONArray numbers = request.params().getJSONArray("orderNumber");
                JSONArray orders = new JSONArray();
                BigDecimal fee = BigDecimal.ZERO;
                for (JSONObject order : orders(store, member)) {
                    if (numbers != null && numbers.contains(order.getString("orderNumber")) && "0".equals(order.getString("status"))) {
                        orders.add(order);
                        fee = fee.add(new BigDecimal(order.getString("totalPrice")));
                    }
                }
                if (orders.isEmpty() || orders.size() != numbers.size()) {
                    return ParkServer.fail("订单不存在或已支付");
                }
                if (!"qbPay".equals(request.param("paymentType"))) {
                    return prepay(store, request.param("paymentType"), fee);
                }
                JSONObject refused = walletPay(store, member, store.decrypt(request.param("password")), fee, "会议室订单支付");
                if (refused != null) {
                    return refused;
                }
                for (int i = 0; i < orders.size(); i++) {
                    orders.getJSONObject(i).put("status", "1");
                    orders.getJSONObject(i).put("paymentType", "qbPay");
                    orders.getJSONObject(i).put("payTime", System.currentTimeMillis());
                }
            }
            return ParkServer.ok(null);
        });

        // data: Wallet {money}
        server.on("wallet/findWallet", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject wallet = new JSONObject();
            wallet.put("money", member.getJSONObject("wallet").getString("money"));
            return ParkServer.ok(wallet);
        });

        // data: Recharge {faceAmountList: [{id, faceAmount}]} (the app fills money from findWallet)
        server.on("wallet/selectRecharge", request -> {
            if (request.member() == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject recharge = new JSONObject();
            recharge.put("faceAmountList", store.list("rechargeAmounts"));
            return ParkServer.ok(recharge);
        });

        // {faceAmountId, paymentType wechat/alipay, rechargeFee}: a prepay answer; nothing is credited
        server.on("wallet/rechargePayType", request -> {
            if (request.member() == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject amount = store.find("rechargeAmounts", "id", request.param("faceAmountId"));
            if (amount == null || RepairArea.isEmpty(request.param("rechargeFee"))
                    || new BigDecimal(amount.getString("faceAmount")).compareTo(new BigDecimal(request.param("rechargeFee"))) != 0) {
                return ParkServer.fail("请选择充值金额");
            }
            return prepay(store, request.param("paymentType"), new BigDecimal(amount.getString("faceAmount")));
        });

        // ?pageSize&pageNumber; data: WalletList {rechargeList: [{payTime, money, label 0 in / 1 out, description, balance}]}
        server.on("wallet/findWalletList", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray list = new JSONArray();
            synchronized (store) {
                for (Object item : store.list("walletRecords")) {
                    if (member.getString("id").equals(((JSONObject) item).getString("memberId"))) {
                        list.add(item);
                    }
                }
            }
            list.sort(Comparator.comparingLong(item -> -((JSONObject) item).getLongValue("payTime")));
            JSONObject page = new JSONObject();
            page.put("rechargeList", RepairArea.page(list, request));
            return ParkServer.ok(page);
        });

        // data: VipClubInfo {vipId, endTime (0: never opened), privilegeList, ruleList: [{id, title, price}]}
        server.on("vipclub/findVipClubInfo", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject info = new JSONObject(true);
            info.putAll(store.data.getJSONObject("vipClub"));
            info.put("endTime", vipEnd(store, member));
            return ParkServer.ok(info);
        });

        // {password (qbPay, encoded), vipId, ruleId, paymentType}: the rule's days are added to the membership
        server.on("vipClub/payType", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject club = store.data.getJSONObject("vipClub");
            JSONObject rule = null;
            for (Object item : club.getJSONArray("ruleList")) {
                if (((JSONObject) item).getString("id").equals(request.param("ruleId"))) {
                    rule = (JSONObject) item;
                }
            }
            if (rule == null || !club.getString("vipId").equals(request.param("vipId"))) {
                return ParkServer.fail("请选择会员套餐");
            }
            BigDecimal fee = new BigDecimal(rule.getString("price"));
            if (!"qbPay".equals(request.param("paymentType"))) {
                return prepay(store, request.param("paymentType"), fee);
            }
            synchronized (store) {
                JSONObject refused = walletPay(store, member, store.decrypt(request.param("password")), fee, "购买会员");
                if (refused != null) {
                    return refused;
                }
                long from = Math.max(System.currentTimeMillis(), vipEnd(store, member));
                store.data.getJSONObject("vipEnds").put(member.getString("id"), from + rule.getIntValue("days") * DAY);
                member.put("isVip", "1");
            }
            return ParkServer.ok(null);
        });
    }

    /**
     * Checks the pay password (as typed) and the balance, then takes the fee and writes the wallet's
     * history row; the refusal, or null once paid.
     */
    static JSONObject walletPay(Store store, JSONObject member, String plain, BigDecimal fee, String description) {
        JSONObject wallet = member.getJSONObject("wallet");
        if (!"1".equals(member.getString("walletStatus"))) {
            return ParkServer.fail("请先进行身份认证");
        }
        if (RepairArea.isEmpty(wallet.getString("payPassword")) || !wallet.getString("payPassword").equals(plain)) {
            return ParkServer.fail("支付密码错误");
        }
        BigDecimal money = new BigDecimal(wallet.getString("money"));
        if (money.compareTo(fee) < 0) {
            return ParkServer.fail("余额不足请充值");
        }
        String balance = money.subtract(fee).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        wallet.put("money", balance);
        JSONObject record = new JSONObject(true);
        record.put("memberId", member.getString("id"));
        record.put("payTime", System.currentTimeMillis());
        record.put("money", fee.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        record.put("label", 1);
        record.put("description", description);
        record.put("balance", balance);
        store.list("walletRecords").add(record);
        return null;
    }

    /** OrderPay: what the app hands to the WeChat or Alipay SDK. */
    static JSONObject prepay(Store store, String paymentType, BigDecimal fee) {
        JSONObject accounts = store.data.getJSONObject("payAccounts");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        JSONObject pay = new JSONObject();
        if ("wechat".equals(paymentType)) {
            JSONObject wx = new JSONObject(true);
            wx.put("appid", accounts.getJSONObject("wechat").getString("appid"));
            wx.put("partnerid", accounts.getJSONObject("wechat").getString("partnerid"));
            // The prepayid is built locally from a random nonce. The real WeChat Pay app flow uses
            // a prepayid issued by WeChat's unified order API, so the SDK cannot complete a
            // payment with this one against the real service.
            wx.put("prepayid", "wx" + nonce);
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", nonce);
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is just the nonce in upper case. WeChat Pay requires a signature computed
            // with the merchant key over appid, partnerid, prepayid, package, noncestr and
            // timestamp, so this value would not pass WeChat's check.
            wx.put("sign", nonce.toUpperCase());
            pay.put("wechatAppPay", wx);
        } else if ("alipay".equals(paymentType)) {
            // The order string has no sign, sign_type, charset or biz_content, and total_amount
            // sits outside biz_content. Alipay's app payment expects a signed order string with
            // the amount inside biz_content, so the real SDK would refuse this string.
            pay.put("alipayAppPay", "app_id=" + accounts.getJSONObject("alipay").getString("app_id")
                    + "&method=alipay.trade.app.pay&out_trade_no=" + nonce + "&total_amount=" + fee.setScale(2, BigDecimal.ROUND_HALF_UP));
        } else {
            return ParkServer.fail("请选择支付方式");
        }
        return ParkServer.ok(pay);
    }

    private static long vipEnd(Store store, JSONObject member) {
        Long end = store.data.getJSONObject("vipEnds").getLong(member.getString("id"));
        return end == null ? 0L : end;
    }

    private static boolean matches(String wanted, String value) {
        return RepairArea.isEmpty(wanted) || wanted.equals(value);
    }

    /** The member's orders, newest first. */
    private static java.util.List<JSONObject> orders(Store store, JSONObject member) {
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (Object item : store.list("orders")) {
            if (member.getString("id").equals(((JSONObject) item).getString("memberId"))) {
                list.add((JSONObject) item);
            }
        }
        list.sort(Comparator.comparingLong(order -> -order.getLongValue("createTime")));
        return list;
    }

    private static JSONObject order(Store store, JSONObject member, String id) {
        JSONObject order = store.find("orders", "id", id);
        return order != null && member.getString("id").equals(order.getString("memberId")) ? order : null;
    }

    private static JSONObject room(Store store, JSONObject order) {
        return store.data.containsKey("meetingRooms") ? store.find("meetingRooms", "id", order.getString("meetingRoomId")) : null;
    }

    private static String img(Store store, JSONObject order) {
        JSONObject room = room(store, order);
        return order.containsKey("img") || room == null ? order.getString("img") : room.getString("img");
    }

    private static JSONObject listBean(Store store, JSONObject order) {
        JSONObject bean = new JSONObject(true);
        bean.put("id", order.getString("id"));
        bean.put("orderNumber", order.getString("orderNumber"));
        bean.put("name", order.getString("meetingRoomName"));
        bean.put("img", img(store, order));
        bean.put("price", order.getString("totalPrice"));
        bean.put("preferentialPrice", order.getString("totalPrice"));
        bean.put("status", order.getString("status"));
        bean.put("createTime", order.getLongValue("createTime"));
        return bean;
    }

    private static JSONObject details(Store store, JSONObject member, JSONObject order) {
        JSONObject bean = new JSONObject(true);
        bean.put("orderNum", order.getString("orderNumber"));
        bean.put("createTime", order.getLongValue("createTime"));
        bean.put("status", order.getString("status"));
        JSONObject address = store.find("orderAddresses", "id", order.getString("addressId"));
        bean.put("name", address == null ? member.getString("username") : address.getString("name"));
        bean.put("phone", address == null ? member.getString("tel") : address.getString("phone"));
        bean.put("meetingName", order.getString("meetingRoomName"));
        bean.put("meetingImg", img(store, order));
        bean.put("time", order.getString("meetingDate") + " " + order.getString("startTime") + "-" + order.getString("endTime"));
        bean.put("totalPrice", order.getString("totalPrice"));
        bean.put("actualPrice", "0".equals(order.getString("status")) || "2".equals(order.getString("status"))
                ? "0.00" : order.getString("totalPrice"));
        JSONArray config = order.getJSONArray("config");
        JSONObject room = room(store, order);
        if (config == null && room != null && room.getJSONArray("meetingConfig") != null && order.getJSONArray("configId") != null) {
            config = new JSONArray();
            for (Object device : room.getJSONArray("meetingConfig")) {
                if (order.getJSONArray("configId").contains(((JSONObject) device).getString("id"))) {
                    JSONObject row = new JSONObject();
                    row.put("name", ((JSONObject) device).getString("configDesc"));
                    row.put("price", ((JSONObject) device).getString("price"));
                    config.add(row);
                }
            }
        }
        bean.put("config", config);
        return bean;
    }

    /** The booked hours of an order ("09:00" to "11:00" is 2). */
    private static int hours(JSONObject order) {
        try {
            return Integer.parseInt(order.getString("endTime").substring(0, 2)) - Integer.parseInt(order.getString("startTime").substring(0, 2));
        } catch (RuntimeException e) {
            return 1;
        }
    }
}
