package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stands in for the park server's service paths: the service tab, all services, the door list,
 * licence plates, service providers and the corporate square with its follows.
 */
class ServiceArea {

    static void register(final ParkServer server) {
        final Store store = server.store;

        // ?siteId; data: FreshServiceBean of that site's tab (else the member's site's) {broadcas4,
        // broadcas5, festival, service: the first six provider types, company: {title, company: the enterprises}}
        server.on("index/findServiceIndex", request -> {
            JSONObject tabs = store.data.getJSONObject("serviceIndex");
            String site = request.param("siteId");
            if (!tabs.containsKey(site) && request.member() != null) {
                site = request.member().getString("siteId");
            }
            JSONObject index = tabs.getJSONObject(site);
            if (index == null) {
                return ParkServer.fail("该园区不存在");
            }
            JSONObject page = new JSONObject(true);
            page.put("broadcas4", index.get("broadcas4"));
            page.put("broadcas5", index.get("broadcas5"));
            page.put("festival", index.get("festival"));
            JSONArray types = new JSONArray();
            for (Object item : store.list("providerTypes")) {
                JSONObject type = (JSONObject) item;
                if (types.size() < 6) {
                    types.add(serviceBean(type.getString("id"), type.getString("typeName"), type.getString("img"),
                            type.getString("describe"), null));
                }
            }
            JSONObject service = new JSONObject();
            service.put("service", types);
            page.put("service", service);
            JSONArray companies = new JSONArray();
            for (Object item : store.list("companies")) {
                JSONObject company = (JSONObject) item;
                companies.add(serviceBean(company.getString("id"), company.getString("name"), company.getString("img"),
                        company.getString("description"), company.getString("manageScope")));
            }
            JSONObject company = new JSONObject(true);
            company.put("title", index.getString("companyTitle"));
            company.put("company", companies);
            page.put("company", company);
            return ParkServer.ok(page);
        });

        // data: [ServiceBean {name, list: [FeatureBean {name, img, code, status, url}]}], every group
        server.on("service/findServiceByName", request -> ParkServer.ok(store.list("features")));

        // {carNumber (without its province), fullCarNumber}; data: the message shown
        server.on("parking/bindingCarNumber", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String full = request.param("fullCarNumber");
            if (full == null || full.length() < 7) {
                return ParkServer.fail("请输入正确的车牌号");
            }
            if (store.find("cars", "fullCarNumber", full) != null) {
                return ParkServer.fail("该车牌已被绑定");
            }
            JSONObject car = new JSONObject(true);
            car.put("memberId", member.getString("id"));
            car.put("carNumber", request.param("carNumber"));
            car.put("fullCarNumber", full);
            store.list("cars").add(car);
            return ParkServer.ok("绑定成功");
        });

        // data: EnterpriseInfoBroadcast {broadcast: banners, enterpriseType: [{id, typeName}]}
        server.on("service/getEnterpriseInfoBroadcast", request -> {
            JSONArray types = new JSONArray();
            for (Object item : store.list("providerTypes")) {
                JSONObject type = new JSONObject(true);
                type.put("id", ((JSONObject) item).getString("id"));
                type.put("typeName", ((JSONObject) item).getString("typeName"));
                types.add(type);
            }
            JSONObject data = new JSONObject(true);
            data.put("broadcast", store.list("providerBanners"));
            data.put("enterpriseType", types);
            return ParkServer.ok(data);
        });

        // ?typeId&pageSize&pageNumber; data: {result: [{id, name, img, phone, manageScope, type}]}
        server.on("service/getEnterpriseByEnterpriseType", request -> {
            String typeId = request.param("typeId");
            JSONObject type = store.find("providerTypes", "id", typeId);
            JSONArray rows = new JSONArray();
            for (Object item : store.list("providers")) {
                JSONObject provider = (JSONObject) item;
                if (provider.getString("typeId").equals(typeId)) {
                    JSONObject row = new JSONObject(true);
                    for (String field : new String[]{"id", "name", "img", "phone", "manageScope"}) {
                        row.put(field, provider.get(field));
                    }
                    row.put("type", type.getString("typeName"));
                    rows.add(row);
                }
            }
            return ParkServer.ok(result(page(rows, request)));
        });

        // ?id; data: EnterpriseInfoDetails
        server.on("service/getEnterpriseInfoDetails", request -> {
            JSONObject provider = store.find("providers", "id", request.param("id"));
            return provider == null ? ParkServer.fail("该服务不存在") : ParkServer.ok(provider);
        });

        // ?pageSize&pageNumber; data: EnterpriseBean {result: [EnterpriseInfo {id, name, img, manageScope, type}]}
        server.on("company/getCompanyByPage", request -> {
            JSONArray rows = new JSONArray();
            for (Object item : store.list("companies")) {
                JSONObject company = (JSONObject) item;
                JSONObject row = new JSONObject(true);
                for (String field : new String[]{"id", "name", "img", "manageScope", "type"}) {
                    row.put(field, company.get(field));
                }
                rows.add(row);
            }
            return ParkServer.ok(result(page(rows, request)));
        });

        // data: [BroadcastBean] of the recommended enterprises (type 1 opens one)
        server.on("company/getIsRecommendCompany", request -> {
            JSONArray banners = new JSONArray();
            for (Object item : store.list("companies")) {
                JSONObject company = (JSONObject) item;
                if ("1".equals(company.getString("recommend"))) {
                    JSONObject banner = new JSONObject(true);
                    banner.put("img", company.getString("orgPicture"));
                    banner.put("type", "1");
                    banner.put("typeId", company.getString("id"));
                    banner.put("typeParam", company.getString("name"));
                    banner.put("actionUrl", "");
                    banners.add(banner);
                }
            }
            return ParkServer.ok(banners);
        });

        // ?name; data: BusinessBean, the business registration of the enterprise of that name
        server.on("company/getCompanyInfoApi", request -> {
            JSONObject company = store.find("companies", "name", request.param("name"));
            return ParkServer.ok(company == null ? null : company.get("business"));
        });

        // ?id; data: FreshEnterpriseDetailBean {company, companyProduct, companyAttention,
        // companyAttentionNum, isAttention (by the session's member)}
        server.on("company/getCompanyDetailsAndProduct", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject company = store.find("companies", "id", request.param("id"));
            if (company == null) {
                return ParkServer.fail("该企业不存在");
            }
            JSONObject bean = new JSONObject(true);
            JSONObject info = new JSONObject(true);
            for (String field : new String[]{"id", "name", "orgLogo", "orgPicture", "nature", "scale", "address",
                    "phone", "description", "video"}) {
                info.put(field, company.get(field));
            }
            bean.put("company", info);
            bean.put("companyProduct", company.get("products"));
            JSONArray followers = company.getJSONArray("followers");
            JSONArray avatars = new JSONArray();
            for (Object id : followers) {
                JSONObject follower = store.member((String) id);
                JSONObject avatar = new JSONObject(true);
                avatar.put("id", id);
                avatar.put("memberId", id);
                avatar.put("userName", follower.getString("username"));
                avatar.put("headPortrait", follower.getString("headPortrait"));
                avatar.put("isVip", follower.getString("isVip"));
                avatars.add(avatar);
            }
            bean.put("companyAttention", avatars);
            bean.put("companyAttentionNum", followers.size());
            bean.put("isAttention", followers.contains(member.getString("id")));
            return ParkServer.ok(bean);
        });

        // {companyId, type: 1 follow, 2 unfollow}
        server.on("recruit/attentionCompanyByType", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject company = store.find("companies", "id", request.param("companyId"));
            if (company == null) {
                return ParkServer.fail("该企业不存在");
            }
            JSONArray followers = company.getJSONArray("followers");
            String id = member.getString("id");
            if ("1".equals(request.param("type"))) {
                if (!followers.contains(id)) {
                    followers.add(id);
                }
            } else {
                followers.remove(id);
            }
            return ParkServer.ok(null);
        });
    }

    private static JSONObject serviceBean(String id, String name, String img, String describe, String manageScope) {
        JSONObject bean = new JSONObject(true);
        bean.put("id", id);
        bean.put("name", name);
        bean.put("img", img);
        bean.put("describe", describe);
        bean.put("manageScope", manageScope);
        return bean;
    }

    /** The rows of page pageNumber (from 1) of pageSize rows. */
    private static JSONArray page(JSONArray rows, ParkServer.Request request) {
        int size = Integer.parseInt(request.param("pageSize"));
        int from = Math.min(rows.size(), size * (Integer.parseInt(request.param("pageNumber")) - 1));
        return new JSONArray(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static JSONObject result(JSONArray rows) {
        JSONObject page = new JSONObject();
        page.put("result", rows);
        return page;
    }
}
