// Stand-in for the app's backend, written for local runs and tests: the region list, the
// mobile/api/v2 data API (DataApi, AppointmentApi, FiasApi, QuestionApi), the common API (NewsApi,
// BannerApi, ChatApi), file downloads and the geocoding search, all answered from the data held.
package stubs.server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import stubs.server.StubServer.HttpError;
import stubs.server.StubServer.Req;
import stubs.server.StubServer.Res;

final class Api {
    /** The prefix of every DataApi, AppointmentApi and FiasApi path. */
    private static final List<String> V = List.of("mobile", "api", "v2");
    private static final String ACCEPTED = "Заявление принято";
    private static final String IN_REVIEW = "На рассмотрении";
    private final StubServer server;
    private final Store store;
    private final Auth auth;

    Api(StubServer server, Store store, Auth auth) {
        this.server = server;
        this.store = store;
        this.auth = auth;
    }

    // ---- outside the per-server API ----

    /** RegionApi: GET {environment}/regions?extended= ; test regions only when extended=true. */
    Res regions(Req r, String environment) {
        if (!environment.equals("production") && !environment.equals("development")) return null;
        boolean extended = Boolean.parseBoolean(r.q("extended"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> region : store.list("regions")) {
            if (extended || !Boolean.TRUE.equals(region.get("_extended"))) out.add(Store.pub(region));
        }
        return Res.json(out);
    }

    /** A stored file's bytes (DataApi.GET_FILE, news attachments and covers, banner images). */
    Res file(String id) {
        Map<String, Object> f = one("files", id);
        String name = String.valueOf(f.getOrDefault("name", id));
        byte[] bytes = f.get("base64") != null
                ? Base64.getDecoder().decode(Store.str(f.get("base64")))
                : String.valueOf(f.getOrDefault("text", "")).getBytes(StandardCharsets.UTF_8);
        String type = String.valueOf(f.getOrDefault("contentType", "application/octet-stream"));
        return new Res(200, type, bytes, Map.of("Content-Disposition", (type.startsWith("image/") ? "inline" : "attachment")
                + "; filename*=UTF-8''" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20")));
    }

    /** GeoApi: GET api/search?api_key&limit&q=lat,lon -> the nearest seed region by its _lat/_lon. */
    Res geocode(Req r) {
        String q = r.q("q");
        Integer limit = r.qInt("limit");
        List<Object> results = new ArrayList<>();
        String[] ll = q == null ? new String[0] : q.split(",");
        if (ll.length == 2) {
            try {
                double lat = Double.parseDouble(ll[0].trim());
                double lon = Double.parseDouble(ll[1].trim());
                store.list("regions").stream()
                        .filter(g -> g.get("_lat") instanceof Number && g.get("_lon") instanceof Number)
                        .sorted(Comparator.comparingDouble(g -> Math.hypot(((Number) g.get("_lat")).doubleValue() - lat,
                                ((Number) g.get("_lon")).doubleValue() - lon)))
                        .limit(limit == null ? 1 : Math.max(0, limit))
                        .forEach(g -> results.add(Map.of("address_details", Store.obj("building", null, "country", "Россия",
                                "locality", null, "postal_code", null, "region", g.get("name"), "street", null, "subregion", null))));
            } catch (NumberFormatException e) {
                // not a coordinate pair: nothing found
            }
        }
        return Res.json(Store.obj("request", q, "results", results));
    }

    // ---- api/{serverId}/... ----

    Res handle(Req r, String serverId, List<String> rest) {
        Object region = regionOf(serverId);
        if (region == null) return null;
        if (rest.size() > 3 && rest.subList(0, 3).equals(V)) {
            Res res = data(r, region, rest.subList(3, rest.size()));
            if (res != null) return res;
        }
        if (rest.equals(List.of("questions")) && r.method.equals("GET")) return Res.json(Store.pub(store.list("questions")));
        return common(r, region, rest);
    }

    private Object regionOf(String serverId) {
        for (Map<String, Object> region : store.list("regions")) {
            for (Object s : Store.asList(region.get("servers"))) {
                if (Store.same(Store.asMap(s).get("id"), serverId)) return region.get("id");
            }
        }
        return null;
    }

    private Res data(Req r, Object region, List<String> s) {
        int n = s.size();
        String a = s.get(0);
        String b = n > 1 ? s.get(1) : null;
        boolean get = r.method.equals("GET") || r.method.equals("HEAD");
        switch (a) {
            case "events":
                if (n == 1 && get) return Res.json(sorted(mine(r, "events"), "date", false));
                break;
            case "divisions":
                if (n == 1 && get) return Res.json(regional("divisions", region));
                break;
            case "services":
            case "payments":
            case "appeals":
                if (n == 2 && get) return Res.json(Store.pub(mine(r, a, b)));
                break;
            case "notifications":
                if (n == 2 && get) {
                    Map<String, Object> item = mine(r, a, b);
                    Integer kind = r.qInt("kind");
                    if (kind != null && !Store.same(kind, item.get("kind"))) throw new HttpError(404, "no notification " + b + " of kind " + kind);
                    return Res.json(Store.pub(item));
                }
                break;
            case "schedules":
                return schedules(r, s);
            case "applications":
                return applications(r, region, s);
            case "acts":
                if (n == 1 && get) {
                    String from = day(r.q("beginDate"));
                    String to = day(r.q("endDate"));
                    Predicate<Map<String, Object>> in = x -> {
                        String d = day(Store.str(x.get("actDate")));
                        return (from == null || d.compareTo(from) >= 0) && (to == null || d.compareTo(to) <= 0);
                    };
                    return Res.json(project(sorted(filter(mine(r, a), in), "actDate", false),
                            "id", "month", "sum", "actDate", "actNumber", "contractDate", "contractNumber"));
                }
                if (n == 2 && get) return Res.json(Store.pick(mine(r, a, b), "id", "provider", "serviceResults"));
                break;
            case "documents":
                if (n == 1 && get) return Res.json(project(sorted(mine(r, a), "date", false), "id", "typeId", "date", "name"));
                if (n == 2 && get) return Res.json(Store.pick(mine(r, a, b),
                        "id", "typeId", "date", "type", "expireDate", "number", "status", "fio", "files"));
                break;
            case "files":
                if (n == 2 && get) return file(b);
                break;
            case "appointments":
                return appointments(r, s);
            case "fias":
                if (n == 2 && get) return fias(r, b);
                break;
            default:
                break;
        }
        return null;
    }

    // ---- schedules: detail, rating, comment ----

    private Res schedules(Req r, List<String> s) {
        if (s.size() != 2) return null;
        String b = s.get(1);
        if (r.method.equals("POST") && b.equals("rate")) {
            user(r);
            Map<String, Object> body = r.jsonBody();
            Map<String, Object> sch = one("schedules", body.get("objectId"));
            Long rating = num(body.get("rating"));
            if (rating == null || rating < 1 || rating > 5) throw new HttpError(400, "rating must be 1..5");
            if (!Store.same(body.get("objectTypeId"), 2003)) throw new HttpError(400, "objectTypeId must be 2003 (a schedule)");
            sch.put("rating", rating);
            sch.put("ratingNote", body.get("note"));
            return Res.json(Store.pub(sch));
        }
        if (r.method.equals("POST") && b.equals("comment")) {
            user(r);
            Map<String, Object> body = r.jsonBody();
            Map<String, Object> sch = one("schedules", body.get("scheduleId"));
            String text = Store.str(body.get("text"));
            if (text == null || text.isBlank()) throw new HttpError(400, "text is required");
            Map<String, Object> c = Store.obj("id", body.get("id") != null ? body.get("id") : store.newId(),
                    "scheduleId", sch.get("id"), "text", text,
                    "createDate", body.get("createDate") != null ? body.get("createDate") : Store.now(), "readDate", null,
                    "serverInstanceId", body.get("serverInstanceId") != null ? body.get("serverInstanceId") : sch.get("_serverInstanceId"),
                    "isRestricted", false);
            sch.put("comment", c);
            return Res.json(Store.pub(c));
        }
        if (r.method.equals("GET")) {
            Map<String, Object> sch = mine(r, "schedules", b);
            String instance = r.q("serverInstanceId");
            if (instance != null && !Store.same(instance, sch.get("_serverInstanceId"))) {
                throw new HttpError(404, "no schedule " + b + " on server instance " + instance);
            }
            return Res.json(Store.pub(sch));
        }
        return null;
    }

    // ---- applications: catalogue, passports, wizard data, stored applications ----

    private Res applications(Req r, Object region, List<String> s) {
        int n = s.size();
        boolean get = r.method.equals("GET");
        if (n == 1 && r.method.equals("POST")) return postApplication(r);
        if (n == 2 && get && s.get(1).equals("services")) return Res.json(regional("servicesToReceive", region));
        if (n == 3 && get && s.get(1).equals("services")) return Res.json(Store.pub(one("passports", "serviceId", s.get(2))));
        if (n == 3 && get && s.get(1).equals("data")) {
            user(r);
            Map<String, Object> service = one("servicesToReceive", s.get(2));
            Map<String, Object> all = store.map("applicationData");
            Map<String, Object> merged = new LinkedHashMap<>(Store.asMap(all.get("default")));
            all.forEach((k, v) -> {
                if (Store.same(k, service.get("id"))) merged.putAll(Store.asMap(v));
            });
            return Res.json(Store.pub(merged));
        }
        if (n == 2 && get) return Res.json(Store.pub(mine(r, "applications", s.get(1))));
        return null;
    }

    private Res postApplication(Req r) {
        user(r);
        Map<String, Object> body = r.jsonBody();
        for (String k : List.of("date", "departmentId", "serviceTypeId")) {
            if (Store.str(body.get(k)) == null || Store.str(body.get(k)).isBlank()) throw new HttpError(400, k + " is required");
        }
        if (!(body.get("citizens") instanceof List)) throw new HttpError(400, "citizens is required");
        Map<String, Object> service = Store.find(store.list("servicesToReceive"), "id", body.get("serviceTypeId"));
        if (service == null) throw new HttpError(400, "unknown serviceTypeId " + body.get("serviceTypeId"));
        Map<String, Object> dictionaries = Store.asMap(store.map("applicationData").get("default"));
        Map<String, Object> department = null;
        for (Object d : Store.asList(dictionaries.get("departments"))) {
            if (Store.same(Store.asMap(d).get("id"), body.get("departmentId"))) department = Store.asMap(d);
        }
        if (department == null) throw new HttpError(400, "unknown departmentId " + body.get("departmentId"));
        String id = body.get("id") != null ? Store.str(body.get("id")) : store.newId();
        String number = body.get("number") != null ? Store.str(body.get("number")) : String.format("З-%04d", 100 + store.next());
        Map<String, Object> app = new LinkedHashMap<>(body);
        app.put("id", id);
        app.put("number", number);
        app.put("_status", ACCEPTED);
        store.list("applications").removeIf(x -> Store.same(x.get("id"), id));
        store.list("applications").add(0, app);
        putEvent(id, 4, service.get("name"), ACCEPTED, department.get("name"));
        Object parent = body.get("parentId");
        if (Boolean.TRUE.equals(body.get("isClarification")) && parent != null) {
            for (Map<String, Object> svc : store.list("services")) {
                List<Object> apps = Store.asList(svc.get("applications"));
                if (apps.stream().anyMatch(x -> Store.same(x, parent))) {
                    svc.put("statusId", 2L);
                    svc.put("status", IN_REVIEW);
                    apps.add(0, id);
                    svc.put("applications", apps);
                    putEvent(Store.str(svc.get("id")), 2, svc.get("title"), IN_REVIEW, svc.get("division"));
                }
            }
        }
        return Res.json(Store.obj("id", id, "number", number, "status", ACCEPTED));
    }

    /** Puts a feed event at the top, replacing one with the same id. */
    private void putEvent(String id, int type, Object title, String subtitle, Object division) {
        List<Map<String, Object>> events = store.list("events");
        Map<String, Object> old = Store.find(events, "id", id);
        events.removeIf(x -> Store.same(x.get("id"), id));
        events.add(0, Store.obj("id", id, "type", (long) type, "kind", old == null ? null : old.get("kind"),
                "date", Store.now(), "title", title, "subtitle", subtitle, "division", division,
                "serverInstanceId", old == null ? null : old.get("serverInstanceId")));
    }

    // ---- appointments: list, detail, booking, cancelling, free intervals ----

    private Res appointments(Req r, List<String> s) {
        user(r);
        int n = s.size();
        String m = r.method;
        if (n == 1 && m.equals("GET")) {
            LocalDateTime from = Store.ldt(r.q("begin"));
            LocalDateTime to = Store.ldt(r.q("end"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : sortedBegin(store.list("appointments"))) {
                LocalDateTime b = begin(a.get("interval"));
                if (b != null && (from == null || !b.isBefore(from)) && (to == null || !b.isAfter(to))) out.add(item(a));
            }
            return Res.json(out);
        }
        if (n == 1 && m.equals("POST")) return book(r.jsonBody());
        if (n != 2) return null;
        String b = s.get(1);
        if (m.equals("DELETE")) return cancel(b);
        if (!m.equals("GET")) return null;
        switch (b) {
            case "services":
                return Res.json(project(store.list("appointmentServices"), "id", "name"));
            case "departments": {
                Map<String, Object> service = one("appointmentServices", r.need("serviceId"));
                List<Object> out = new ArrayList<>();
                for (Object d : Store.asList(service.get("_departments"))) {
                    out.add(Store.pick(one("appointmentDepartments", d), "id", "name"));
                }
                return Res.json(out);
            }
            case "intervals": {
                String service = r.need("serviceId");
                String department = r.need("departmentId");
                LocalDateTime now = LocalDateTime.now();
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> f : sortedBegin(store.list("freeIntervals"))) {
                    LocalDateTime fb = Store.ldt(Store.str(f.get("begin")));
                    if (Store.same(f.get("serviceId"), service) && Store.same(f.get("departmentId"), department)
                            && fb != null && fb.isAfter(now)) {
                        out.add(Store.pick(f, "begin", "end"));
                    }
                }
                return Res.json(out);
            }
            case "availability":
                return Res.json(Map.of("isAvailable", Boolean.TRUE.equals(store.root.get("appointmentsAvailable"))));
            default:
                return Res.json(detail(one("appointments", b)));
        }
    }

    private Res book(Map<String, Object> body) {
        Map<String, Object> service = Store.find(store.list("appointmentServices"), "id", body.get("serviceId"));
        Map<String, Object> department = Store.find(store.list("appointmentDepartments"), "id", body.get("departmentId"));
        LocalDateTime wanted = begin(body.get("interval"));
        if (service == null || department == null || wanted == null) {
            throw new HttpError(400, "serviceId, departmentId and interval.begin must name a known service, department and time");
        }
        Map<String, Object> free = null;
        for (Map<String, Object> f : store.list("freeIntervals")) {
            if (Store.same(f.get("serviceId"), service.get("id")) && Store.same(f.get("departmentId"), department.get("id"))
                    && wanted.equals(Store.ldt(Store.str(f.get("begin"))))) {
                free = f;
            }
        }
        if (free == null) throw new HttpError(409, "this interval is not free");
        store.list("freeIntervals").remove(free);
        Map<String, Object> a = Store.obj("id", store.newId(), "number", String.format("П-%04d", 100 + store.next()),
                "serviceId", service.get("id"), "departmentId", department.get("id"), "interval", Store.pick(free, "begin", "end"),
                "place", null, "placeAddress", department.get("_address"), "object", service.get("name"), "acceptant", null,
                "goal", body.get("goal"), "phone", body.get("phone"));
        store.list("appointments").add(a);
        return Res.json(detail(a));
    }

    private Res cancel(String id) {
        Map<String, Object> a = one("appointments", id);
        store.list("appointments").remove(a);
        Map<String, Object> interval = Store.asMap(a.get("interval"));
        LocalDateTime b = begin(interval);
        if (b != null && b.isAfter(LocalDateTime.now())) {
            store.list("freeIntervals").add(Store.obj("serviceId", a.get("serviceId"), "departmentId", a.get("departmentId"),
                    "begin", interval.get("begin"), "end", interval.get("end")));
        }
        return Res.json(Map.of("id", a.get("id")));
    }

    private Map<String, Object> item(Map<String, Object> a) {
        return Store.obj("id", a.get("id"), "number", a.get("number"),
                "service", Store.pick(one("appointmentServices", a.get("serviceId")), "id", "name"),
                "department", Store.pick(one("appointmentDepartments", a.get("departmentId")), "id", "name"),
                "interval", Store.pick(Store.asMap(a.get("interval")), "begin", "end"));
    }

    /** AppointmentDTO: the list item plus where and with whom. */
    private Map<String, Object> detail(Map<String, Object> a) {
        Map<String, Object> i = item(a);
        return Store.obj("id", i.get("id"), "number", i.get("number"), "service", i.get("service"),
                "department", i.get("department"),
                "departmentAddress", one("appointmentDepartments", a.get("departmentId")).get("_address"),
                "place", a.get("place"), "placeAddress", a.get("placeAddress"), "interval", i.get("interval"),
                "object", a.get("object"), "acceptant", a.get("acceptant"));
    }

    private static LocalDateTime begin(Object interval) {
        Map<String, Object> m = Store.asMap(interval);
        return m == null ? null : Store.ldt(Store.str(m.get("begin")));
    }

    private static List<Map<String, Object>> sortedBegin(List<Map<String, Object>> items) {
        List<Map<String, Object>> out = new ArrayList<>(items);
        out.sort(Comparator.comparing(x -> {
            LocalDateTime b = x.containsKey("interval") ? begin(x.get("interval")) : Store.ldt(Store.str(x.get("begin")));
            return b == null ? LocalDateTime.MIN : b;
        }));
        return out;
    }

    // ---- FIAS address lookup ----

    private Res fias(Req r, String what) {
        Map<String, Object> fias = store.map("fias");
        switch (what) {
            case "countries":
                return Res.json(project(items(fias, "countries"), "id", "text"));
            case "regions": {
                String term = r.q("term");
                return Res.json(project(filter(items(fias, "regions"),
                        x -> term == null || Store.str(x.get("text")).toLowerCase().contains(term.toLowerCase())), "id", "text"));
            }
            case "cities":
                return Res.json(children(fias, "cities", "_regionId", r.qInt("regionId"), "regionId"));
            case "streets":
                return Res.json(children(fias, "streets", "_parentId", r.qInt("parentId"), "parentId"));
            case "houses":
                return Res.json(children(fias, "houses", "_fiasObjectId", r.qInt("fiasObjectId"), "fiasObjectId"));
            case "apartmentsrooms":
                return Res.json(children(fias, "apartments", "_fiasHouseId", r.qInt("fiasHouseId"), "fiasHouseId"));
            case "postalcode": {
                Map<String, Object> house = Store.find(items(fias, "houses"), "id", r.qInt("fiasHouseId"));
                Map<String, Object> street = Store.find(items(fias, "streets"), "id", r.qInt("fiasObjectId"));
                Object code = house != null ? house.get("_postalCode") : street != null ? street.get("_postalCode") : null;
                if (code == null) throw new HttpError(404, "no postal code for these ids");
                return Res.json(code);
            }
            case "addressfullname":
                return fullName(r, fias);
            default:
                return null;
        }
    }

    private List<Object> children(Map<String, Object> fias, String list, String link, Integer parent, String param) {
        if (parent == null) throw new HttpError(400, "query parameter " + param + " is required");
        return project(filter(items(fias, list), x -> Store.same(x.get(link), parent)), "id", "text");
    }

    /** AddressValidationDTO {valid, text}: the chosen parts joined; valid when every id is known. */
    private Res fullName(Req r, Map<String, Object> fias) {
        List<String> parts = new ArrayList<>();
        boolean[] valid = {true};
        java.util.function.BiFunction<String, String, String> text = (list, param) -> {
            Integer id = r.qInt(param);
            if (id == null) return null;
            Map<String, Object> x = Store.find(items(fias, list), "id", id);
            if (x == null) valid[0] = false;
            return x == null ? null : Store.str(x.get("text"));
        };
        Integer countryId = r.qInt("countryOksmId");
        String country = text.apply("countries", "countryOksmId");
        String region = text.apply("regions", "regionId");
        String city = text.apply("cities", "cityId");
        String street = text.apply("streets", "streetId");
        String house = text.apply("houses", "houseId");
        String flat = text.apply("apartments", "apartmentRoomId");
        boolean foreign = countryId != null && countryId != 180;
        if (r.q("postalCode") != null) parts.add(r.q("postalCode"));
        if (foreign && country != null) parts.add(country);
        if (region != null) parts.add(region);
        parts.add(city != null ? city : r.q("cityNameNotInFias"));
        parts.add(street != null ? street : r.q("streetNameNotInFias"));
        if (house != null) parts.add("д. " + house);
        parts.add(flat);
        parts.add(r.q("additionalInfo"));
        parts.removeIf(p -> p == null || p.isBlank());
        boolean ok = valid[0] && (foreign ? !parts.isEmpty()
                : region != null && (city != null || r.q("cityNameNotInFias") != null));
        return Res.json(Store.obj("valid", ok, "text", String.join(", ", parts)));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> fias, String key) {
        return (List<Map<String, Object>>) (List<?>) Store.asList(fias.get(key));
    }

    // ---- news, banners, chat under any {path} prefix ----

    private Res common(Req r, Object region, List<String> rest) {
        int n = rest.size();
        String last = rest.get(n - 1);
        String prev = n > 1 ? rest.get(n - 2) : "";
        boolean get = r.method.equals("GET");
        if (get && last.equals("news")) {
            return Res.json(project(sorted(filter(store.list("news"), x -> inRegion(x, region)), "date", false),
                    "id", "title", "important", "subtitle", "date"));
        }
        if (get && prev.equals("news")) {
            return Res.json(Store.pick(one("news", last), "id", "title", "subtitle", "date", "important", "author", "text", "cover", "attachments"));
        }
        if (get && last.equals("banners")) return Res.json(regional("banners", region));
        if (get && prev.equals("chat") && last.equals("enabled")) return Res.json(Boolean.TRUE.equals(store.root.get("chatEnabled")));
        if (get && prev.equals("chat") && last.equals("events")) {
            user(r);
            return server.openStream(r);
        }
        if (last.equals("chat") && get) {
            user(r);
            return Res.json(sorted(store.list("messages"), "date", true));
        }
        if (last.equals("chat") && r.method.equals("POST")) {
            user(r);
            String body = r.text().trim();
            Object parsed = body.startsWith("\"") ? Store.parse(body) : body;
            String text = Store.str(parsed);
            if (text == null || text.isBlank()) throw new HttpError(400, "the message is empty");
            return Res.json(addMessage(text, false));
        }
        return null;
    }

    /** Stores a chat message (type 0 incoming from support, 1 outgoing from the user) and sends the CHAT event. */
    Map<String, Object> addMessage(String text, boolean incoming) {
        Map<String, Object> user = store.map("user");
        Map<String, Object> sender = incoming ? new LinkedHashMap<>(store.map("supportSender"))
                : Store.obj("senderId", user.get("sub"), "name", String.join(" ", Store.str(user.get("family_name")),
                        Store.str(user.get("given_name")), Store.str(user.get("middle_name"))).trim());
        Map<String, Object> m = Store.obj("id", store.newId(), "date", Store.now(), "type", incoming ? 0L : 1L,
                "sender", sender, "text", text);
        store.list("messages").add(m);
        Map<String, Object> out = Store.asMap(Store.pub(m));
        server.sendEvent("CHAT", Store.str(m.get("id")), Store.write(out));
        return out;
    }

    // ---- helpers ----

    private void user(Req r) {
        if (auth.subject(r) == null) throw new HttpError(401, "a valid Bearer access token is required");
    }

    /** The signed-in user's whole collection. */
    private List<Map<String, Object>> mine(Req r, String list) {
        user(r);
        return store.list(list);
    }

    /** One item of the signed-in user's collection. */
    private Map<String, Object> mine(Req r, String list, String id) {
        user(r);
        return one(list, id);
    }

    private Map<String, Object> one(String list, Object id) {
        return one(list, "id", id);
    }

    private Map<String, Object> one(String list, String field, Object value) {
        Map<String, Object> x = store.find(list, field, value);
        if (x == null) throw new HttpError(404, "no " + list + " item with " + field + " " + value);
        return x;
    }

    private static boolean inRegion(Map<String, Object> x, Object region) {
        return x.get("_region") == null || Store.same(x.get("_region"), region);
    }

    private List<Object> regional(String list, Object region) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : store.list(list)) if (inRegion(x, region)) out.add(Store.pub(x));
        return out;
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> items, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : items) if (p.test(x)) out.add(x);
        return out;
    }

    private static List<Object> project(List<Map<String, Object>> items, String... keys) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : items) out.add(Store.pick(x, keys));
        return out;
    }

    /** Copies for sending, ordered by a date field. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> sorted(List<Map<String, Object>> items, String field, boolean ascending) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : items) out.add((Map<String, Object>) Store.pub(x));
        Comparator<Map<String, Object>> c = Comparator.comparing((Map<String, Object> x) -> Store.instant(x.get(field)));
        out.sort(ascending ? c : c.reversed());
        return out;
    }

    private static String day(String date) {
        return date == null || date.length() < 10 ? date : date.substring(0, 10);
    }

    private static Long num(Object v) {
        if (v instanceof Number x) return x.longValue();
        try {
            return v == null ? null : Long.valueOf(v.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
