package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Stands in for the park server's old user-centre paths (userInterface/..., wallet/...), read by
 * the older screens through HttpService: password and phone checks, points and sign-in
 * ("integralRecords", "signRules"), claimed coupons, messages ("pushRecords"), collected goods, the
 * pay password, the profile, the user centre's counts and handing over the company admin
 * ("oldContacts") (the wallet's balance, history and top-up are OrderArea's, shared with the
 * newer screens).
 */
class OldUserArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // {memberId, oldPassword, newPassword} (both encoded): the old one must be the member's
        server.on("userInterface/editPassword", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (!member.getString("password").equals(store.decrypt(request.param("oldPassword")))) {
                return ParkServer.fail("旧密码错误");
            }
            String password = store.decrypt(request.param("newPassword"));
            if (password == null || password.isEmpty()) {
                return ParkServer.fail("新密码无效");
            }
            member.put("password", password);
            return ParkServer.ok(null);
        });

        // msg_id, code: the code sent to the logged-in member's own phone
        server.on("userInterface/ValidSMS", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (!store.checkCode(request.param("msg_id"), member.getString("tel"), request.param("code"))) {
                return ParkServer.fail("验证码错误");
            }
            return ParkServer.ok(null);
        });

        // memberId, siteId: {integralNum (the records' sum), integralList} newest first
        server.on("userInterface/findIntegral", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray records = new JSONArray();
            for (Object o : store.list("integralRecords")) {
                if (member.getString("id").equals(((JSONObject) o).getString("memberId"))) {
                    records.add(0, o);
                }
            }
            JSONObject data = new JSONObject();
            data.put("integralNum", String.valueOf(points(store, member.getString("id"))));
            data.put("integralList", records);
            return ParkServer.ok(data);
        });

        server.on("userInterface/findIntegralRuleDescribe", request -> ParkServer.ok(store.data.getJSONObject("integralRule")));
        server.on("userInterface/findSignRuleDescribe", request -> ParkServer.ok(store.data.getJSONObject("signRule")));

        // memberId: this week's days (signed or not, which is today), the run of days signed up to
        // today, and the sign-in records
        server.on("userInterface/findSign", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String today = format.format(new Date());
            Calendar day = Calendar.getInstance();
            day.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            JSONArray week = new JSONArray();
            for (int i = 0; i < 7; i++) {
                String date = format.format(day.getTime());
                JSONObject item = new JSONObject(true);
                item.put("day", String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                item.put("isSign", signed(store, member, date));
                item.put("isToDay", date.equals(today));
                week.add(item);
                day.add(Calendar.DATE, 1);
            }
            int count = 0;
            Calendar back = Calendar.getInstance();
            while (signed(store, member, format.format(back.getTime()))) {
                count++;
                back.add(Calendar.DATE, -1);
            }
            JSONArray records = new JSONArray();
            for (Object o : store.list("integralRecords")) {
                JSONObject record = (JSONObject) o;
                if (member.getString("id").equals(record.getString("memberId")) && "签到".equals(record.getString("sign"))) {
                    JSONObject item = new JSONObject(true);
                    item.put("signTime", record.getLongValue("time"));
                    item.put("signTitle", record.getString("sign"));
                    item.put("signIntegral", record.getString("integralSum"));
                    records.add(0, item);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("signCount", count);
            data.put("timeList", week);
            data.put("integralRecordsList", records);
            return ParkServer.ok(data);
        });

        // {memberId, type, siteId}: today's sign-in, once a day, for the sign rule's points
        server.on("userInterface/saveIntegralSign", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (signed(store, member, today)) {
                return ParkServer.fail("今天已签到");
            }
            JSONObject record = new JSONObject(true);
            record.put("memberId", member.getString("id"));
            record.put("sign", "签到");
            record.put("integralStatus", "0");
            record.put("integralSum", store.data.getJSONObject("signRule").getString("points"));
            record.put("time", System.currentTimeMillis());
            store.list("integralRecords").add(record);
            return ParkServer.ok(record.getString("integralSum"));
        });

        // memberId, siteId, verification: "0" unused and still valid, "1" used, none: unused but past
        // endTime; the member's claimed coupons ("couponRecords" of "coupons", OldArea)
        server.on("userInterface/findUserCouponCard", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String verification = request.param("verification");
            long now = System.currentTimeMillis();
            JSONArray cards = new JSONArray();
            for (Object o : store.list("couponRecords")) {
                JSONObject record = (JSONObject) o;
                JSONObject coupon = store.find("coupons", "couponId", record.getString("couponId"));
                boolean used = record.getBooleanValue("used");
                boolean expired = !used && coupon.getLongValue("endTime") < now;
                if (member.getString("id").equals(record.getString("memberId"))
                        && ("1".equals(verification) ? used : "0".equals(verification) ? !used && !expired : expired)) {
                    JSONObject shop = store.find("oldStores", "storeId", coupon.getString("storeId"));
                    JSONObject card = new JSONObject(true);
                    card.putAll(coupon);
                    card.put("ruleTitle", coupon.getString("title"));
                    card.put("storeName", shop == null ? "" : shop.getString("shopName"));
                    cards.add(card);
                }
            }
            JSONObject data = new JSONObject();
            data.put("couponList", cards);
            return ParkServer.ok(data);
        });

        // pageSize, pageNumber: the park's push messages, newest first, {pushList}
        server.on("userInterface/findPushRecord", request -> {
            JSONArray messages = new JSONArray();
            for (Object o : store.list("pushRecords")) {
                messages.add(0, o);
            }
            JSONObject data = new JSONObject();
            data.put("pushList", page(messages, request.param("pageNumber"), request.param("pageSize")));
            return ParkServer.ok(data);
        });

        // pushRecordId, memberId
        server.on("userInterface/findPushRecordDetails", request -> {
            JSONObject message = store.find("pushRecords", "id", request.param("pushRecordId"));
            return message == null ? ParkServer.fail("消息不存在") : ParkServer.ok(message);
        });

        // pageSize, pageNumber, memberId, siteId: the goods the member keeps among their favourites
        // (saveGoodsLike, OldShopArea), {goodsList}
        server.on("userInterface/findGoodsLike", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray goods = new JSONArray();
            for (Object o : store.list("oldGoods")) {
                JSONObject good = (JSONObject) o;
                if (good.getJSONArray("likedBy").contains(member.getString("id"))) {
                    JSONObject row = new JSONObject(true);
                    row.put("goodsId", good.getString("goodsId"));
                    row.put("goodsName", good.getString("name"));
                    row.put("img", good.getString("img"));
                    row.put("currentPrice", String.format("%.2f", good.getDoubleValue("currentPrice")));
                    goods.add(row);
                }
            }
            JSONObject data = new JSONObject();
            data.put("goodsList", page(goods, request.param("pageNumber"), request.param("pageSize")));
            return ParkServer.ok(data);
        });

        // {memberId, password, password2}: a 6-digit pay password, typed twice
        server.on("wallet/settingPassword", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String password = request.param("password");
            if (password == null || !password.equals(request.param("password2"))) {
                return ParkServer.fail("支付密码不一致");
            }
            return setPayPassword(member, password);
        });

        // {memberId, password2 (the old one), password (the new one)}
        server.on("wallet/editPassword", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (!member.getJSONObject("wallet").getString("payPassword").equals(request.param("password2"))) {
                return ParkServer.fail("原支付密码错误");
            }
            return setPayPassword(member, request.param("password"));
        });

        // {password, memberId}: after a face check, a new pay password without the old one
        server.on("wallet/forgetPassword", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            return setPayPassword(member, request.param("password"));
        });

        // {imgBase64}: the face against the one the member had collected
        server.on("face/verificationApi", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String face = member.getString("facePhoto");
            if (face == null || face.isEmpty() || !face.equals(request.param("imgBase64"))) {
                return ParkServer.fail("人脸不匹配");
            }
            return ParkServer.ok("验证成功");
        });

        // memberId: today's clock-in and clock-out, {today: {isWorkingTime, workingTime, isLastTime, lastTime}}
        server.on("userInterface/findCompanyAttendance", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject day = attendance(store, member, false);
            JSONObject today = new JSONObject(true);
            today.put("isWorkingTime", day != null && day.containsKey("workingTime"));
            today.put("workingTime", day == null ? 0 : day.getLongValue("workingTime"));
            today.put("isLastTime", day != null && day.containsKey("lastTime"));
            today.put("lastTime", day == null ? 0 : day.getLongValue("lastTime"));
            JSONObject data = new JSONObject(true);
            data.put("today", today);
            return ParkServer.ok(data);
        });

        // {memberId, workingTime or closeTime (yyyy-MM-dd HH:mm:ss), siteId}: a company member clocks
        // in, then out, once a day
        server.on("userInterface/saveCompanyAttendance", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (member.getString("companyId") == null || member.getString("companyId").isEmpty()) {
                return ParkServer.fail("非企业员工");
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            JSONObject day = attendance(store, member, true);
            if (request.param("workingTime") != null && !day.containsKey("workingTime")) {
                day.put("workingTime", format.parse(request.param("workingTime")).getTime());
            } else if (request.param("closeTime") != null && day.containsKey("workingTime") && !day.containsKey("lastTime")) {
                day.put("lastTime", format.parse(request.param("closeTime")).getTime());
            } else {
                return ParkServer.fail("今日已打卡");
            }
            return ParkServer.ok("打卡成功");
        });

        // memberId: the colleagues of the member's company, [{userId, userName, typeName, phone, userImg}]
        server.on("userInterface/findContacts", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray contacts = new JSONArray();
            for (Object o : store.list("oldContacts")) {
                JSONObject contact = (JSONObject) o;
                if (contact.getString("companyId").equals(member.getString("companyId"))
                        && !contact.getString("userId").equals(member.getString("id"))) {
                    contacts.add(contact);
                }
            }
            return ParkServer.ok(contacts);
        });

        // {memberId, memberIds: the colleague, employeeId}: the company's admin hands the role over
        server.on("userInterface/changeContactsPower", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (!"1".equals(member.getString("isAdmin"))) {
                return ParkServer.fail("您不是管理员");
            }
            JSONObject contact = store.find("oldContacts", "userId", request.param("memberIds"));
            if (contact == null || contact.getString("userId").equals(member.getString("id"))
                    || !contact.getString("companyId").equals(member.getString("companyId"))) {
                return ParkServer.fail("该联系人不是本公司员工");
            }
            member.put("isAdmin", "0");
            contact.put("isAdmin", "1");
            return ParkServer.ok("移交成功");
        });

        // id, siteId: the user centre's counts (points, usable coupons, collected goods, messages)
        // and the wallet, face, ID card and pay password states (isPayPassword "1" set, "2" not)
        server.on("userInterface/findUser", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String id = member.getString("id");
            int coupons = 0;
            for (Object o : store.list("couponRecords")) {
                JSONObject record = (JSONObject) o;
                JSONObject coupon = store.find("coupons", "couponId", record.getString("couponId"));
                if (id.equals(record.getString("memberId")) && !record.getBooleanValue("used")
                        && coupon.getLongValue("endTime") >= System.currentTimeMillis()) {
                    coupons++;
                }
            }
            int goods = 0;
            for (Object o : store.list("oldGoods")) {
                if (((JSONObject) o).getJSONArray("likedBy").contains(id)) {
                    goods++;
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("integralNum", points(store, id));
            data.put("couponCardNum", coupons);
            data.put("storeCollectNum", goods);
            data.put("messageCount", store.list("pushRecords").size());
            data.put("isWallet", "1".equals(member.getString("walletStatus")));
            data.put("isFace", !isEmpty(member.getString("facePhoto")));
            data.put("isIdCard", !isEmpty(member.getString("idCard")));
            data.put("isPayPassword", member.getString("isPayPassword"));
            return ParkServer.ok(data);
        });

        // pageSize, pageNum, memberId: the member's delivery addresses (the ones the fresh screens
        // keep too), {orderAddressList} in the old screens' shape
        server.on("order/findByOrderAddress", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray mine = new JSONArray();
            for (Object o : store.list("orderAddresses")) {
                JSONObject address = (JSONObject) o;
                if (member.getString("id").equals(address.getString("memberId"))) {
                    JSONObject old = new JSONObject(true);
                    old.put("id", address.getString("id"));
                    old.put("orderAddressId", address.getString("id"));
                    old.put("memberId", address.getString("memberId"));
                    old.put("personName", address.getString("name"));
                    old.put("phone", address.getString("phone"));
                    old.put("addressInfo", address.getString("addressInfo"));
                    old.put("isDefault", address.getString("isDefault"));
                    old.put("provinceId", address.getJSONObject("province").getString("pid"));
                    old.put("province", address.getJSONObject("province").getString("pname"));
                    old.put("cityId", address.getJSONObject("city").getString("cid"));
                    old.put("city", address.getJSONObject("city").getString("cname"));
                    old.put("countyId", address.getJSONObject("county").getString("oid"));
                    old.put("county", address.getJSONObject("county").getString("oname"));
                    mine.add(old);
                }
            }
            JSONObject data = new JSONObject();
            data.put("orderAddressList", page(mine, request.param("pageNum"), request.param("pageSize")));
            return ParkServer.ok(data);
        });

        // {memberId, provinceId, cityId, countyId, addressInfo, siteId, personName, phone, isDefault ("0" default)}
        server.on("order/SaveOrderAddress", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject address = new JSONObject(true);
            address.put("memberId", member.getString("id"));
            int next = store.data.getIntValue("orderAddressIds") + 1;
            store.data.put("orderAddressIds", next);
            address.put("id", "addr" + next);
            address.put("isDefault", 1);
            JSONObject answer = fillAddress(address, request);
            if (answer != null) {
                return answer;
            }
            store.list("orderAddresses").add(address);
            if ("0".equals(request.param("isDefault"))) {
                SettingArea.setDefault(store, member, address.getString("id"));
            }
            return ParkServer.ok("新增成功");
        });

        // {id, memberId, isDefault "0"}: makes it the default; {id, ...the fields of a new one}: edits it
        server.on("order/editOrderAddress", request -> {

            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject address = store.find("orderAddresses", "id", request.param("id"));
            if (address == null || !member.getString("id").equals(address.getString("memberId"))) {
                return ParkServer.fail("地址不存在");
            }
            if (request.param("personName") != null) {
                JSONObject edited = new JSONObject(true);
                edited.putAll(address);
                JSONObject answer = fillAddress(edited, request);
                if (answer != null) {
                    return answer;
                }
                address.putAll(edited);
            }
            if ("0".equals(request.param("isDefault"))) {
                SettingArea.setDefault(store, member, address.getString("id"));
            }
            return ParkServer.ok("修改成功");
        });

        // id
        server.on("order/delOrderAddress", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject address = store.find("orderAddresses", "id", request.param("id"));
            if (address == null || !member.getString("id").equals(address.getString("memberId"))) {
                return ParkServer.fail("地址不存在");
            }
            store.list("orderAddresses").remove(address);
            return ParkServer.ok("删除成功");
        });

        // memberId, siteId: the member's profile (UserInfoBean)
        server.on("userInterface/findUserDetails", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject info = new JSONObject(true);
            for (String field : new String[]{"id", "username", "tel", "gender", "birthday", "headPortrait", "memberType",
                    "walletStatus", "companyName", "companyAddress", "employeeId", "loginUser"}) {
                info.put(field, member.getString(field));
            }
            return ParkServer.ok(info);
        });

        // {id, username, tel, birthday (yyyy-MM-dd), gender (男/女), headPortrait}: the fields sent are changed
        server.on("userInterface/editAuthoriseUser", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String gender = request.param("gender");
            if (gender != null && !gender.equals("男") && !gender.equals("女")) {
                return ParkServer.fail("性别只能是男或女");
            }
            String birthday = request.param("birthday");
            if (birthday != null && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return ParkServer.fail("生日格式不正确");
            }
            for (String field : new String[]{"username", "tel", "birthday", "gender", "headPortrait"}) {
                if (!isEmpty(request.param(field))) {
                    member.put(field, request.param(field));
                }
            }
            return ParkServer.ok("修改成功");
        });
    }

    /** Puts the request's person, phone, detail and region into the address; the failure when one is missing or wrong. */
    static JSONObject fillAddress(JSONObject address, ParkServer.Request request) throws java.io.IOException {
        if (isEmpty(request.param("personName")) || isEmpty(request.param("phone")) || isEmpty(request.param("addressInfo"))) {
            return ParkServer.fail("请将信息填写完整");
        }
        JSONObject[] region = SettingArea.region(request.param("provinceId"), request.param("cityId"), request.param("countyId"));
        if (region == null) {
            return ParkServer.fail("请选择地址");
        }
        address.put("name", request.param("personName"));
        address.put("phone", request.param("phone"));
        address.put("addressInfo", request.param("addressInfo"));
        address.put("province", SettingArea.place("pid", "pname", region[0]));
        address.put("city", SettingArea.place("cid", "cname", region[1]));
        address.put("county", SettingArea.place("oid", "oname", region[2]));
        return null;
    }

    static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** The member's attendance record of today (made when asked to). */
    static JSONObject attendance(Store store, JSONObject member, boolean make) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (Object o : store.list("attendances")) {
            JSONObject day = (JSONObject) o;
            if (member.getString("id").equals(day.getString("memberId")) && today.equals(day.getString("day"))) {
                return day;
            }
        }
        if (!make) {
            return null;
        }
        JSONObject day = new JSONObject(true);
        day.put("memberId", member.getString("id"));
        day.put("day", today);
        store.list("attendances").add(day);
        return day;
    }

    static JSONObject setPayPassword(JSONObject member, String password) {
        if (password == null || !password.matches("\\d{6}")) {
            return ParkServer.fail("支付密码必须是6位数字");
        }
        member.getJSONObject("wallet").put("payPassword", password);
        member.put("isPayPassword", "1");
        return ParkServer.ok("设置成功");
    }

    /** The member's points: earned (integralStatus 0) less spent (1). */
    static int points(Store store, String memberId) {
        int sum = 0;
        for (Object o : store.list("integralRecords")) {
            JSONObject record = (JSONObject) o;
            if (memberId.equals(record.getString("memberId"))) {
                sum += ("0".equals(record.getString("integralStatus")) ? 1 : -1) * record.getIntValue("integralSum");
            }
        }
        return sum;
    }

    /** Whether the member signed in on the day (yyyy-MM-dd). */
    static boolean signed(Store store, JSONObject member, String day) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        for (Object o : store.list("integralRecords")) {
            JSONObject record = (JSONObject) o;
            if (member.getString("id").equals(record.getString("memberId")) && "签到".equals(record.getString("sign"))
                    && day.equals(format.format(new Date(record.getLongValue("time"))))) {
                return true;
            }
        }
        return false;
    }

    /** The page (pageNumber from 1) of a list, as the app asks for it. */
    static JSONArray page(JSONArray all, String pageNumber, String pageSize) {
        int number = pageNumber == null ? 1 : Math.max(1, Integer.parseInt(pageNumber));
        int size = pageSize == null ? all.size() : Integer.parseInt(pageSize);
        JSONArray page = new JSONArray();
        for (int i = (number - 1) * size; i < Math.min(all.size(), number * size); i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
