package parkserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Stands in for the park server's settings paths: profile, phone number, login and pay passwords,
 * feedback ("feedbackTypes", "feedbacks"), identity (ID card and face; the wallet opens once both
 * are in), delivery addresses ("orderAddresses", regions as in the app's province.json), and the
 * package file the version's url names.
 */
class SettingArea {

    /** The region list (province / city / county ids and names) the app ships; the server knows the same. */
    static final String REGIONS = "src/main/assets/province.json";

    static void register(final ParkServer server) {
        final Store store = server.store;

        // data: PersonInformation {username, nickName, mobile, idCard, headportrait, gender, birthday(ms), account}
        server.on("setting/getPersonInformation", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject info = new JSONObject(true);
            info.put("username", member.getString("username"));
            info.put("nickName", member.containsKey("nickName") ? member.getString("nickName") : member.getString("username"));
            info.put("mobile", member.getString("tel"));
            info.put("idCard", member.getString("idCard"));
            info.put("headportrait", member.getString("headPortrait"));
            info.put("gender", member.getString("gender"));
            String birthday = member.getString("birthday");
            info.put("birthday", isEmpty(birthday) ? 0 : new SimpleDateFormat("yyyy-MM-dd").parse(birthday).getTime());
            info.put("account", member.getString("loginUser"));
            return ParkServer.ok(info);
        });

        // {nikeName, gender, headportrait, birthday(yyyy-MM-dd)} or {backgroundImg}: the fields sent are changed
        server.on("setting/editPersonInformation", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String gender = request.param("gender");
            if (gender != null && !gender.equals("男") && !gender.equals("女")) {
                return ParkServer.fail("性别只能是男或女");
            }
            String birthday = request.param("birthday");
            if (!isEmpty(birthday)) {
                try {
                    new SimpleDateFormat("yyyy-MM-dd").parse(birthday);
                } catch (ParseException e) {
                    return ParkServer.fail("生日格式不正确");
                }
            }
            String[][] fields = {{"nikeName", "nickName"}, {"gender", "gender"}, {"headportrait", "headPortrait"},
                    {"birthday", "birthday"}, {"backgroundImg", "backgroundImg"}};
            synchronized (store) {
                for (String[] field : fields) {
                    if (request.param(field[0]) != null) {
                        member.put(field[1], request.param(field[0]));
                    }
                }
            }
            return ParkServer.ok("修改成功");
        });

        // ?phone; data: the msgId of the code sent
        server.on("setting/getValidSMS", request -> {
            if (request.member() == null) {
                return ParkServer.notLoggedIn();
            }
            if (isEmpty(request.param("phone"))) {
                return ParkServer.fail("请输入手机号");
            }
            return ParkServer.ok(store.sendCode(request.param("phone")));
        });

        // {phone, msg_id, code, status}: "1" proves the current number, then "2" moves to a new one
        server.on("setting/editMobile", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String phone = request.param("phone");
            boolean verify = "1".equals(request.param("status"));
            if (verify && !member.getString("tel").equals(phone)) {
                return ParkServer.fail("请使用当前绑定的手机号");
            }
            if (!verify && !member.getBooleanValue("telVerified")) {
                return ParkServer.fail("请先验证原手机号");
            }
            if (!store.checkCode(request.param("msg_id"), phone, request.param("code"))) {
                return ParkServer.fail("验证码错误");
            }
            synchronized (store) {
                if (verify) {
                    member.put("telVerified", true);
                    return ParkServer.ok("验证成功");
                }
                JSONObject other = store.find("members", "tel", phone);
                if (other != null && other != member) {
                    return ParkServer.fail("该手机号已被使用");
                }
                member.put("tel", phone);
                member.remove("telVerified");
            }
            return ParkServer.ok("修改成功");
        });

        // {oldPassword, newPassword} (encoded)
        server.on("setting/editPassword", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String old = store.decrypt(String.valueOf(request.param("oldPassword")));
            String password = store.decrypt(String.valueOf(request.param("newPassword")));
            if (old == null || !old.equals(member.getString("password"))) {
                return ParkServer.fail("原密码错误");
            }
            if (password == null || password.length() < 6 || password.length() > 18) {
                return ParkServer.fail("密码长度必须是6-18位");
            }
            member.put("password", password);
            return ParkServer.ok("修改成功");
        });

        // {password (encoded, 6 digits), msg_id, code}, the code sent to the member's phone
        ParkServer.Handler payPassword = request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (!store.checkCode(request.param("msg_id"), member.getString("tel"), request.param("code"))) {
                return ParkServer.fail("验证码错误");
            }
            String password = store.decrypt(String.valueOf(request.param("password")));
            if (password == null || !password.matches("\\d{6}")) {
                return ParkServer.fail("支付密码必须是6位数字");
            }
            synchronized (store) {
                member.getJSONObject("wallet").put("payPassword", password);
                member.put("isPayPassword", "1");
            }
            return ParkServer.ok("设置成功");
        };
        server.on("setting/settingPaymentPassword", payPassword);
        server.on("setting/editPaymentPassword", request -> {
            JSONObject member = request.member();
            if (member != null && !"1".equals(member.getString("isPayPassword"))) {
                return ParkServer.fail("请先设置支付密码");
            }
            return payPassword.handle(request);
        });

        // data: [FeedBackBean {id, type, typeName}]
        server.on("feedback/findFeedbackType", request -> ParkServer.ok(store.list("feedbackTypes")));

        // {tablesId (a type id), content}
        server.on("feedback/saveFeedback", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (store.find("feedbackTypes", "id", request.param("tablesId")) == null || isEmpty(request.param("content"))) {
                return ParkServer.fail("请先将信息填写完整");
            }
            JSONObject feedback = new JSONObject(true);
            feedback.put("memberId", member.getString("id"));
            feedback.put("tablesId", request.param("tablesId"));
            feedback.put("content", request.param("content"));
            feedback.put("createTime", System.currentTimeMillis());
            synchronized (store) {
                store.list("feedbacks").add(feedback);
            }
            return ParkServer.ok("提交成功");
        });

        // data: IsUploadFaceOrIdCard {isIdCard, isFacePhoto}
        server.on("setting/isUploadFaceOrIdCard", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject status = new JSONObject(true);
            status.put("isIdCard", !isEmpty(member.getString("idCard")));
            status.put("isFacePhoto", !isEmpty(member.getString("facePhoto")));
            return ParkServer.ok(status);
        });

        // {idCard, cardAddress, nationality, publicSecurity, cardFrontImg, cardRearImg, name, birthday, sex}
        server.on("setting/uploadIdCard", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            for (String field : new String[]{"idCard", "name", "cardFrontImg", "cardRearImg", "publicSecurity"}) {
                if (isEmpty(request.param(field))) {
                    return ParkServer.fail("身份证信息不完整");
                }
            }
            if (!request.param("idCard").matches("\\d{17}[\\dXx]")) {
                return ParkServer.fail("身份证号码不正确");
            }
            synchronized (store) {
                JSONObject card = new JSONObject(true);
                card.putAll(request.params());
                member.put("idCardInfo", card);
                member.put("idCard", request.param("idCard"));
                openWallet(member);
            }
            return ParkServer.ok("上传成功");
        });

        // {imgBase64}
        server.on("setting/uploadFace", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (isEmpty(request.param("imgBase64"))) {
                return ParkServer.fail("未采集到人脸");
            }
            synchronized (store) {
                member.put("facePhoto", request.param("imgBase64"));
                openWallet(member);
            }
            return ParkServer.ok("上传成功");
        });

        // ?pageSize&pageNumber; data: NationalAddress {result: [{id, name, phone, addressInfo, isDefault, province, city, county}]}
        server.on("meeting/findOrderAddressByPage", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray mine = new JSONArray();
            synchronized (store) {
                for (Object item : store.list("orderAddresses")) {
                    JSONObject address = (JSONObject) item;
                    if (member.getString("id").equals(address.getString("memberId"))) {
                        mine.add(address);
                    }
                }
            }
            JSONObject page = new JSONObject();
            page.put("result", RepairArea.page(mine, request));
            return ParkServer.ok(page);
        });

        // {provinceId, cityId, countyId, addressInfo, isDefault ("0" is the default one), personName, phone}
        server.on("meeting/saveOrderAddress", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (isEmpty(request.param("personName")) || isEmpty(request.param("phone")) || isEmpty(request.param("addressInfo"))) {
                return ParkServer.fail("请将信息填写完整");
            }
            JSONObject[] region = region(request.param("provinceId"), request.param("cityId"), request.param("countyId"));
            if (region == null) {
                return ParkServer.fail("请选择地址");
            }
            JSONObject address = new JSONObject(true);
            address.put("memberId", member.getString("id"));
            address.put("name", request.param("personName"));
            address.put("phone", request.param("phone"));
            address.put("addressInfo", request.param("addressInfo"));
            address.put("province", place("pid", "pname", region[0]));
            address.put("city", place("cid", "cname", region[1]));
            address.put("county", place("oid", "oname", region[2]));
            synchronized (store) {
                int next = store.data.getIntValue("orderAddressIds") + 1;
                store.data.put("orderAddressIds", next);
                address.put("id", "addr" + next);
                address.put("isDefault", 1);
                store.list("orderAddresses").add(address);
                if ("0".equals(request.param("isDefault"))) {
                    setDefault(store, member, address.getString("id"));
                }
            }
            return ParkServer.ok("新增成功");
        });

        // ?id
        server.on("meeting/delOrderAddress", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            synchronized (store) {
                JSONObject address = store.find("orderAddresses", "id", request.param("id"));
                if (address == null || !member.getString("id").equals(address.getString("memberId"))) {
                    return ParkServer.fail("地址不存在");
                }
                store.list("orderAddresses").remove(address);
            }
            return ParkServer.ok("删除成功");
        });

        // {id}
        server.on("meeting/setDefaultOrderAddress", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            synchronized (store) {
                JSONObject address = store.find("orderAddresses", "id", request.param("id"));
                if (address == null || !member.getString("id").equals(address.getString("memberId"))) {
                    return ParkServer.fail("地址不存在");
                }
                setDefault(store, member, address.getString("id"));
            }
            return ParkServer.ok("设置成功");
        });

        // the file the version's url names (…/files/motianyihao.apk): a small stand-in file, the
        // version record itself, not an installable package
        server.on("motianyihao.apk", request -> store.data.getJSONObject("version"));
    }

    /** The wallet opens once both the ID card and the face are in. */
    private static void openWallet(JSONObject member) {
        if (!isEmpty(member.getString("idCard")) && !isEmpty(member.getString("facePhoto"))) {
            member.put("walletStatus", "1");
        }
    }

    /** Only the given address of the member is the default one ("0"). */
    static void setDefault(Store store, JSONObject member, String id) {
        for (Object item : store.list("orderAddresses")) {
            JSONObject address = (JSONObject) item;
            if (member.getString("id").equals(address.getString("memberId"))) {
                address.put("isDefault", id.equals(address.getString("id")) ? 0 : 1);
            }
        }
    }

    static JSONObject place(String idKey, String nameKey, JSONObject region) {
        JSONObject place = new JSONObject(true);
        place.put(idKey, region.getString("id"));
        place.put(nameKey, region.getString("name"));
        return place;
    }

    /** The province, city and county of these ids when the county lies in the city and the city in the province. */
    static JSONObject[] region(String provinceId, String cityId, String countyId) throws IOException {
        JSONArray provinces = JSON.parseArray(new String(Files.readAllBytes(Paths.get(REGIONS)), StandardCharsets.UTF_8));
        JSONObject province = child(provinces, provinceId);
        JSONObject city = province == null ? null : child(province.getJSONArray("childList"), cityId);
        JSONObject county = city == null ? null : child(city.getJSONArray("childList"), countyId);
        return county == null ? null : new JSONObject[]{province, city, county};
    }

    private static JSONObject child(JSONArray list, String id) {
        for (int i = 0; list != null && id != null && i < list.size(); i++) {
            if (id.equals(list.getJSONObject(i).getString("id"))) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
