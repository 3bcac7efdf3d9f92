// Stand-in for the app's company server: what each API path does. A table maps most paths to a
// generic kind over one collection (load, save, list, del; rload/rsave for rejected items to
// rectify); the paths that move an order on or compute an answer have a handler of their own.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static server.StubServer.*;

final class Routes {
    /**
     * path kind collection key [extras]. Kinds: load (the record whose key is the path's id), save
     * (upsert the body on its key; one record per order unless the key is guid/shGuid), list (all
     * records whose key is the id), del. rload/rsave read and write a rejected item (collection
     * "rectify", by guid). Extras: k=v sets a field on save, a>b renames a saved field, -f drops a sent field (the order's own), +f copies
     * the order's field into a load. {a,b} in a path expands to one row each.
     */
    private static final String TABLE = String.join("\n",
            "implement/surveyHouses/getByShGuid/*        load houses shGuid",
            "implement/surveyHouses/edit                 save houses shGuid isComplete=1",
            "implement/shBasic/getBySrGuid/*             load shBasic srGuid",
            "implement/shBasic/edit                      save shBasic srGuid",
            "implement/shSketch/getShSketch/*            load shSketch srGuid",
            "implement/shSketch/edit                     save shSketch srGuid",
            "implement/shKnowProfit/getShKnowProfit/*    load shKnowProfit orderGuid",
            "implement/shKnowProfit/editShKnowProfit     save shKnowProfit orderGuid",
            "implement/surveyOther/proofVideoInfo/*      load surveyOther orderGuid",
            "implement/surveyOther/commitProofVideo      save surveyOther orderGuid",
            "implement/shMeter/list/*                    list shMeter orderGuid",
            "implement/{shrCover,shGutterTerrace}/list/* list {} shGuid",
            "implement/shRoofBasic/{face,slab,tile}/*    load roofItems guid",
            "implement/shRoofBasic/editFace              save roofItems guid isComplete=1 pics>pic eastPics>eastPic westPics>westPic",
            "implement/shRoofBasic/{editTile,editSlab}   save roofItems guid isComplete=1",
            "implement/{shrCover,shGutterTerrace}/get/*  load {} guid",
            "implement/{shrCover,shGutterTerrace}/edit   save {} guid",
            "implement/{shrCover,shGutterTerrace}/del/*  del {} guid",
            "implement/shMeter/{getShObstacle,getShMeter}/* load shMeter guid",
            "implement/shMeter/editShMeter               save shMeter guid type=0",
            "implement/shMeter/editShObstacle            save shMeter guid",
            "implement/shMeter/delShObstacle/*           del shMeter guid",
            "implement/{bupBasic,bupSupport,bupIp,bupCable,bupGround,bupColorbond,bupOthers}/edit save {} buprGuid",
            "implement/bupSupport/confirm                save bupSupport buprGuid",
            "implement/bupBasic/getBupBasic/*            load bupBasic buprGuid +annex",
            "implement/bupSupport/getBupSupport/*        load bupSupport buprGuid +annex",
            "implement/bupIp/getBupIp/*                  load bupIp buprGuid",
            "implement/bupCable/getBupCable/*            load bupCable buprGuid +annex",
            "implement/bupGround/getBupGround/*          load bupGround buprGuid",
            "implement/bupColorbond/getBupColorbond/*    load bupColorbond buprGuid",
            "implement/bupOthers/getBupOthers/*          load bupOthers buprGuid",
            "implement/bupWaterproof/getBupOthers/*      load bupWaterproof buprGuid +isSunRoom +isColorbond",
            "implement/bupWaterproof/edit                save bupWaterproof buprGuid",
            "implement/bupModule/edit                    save bupModule buprGuid",
            "implement/buInspection/edit                 save buInspection orderGuid",
            "implement/buInspection/distributionList/*   load distribution orderGuid",
            "implement/designChecklist/getByOrderGuid/*  load designs orderGuid",
            "implement/gridRemark/getRemarkInfo/*        load gridRemark grGuid",
            "implement/gridRemark/editRemarkInfo         save gridRemark grGuid",
            "implement/gridSceneInfo/getByGrGuid/*       load gridScene grGuid",
            "implement/gridSceneInfo/edit                save gridScene grGuid",
            "implement/gridProtocol/getGridProtocol/*    load gridProtocol grGuid +isEpay",
            "implement/gridProtocol/edit                 save gridProtocol grGuid -isEpay",
            "implement/gridInterview/getGridInterview/*  load gridInterview grGuid +modelType",
            "implement/gridInterview/edit                save gridInterview grGuid",
            "implement/gridOthers/getGridOthers/*        load gridOthers orderGuid",
            "implement/gridOthers/edit                   save gridOthers orderGuid",
            "implement/powerStation/powerStationDetail/* load stations psGuid",
            "implement/rectifySurvey/{getShInfo,getShBasic,getShSketch,getShKnowProfit,getGutterTerrace,getFace,getSlab,getTile,getShObstacle,getShrCover,getShMeter}/* rload",
            "implement/rectifySurvey/{rectifyShInfo,rectifyShBasic,rectifyShKnowProfit,rectifyShSketch,rectifyShGutterTerrace,rectifyShrTile,rectifyShrSlab,rectifyShObstacle,rectifyShCover,rectifyShMeter} rsave",
            "implement/rectifySurvey/rectifyShrFace      rsave pics>pic eastPics>eastPic westPics>westPic",
            "implement/rectifyBuild/{getBuRealyPic,getBupIp,getBupGround,getBupColorbond,getBupOthers}/* rload",
            "implement/rectifyBuild/{getBupBasic,getBupSupport,getBupCable}/* rload +annex",
            "implement/rectifyBuild/getBupWaterproof/*   rload +isSunRoom +isColorbond",
            "implement/rectifyBuild/{rectifyBupModule,rectifyBuReady,rectifyBupSupport,rectifyBupBasic,rectifyBupGround,rectifyBupCable,rectifyBupColorbond,rectifyBupWaterproof,rectifyBupOthers,rectifyBupIp} rsave",
            "implement/rectifyGrid/{getGridThreeDays,getGridOthers,getGridRemark,getGridSceneInfo,getGridHousesProve,getGridAddress}/* rload",
            "implement/rectifyGrid/getGridInterview/*    rload +modelType",
            "implement/rectifyGrid/getGridProtocol/*     rload +isEpay",
            "implement/rectifyGrid/{rectifyGridInterview,rectifyGridThreeDays,rectifyGridSceneInfo,rectifyGridOthers,rectifyGridRemark,rectifyGridHousesProve} rsave",
            "implement/rectifyGrid/rectifyGridProtocol   rsave -isEpay");

    private final StubServer s;

    private Routes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        Routes r = new Routes(s);
        r.specials();
        for (String line : TABLE.split("\n")) r.row(line.trim().split("\\s+"));
    }

    private void on(String path, Handler h) {
        s.routes.add(new Route(path, h));
    }

    private void row(String[] t) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{([^}]*)}").matcher(t[0]);
        if (m.find()) {
            for (String alt : m.group(1).split(",")) {
                String[] u = t.clone();
                for (int i = 0; i < u.length; i++) u[i] = u[i].replace("{" + m.group(1) + "}", alt).replace("{}", alt);
                row(u);
            }
            return;
        }
        String kind = t[1];
        boolean rect = kind.startsWith("r");
        String coll = rect ? "rectify" : t[2], key = rect ? "guid" : t[3];
        List<String> ex = Arrays.asList(t).subList(rect ? 2 : 4, t.length);
        switch (kind) {
            case "load":
            case "rload":
                on(t[0], r -> load(coll, key, r.arg(0), ex, !rect));
                break;
            case "save":
            case "rsave":
                on(t[0], r -> {
                    save(coll, key, r.o, ex);
                    return JsonNull.INSTANCE;
                });
                break;
            case "list":
                on(t[0], r -> arr(s.where(coll, key, r.arg(0))));
                break;
            case "del":
                on(t[0], r -> {
                    if (s.removeWhere(coll, key, r.arg(0)) == 0) throw new ApiError(BAD_INPUT, "记录不存在");
                    return JsonNull.INSTANCE;
                });
                break;
            default:
                throw new IllegalArgumentException(t[0]);
        }
    }

    // ---- generic kinds -----------------------------------------------------------------------

    /** The record (a copy), or {key: id} when none is stored yet; +f extras come from the order. */
    private JsonObject load(String coll, String key, String id, List<String> ex, boolean fallback) {
        JsonObject rec = fallback ? s.lookup(coll, key, id) : s.find(coll, key, id);
        JsonObject out = rec != null ? rec.deepCopy() : fallback ? obj(key, id) : new JsonObject();
        JsonObject order = rec != null && str(rec, "orderGuid") != null ? s.order(str(rec, "orderGuid")) : s.order(id);
        for (String e : ex)
            if (e.startsWith("+") && order != null && !out.has(e.substring(1)) && order.has(e.substring(1)))
                out.add(e.substring(1), order.get(e.substring(1)));
        return out;
    }

    /** Upserts body into coll on key; returns the stored record. */
    JsonObject save(String coll, String key, JsonObject body, List<String> ex) {
        JsonObject b = body.deepCopy();
        for (String e : ex)
            if (e.contains(">")) {
                String[] ab = e.split(">");
                if (b.has(ab[0])) b.add(ab[1], b.remove(ab[0]));
            } else if (e.startsWith("-")) b.remove(e.substring(1));
        if (b.has("serials") && b.get("serials").isJsonArray()) { // PV strings: status 3 deletes one, a new one gets its guid
            JsonArray kept = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("serials")) {
                JsonObject pv = e.getAsJsonObject();
                if (num(pv, "status", 0) == 3) continue;
                if (str(pv, "guid") == null) pv.addProperty("guid", s.newId("pv"));
                kept.add(pv);
            }
            b.add("serials", kept);
        }
        String kv = str(b, key);
        JsonObject rec = s.find(coll, key, kv);
        boolean multi = key.equals("guid") || key.equals("shGuid");
        if (rec == null && !multi) rec = s.find(coll, "orderGuid", str(b, "orderGuid"));
        if (rec == null) rec = s.add(coll, new JsonObject());
        for (java.util.Map.Entry<String, JsonElement> e : b.entrySet())
            if (!e.getValue().isJsonNull()) rec.add(e.getKey(), e.getValue());
        for (String e : ex)
            if (e.contains("=")) rec.add(e.substring(0, e.indexOf('=')), JsonParser.parseString(e.substring(e.indexOf('=') + 1)));
        // Records of an order carry its survey, build and grid ids, so a load by any of them finds it.
        JsonObject order = s.order(str(rec, "orderGuid"));
        if (order != null && !coll.equals("rectify"))
            for (String f : new String[]{"srGuid", "buprGuid", "grGuid"})
                if (!rec.has(f) && order.has(f)) rec.add(f, order.get(f));
        if (str(rec, key) == null) rec.addProperty(key, s.newId(key.substring(0, 2)));
        return rec;
    }

    private JsonObject first(List<JsonObject> l) {
        return l.isEmpty() ? null : l.get(0);
    }

    private JsonObject need(String coll, String key, String v, String msg) {
        JsonObject r = s.find(coll, key, v);
        if (r == null) throw new ApiError(BAD_INPUT, msg);
        return r;
    }

    private void checkSms(String phone, String code) {
        if (code == null || !code.equals(s.smsCodes.get(phone))) throw new ApiError(BAD_CODE, "验证码不正确");
    }

    private JsonObject session(String phone) {
        JsonObject t = s.add("sessions", obj("token", "tk" + s.newId("") + s.newCode(), "phone", phone));
        return obj("accessToken", str(t, "token"), "refreshToken", "rf" + s.newCode(), "expiresIn", "7200");
    }

    private JsonObject userinfo(JsonObject a) {
        JsonObject u = a.deepCopy();
        u.remove("password");
        return u;
    }

    // ---- survey ------------------------------------------------------------------------------

    /** The order's survey record, main house and original meter, made on first use. */
    private JsonObject ensureSurvey(JsonObject order) {
        String og = str(order, "orderGuid");
        if (str(order, "srGuid") == null) order.addProperty("srGuid", s.newId("sr"));
        JsonObject sr = s.find("surveyRecords", "orderGuid", og);
        if (sr == null) sr = s.add("surveyRecords", obj("orderGuid", og, "srGuid", str(order, "srGuid")));
        if (s.where("houses", "orderGuid", og).isEmpty()) newHouse(order, 1);
        if (s.where("shMeter", "orderGuid", og).stream().noneMatch(m -> num(m, "type", -1) == 0))
            s.add("shMeter", obj("guid", s.newId("mt"), "orderGuid", og, "srGuid", str(order, "srGuid"), "type", 0, "lineLength", ""));
        return sr;
    }

    private void newHouse(JsonObject order, int type) {
        String sh = s.newId("sh");
        s.add("houses", obj("shGuid", sh, "orderGuid", str(order, "orderGuid"), "srGuid", str(order, "srGuid"), "type", type, "isComplete", 0,
                "distance", "", "height", ""));
        for (String part : new String[]{"face", "slab", "tile"})
            s.add("roofItems", obj("guid", s.newId("rf"), "shGuid", sh, "orderGuid", str(order, "orderGuid"), "type", part, "isComplete", 0));
    }

    private static String listStatus(int listType) {
        String[] names = {"", "待签到", "施工中", "待整改", "审核中", "已完成"};
        return listType > 0 && listType < names.length ? names[listType] : "";
    }

    /** Rejected items of one group (survey, build, grid) for an order, as the rectify lists show them. */
    private JsonObject rectifyList(JsonObject order, String group, String newKey, String idField) {
        JsonArray rows = new JsonArray();
        for (JsonObject r : s.where("rectify", "orderGuid", str(order, "orderGuid")))
            if (group.equals(str(r, "group"))) rows.add(obj("guid", str(r, "guid"), "code", str(r, "code"), "desc", str(r, "desc")));
        return obj("orderGuid", str(order, "orderGuid"), "remark", str(order, "rectifyRemark"), newKey, str(order, idField),
                "surveyType", num(order, "surveyType", 1), "rectifyList", rows);
    }

    private void confirmRectify(JsonObject order, String group, String field, int value) {
        s.list("rectify").removeIf(r -> str(order, "orderGuid").equals(str(r, "orderGuid")) && group.equals(str(r, "group")));
        order.addProperty(field, value);
    }

    // ---- construction ------------------------------------------------------------------------

    private void moveBuild(JsonObject order, int from, int to) {
        if (num(order, "buildPoint", 1) <= from) order.addProperty("buildPoint", to);
        if (to > 1 && num(order, "listType", 0) == 1) order.addProperty("listType", 2);
    }

    private JsonArray sns(JsonObject order) {
        return strings(order, "sns");
    }

    private boolean hasSn(JsonObject order, String sn) {
        for (JsonElement e : sns(order)) if (e.getAsString().equals(sn)) return true;
        return false;
    }

    private JsonObject counts(JsonObject order) {
        return obj("num", num(order, "num", 0), "sweptNum", sns(order).size());
    }

    /** A module record with the order's scan counts, and one photo row per roof of the design while none is saved. */
    private JsonObject modules(JsonObject d, JsonObject order) {
        if (order == null) return d;
        for (java.util.Map.Entry<String, JsonElement> e : counts(order).entrySet()) d.add(e.getKey(), e.getValue());
        if ((!d.has("pics") || d.getAsJsonArray("pics").size() == 0) && order.has("annex")) d.add("pics", order.get("annex").deepCopy());
        return d;
    }

    private int done(String coll, JsonObject order) {
        return s.find(coll, "buprGuid", str(order, "buprGuid")) != null ? 1 : 0;
    }

    // ---- O&M ---------------------------------------------------------------------------------

    private boolean overdue(JsonObject r) {
        return num(r, "isOverdue", 0) == 1 || num(r, "overdueDay", 0) > 0;
    }

    /** Patrol (w = "patrol") or spot-check (w = "check") orders: the same calls on two collections. */
    private void inspections(String w) {
        String W = Character.toUpperCase(w.charAt(0)) + w.substring(1), base = "implement/" + w + "Order/", coll = w + "Orders";
        on(base + w + "OrderList", r -> {
            List<JsonObject> hits = new ArrayList<>(), all = new ArrayList<>();
            for (JsonObject o : s.list(coll)) {
                boolean ok = true;
                for (String f : new String[]{"status", "province", "city", "district", "town", "village"})
                    if (str(r.o, f) != null && !str(r.o, f).isEmpty() && !str(r.o, f).equals(str(o, f))) ok = false;
                String name = str(r.o, "householdName");
                if (name != null && !name.isEmpty() && !String.valueOf(str(o, "householdName")).contains(name)) ok = false;
                if (!ok) continue;
                all.add(o);
                if (!"1".equals(str(r.o, "isOverdue")) || overdue(o)) hits.add(o);
            }
            JsonObject p = page(hits, r.o);
            p.add("statis", obj("allNum", all.size(), "overdueNum", all.stream().filter(this::overdue).count()));
            return p;
        });
        on(base + "overdue" + W + "OrderList", r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject o : s.list(coll)) if (overdue(o) && num(o, "status", 1) != 3) hits.add(o);
            return page(hits, r.o);
        });
        on(base + w + "OrderDetail/*", r -> {
            JsonObject o = need(coll, "id", r.arg(0), "工单不存在");
            JsonObject st = s.find("stations", "psGuid", str(o, "psGuid"));
            JsonArray templates = new JsonArray();
            boolean allDone = true;
            for (JsonObject t : s.list("templates")) {
                boolean tDone = true;
                for (JsonElement c : t.getAsJsonArray("contents")) {
                    JsonObject saved = s.find("contents", "id", r.arg(0) + "-" + str(c.getAsJsonObject(), "contentId"));
                    if (saved == null || num(saved, "isComplete", 2) != 1) tDone = false;
                }
                allDone &= tDone;
                templates.add(obj("ptcId", str(t, "ptcId"), "ptcName", str(t, "ptcName"), "isComplete", tDone ? 1 : 2));
            }
            JsonObject d = o.deepCopy();
            d.add("psDetailResDTO", st == null ? JsonNull.INSTANCE : st);
            d.add("potemplateResDTOList", templates);
            d.addProperty("isComplete", allDone ? 1 : 2);
            d.addProperty("faultNum", s.where("damages", "businessId", r.arg(0)).size());
            JsonObject dic = s.find("dics", "code", "oam.patrol_damage_record.damage_type");
            JsonArray types = new JsonArray();
            if (dic != null) for (JsonElement e : dic.getAsJsonArray("data"))
                types.add(obj("type", num(e.getAsJsonObject(), "value", 0), "typeName", str(e.getAsJsonObject(), "name")));
            d.add("damageTypeList", types);
            return d;
        });
        on(base + "start" + W + "/*", r -> {
            JsonObject o = need(coll, "id", r.arg(0), "工单不存在");
            if (num(o, "status", 1) == 1) {
                o.addProperty("status", 2);
                o.addProperty("patrolStartTime", s.now());
            }
            return JsonNull.INSTANCE;
        });
        for (String step : new String[]{"Sn", "Meter", "Material"})
            on(base + w + step + "Submit", r -> {
                JsonObject o = need(coll, "id", str(r.o, "businessId"), "工单不存在");
                for (java.util.Map.Entry<String, JsonElement> e : r.o.entrySet())
                    if (!e.getKey().equals("businessId") && !e.getKey().equals("type")) o.add(e.getKey(), e.getValue());
                return JsonNull.INSTANCE;
            });
        on(base + w + "OrderExpandDetail/*", r -> {
            JsonObject d = need(coll, "id", r.arg(0), "工单不存在").deepCopy();
            JsonObject st = s.find("stations", "psGuid", str(d, "psGuid"));
            d.addProperty("psCjSn", str(st, "cjSn"));
            d.addProperty("psNbSn", str(st, "nbSn"));
            return d;
        });
        on(base + w + "OrderContent", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : s.list("templates")) {
                if (str(r.o, "ptcId") != null && !str(r.o, "ptcId").equals(str(t, "ptcId"))) continue;
                for (JsonElement ce : t.getAsJsonArray("contents")) {
                    JsonObject c = ce.getAsJsonObject();
                    String id = str(r.o, "businessId") + "-" + str(c, "contentId");
                    JsonObject saved = s.find("contents", "id", id);
                    JsonObject item = obj("ptcId", str(t, "ptcId"), "ptcName", str(t, "ptcName"), "id", id,
                            "businessId", str(r.o, "businessId"), "isComplete", 2, "isPass", 0, "picList", new JsonArray());
                    for (java.util.Map.Entry<String, JsonElement> e : c.entrySet()) item.add(e.getKey(), e.getValue());
                    if (saved != null) for (String f : new String[]{"isComplete", "isPass", "picList"})
                        if (saved.has(f)) item.add(f, saved.get(f));
                    out.add(item);
                }
            }
            return out;
        });
        on(base + w + "OrderContentSubmit", r -> {
            need(coll, "id", str(r.o, "businessId"), "工单不存在");
            for (JsonElement e : r.o.getAsJsonArray("contentList")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("businessId", str(r.o, "businessId"));
                c.addProperty("id", str(r.o, "businessId") + "-" + str(c, "contentId"));
                save("contents", "id", c, List.of());
            }
            return JsonNull.INSTANCE;
        });
        on(base + w + "DamageRecordSubmit", r -> {
            need(coll, "id", str(r.o, "businessId"), "工单不存在");
            JsonObject d = r.o.deepCopy();
            d.addProperty("submitDate", s.now());
            // The record is listed with its type's name from the damage-type dictionary.
            JsonObject types = s.find("dics", "code", "oam.patrol_damage_record.damage_type");
            if (types != null) for (JsonElement e : types.getAsJsonArray("data"))
                if (str(e.getAsJsonObject(), "value").equals(str(d, "damageType"))) d.addProperty("damageTypeName", str(e.getAsJsonObject(), "name"));
            s.add("damages", d);
            return JsonNull.INSTANCE;
        });
        on(base + w + "DamageRecordDetail/*", r -> arr(s.where("damages", "businessId", r.arg(0))));
        on(base + w + "OrderSubmit/*", r -> {
            need(coll, "id", r.arg(0), "工单不存在").addProperty("status", 3);
            return JsonNull.INSTANCE;
        });
    }

    /** A station's generation: kW by hour for a day (type 1) or kWh by day for a month (type 2). */
    private JsonArray generation(String psGuid, String date, int type) {
        JsonObject st = need("stations", "psGuid", psGuid, "电站不存在");
        double kw = num(st, "installed", 0) / 1000.0;
        JsonArray out = new JsonArray();
        // The stub computes generation rather than reporting a station's readings. For a day, hour
        // h gives installed/1000 × 0.85 × factor × sin(π(h−6)/12), which is zero outside 6 to 18.
        // For a month, each day gives installed/1000 × 3.6 × factor. The factor (0.55 to 0.99)
        // comes from the hash of psGuid plus the date, so a repeated request gives the same
        // numbers. For example, installed 5000 with factor 0.8 gives 5 × 0.85 × 0.8 = 3.40 at hour
        // 12.
        if (type == 1) {
            double f = factor(psGuid + date);
            for (int h = 0; h < 24; h++)
                out.add(obj("date", "" + h, "powerPg", String.format(java.util.Locale.ROOT, "%.2f", kw * 0.85 * f * Math.max(0, Math.sin(Math.PI * (h - 6) / 12)))));
        } else {
            YearMonth ym = YearMonth.parse(date.length() > 7 ? date.substring(0, 7) : date);
            int last = ym.equals(YearMonth.now()) ? LocalDate.now().getDayOfMonth() : ym.lengthOfMonth();
            for (int d = 1; d <= last; d++)
                out.add(obj("date", "" + d, "powerPg", String.format(java.util.Locale.ROOT, "%.2f", kw * 3.6 * factor(psGuid + ym.atDay(d)))));
        }
        return out;
    }

    private static double factor(String key) {
        return 0.55 + Math.floorMod(key.hashCode(), 45) / 100.0;
    }

    // ---- the paths with their own handler ----------------------------------------------------

    private void specials() {
        // account and session
        on("login", r -> {
            String phone = str(r.o, "username");
            JsonObject a = s.account(phone);
            if (a == null) throw new ApiError(NO_ACCOUNT, "账号不存在");
            if (num(r.o, "type", 1) == 1) {
                // The password arrives RSA-encrypted with a key whose private half is not here:
                // the stand-in checks the account, not the cipher text.
                if (str(r.o, "password") == null || str(r.o, "password").isEmpty()) throw new ApiError("AUT000001", "帐号或密码错误");
            } else checkSms(phone, str(r.o, "code"));
            JsonObject t = session(phone);
            return obj("type", num(r.o, "type", 1), "accessToken", str(t, "accessToken"), "expiresIn", "7200",
                    "refreshToken", str(t, "refreshToken"), "username", phone);
        });
        on("public/sendSms", r -> {
            String phone = str(r.o, "phone");
            if (phone == null || phone.isEmpty()) throw new ApiError(BAD_INPUT, "手机号不能为空");
            String code = s.newCode();
            s.smsCodes.put(phone, code);
            // The stub sends no text message: the code is only printed to the server console and
            // kept in smsCodes. Whoever runs it must read the code there to log in, register,
            // reset a password or change a phone.
            System.out.println("[stub-server] SMS code for " + phone + " (type " + str(r.o, "type") + "): " + code);
            // SendSMSBean: data "success" (the screens start their countdown only when data is set).
            return json("success");
        });
        on("implement/implementInfo/register", r -> {
            String phone = str(r.o, "phone");
            checkSms(phone, str(r.o, "code"));
            if (s.account(phone) != null) throw new ApiError(PHONE_TAKEN, "手机号已存在");
            s.add("accounts", obj("id", s.newId("u"), "phone", phone, "password", str(r.o, "password"), "name", "",
                    "code", "U" + phone, "isVerify", 1, "faceReco", 0));
            return new JsonObject();
        });
        on("implement/implementInfo/resetPassword", r -> {
            // FindPwdPresenter passes (phone, code, password) to findPassword(password, code, phone),
            // so the two can arrive swapped: the one that names an account is the phone.
            String phone = str(r.o, "phone"), pwd = str(r.o, "password");
            if (s.account(phone) == null && s.account(pwd) != null) {
                phone = pwd;
                pwd = str(r.o, "phone");
            }
            JsonObject a = s.account(phone);
            if (a == null) throw new ApiError(NO_ACCOUNT, "账号不存在");
            checkSms(phone, str(r.o, "code"));
            a.addProperty("password", pwd);
            return session(phone);
        });
        on("implement/implementInfo/userInfo", r -> {
            JsonObject a = str(r.o, "phone") != null ? s.account(str(r.o, "phone")) : s.me(r);
            if (a == null) throw new ApiError(NO_ACCOUNT, "账号不存在");
            return userinfo(a);
        });
        on("implement/implementInfo/auth", r -> {
            if (str(r.o, "name") == null || str(r.o, "idCard") == null) throw new ApiError(BAD_INPUT, "请填写姓名和身份证号");
            JsonObject a = s.me(r);
            for (String f : new String[]{"name", "idCard", "idCardPositivePic", "idCardReversePic"}) a.addProperty(f, str(r.o, f));
            a.addProperty("isVerify", 2);
            a.addProperty("faceReco", str(r.o, "faceImage") != null ? 1 : 0);
            return JsonNull.INSTANCE;
        });
        on("public/changePhone", r -> {
            String cur = str(r.o, "currentPhone"), phone = str(r.o, "phone");
            JsonObject a = s.account(cur != null ? cur : r.phone);
            if (a == null) throw new ApiError(NO_ACCOUNT, "账号不存在");
            checkSms(phone, str(r.o, "code"));
            if (s.account(phone) != null) throw new ApiError(PHONE_TAKEN, "手机号已存在");
            for (JsonObject t : s.where("sessions", "phone", str(a, "phone"))) t.addProperty("phone", phone);
            a.addProperty("phone", phone);
            return JsonNull.INSTANCE;
        });
        on("public/loginOut", r -> {
            s.removeWhere("sessions", "token", r.token);
            return JsonNull.INSTANCE;
        });
        on("public/detect", r -> first(s.list("versions")));
        on("public/protocol", r -> {
            JsonObject p = need("policies", "type", str(r.o, "type"), "协议不存在");
            return obj("uri", s.getRootUrl() + "pages/policy/" + str(p, "type"), "description", str(p, "title"));
        });
        on("public/dic", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : r.body.getAsJsonArray()) {
                JsonObject d = s.find("dics", "code", c.getAsString());
                if (d != null) out.add(d.deepCopy());
            }
            return out;
        });
        for (String level : new String[]{"area", "town", "village"})
            on("public/" + level + "/*", r -> {
                JsonArray out = new JsonArray();
                for (JsonObject a : s.where("areas", "parent", r.arg(0))) out.add(obj("code", str(a, "code"), "name", str(a, "name")));
                return out;
            });
        on("public/file/upload", r -> {
            Part f = r.parts.get("file");
            if (f == null) for (Part p : r.parts.values()) if (p.filename != null) f = p;
            if (f == null) throw new ApiError(BAD_INPUT, "没有文件");
            String name = f.filename == null ? "file" : java.net.URLDecoder.decode(f.filename, java.nio.charset.StandardCharsets.UTF_8);
            String key = s.newId("f") + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            s.files.put(key, f.bytes);
            String uri = s.getRootUrl() + "files/" + key;
            s.add("uploads", obj("key", key, "uri", uri, "name", name, "size", f.bytes.length,
                    "type", r.parts.containsKey("type") ? r.parts.get("type").text() : null,
                    "code", r.parts.containsKey("code") ? r.parts.get("code").text() : null));
            return obj("key", key, "uri", uri);
        });

        // messages
        on("implement/imRecord/msgList", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : s.list("messages")) if (str(m, "phone") == null || str(m, "phone").equals(r.phone)) mine.add(m);
            JsonObject p = page(mine, r.o);
            for (JsonElement e : p.getAsJsonArray("data"))
                e.getAsJsonObject().addProperty("statusName", num(e.getAsJsonObject(), "status", 1) == 1 ? "未读" : "已读");
            return p;
        });
        on("implement/imRecord/read/*", r -> {
            need("messages", "id", r.arg(0), "消息不存在").addProperty("status", 2);
            return new JsonArray();
        });
        on("implement/imRecord/msgNum", r -> {
            int all = 0, read = 0;
            for (JsonObject m : s.list("messages"))
                if (str(m, "phone") == null || str(m, "phone").equals(r.phone)) {
                    all++;
                    if (num(m, "status", 1) != 1) read++;
                }
            return obj("allMsgNum", all, "readMsgNum", read);
        });

        // orders and survey
        on("implement/orderInfo/queryOrderInfo/*", r -> needOrderCopy(r.arg(0)));
        on("implement/orderInfo/submit", r -> {
            JsonObject o = needOrder(str(r.o, "orderGuid"));
            o.addProperty("xaxis", str(r.o, "xaxis"));
            o.addProperty("yaxis", str(r.o, "yaxis"));
            return JsonNull.INSTANCE;
        });
        on("implement/orderInfo/orderImplementList", r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject o : s.list("orders")) if (num(o, "listType", 0) == num(r.o, "type", 0)) hits.add(o);
            JsonObject p = page(hits, r.o);
            for (JsonElement e : p.getAsJsonArray("data")) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("statusContent", listStatus(num(o, "listType", 0)));
                o.remove("sns");
            }
            return p;
        });
        on("implement/orderInfo/retrieveOrder", r -> {
            JsonArray out = new JsonArray();
            for (String coll : new String[]{"patrolOrders", "checkOrders"})
                for (JsonObject o : s.list(coll)) {
                    String key = str(r.o, "key");
                    boolean ok = key == null || String.valueOf(str(o, "householdName")).contains(key) || String.valueOf(str(o, "householdPhone")).contains(key);
                    for (String f : new String[]{"city", "district", "town", "village"})
                        if (str(r.o, f) != null && !str(r.o, f).equals(str(o, f))) ok = false;
                    if (ok) out.add(o.deepCopy());
                }
            return out;
        });
        on("implement/orderInfo/packageList/*", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : s.list("packages"))
                if (str(p, "orderGuid") == null || str(p, "orderGuid").equals(r.arg(0))) out.add(p.deepCopy());
            return out;
        });
        on("implement/surveyRecord/getSurveyRecord/*", r -> {
            JsonObject order = needOrder(r.arg(0));
            JsonObject sr = ensureSurvey(order);
            JsonArray houses = new JsonArray();
            for (JsonObject h : s.where("houses", "orderGuid", str(order, "orderGuid")))
                houses.add(obj("shGuid", str(h, "shGuid"), "type", num(h, "type", 1), "isComplete", num(h, "isComplete", 0)));
            boolean global = s.find("shBasic", "srGuid", str(sr, "srGuid")) != null && s.find("shSketch", "srGuid", str(sr, "srGuid")) != null;
            return obj("srGuid", str(sr, "srGuid"), "isComplete", global ? 1 : 0, "houses", houses);
        });
        on("implement/surveyRecord/surveyType", r -> {
            JsonObject order = needOrder(str(r.o, "orderGuid"));
            order.addProperty("surveyType", num(r.o, "surveyType", 1));
            ensureSurvey(order).addProperty("surveyType", num(r.o, "surveyType", 1));
            return JsonNull.INSTANCE;
        });
        on("implement/surveyHouses/addAssHouse", r -> {
            JsonObject order = needOrder(str(r.o, "orderGuid"));
            ensureSurvey(order);
            newHouse(order, 2);
            return JsonNull.INSTANCE;
        });
        on("implement/surveyHouses/delete", r -> {
            String sh = str(r.o, "shGuid");
            if (num(need("houses", "shGuid", sh, "房屋不存在"), "type", 1) == 1) throw new ApiError(BAD_INPUT, "主屋不能删除");
            for (String coll : new String[]{"houses", "roofItems", "shrCover", "shGutterTerrace"}) s.removeWhere(coll, "shGuid", sh);
            return JsonNull.INSTANCE;
        });
        on("implement/surveyRecord/submitSurveyRecord", r -> {
            JsonObject order = needOrder(str(r.o, "orderGuid"));
            ensureSurvey(order).add("example", r.o.get("example"));
            order.addProperty("point", 4);
            return new JsonObject();
        });
        on("implement/shRoofBasic/list/*", r -> {
            JsonObject h = need("houses", "shGuid", r.arg(0), "房屋不存在");
            JsonArray detail = new JsonArray();
            for (JsonObject i : s.where("roofItems", "shGuid", r.arg(0)))
                detail.add(obj("guid", str(i, "guid"), "type", str(i, "type"), "isComplete", num(i, "isComplete", 0)));
            return obj("roof", num(h, "roof", 0), "houseType", num(h, "type", 1), "detail", detail);
        });

        // rejected items and their confirmation
        on("implement/rectifySurvey/surveyList/*", r -> rectifyList(needOrder(r.arg(0)), "survey", "srGuidNew", "srGuid"));
        on("implement/rectifyBuild/buildList/*", r -> rectifyList(needOrder(r.arg(0)), "build", "buprGuidNew", "buprGuid"));
        on("implement/rectifyGrid/gridList/*", r -> rectifyList(needOrder(r.arg(0)), "grid", "grGuidNew", "grGuid"));
        on("implement/rectifySurvey/confirmSurvey", r -> {
            confirmRectify(needOrder(str(r.o, "orderGuid")), "survey", "point", 4);
            return JsonNull.INSTANCE;
        });
        on("implement/rectifyBuild/confirmBuild", r -> {
            confirmRectify(needOrder(str(r.o, "orderGuid")), "build", "listType", 4);
            return JsonNull.INSTANCE;
        });
        on("implement/rectifyGrid/confirmGrid", r -> {
            confirmRectify(needOrder(str(r.o, "orderGuid")), "grid", "point", 27);
            return JsonNull.INSTANCE;
        });
        on("implement/rectifyGrid/rectifyGridAddress", r -> {
            JsonObject row = save("rectify", "guid", r.o, List.of());
            for (String f : new String[]{"town", "village"}) {
                JsonObject a = s.find("areas", "code", str(row, f));
                if (a != null) row.addProperty(f + "Name", str(a, "name"));
            }
            row.addProperty("address", String.valueOf(str(row, "townName")).replace("null", "")
                    + String.valueOf(str(row, "villageName")).replace("null", "") + String.valueOf(str(row, "houseNumber")).replace("null", ""));
            return JsonNull.INSTANCE;
        });
        on("implement/rectifyBuild/rectifyBupiVerify", r -> {
            JsonObject order = needOrder(str(r.o, "orderGuid"));
            for (JsonElement e : r.o.getAsJsonArray("userSignPics"))
                for (JsonElement c : strings(order, "crew"))
                    if (str(c.getAsJsonObject(), "guid").equals(str(e.getAsJsonObject(), "guid")))
                        c.getAsJsonObject().addProperty("rectifySignPic", str(e.getAsJsonObject(), "signPic"));
            return JsonNull.INSTANCE;
        });
        on("implement/rectifyBuild/getBupModuleSn/*", r -> sns(needOrder(str(need("rectify", "guid", r.arg(0), "整改项不存在"), "orderGuid"))).deepCopy());
        on("implement/rectifyBuild/getBupModule/*", r -> {
            JsonObject d = load("rectify", "guid", r.arg(0), List.of(), false);
            return modules(d, s.order(str(d, "orderGuid")));
        });

        // construction
        on("implement/buImplement/signInfo/*/*", r -> {
            JsonObject order = needOrder(r.arg(0));
            boolean rectify = "2".equals(r.arg(1));
            JsonArray users = new JsonArray();
            for (JsonElement e : strings(order, "crew")) {
                JsonObject u = e.getAsJsonObject().deepCopy();
                if (rectify) { // the rejected selfie is shown until a new one is sent
                    if (str(u, "rectifySignPic") != null) u.addProperty("signPic", str(u, "rectifySignPic"));
                    u.addProperty("status", str(u, "rectifySignPic") == null ? 1 : 2);
                }
                users.add(u);
            }
            JsonObject row = null;
            for (JsonObject x : s.where("rectify", "orderGuid", str(order, "orderGuid"))) if ("BUPIVERIFY".equals(str(x, "code"))) row = x;
            JsonObject d = obj("orderGuid", str(order, "orderGuid"), "designInstalled", order.get("designInstalled"),
                    "basicLesseeName", str(order, "basicLesseeName"), "basicLesseePhone", str(order, "basicLesseePhone"),
                    "address", str(order, "address"), "userInfos", users);
            if (rectify && row != null) {
                d.addProperty("verifyRemark", str(row, "verifyRemark"));
                d.addProperty("vrcStr", str(row, "vrcStr"));
            }
            return d;
        });
        on("implement/buImplement/signPic", r -> {
            JsonObject order = needOrder(str(r.o, "orderGuid")), me = s.me(r), mine = null;
            for (JsonElement e : strings(order, "crew")) if (str(me, "phone").equals(str(e.getAsJsonObject(), "phone"))) mine = e.getAsJsonObject();
            if (mine == null) {
                mine = obj("guid", s.newId("cw"), "implementId", str(me, "id"), "name", str(me, "name"), "phone", str(me, "phone"));
                strings(order, "crew").add(mine);
            }
            int status = num(r.o, "status", 2);
            mine.addProperty("status", status);
            mine.addProperty("signPic", status == 1 ? "" : str(r.o, "signPic"));
            mine.addProperty("xaxis", str(r.o, "xaxis"));
            mine.addProperty("yaxis", str(r.o, "yaxis"));
            if (status == 2) moveBuild(order, 1, 2);
            return JsonNull.INSTANCE;
        });
        on("implement/buildUnder/point/*", r -> obj("point", num(needOrder(r.arg(0)), "buildPoint", 1)));
        on("implement/designChecklist/confirm/*", r -> {
            moveBuild(needOrder(r.arg(0)), 2, 4);
            return JsonNull.INSTANCE;
        });
        on("implement/designChecklist/aePhone/*", r -> {
            JsonObject o = needOrder(r.arg(0));
            return obj("aeId", str(o, "agentId"), "phone", str(o, "agentPhone"));
        });
        on("implement/designChecklist/designOrderInfo/*", r -> arr(s.where("parts", "orderGuid", needOrder(r.arg(0)).get("orderGuid").getAsString())));
        on("implement/buRealy/buRealyPic/*", r -> {
            JsonObject d = load("buRealy", "orderGuid", needOrder(r.arg(0)).get("orderGuid").getAsString(), List.of(), true);
            for (String f : new String[]{"pics", "eastPics", "westPics", "obsPics", "coverPics"}) if (!d.has(f)) d.add(f, new JsonArray());
            return d;
        });
        on("implement/buRealy/edit", r -> {
            JsonObject order = needOrder(str(r.o, "orderGuid"));
            save("buRealy", "orderGuid", r.o, List.of());
            moveBuild(order, 4, 5);
            return new JsonArray();
        });
        on("implement/bupRecord/bupRate/*", r -> {
            JsonObject o = needOrder(r.arg(0));
            if (str(o, "buprGuid") == null) o.addProperty("buprGuid", s.newId("bp"));
            JsonObject w = obj("buprGuid", str(o, "buprGuid"), "isSunRoom", num(o, "isSunRoom", 0), "isColorbond", num(o, "isColorbond", 0),
                    "buInspection", s.find("buInspection", "orderGuid", str(o, "orderGuid")) != null ? 1 : 0);
            for (String c : new String[]{"bupBasic", "bupSupport", "bupModule", "bupCable", "bupIp", "bupGround", "bupColorbond", "bupWaterproof", "bupOthers"})
                w.addProperty(c, done(c, o));
            for (java.util.Map.Entry<String, JsonElement> e : counts(o).entrySet()) w.add(e.getKey(), e.getValue());
            return w;
        });
        on("implement/bupRecord/finish", r -> {
            JsonObject o = needOrder(str(r.o, "orderGuid"));
            o.addProperty("buildPoint", 6);
            o.addProperty("listType", 4);
            return JsonNull.INSTANCE;
        });
        on("implement/bupModule/getBupModule/*", r -> {
            JsonObject d = load("bupModule", "buprGuid", r.arg(0), List.of(), true);
            return modules(d, s.order(r.arg(0)));
        });
        on("implement/bupModule/getBupSnNum/*", r -> counts(needOrder(r.arg(0))));
        on("implement/bupModule/snList", r -> sns(needOrder(str(r.o, "orderGuid"))).deepCopy());
        on("implement/bupModule/addSn", r -> {
            JsonObject o = needOrder(str(r.o, "orderGuid"));
            String sn = str(r.o, "sn");
            if (sn == null || sn.isEmpty() || hasSn(o, sn)) throw new ApiError(BAD_INPUT, "序列号为空或已扫描");
            sns(o).add(sn);
            return sns(o).deepCopy();
        });
        on("implement/bupModule/reSn", r -> {
            JsonObject o = needOrder(str(r.o, "orderGuid"));
            if (!hasSn(o, str(r.o, "sn")) || hasSn(o, str(r.o, "reSn"))) throw new ApiError(BAD_INPUT, "序列号不存在或新序列号已扫描");
            replaceSn(o, str(r.o, "sn"), str(r.o, "reSn"));
            return sns(o).deepCopy();
        });
        on("implement/bupmDamaged/checkOldSn", r -> {
            if (!hasSn(needOrder(str(r.o, "orderGuid")), str(r.o, "sn"))) throw new ApiError(BAD_INPUT, "该序列号不属于本订单");
            return JsonNull.INSTANCE;
        });
        on("implement/bupmDamaged/checkReSn", r -> {
            if (hasSn(needOrder(str(r.o, "orderGuid")), str(r.o, "sn"))) throw new ApiError(BAD_INPUT, "该序列号已安装");
            return JsonNull.INSTANCE;
        });
        on("implement/bupmDamaged/report", r -> {
            JsonObject o = needOrder(str(r.o, "orderGuid"));
            JsonArray items = r.o.has("snList") && r.o.get("snList").isJsonArray() ? r.o.getAsJsonArray("snList").deepCopy() : new JsonArray();
            if (items.size() == 0) items.add(r.o.deepCopy());
            for (JsonElement e : items) {
                JsonObject i = e.getAsJsonObject();
                if (str(i, "reSn") != null && hasSn(o, str(i, "sn"))) replaceSn(o, str(i, "sn"), str(i, "reSn"));
            }
            int n = s.where("damaged", "orderGuid", str(o, "orderGuid")).size() + 1;
            s.add("damaged", obj("orderGuid", str(o, "orderGuid"), "batchNumber", "第" + n + "批", "createTime", s.now(), "records", items));
            return JsonNull.INSTANCE;
        });
        on("implement/bupmDamaged/list/*", r -> arr(s.where("damaged", "orderGuid", str(needOrder(r.arg(0)), "orderGuid"))));
        on("implement/buInspection/pic/*", r -> {
            JsonObject i = s.find("buInspection", "orderGuid", r.arg(0));
            return i != null && i.has("buInspectionPics") ? i.get("buInspectionPics").deepCopy() : new JsonArray();
        });

        // grid connection
        on("implement/gridRecord/getGridRecord/*", r -> {
            JsonObject o = needOrder(r.arg(0));
            if (str(o, "grGuid") == null) o.addProperty("grGuid", s.newId("gr"));
            String gr = str(o, "grGuid");
            return obj("grGuid", gr, "record", s.find("gridRemark", "grGuid", gr) != null ? 1 : 0,
                    "protocol", s.find("gridProtocol", "grGuid", gr) != null ? 1 : 0,
                    "scene", s.find("gridScene", "grGuid", gr) != null ? 1 : 0,
                    // interview 1: the order needs no face-sign screenshots (the app then hides that step).
                    "interview", num(o, "interview", 0),
                    "others", s.find("gridOthers", "orderGuid", str(o, "orderGuid")) != null ? 1 : 0,
                    "orderAppliances", num(o, "appliancesAffirmed", 0), "needOrderAppliances", num(o, "needOrderAppliances", 0));
        });
        on("implement/gridRecord/submitGridRecord", r -> {
            JsonObject o = needOrder(str(r.o, "orderGuid"));
            String gr = str(o, "grGuid");
            if (s.find("gridRemark", "grGuid", gr) == null || s.find("gridScene", "grGuid", gr) == null
                    || s.find("gridProtocol", "grGuid", gr) == null
                    || num(o, "interview", 0) != 1 && s.find("gridInterview", "grGuid", gr) == null
                    || num(o, "needOrderAppliances", 0) == 1 && num(o, "appliancesAffirmed", 0) != 1)
                throw new ApiError(BAD_INPUT, "请先完善并网资料");
            o.addProperty("point", 27);
            return JsonNull.INSTANCE;
        });
        on("implement/gridAppliances/detail/*", r -> {
            JsonObject a = need("appliances", "orderGuid", r.arg(0), "无家电订单").deepCopy();
            double sum = 0;
            for (JsonElement e : a.getAsJsonArray("appliancesDetails"))
                sum += e.getAsJsonObject().get("salePrice").getAsDouble() * num(e.getAsJsonObject(), "num", 1);
            a.addProperty("sumPrice", sum);
            return a;
        });
        on("implement/gridAppliances/affirm/*", r -> {
            needOrder(r.arg(0)).addProperty("appliancesAffirmed", 1);
            return JsonNull.INSTANCE;
        });
        on("implement/powerStation/collectDetail", r -> generation(str(r.o, "psGuid"), str(r.o, "date"), num(r.o, "type", 1)));

        // O&M company, agents, sub-accounts
        on("implement/devopsCompany/myDevopsCompany", r -> {
            JsonObject dv = s.me(r).getAsJsonObject("devops");
            if (dv == null) return JsonNull.INSTANCE;
            JsonObject c = s.find("companies", "id", str(dv, "companyId"));
            return obj("id", str(c, "id"), "code", str(c, "code"), "name", str(c, "name"),
                    "isAdmin", num(dv, "isAdmin", 0), "verifyStatus", num(dv, "verifyStatus", 1));
        });
        on("implement/devopsCompany/devopsCompanyCode/*", r -> {
            JsonObject c = need("companies", "code", r.arg(0), "运维公司不存在");
            return obj("id", str(c, "id"), "code", str(c, "code"), "name", str(c, "name"), "isAdmin", 0, "verifyStatus", 0);
        });
        on("implement/devopsCompany/bindDevopsCompany", r -> {
            JsonObject c = need("companies", "id", str(r.o, "devopsId"), "运维公司不存在");
            JsonObject dv = r.o.deepCopy();
            dv.addProperty("companyId", str(c, "id"));
            dv.addProperty("isAdmin", 0);
            // A company marked autoApprove certifies at once; the others stay pending review.
            dv.addProperty("verifyStatus", c.has("autoApprove") && c.get("autoApprove").getAsBoolean() ? 2 : 1);
            s.me(r).add("devops", dv);
            return JsonNull.INSTANCE;
        });
        on("implement/agent/employee/*", r -> need("agents", "code", r.arg(0), "服务经理不存在").deepCopy());
        on("implement/agent/bindAgent/*", r -> {
            JsonObject ag = need("agents", "acId", r.arg(0), "服务经理不存在");
            JsonArray mine = strings(s.me(r), "agents");
            if (!mine.contains(ag.get("acId"))) mine.add(ag.get("acId"));
            return ag.deepCopy();
        });
        on("implement/agent/getBindAgentList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : strings(s.me(r), "agents")) {
                JsonObject ag = s.find("agents", "acId", id.getAsString());
                if (ag != null) out.add(obj("companyName", str(ag, "acName"), "acName", str(ag, "name"), "acPhone", str(ag, "phone")));
            }
            return out;
        });
        on("agentEmployee/setChildNumber", r -> {
            checkSms(str(r.o, "phone"), str(r.o, "verifyCode"));
            JsonObject sub = r.o.deepCopy();
            sub.addProperty("agentId", r.phone);
            return s.add("subAccounts", sub).deepCopy();
        });
        on("agentEmployee/childNumberList", r -> obj("list", arr(s.where("subAccounts", "agentId", str(r.o, "agentId")))));

        // work orders
        on("implement/workOrder/workOrderList", r -> {
            int[] tabStatus = {0, 1, 2, 4};
            int t = num(r.o, "type", 0);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject w : s.list("workOrders")) {
                int st = num(w, "status", 1);
                if (t > 0 && t < tabStatus.length ? st == tabStatus[t] : st != 3) hits.add(w);
            }
            return page(hits, r.o);
        });
        on("implement/workOrder/completeWorkOrderList", r -> page(s.where("workOrders", "status", "3"), r.o));
        on("implement/workOrder/overdueWorkOrderList", r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject w : s.list("workOrders")) if (overdue(w) && num(w, "status", 1) != 3 && num(w, "status", 1) != 2) hits.add(w);
            return page(hits, r.o);
        });
        on("implement/workOrder/workOrderDetail/*", r -> need("workOrders", "id", r.arg(0), "工单不存在").deepCopy());
        on("implement/workOrder/workOrderHandle", r -> {
            JsonObject w = need("workOrders", "id", str(r.o, "id"), "工单不存在");
            w.addProperty("status", 2);
            w.addProperty("approvalStatus", 2);
            w.addProperty("handleTime", s.now());
            if (r.o.has("handlePics")) w.add("picList", r.o.get("handlePics"));
            if (r.o.has("handleRemarks")) w.add("handleRemarks", r.o.get("handleRemarks"));
            return JsonNull.INSTANCE;
        });
        on("implement/workOrder/workOrderApplyConvert", r -> {
            JsonObject w = need("workOrders", "id", str(r.o, "id"), "工单不存在");
            w.addProperty("isConvert", 1);
            w.addProperty("convertRemarks", str(r.o, "convertRemarks"));
            return JsonNull.INSTANCE;
        });
        on("implement/workOrder/overdueOrder", r -> {
            List<JsonObject> wo = new ArrayList<>(), po = new ArrayList<>(), co = new ArrayList<>();
            for (JsonObject w : s.list("workOrders")) if (overdue(w) && num(w, "status", 1) != 3 && num(w, "status", 1) != 2) wo.add(w);
            for (JsonObject p : s.list("patrolOrders")) if (overdue(p) && num(p, "status", 1) != 3) po.add(p);
            for (JsonObject c : s.list("checkOrders")) if (overdue(c) && num(c, "status", 1) != 3) co.add(c);
            return obj("workOrderOverdueNum", wo.size(), "patrolOrderOverdueNum", po.size(), "checkOrderOverdueNum", co.size(),
                    "woOverdueResDTO", copy(first(wo)), "poOverdueResDTO", copy(first(po)), "coListResDTO", copy(first(co)));
        });
        inspections("patrol");
        inspections("check");
    }

    private static JsonElement copy(JsonObject o) {
        return o == null ? JsonNull.INSTANCE : o.deepCopy();
    }

    private JsonObject needOrder(String id) {
        return s.needOrder(id);
    }

    private JsonObject needOrderCopy(String id) {
        JsonObject o = needOrder(id).deepCopy();
        o.remove("sns");
        o.remove("crew");
        return o;
    }

    private void replaceSn(JsonObject o, String sn, String reSn) {
        JsonArray l = sns(o);
        for (int i = 0; i < l.size(); i++) if (l.get(i).getAsString().equals(sn)) l.set(i, new com.google.gson.JsonPrimitive(reSn));
    }
}
