package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Stands in for the park server's old service paths (meeting/..., service/..., userInterface/ car
 * and visitor paths), read by the older service screens through HttpService: the service grid
 * ("serviceResources"), meeting rooms and venues ("oldMeetingRooms", with their equipment; bookings
 * go to "meetingApplies", orders to "meetingOrders"), cars, visitors, enterprises (the square's
 * companies, their floors in "buildings" and products), recruitment, news and films.
 */
class OldServiceArea {

    /** The two parts of a day as the room screens head them; slots run every half hour, 08:00 to 18:00. */
    static final String MORNING = "08:00-12:00";
    static final String AFTERNOON = "12:30-18:00";

    static void register(final ParkServer server) {
        final Store store = server.store;

        // siteId, isApp: the service grid of the site (none sent, as before a site is picked: the
        // member's), one row per kind of service, {serviceList: [[{name, img, status, type, typeName}]]}
        // (status "0": not open yet)
        server.on("service/findServiceResource", request -> {
            String siteId = siteId(request, "siteId");
            JSONArray rows = new JSONArray();
            for (Object o : store.list("serviceResources")) {
                JSONObject kind = (JSONObject) o;
                if (kind.getString("siteId").equals(siteId)) {
                    JSONArray row = new JSONArray();
                    for (Object s : kind.getJSONArray("list")) {
                        JSONObject service = new JSONObject(true);
                        service.putAll((JSONObject) s);
                        service.put("typeName", kind.getString("typeName"));
                        row.add(service);
                    }
                    rows.add(row);
                }
            }
            JSONObject data = new JSONObject();
            data.put("serviceList", rows);
            return ParkServer.ok(data);
        });

        // pageNum, pageSize, siteId, type (1 meeting room, 2 venue): {roomList}
        server.on("meeting/findMeetingRoomPage", request -> {
            JSONArray rooms = new JSONArray();
            for (Object o : store.list("oldMeetingRooms")) {
                JSONObject room = (JSONObject) o;
                if (room.getString("type").equals(request.param("type"))
                        && (request.param("siteId") == null || room.getString("siteId").equals(request.param("siteId")))) {
                    rooms.add(room);
                }
            }
            JSONObject data = new JSONObject();
            data.put("roomList", OldUserArea.page(rooms, request.param("pageNum"), request.param("pageSize")));
            return ParkServer.ok(data);
        });

        // id, time ("yyyy-MM-dd HH:mm:ss"): the day's half hours, free or booked, and whether already past
        server.on("meeting/findMeetingRoomDetails", request -> {
            JSONObject room = store.find("oldMeetingRooms", "roomId", request.param("id"));
            if (room == null) {
                return ParkServer.fail("会议室不存在");
            }
            String time = request.param("time");
            String day = time.substring(0, 10);
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            JSONArray slots = new JSONArray();
            for (int minutes = 8 * 60; minutes <= 18 * 60; minutes += 30) {
                String hhmm = String.format("%02d:%02d", minutes / 60, minutes % 60);
                JSONObject slot = new JSONObject();
                slot.put("time", hhmm);
                slot.put("status", booking(store, room.getString("roomId"), day, hhmm) == null);
                slot.put("later", (day + " " + hhmm).compareTo(now) < 0);
                slots.add(slot);
            }
            JSONArray days = new JSONArray();
            Calendar calendar = Calendar.getInstance();
            for (int i = 0; i < 3; i++) {
                days.add(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
                calendar.add(Calendar.DATE, 1);
            }
            JSONObject data = new JSONObject();
            data.put("morning", MORNING);
            data.put("afternoon", AFTERNOON);
            data.put("dayList", slots);
            data.put("roomList", room);
            data.put("timeList", days);
            return ParkServer.ok(data);
        });

        // {roomId, startDate, endDate, startTime, endTime (HH:mm:ss), siteId, memberId}: {meetingRoomApplyId}
        server.on("meeting/saveMeetingRoomApply", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject room = store.find("oldMeetingRooms", "roomId", request.param("roomId"));
            String start = request.param("startTime").substring(0, 5);
            String end = request.param("endTime").substring(0, 5);
            if (room == null || start.compareTo(end) >= 0) {
                return ParkServer.fail("预定时间不正确");
            }
            String day = request.param("startDate");
            for (int minutes = minutes(start); minutes < minutes(end); minutes += 30) {
                if (booking(store, room.getString("roomId"), day, String.format("%02d:%02d", minutes / 60, minutes % 60)) != null) {
                    return ParkServer.fail("该时间段已被预定");
                }
            }
            JSONArray applies = store.list("meetingApplies");
            JSONObject apply = new JSONObject(true);
            apply.put("meetingRoomApplyId", "ma" + (applies.size() + 1));
            apply.put("roomId", room.getString("roomId"));
            apply.put("memberId", member.getString("id"));
            apply.put("day", day);
            apply.put("startTime", start);
            apply.put("endTime", end);
            apply.put("status", "0");
            applies.add(apply);
            JSONObject data = new JSONObject();
            data.put("meetingRoomApplyId", apply.getString("meetingRoomApplyId"));
            return ParkServer.ok(data);
        });

        // meetingRoomApplyId: the booking with its room, hours and price
        server.on("meeting/findMeetingDetails", request -> {
            JSONObject apply = store.find("meetingApplies", "meetingRoomApplyId", request.param("meetingRoomApplyId"));
            if (apply == null) {
                return ParkServer.fail("预定不存在");
            }
            JSONObject room = store.find("oldMeetingRooms", "roomId", apply.getString("roomId"));
            double hours = (minutes(apply.getString("endTime")) - minutes(apply.getString("startTime"))) / 60.0;
            JSONObject data = new JSONObject(true);
            data.put("roomName", room.getString("roomName"));
            data.put("address", room.getString("siteName"));
            data.put("floorNum", room.getString("floorNum"));
            data.put("money", room.getString("tollAmountUnit"));
            data.put("startDate", apply.getString("day"));
            data.put("startWeek", new SimpleDateFormat("EEEE", java.util.Locale.CHINA).format(
                    new SimpleDateFormat("yyyy-MM-dd").parse(apply.getString("day"))));
            data.put("startTime", apply.getString("startTime"));
            data.put("endTime", apply.getString("endTime"));
            data.put("commentTime", String.valueOf(hours));
            data.put("totalPrice", hours * room.getDoubleValue("tollAmountUnit"));
            return ParkServer.ok(data);
        });

        // meetingRoomApplyId: the equipment its room can lend, {configList}
        server.on("meeting/findMeetingRoomConfig", request -> {
            JSONObject apply = store.find("meetingApplies", "meetingRoomApplyId", request.param("meetingRoomApplyId"));
            JSONObject data = new JSONObject();
            data.put("configList", apply == null ? new JSONArray()
                    : store.find("oldMeetingRooms", "roomId", apply.getString("roomId")).getJSONArray("configs"));
            return ParkServer.ok(data);
        });

        // {meetingRoomApplyId, siteId, totalPrice, commentTime, memberId, configIds}: the unpaid order,
        // {orderNumberList, ddzje} (room hours plus each chosen equipment's count x price)
        server.on("meeting/saveMeetingRoomOrder", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject apply = store.find("meetingApplies", "meetingRoomApplyId", request.param("meetingRoomApplyId"));
            if (apply == null) {
                return ParkServer.fail("预定不存在");
            }
            JSONObject room = store.find("oldMeetingRooms", "roomId", apply.getString("roomId"));
            double total = (minutes(apply.getString("endTime")) - minutes(apply.getString("startTime"))) / 60.0
                    * room.getDoubleValue("tollAmountUnit");
            JSONArray ids = request.params().getJSONArray("configIds");
            for (Object o : room.getJSONArray("configs")) {
                JSONObject config = (JSONObject) o;
                if (ids != null && ids.contains(config.getString("configId"))) {
                    total += config.getDoubleValue("configCount") * config.getDoubleValue("tollStandard");
                }
            }
            JSONArray orders = store.list("meetingOrders");
            JSONObject order = new JSONObject(true);
            order.put("orderNumber", "MO" + apply.getString("meetingRoomApplyId") + "-" + (orders.size() + 1));
            order.put("meetingRoomApplyId", apply.getString("meetingRoomApplyId"));
            order.put("memberId", member.getString("id"));
            order.put("configIds", ids);
            order.put("money", total);
            order.put("status", "1");
            orders.add(order);
            JSONObject data = new JSONObject();
            data.put("orderNumberList", new JSONArray().fluentAdd(order.getString("orderNumber")));
            data.put("ddzje", total);
            return ParkServer.ok(data);
        });

        // pageSize, pageNumber, memberId, type: "1" the member's own invitations, "0" the visits to
        // the member's company; {visitList} newest first
        server.on("service/findVisitList", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray visits = new JSONArray();
            for (int i = store.list("visits").size() - 1; i >= 0; i--) {
                JSONObject visit = store.list("visits").getJSONObject(i);
                boolean mine = "1".equals(request.param("type"))
                        ? "1".equals(visit.getString("kind")) && member.getString("id").equals(visit.getString("memberId"))
                        : "0".equals(visit.getString("kind")) && member.getString("companyId").equals(visit.getString("companyId"));
                if (mine) {
                    visits.add(visit);
                }
            }
            JSONObject data = new JSONObject();
            data.put("visitList", OldUserArea.page(visits, request.param("pageNumber"), request.param("pageSize")));
            return ParkServer.ok(data);
        });

        // visitorId
        server.on("service/findVisitorDetails", request -> {
            JSONObject visit = store.find("visits", "visitId", request.param("visitorId"));
            return visit == null ? ParkServer.fail("记录不存在") : ParkServer.ok(visit);
        });

        // the member's bound plates (the app sends its member id as "time"): {carList}
        server.on("service/findParkNumber", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONArray cars = new JSONArray();
            for (Object o : store.list("oldCars")) {
                if (member.getString("id").equals(((JSONObject) o).getString("memberId"))) {
                    cars.add(o);
                }
            }
            JSONObject data = new JSONObject();
            data.put("carList", cars);
            return ParkServer.ok(data);
        });

        // {memberId, parkNumber, siteId}: binds a plate (7 or 8 characters) once
        server.on("userInterface/savePark", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            String number = request.param("parkNumber");
            if (number == null || number.length() < 7 || number.length() > 8) {
                return ParkServer.fail("车牌号码不正确");
            }
            if (store.find("oldCars", "carNumber", number) != null) {
                return ParkServer.fail("该车牌已绑定");
            }
            JSONArray cars = store.list("oldCars");
            JSONObject car = new JSONObject(true);
            car.put("id", "car" + (cars.size() + 1) + number.hashCode());
            car.put("memberId", member.getString("id"));
            car.put("carNumber", number);
            car.put("siteId", request.param("siteId"));
            cars.add(car);
            return ParkServer.ok(car.getString("id"));
        });

        // {carId}: unbinds one of the member's plates
        server.on("userInterface/delCar", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject car = store.find("oldCars", "id", request.param("carId"));
            if (car == null || !member.getString("id").equals(car.getString("memberId"))) {
                return ParkServer.fail("车辆不存在");
            }
            store.list("oldCars").remove(car);
            return ParkServer.ok(null);
        });

        // pageSize, pageNumber, title (part of the title, optional): the park's news, {messageList}
        server.on("service/findMessageInfo", request -> {
            String title = request.param("title");
            JSONArray news = new JSONArray();
            for (Object o : store.list("newsInfos")) {
                if (title == null || ((JSONObject) o).getString("title").contains(title)) {
                    news.add(o);
                }
            }
            JSONObject data = new JSONObject();
            data.put("messageList", OldUserArea.page(news, request.param("pageNumber"), request.param("pageSize")));
            return ParkServer.ok(data);
        });

        // pageSize, pageNumber, status ("0" showing, "1" coming): {movieList}
        server.on("service/findMovie", request -> {
            JSONArray movies = new JSONArray();
            for (Object o : store.list("movies")) {
                if (((JSONObject) o).getString("status").equals(request.param("status"))) {
                    movies.add(o);
                }
            }
            JSONObject data = new JSONObject();
            data.put("movieList", OldUserArea.page(movies, request.param("pageNumber"), request.param("pageSize")));
            return ParkServer.ok(data);
        });

        // movieId, time, siteId: the movie with its showing days and the cinemas that show it
        server.on("service/findByMovieDetails", request -> {
            JSONObject movie = store.find("movies", "id", request.param("movieId"));
            if (movie == null) {
                return ParkServer.fail("影片不存在");
            }
            JSONArray cinemas = new JSONArray();
            JSONArray days = new JSONArray();
            for (Object o : store.list("movieSlots")) {
                JSONObject slot = (JSONObject) o;
                if (slot.getString("movieId").equals(movie.getString("id"))) {
                    JSONObject cinema = store.find("cinemas", "cinemaId", slot.getString("cinemaId"));
                    if (!cinemas.contains(cinema)) {
                        cinemas.add(cinema);
                    }
                    JSONObject day = new JSONObject();
                    day.put("time", slot.getString("day"));
                    if (!days.contains(day)) {
                        days.add(day);
                    }
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("name", movie.getString("name"));
            data.put("grade", movie.getString("grade"));
            data.put("introduce", movie.getString("introduce"));
            data.put("pictureList", new JSONArray().fluentAdd(movie.getString("logo")));
            data.put("timeList", days);
            data.put("cinemaList", cinemas);
            return ParkServer.ok(data);
        });

        // cinemaId, movieId, time: the cinema's showings of the movie, {slotList}
        server.on("service/findMovieTimeSlot", request -> {
            JSONArray slots = new JSONArray();
            for (Object o : store.list("movieSlots")) {
                JSONObject slot = (JSONObject) o;
                if (slot.getString("movieId").equals(request.param("movieId")) && slot.getString("cinemaId").equals(request.param("cinemaId"))) {
                    slots.add(slot);
                }
            }
            JSONObject data = new JSONObject();
            data.put("slotList", OldUserArea.page(slots, request.param("pageNumber"), request.param("pageSize")));
            return ParkServer.ok(data);
        });

        // the enterprise services' front page: recommended services and the service types
        server.on("service/findEnterprise", request -> {
            JSONArray recommended = new JSONArray();
            for (Object o : store.list("enterpriseServices")) {
                JSONObject service = (JSONObject) o;
                JSONObject item = new JSONObject(true);
                item.put("EnId", service.getString("enId"));
                item.put("EnName", service.getString("name"));
                item.put("EnLogo", service.getString("img"));
                item.put("EnDescribes", service.getString("describe"));
                recommended.add(item);
            }
            JSONObject data = new JSONObject(true);
            data.put("recommentList", recommended);
            data.put("GetSupport", store.list("enterpriseTypes"));
            return ParkServer.ok(data);
        });

        // pageSize, pageNumber, typeId, provinceId, cityId (each optional): {recommentList, typeList}
        server.on("service/findEnterpriseList", request -> {
            JSONArray services = new JSONArray();
            for (Object o : store.list("enterpriseServices")) {
                JSONObject service = (JSONObject) o;
                if (matches(service, "typeId", request) && matches(service, "provinceId", request) && matches(service, "cityId", request)) {
                    JSONObject item = new JSONObject(true);
                    item.put("enId", service.getString("enId"));
                    item.put("enName", service.getString("name"));
                    item.put("enLogo", service.getString("img"));
                    services.add(item);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("recommentList", OldUserArea.page(services, request.param("pageNumber"), request.param("pageSize")));
            data.put("typeList", store.list("enterpriseTypes"));
            return ParkServer.ok(data);
        });

        // enterpriseId
        server.on("service/findEnterpriseDetails", request -> {
            JSONObject service = store.find("enterpriseServices", "enId", request.param("enterpriseId"));
            return service == null ? ParkServer.fail("服务不存在") : ParkServer.ok(service);
        });

        // {enterpriseId, memberId, siteId}: the member applies for the service
        server.on("service/saveEnterpriseServiceOrder", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (store.find("enterpriseServices", "enId", request.param("enterpriseId")) == null) {
                return ParkServer.fail("服务不存在");
            }
            JSONObject order = new JSONObject(true);
            order.put("enterpriseId", request.param("enterpriseId"));
            order.put("memberId", member.getString("id"));
            order.put("siteId", request.param("siteId"));
            order.put("time", System.currentTimeMillis());
            store.list("enterpriseOrders").add(order);
            return ParkServer.ok("申请成功");
        });

        // the enterprise square: banner companies, the companies (of a trade when typeId is sent;
        // sort "1" by name), the trades, {goodsCompanyList, serviceList, tradeList}
        ParkServer.Handler plaza = request -> {
            JSONArray companies = new JSONArray();
            JSONArray banner = new JSONArray();
            for (Object o : store.list("plazaCompanies")) {
                JSONObject company = (JSONObject) o;
                if (matches(company, "typeId", request)) {
                    companies.add(company);
                }
                JSONObject item = new JSONObject(true);
                item.put("companyId", company.getString("companyId"));
                item.put("companyName", company.getString("companyName"));
                item.put("companyImg", company.getString("orgLogo"));
                banner.add(item);
            }
            if ("1".equals(request.param("sort"))) {
                companies.sort((a, b) -> ((JSONObject) a).getString("companyName").compareTo(((JSONObject) b).getString("companyName")));
            }
            JSONObject data = new JSONObject(true);
            data.put("goodsCompanyList", banner);
            data.put("serviceList", OldUserArea.page(companies, request.param("pageNumber"), request.param("pageSize")));
            data.put("tradeList", store.list("plazaTrades"));
            return ParkServer.ok(data);
        };
        server.on("service/findEnterprisePlaza", plaza);
        server.on("service/findEnterprisePlazaByType", plaza);

        // userId, siteId, companyId: the company's page with its products
        server.on("service/getCompanyAttention", request -> {
            JSONObject company = store.find("plazaCompanies", "companyId", request.param("companyId"));
            return company == null ? ParkServer.fail("企业不存在") : ParkServer.ok(company.getJSONObject("details"));
        });

        // name: the company's registry record
        server.on("service/getCompanyInfoApi", request -> {
            JSONObject company = store.find("plazaCompanies", "companyName", request.param("name"));
            return company == null ? ParkServer.fail("未查到工商信息") : ParkServer.ok(company.getJSONObject("registry"));
        });

        // pageSize, pageNumber, siteId (none sent: the member's), name (part of the name) or eamId (a
        // floor): the site's companies, {companyInfo}
        server.on("service/findCompanyByName", request -> {
            String name = request.param("name");
            String siteId = siteId(request, "siteId");
            JSONArray companies = new JSONArray();
            for (Object o : store.list("plazaCompanies")) {
                JSONObject company = (JSONObject) o;
                if (company.getString("siteId").equals(siteId) && matches(company, "eamId", request)
                        && (name == null || company.getString("companyName").contains(name))) {
                    JSONObject item = new JSONObject(true);
                    item.put("id", company.getString("companyId"));
                    item.put("name", company.getString("companyName"));
                    item.put("slt", company.getString("orgLogo"));
                    item.put("gradegetManageScope", company.getString("manageScope"));
                    companies.add(item);
                }
            }
            JSONObject data = new JSONObject();
            data.put("companyInfo", OldUserArea.page(companies, request.param("pageNumber"), request.param("pageSize")));
            return ParkServer.ok(data);
        });

        // orgId, description (the kind of place, "塔楼"), time (the app sends the site here; none
        // sent: the member's): the site's buildings with their floors, {eamList: [{sign, floor: [{id, floorName}]}]}
        server.on("service/findByAllLochierarchy", request -> {
            String siteId = siteId(request, "time");
            JSONArray buildings = new JSONArray();
            for (Object o : store.list("buildings")) {
                JSONObject building = (JSONObject) o;
                if (building.getString("siteId").equals(siteId)
                        && building.getString("description").equals(request.param("description"))) {
                    buildings.add(building);
                }
            }
            JSONObject data = new JSONObject();
            data.put("eamList", buildings);
            return ParkServer.ok(data);
        });

        // pageSize, pageNumber, companyId: the company's products, {productList}
        server.on("service/findCompanyProductList", request -> {
            JSONObject company = store.find("plazaCompanies", "companyId", request.param("companyId"));
            if (company == null) {
                return ParkServer.fail("企业不存在");
            }
            JSONObject data = new JSONObject();
            data.put("productList", OldUserArea.page(company.getJSONObject("details").getJSONArray("productList"),
                    request.param("pageNumber"), request.param("pageSize")));
            return ParkServer.ok(data);
        });

        // pageSize, pageNumber, status: "0" the talent pool, "1" the companies' openings, {recruitmentList} newest first
        server.on("service/findRecruitmentList", request -> {
            JSONArray items = new JSONArray();
            for (Object o : store.list("0".equals(request.param("status")) ? "talents" : "recruitDemands")) {
                items.add(0, o);
            }
            JSONObject data = new JSONObject();
            data.put("recruitmentList", OldUserArea.page(items, request.param("pageNumber"), request.param("pageSize")));
            return ParkServer.ok(data);
        });

        // recruitmentId: one opening with its post type and company, {recuitTalentsDemand}
        server.on("service/findRecruitmentDetails", request -> {
            JSONObject demand = store.find("recruitDemands", "id", request.param("recruitmentId"));
            if (demand == null) {
                return ParkServer.fail("职位不存在");
            }
            JSONObject company = store.find("plazaCompanies", "companyId", demand.getString("companyId"));
            JSONObject details = new JSONObject(true);
            details.put("salary", demand.getString("salary"));
            details.put("workplace", demand.getString("address"));
            details.put("workingyers", demand.getString("workingYears"));
            details.put("background", demand.getString("education"));
            details.put("phone", demand.getString("phone"));
            details.put("describes", demand.getString("describes"));
            JSONObject type = new JSONObject();
            type.put("typeName", demand.getString("positionType"));
            details.put("tables", type);
            JSONObject owner = new JSONObject(true);
            owner.put("name", demand.getString("companyName"));
            owner.put("email", demand.getString("email"));
            owner.put("address", company == null ? demand.getString("address") : company.getJSONObject("details").getString("address"));
            owner.put("orgLogo", demand.getString("headPicture"));
            JSONObject[] region = company == null ? null
                    : SettingArea.region(company.getString("provinceId"), company.getString("cityId"), company.getString("countyId"));
            if (region != null) {
                owner.put("province", SettingArea.place("pid", "pname", region[0]));
                owner.put("city", SettingArea.place("cid", "cname", region[1]));
                owner.put("county", SettingArea.place("oid", "oname", region[2]));
            }
            details.put("company", owner);
            JSONObject data = new JSONObject();
            data.put("recuitTalentsDemand", details);
            return ParkServer.ok(data);
        });

        // memberId: the choices of the publish form and the member's company, SelectInfoE
        server.on("service/findRecuitTalentsDemand", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            JSONObject data = new JSONObject(true);
            data.putAll(store.data.getJSONObject("recruitOptions"));
            data.put("companyName", member.getString("companyName"));
            return ParkServer.ok(data);
        });

        // {memberId, phone, email, typeId, salary, workingYears, workplace, education, describe}: a
        // company member publishes an opening
        server.on("service/saveRecuitTalentsDemand", request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            if (!"1".equals(member.getString("memberType"))) {
                return ParkServer.fail("仅企业用户可发布");
            }
            String typeName = null;
            for (Object o : store.data.getJSONObject("recruitOptions").getJSONArray("typeList")) {
                if (((JSONObject) o).getString("typeId").equals(request.param("typeId"))) {
                    typeName = ((JSONObject) o).getString("typeName");
                }
            }
            if (typeName == null) {
                return ParkServer.fail("职位类型不正确");
            }
            JSONArray demands = store.list("recruitDemands");
            JSONObject demand = new JSONObject(true);
            demand.put("id", "rd" + (demands.size() + 1));
            demand.put("companyId", member.getString("companyId"));
            demand.put("companyName", member.getString("companyName"));
            demand.put("positionType", typeName);
            demand.put("salary", request.param("salary"));
            demand.put("workingYears", request.param("workingYears"));
            demand.put("address", request.param("workplace"));
            demand.put("education", request.param("education"));
            demand.put("phone", request.param("phone"));
            demand.put("email", request.param("email"));
            demand.put("describes", request.param("describe"));
            demand.put("name", member.getString("username"));
            demand.put("userPosition", "招聘负责人");
            demand.put("headPicture", member.getString("headPortrait"));
            demand.put("createTime", System.currentTimeMillis());
            demands.add(demand);
            return ParkServer.ok(demand.getString("id"));
        });
        // the older client's invitation (it sends time and visitReason; the newer client's goes to VisitorArea)
        final ParkServer.Handler oldSave = request -> {
            JSONObject member = request.member();
            if (member == null) {
                return ParkServer.notLoggedIn();
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long start = format.parse(request.param("time")).getTime();
            long end = format.parse(request.param("estimatedTimeEnd")).getTime();
            if (end < start) {
                return ParkServer.fail("结束时间不能小于开始时间");
            }
            JSONArray visits = store.list("visits");
            JSONObject visit = new JSONObject(true);
            visit.put("visitId", "vi" + (visits.size() + 1));
            visit.put("kind", "1");
            visit.put("memberId", member.getString("id"));
            visit.put("companyId", member.getString("companyId"));
            visit.put("companyName", member.getString("companyName"));
            visit.put("address", member.getString("companyAddress"));
            for (String field : new String[]{"name", "sex", "phone", "idCard", "visitReason"}) {
                visit.put(field, request.param(field));
            }
            visit.put("time", start);
            visit.put("estimatedTimeEnd", end);
            visit.put("state", "1");
            visits.add(visit);
            return ParkServer.ok(visit.getString("visitId"));
        };
        final ParkServer.Handler newSave = server.handler("service/saveVisitorUserInfo");
        server.on("service/saveVisitorUserInfo", request -> request.param("visitReason") != null
                ? oldSave.handle(request) : newSave.handle(request));
        // {visitId}: a company's type-1 member lets a visit in or turns it away; a visit of the older
        // client's list is answered here, any other by VisitorArea
        final ParkServer.Handler newConfirm = server.handler("service/confirmVisit");
        final ParkServer.Handler newRefuse = server.handler("service/refuseVisit");
        server.on("service/confirmVisit", request -> store.find("visits", "visitId", request.param("visitId")) != null
                ? answerVisit(store, request, "1") : newConfirm.handle(request));
        server.on("service/refuseVisit", request -> store.find("visits", "visitId", request.param("visitId")) != null
                ? answerVisit(store, request, "2") : newRefuse.handle(request));
    }

    /** The site the request names in the field, or else the logged-in member's (null without either). */
    static String siteId(ParkServer.Request request, String field) {
        JSONObject member = request.member();
        return request.param(field) != null ? request.param(field) : member == null ? null : member.getString("siteId");
    }

    /** Whether the item has the request's value of the field, or the request names none. */
    static boolean matches(JSONObject item, String field, ParkServer.Request request) {
        String value = request.param(field);
        return value == null || value.isEmpty() || value.equals(item.getString(field));
    }

    static JSONObject answerVisit(Store store, ParkServer.Request request, String state) {
        JSONObject member = request.member();
        if (member == null) {
            return ParkServer.notLoggedIn();
        }
        JSONObject visit = store.find("visits", "visitId", request.param("visitId"));
        if (visit == null || !"1".equals(member.getString("memberType"))
                || !member.getString("companyId").equals(visit.getString("companyId"))) {
            return ParkServer.fail("无权审核");
        }
        if (!"0".equals(visit.getString("state"))) {
            return ParkServer.fail("已审核");
        }
        visit.put("state", state);
        return ParkServer.ok(null);
    }

    static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }

    /** The booking of the room that holds the half hour starting at hhmm on the day, or null. */
    static JSONObject booking(Store store, String roomId, String day, String hhmm) {
        for (Object o : store.list("meetingApplies")) {
            JSONObject apply = (JSONObject) o;
            if (apply.getString("roomId").equals(roomId) && apply.getString("day").equals(day)
                    && apply.getString("startTime").compareTo(hhmm) <= 0 && apply.getString("endTime").compareTo(hhmm) > 0) {
                return apply;
            }
        }
        return null;
    }
}
