package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Stands in for the park server's meeting-room and venue booking: rooms by type, the booking
 * notes banner, a room's hourly slots of a day (free, past or taken by an order), the member's
 * contacts, and the order (total = price × hours + the devices), kept in "orders" unpaid
 * (status "0") for the pay and order paths.
 *
 * A room's slots run hourly from its "open" to its "close" hour; an order from 09:00 to 11:00
 * takes the slots 09:00 and 10:00 (the hours it covers).
 */
class BookingArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // ?type ("" all, 1 meeting rooms, 2 venues)&pageSize&pageNumber; data: {result: [BookingVenueBean]}
        server.on("meeting/findMeetingRoomByPage", request -> {
            JSONObject page = new JSONObject();
            page.put("result", NewsArea.page(rooms(store, request.param("type")), request));
            return ParkServer.ok(page);
        });

        // data: {broadcastList: [BroadcastBean]}
        server.on("meeting/findMeetingRoomBroadcast", request -> {
            JSONObject page = new JSONObject();
            page.put("broadcastList", store.list("meetingBroadcast"));
            return ParkServer.ok(page);
        });

        // ?id&date (yyyy-MM-dd); data: BookingTimeBean, the room with timeList [{time, whe (0 morning),
        // isTimeOut (still to come), isUsed (taken)}] and meetingConfig [{id, configDesc, price}]
        server.on("meeting/findMeetingRoomReserve", request -> {
            JSONObject room = store.find("meetingRooms", "id", request.param("id"));
            if (room == null) {
                return ParkServer.fail("该场地不存在");
            }
            String date = request.param("date");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            JSONObject bean = new JSONObject(true);
            for (String field : new String[]{"id", "type", "img", "meetingRoomName", "meetingAddress", "price", "meetingRoomScale"}) {
                bean.put(field, room.getString(field));
            }
            JSONArray slots = new JSONArray();
            for (int hour = room.getIntValue("open"); hour <= room.getIntValue("close"); hour++) {
                String time = String.format("%02d:00", hour);
                JSONObject slot = new JSONObject(true);
                slot.put("time", time);
                slot.put("whe", hour < 12 ? "0" : "1");
                slot.put("isTimeOut", (date + " " + time).compareTo(now) > 0);
                slot.put("isUsed", taken(store, room.getString("id"), date, time, time + "~"));
                slots.add(slot);
            }
            bean.put("timeList", slots);
            bean.put("meetingConfig", room.getJSONArray("meetingConfig"));
            return ParkServer.ok(bean);
        });

        // {meetingDate, startTime, endTime, price (the app's total), configId: [device ids], meetingRoomId,
        // remark, addressId}; data: OrderInfoBean {id, totalPrice, orderNumberList}
        server.on("meeting/commitMeetingRoomOrder", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject room = store.find("meetingRooms", "id", request.param("meetingRoomId"));
            if (room == null) {
                return ParkServer.fail("该场地不存在");
            }
            String date = request.param("meetingDate");
            String start = request.param("startTime");
            String end = request.param("endTime");
            if (start == null || end == null || start.compareTo(end) >= 0) {
                return ParkServer.fail("请先选择时间");
            }
            if (taken(store, room.getString("id"), date, start, end)) {
                return ParkServer.fail("该时段已被预定");
            }
            JSONObject address = store.find("orderAddresses", "id", request.param("addressId"));
            if (address == null || !member.getString("id").equals(address.getString("memberId"))) {
                return ParkServer.fail("请选择收货人");
            }
            int hours = Integer.parseInt(end.substring(0, 2)) - Integer.parseInt(start.substring(0, 2));
            BigDecimal total = new BigDecimal(room.getString("price")).multiply(new BigDecimal(hours));
            JSONArray devices = request.params().getJSONArray("configId");
            for (int i = 0; devices != null && i < devices.size(); i++) {
                for (Object item : room.getJSONArray("meetingConfig")) {
                    if (devices.getString(i).equals(((JSONObject) item).getString("id"))) {
                        total = total.add(new BigDecimal(((JSONObject) item).getString("price")));
                    }
                }
            }
            String totalPrice = total.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            JSONObject order = new JSONObject(true);
            order.put("id", UUID.randomUUID().toString().replace("-", ""));
            order.put("orderNumber", new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
            order.put("memberId", member.getString("id"));
            order.put("type", room.getString("type"));
            order.put("meetingRoomId", room.getString("id"));
            order.put("meetingRoomName", room.getString("meetingRoomName"));
            order.put("meetingDate", date);
            order.put("startTime", start);
            order.put("endTime", end);
            order.put("configId", devices == null ? new JSONArray() : devices);
            order.put("remark", request.param("remark"));
            order.put("addressId", address.getString("id"));
            order.put("totalPrice", totalPrice);
            order.put("status", "0");
            order.put("createTime", System.currentTimeMillis());
            store.list("orders").add(order);
            JSONObject info = new JSONObject(true);
            info.put("id", order.getString("id"));
            info.put("totalPrice", totalPrice);
            JSONArray numbers = new JSONArray();
            numbers.add(order.getString("orderNumber"));
            info.put("orderNumberList", numbers);
            return ParkServer.ok(info);
        });
    }

    /** Whether an order of the room on that date covers any hour from start up to (not including) end. */
    private static boolean taken(Store store, String roomId, String date, String start, String end) {
        for (Object item : store.list("orders")) {
            JSONObject order = (JSONObject) item;
            if (roomId.equals(order.getString("meetingRoomId")) && date.equals(order.getString("meetingDate"))
                    && order.getString("startTime").compareTo(end) < 0 && start.compareTo(order.getString("endTime")) < 0) {
                return true;
            }
        }
        return false;
    }

    /** The rooms of a type ("" or null: all) as BookingVenueBean (the list and the search). */
    static JSONArray rooms(Store store, String type) {
        JSONArray rows = new JSONArray();
        for (Object item : store.list("meetingRooms")) {
            JSONObject room = (JSONObject) item;
            if (NewsArea.isEmpty(type) || type.equals(room.getString("type"))) {
                JSONObject row = new JSONObject(true);
                for (String field : new String[]{"id", "img", "meetingRoomName", "meetingAddress", "price"}) {
                    row.put(field, room.getString(field));
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
