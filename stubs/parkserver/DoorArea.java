package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stands in for the park server's door paths: the stored BLE doors (name, description, the code
 * the lock opens to, its service and characteristic UUIDs) looked up by the names a scan saw.
 */
class DoorArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // {name: [scanned device names]}; data: [BleDeviceBean {name, description, ddCode, uuId, uuIds}]
        ParkServer.Handler byName = request -> {
            if (request.member() == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray names = request.params().getJSONArray("name");
            JSONArray doors = new JSONArray();
            for (Object door : store.list("doors")) {
                if (names != null && names.contains(((JSONObject) door).getString("name"))) {
                    doors.add(door);
                }
            }
            return ParkServer.ok(doors);
        };
        // the home door (shake or tap) and the door access screen's list
        server.on("blue/getBlueYyy", byName);
        server.on("blue/getBlueList", byName);
    }
}
