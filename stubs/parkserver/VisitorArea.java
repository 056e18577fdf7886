package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.UUID;

/**
 * Stands in for the park server's visitor paths. A record in "visitors" belongs to the member
 * visited ("memberId"); kind "1" is an invitation the member sent (approved when sent), kind "0"
 * a visit someone applied for, which the member approves (audit "1") or rejects (audit "2").
 * Status "0" means the visitor has come.
 */
class VisitorArea {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(final ParkServer server) {
        final Store store = server.store;

        // {describe, startTime (yyyy-MM-dd HH:mm:ss), name, companyName, phone}; data: the reservation code
        server.on("service/saveVisitorUserInfo", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject visitor = new JSONObject(true);
            visitor.put("id", UUID.randomUUID().toString().replace("-", ""));
            visitor.put("memberId", member.getString("id"));
            visitor.put("kind", "1");
            visitor.put("name", request.param("name"));
            visitor.put("phone", request.param("phone"));
            visitor.put("companyName", request.param("companyName"));
            visitor.put("desc", request.param("describe"));
            visitor.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(request.param("startTime")).getTime());
            visitor.put("applicationTime", System.currentTimeMillis());
            visitor.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
            visitor.put("status", "1");
            visitor.put("audit", "1");
            visitor.put("faceImg", "");
            store.list("visitors").add(0, visitor);
            return ParkServer.ok(visitor.getString("code"));
        });

        // ?type (1 invitations, 0 visits)&pageSize&pageNumber; data: [VisitorRecord], newest first
        server.on("service/findVisitorRecord", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray rows = new JSONArray();
            for (Object item : store.list("visitors")) {
                JSONObject visitor = (JSONObject) item;
                if (member.getString("id").equals(visitor.getString("memberId"))
                        && visitor.getString("kind").equals(request.param("type"))) {
                    JSONObject row = new JSONObject(true);
                    row.put("visitorId", visitor.getString("id"));
                    row.put("name", visitor.getString("name"));
                    row.put("headPortrait", visitor.getString("faceImg"));
                    row.put("companyName", visitor.getString("companyName"));
                    row.put("applicationTime", visitor.getLongValue("applicationTime"));
                    row.put("audit", visitor.getString("audit"));
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("applicationTime"), ((JSONObject) a).getLongValue("applicationTime")));
            return ParkServer.ok(NewsArea.page(rows, request));
        });

        // ?id; data: VisitorUsersDetails {name, phone, companyName, faceImg, desc, time, code, status}
        server.on("service/findVisitorUsersDetails", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject visitor = own(store, member, request.param("id"));
            if (visitor == null) {
                return ParkServer.fail("该记录不存在");
            }
            JSONObject details = new JSONObject(true);
            for (String field : new String[]{"name", "phone", "companyName", "faceImg", "desc", "time", "code", "status"}) {
                details.put(field, visitor.get(field));
            }
            return ParkServer.ok(details);
        });

        // {visitId}
        server.on("service/confirmVisit", request -> audit(store, request, "1"));
        server.on("service/refuseVisit", request -> audit(store, request, "2"));
    }

    private static JSONObject own(Store store, JSONObject member, String id) {
        JSONObject visitor = store.find("visitors", "id", id);
        return visitor != null && member.getString("id").equals(visitor.getString("memberId")) ? visitor : null;
    }

    private static Object audit(Store store, ParkServer.Request request, String audit) {
        JSONObject member = request.member();
        if (member == null) {
            return ParkServer.notLoggedIn();
        }
        JSONObject visitor = own(store, member, request.param("visitId"));
        if (visitor == null || !"0".equals(visitor.getString("kind"))) {
            return ParkServer.fail("该记录不存在");
        }
        if (!"0".equals(visitor.getString("audit"))) {
            return ParkServer.fail("该访客已审核");
        }
        visitor.put("audit", audit);
        return ParkServer.ok("审核成功");
    }
}
