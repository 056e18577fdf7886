package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stands in for the park server's repair paths: the work-order types and levels, order numbers,
 * filing an order and the member's orders by level ("repairs" in the store).
 */
class RepairArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // data: WorkOrderType {roProjectType: [{value, description}], incidentlevel: [{value, description}]}
        server.on("repair/getAlnDomainListByDomainid", request -> {
            if (request.member() == null) {
                return ParkServer.notLoggedIn();
            }
            return ParkServer.ok(store.data.getJSONObject("repairTypes"));
        });

        // ?modelkey; data: a new order number, e.g. REPAIR000001
        server.on("repair/getCodegenerator", request -> {
            if (request.member() == null) {
                return ParkServer.notLoggedIn();
            }
            synchronized (store) {
                int next = store.data.getIntValue("repairCodes") + 1;
                store.data.put("repairCodes", next);
                return ParkServer.ok(String.valueOf(request.param("modelkey")).toUpperCase() + String.format("%06d", next));
            }
        });

        // {wonum, contactInformation, description, incidentlevel, repairPerson, status, udgctype[, img]}
        server.on("repair/commit", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (isEmpty(request.param("wonum"))) {
                return ParkServer.fail("工单编号不能为空");
            }
            JSONObject order = new JSONObject(true);
            order.putAll(request.params());
            order.put("memberId", member.getString("id"));
            order.put("createTime", System.currentTimeMillis());
            synchronized (store) {
                store.list("repairs").add(order);
            }
            return ParkServer.ok("发布成功");
        });

        // ?type (incident level)&pageNumber&pageSize; data: WarrantyBean {result: [{num, name, status, createTime}]}, newest first
        server.on("repair/getOrderByPage", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray mine = new JSONArray();
            synchronized (store) {
                JSONArray repairs = store.list("repairs");
                for (int i = repairs.size() - 1; i >= 0; i--) {
                    JSONObject order = repairs.getJSONObject(i);
                    if (member.getString("id").equals(order.getString("memberId"))
                            && String.valueOf(request.param("type")).equals(order.getString("incidentlevel"))) {
                        JSONObject row = new JSONObject(true);
                        row.put("num", order.getString("wonum"));
                        row.put("name", order.getString("repairPerson"));
                        row.put("status", order.getString("status"));
                        row.put("createTime", order.getLongValue("createTime"));
                        mine.add(row);
                    }
                }
            }
            JSONObject page = new JSONObject();
            page.put("result", page(mine, request));
            return ParkServer.ok(page);
        });
    }

    /** The page of a list that pageNumber (from 1) and pageSize ask for; all of it without pageSize. */
    static JSONArray page(JSONArray list, ParkServer.Request request) {
        if (isEmpty(request.param("pageSize"))) {
            return list;
        }
        int size = Integer.parseInt(request.param("pageSize"));
        int number = isEmpty(request.param("pageNumber")) ? 1 : Integer.parseInt(request.param("pageNumber"));
        int from = Math.min(list.size(), Math.max(0, number - 1) * size);
        return new JSONArray(list.subList(from, Math.min(list.size(), from + size)));
    }

    static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
