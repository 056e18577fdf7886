package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stands in for the park server's start and home paths (ad, sites, home page, profile header,
 * version) and for the weather service's weather/now.json.
 */
class HomeArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // data: AdBean {templateOneAdvertising: {img, url}} (old: AdvertisingBean, same shape)
        ParkServer.Handler ad = request -> ParkServer.ok(store.data.getJSONObject("ad"));
        server.on("index/getAdvertising", ad);
        server.on("resources/getAdvertising", ad);

        // [?pageSize&pageNumber]; data: {result: [{authoriseSite: {id, siteName, latitude, longitude}}]}
        server.on("location/findAllLocations", request -> {
            JSONArray sites = store.list("sites");
            int size = request.param("pageSize") == null ? 0 : Integer.parseInt(request.param("pageSize"));
            int from = size == 0 ? 0 : Math.min(sites.size(), size * (Integer.parseInt(request.param("pageNumber")) - 1));
            int to = size == 0 ? sites.size() : Math.min(sites.size(), from + size);
            JSONArray result = new JSONArray();
            for (int i = from; i < to; i++) {
                JSONObject station = new JSONObject();
                station.put("authoriseSite", sites.get(i));
                result.add(station);
            }
            JSONObject page = new JSONObject();
            page.put("result", result);
            return ParkServer.ok(page);
        });

        // data: HomeBean (old: HomeDataEntity) of the site asked for, else of the member's site
        ParkServer.Handler home = request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject site = store.find("sites", "id", request.param("siteId"));
            if (site == null) {
                site = store.find("sites", "id", member.getString("siteId"));
            }
            JSONObject page = new JSONObject(true);
            page.put("siteId", site.getString("id"));
            page.put("siteName", site.getString("siteName"));
            JSONObject content = store.data.getJSONObject("homes").getJSONObject(site.getString("id"));
            if (content != null) {
                page.putAll(content);
            }
            JSONObject ygk = page.getJSONObject("ygk");
            if (ygk != null) {
                // the recommended people, each flagged with whether this member follows them
                JSONArray follows = member.getJSONArray("attention");
                JSONArray people = new JSONArray();
                for (Object item : ygk.getJSONArray("ygk")) {
                    JSONObject person = ((JSONObject) item).clone();
                    person.put("attention", follows != null && follows.contains(person.getString("id")));
                    people.add(person);
                }
                JSONObject recommend = new JSONObject(true);
                recommend.put("title", ygk.getString("title"));
                recommend.put("ygk", people);
                page.put("ygk", recommend);
            }
            return ParkServer.ok(page);
        };
        // the stored tab set is the older client's four tabs; the newer client keeps its own five
        server.on("index/findIndex", request -> {
            Object answer = home.handle(request);
            JSONObject data = ((JSONObject) answer).getJSONObject("data");
            if (data != null) {
                data.remove("tab");
            }
            return answer;
        });
        server.on("resources/getHomeResources", home);

        // ?id; data: UserBean, the profile header of that member (or the session's)
        server.on("index/findPersonalInformation", request -> {
            JSONObject self = request.member();
            if (self == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject member = store.member(request.param("id"));
            if (member == null) {
                member = self;
            }
            String id = member.getString("id");
            JSONObject user = new JSONObject(true);
            user.put("codeId", id);
            user.put("userName", member.getString("username"));
            user.put("headPortrait", member.getString("headPortrait"));
            user.put("type", member.getString("memberType"));
            user.put("isVip", member.getString("isVip"));
            user.put("isPerfect", !isEmpty(member.getString("username")) && !isEmpty(member.getString("gender"))
                    && !isEmpty(member.getString("birthday")));
            JSONArray follows = member.getJSONArray("attention");
            user.put("attention", String.valueOf(follows == null ? 0 : follows.size()));
            int fans = 0;
            for (Object other : store.list("members")) {
                JSONArray theirs = ((JSONObject) other).getJSONArray("attention");
                if (theirs != null && theirs.contains(id)) {
                    fans++;
                }
            }
            user.put("fans", String.valueOf(fans));
            user.put("topic", String.valueOf(count(store.list("topics"), "memberId", id)));
            // the order counts are not worked out from the order areas' stores: each is "0"
            user.put("meetingOrder", "0");
            user.put("placeOrder", "0");
            user.put("shopOrder", "0");
            user.put("otherOrder", "0");
            return ParkServer.ok(user);
        });

        // [?type]; data: UpdateBean (old: VersionAPK) {version: {vuCode, versions, url, describes, ...}}
        server.on("versionUpdate/findVersionUpdate", request -> {
            JSONObject update = new JSONObject();
            update.put("version", store.data.getJSONObject("version"));
            return ParkServer.ok(update);
        });

        // the weather service (no envelope): ?key&location=city -> {results: [{location, now: {text, code, temperature}}]}
        server.on("weather/now.json", request -> {
            String city = request.param("location");
            JSONArray results = new JSONArray();
            JSONObject now = city == null ? null : store.data.getJSONObject("weather").getJSONObject(city);
            if (now != null) {
                JSONObject location = new JSONObject();
                location.put("name", city);
                JSONObject result = new JSONObject(true);
                result.put("location", location);
                result.put("now", now);
                results.add(result);
            }
            JSONObject weather = new JSONObject();
            weather.put("results", results);
            return weather;
        });
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static int count(JSONArray list, String field, String value) {
        int count = 0;
        for (int i = 0; list != null && i < list.size(); i++) {
            if (value.equals(list.getJSONObject(i).getString(field))) {
                count++;
            }
        }
        return count;
    }
}
