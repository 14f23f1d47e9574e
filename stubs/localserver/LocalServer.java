/*
 * Stand-in for the app's remote servers (the JiSu API, the composition server and the iciba
 * dictionary), which cannot be reached here: a small local HTTP server on the JDK's HttpServer
 * that answers the app's own requests from the data files in stubs/localserver/data.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final ZoneOffset BEIJING = ZoneOffset.ofHours(8);
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸", ZHI = "子丑寅卯辰巳午未申酉戌亥", SHENG = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final int COMPOSITION_PAGE = 10;
    /** Today's history for the dates that data/history.json does not hold (Debian's calendar package). */
    private static final String CALENDAR_HISTORY = "/usr/share/calendar/calendar.history";
    /** A calendar.history event's text, then its trailing ", YEAR". */
    private static final Pattern YEAR_AT_END = Pattern.compile("(.*), (\\d+ ?(BC|B\\.C\\.)?)");

    private final HttpServer server;

    private LocalServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on the given port of this machine (0 picks a free one). */
    public static LocalServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", LocalServer::handle);
        server.start();
        return new LocalServer(server);
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** An answer other than 200, e.g. an unknown path or composition id. */
    private static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonElement body;
        try {
            Map<String, String> p = new HashMap<>();
            form(exchange.getRequestURI().getRawQuery(), p);
            form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            String base = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/";
            body = route(exchange.getRequestURI().getPath(), p, base);
        } catch (HttpError e) {
            code = e.code;
            body = head("code", code, e.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            body = head("code", code, String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Decodes a query string or form body into p; a name seen first keeps its value. */
    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = dec(i < 0 ? pair : pair.substring(0, i));
            if (!k.isEmpty()) p.putIfAbsent(k, i < 0 ? "" : dec(pair.substring(i + 1)));
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /**
     * Requests are routed by path alone, and no appkey or key parameter is ever checked here,
     * unlike the JiSu and iciba services, which refuse a request that lacks a valid key.
     */
    private static JsonElement route(String path, Map<String, String> p, String base) {
        switch (path) {
            case "/unitconvert/unit": return allUnits();
            case "/unitconvert/single": return convert(p.get("unit"), p.get("amount"));
            case "/weight/bmi": return bmi(p.get("sex"), p.get("height"), p.get("weight"));
            case "/chengyu/detail": return lookup(Data.CHENGYU, "chengyu", p.get("chengyu"), "name");
            case "/zidian/word": return lookup(Data.ZIDIAN, "word", p.get("word"), "name");
            case "/jinyifanyi/word": return synonyms(p.get("word"));
            case "/xhy/search": return xiehouyu(p);
            case "/miyu/search": return miyu(p);
            case "/todayhistory/query": return history(p.get("month"), p.get("day"));
            case "/iqa/query": return answer(p.get("question"));
            case "/jieqi/query": return jieqi(p.get("year"));
            case "/jieqi/detail": return jieqiDetail(p.get("jieqiid"));
            case "/souti/zuowenlist.php": return compositions(p, base);
            case "/souti/zuowendetail.php": return composition(p.get("id"), base);
            case "/api/dictionary.php": return englishWord(p.get("w"), base);
            default: throw new HttpError(404, "没有这个接口：" + path);
        }
    }

    // ---- JiSu ----------------------------------------------------------------------------

    private static JsonObject ok(JsonElement result) {
        JsonObject o = head("status", 0, "ok");
        o.add("result", result);
        return o;
    }

    /** A JiSu failure (201: a parameter is missing or wrong, 202: no record) or an HTTP error body. */
    private static JsonObject head(String codeName, int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty(codeName, code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject fail(int status, String msg) {
        return head("status", status, msg);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The record stored under the key sent, with the key itself added as keyField. */
    private static JsonObject lookup(JsonObject table, String param, String key, String keyField) {
        if (blank(key)) return fail(201, param + "为空");
        JsonElement record = table.get(key.trim());
        if (record == null) return fail(202, "没有信息");
        JsonObject result = new JsonObject();
        result.addProperty(keyField, key.trim());
        record.getAsJsonObject().entrySet().forEach(e -> result.add(e.getKey(), e.getValue()));
        return ok(result);
    }

    private static JsonObject synonyms(String word) {
        if (blank(word)) return fail(201, "word为空");
        JsonArray r = (JsonArray) Data.JINYI.get(word.trim());
        if (r == null) return fail(202, "没有信息");
        JsonObject o = new JsonObject();
        o.addProperty("word", word.trim());
        o.add("pinyin", r.get(0));
        o.add("content", r.get(1));
        o.add("jin", r.get(2));
        o.add("fan", r.get(3));
        return ok(o);
    }

    private static JsonObject allUnits() {
        JsonObject kinds = new JsonObject();
        for (Unit u : Data.UNITS) {
            if (!kinds.has(u.kind)) kinds.add(u.kind, new JsonArray());
            JsonObject o = new JsonObject();
            o.addProperty("isSI", u.isSI);
            o.addProperty("symbol", u.symbol);
            o.addProperty("string", u.name);
            o.addProperty("alias", u.alias());
            o.addProperty("ratio", number(u.ratio));
            kinds.getAsJsonArray(u.kind).add(o);
        }
        return ok(kinds);
    }

    private static JsonObject convert(String unit, String amount) {
        if (blank(unit)) return fail(201, "单位为空");
        Unit from = null;
        for (Unit u : Data.UNITS) {
            if ((";" + u.alias() + ";").toLowerCase().contains(";" + unit.trim().toLowerCase() + ";")) from = u;
        }
        if (from == null) return fail(202, "单位不存在");
        double value;
        try {
            value = Double.parseDouble(amount.trim());
        } catch (RuntimeException e) {
            return fail(201, "数量有误");
        }
        double inBase = (value + from.offset) * from.ratio;
        JsonObject list = new JsonObject();
        for (Unit u : Data.UNITS) {
            if (!u.kind.equals(from.kind)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("ename", u.ename);
            o.addProperty("name", u.name);
            o.addProperty("camount", number(inBase / u.ratio - u.offset));
            list.add(u.name, o);
        }
        JsonObject r = new JsonObject();
        r.addProperty("ename", from.kind);
        r.addProperty("symbol", from.symbol);
        r.addProperty("unit", unit.trim());
        r.addProperty("amount", amount.trim());
        r.add("list", list);
        return ok(r);
    }

    /** Up to ten significant digits, no exponent, no trailing zeros. */
    private static String number(double d) {
        BigDecimal b = new BigDecimal(d).round(new MathContext(10)).stripTrailingZeros();
        return b.signum() == 0 ? "0" : b.toPlainString();
    }

    private static String oneDecimal(double d) {
        return new BigDecimal(d).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** BMI by the Chinese adult ranges; ideal weight (height-80)*0.7 for men, (height-70)*0.6 for women. */
    private static JsonObject bmi(String sex, String height, String weight) {
        boolean male;
        if ("male".equals(sex) || "男".equals(sex) || "1".equals(sex)) male = true;
        else if ("female".equals(sex) || "女".equals(sex) || "2".equals(sex)) male = false;
        else return fail(201, "性别有误");
        double h, w;
        try {
            h = Double.parseDouble(height.trim());
            w = Double.parseDouble(weight.trim());
        } catch (RuntimeException e) {
            return fail(201, "身高或体重有误");
        }
        if (h < 50 || h > 250 || w < 10 || w > 300) return fail(201, "身高或体重超出范围");
        double bmi = w / Math.pow(h / 100, 2);
        double ideal = male ? (h - 80) * 0.7 : (h - 70) * 0.6;
        double off = (w - ideal) / ideal;
        String[] status = bmi < 18.5 ? new String[]{"偏瘦", "营养不良的风险增加"}
                : bmi < 24 ? new String[]{"正常", "平均水平"}
                : bmi < 28 ? new String[]{"偏胖", "心血管疾病等风险增加"}
                : new String[]{"肥胖", "高血压、糖尿病等风险显著增加"};
        JsonObject r = new JsonObject();
        r.addProperty("bmi", oneDecimal(bmi));
        r.addProperty("normbmi", "18.5-23.9");
        r.addProperty("idealweight", oneDecimal(ideal));
        r.addProperty("level", off < -0.2 ? "消瘦" : off < -0.1 ? "偏瘦" : off <= 0.1 ? "标准" : off <= 0.2 ? "偏重" : "肥胖");
        r.addProperty("status", status[0]);
        r.addProperty("danger", status[1]);
        return ok(r);
    }

    private static int intParam(String s, int fallback) {
        try {
            return blank(s) ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** One page of the items keeping to the filter; null when nothing keeps to it. */
    private static JsonObject page(JsonArray all, Predicate<JsonArray> keep, Map<String, String> p, int textAt) {
        List<JsonArray> found = new ArrayList<>();
        all.forEach(e -> {
            if (keep.test(e.getAsJsonArray())) found.add(e.getAsJsonArray());
        });
        if (found.isEmpty()) return null;
        int num = Math.max(1, intParam(p.get("pagenum"), 1)), size = Math.max(1, intParam(p.get("pagesize"), 10));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(found.size(), num * size); i++) {
            JsonObject item = new JsonObject();
            item.add("content", found.get(i).get(textAt));
            item.add("answer", found.get(i).get(textAt + 1));
            list.add(item);
        }
        JsonObject r = new JsonObject();
        r.addProperty("pagenum", num);
        r.addProperty("pagesize", size);
        r.addProperty("total", found.size());
        r.add("list", list);
        return r;
    }

    private static boolean has(JsonArray item, int from, String keyword) {
        if (blank(keyword)) return true;
        for (int i = from; i < item.size(); i++) {
            if (item.get(i).getAsString().contains(keyword.trim())) return true;
        }
        return false;
    }

    /** Items are [content, answer]; keyword matches either. */
    private static JsonObject xiehouyu(Map<String, String> p) {
        JsonObject r = page(Data.XHY, item -> has(item, 0, p.get("keyword")), p, 0);
        return r == null ? fail(202, "没有信息") : ok(r);
    }

    /** Items are [classid, content, answer]; classid, when sent, must match. */
    private static JsonObject miyu(Map<String, String> p) {
        String classid = blank(p.get("classid")) ? "" : p.get("classid").trim();
        JsonObject r = page(Data.MIYU, item -> has(item, 1, p.get("keyword"))
                && (classid.isEmpty() || classid.equals(item.get(0).getAsString())), p, 1);
        if (r == null) return fail(202, "没有信息");
        r.addProperty("classid", classid);
        return ok(r);
    }

    private static JsonObject history(String month, String day) {
        int m = intParam(month, 0), d = intParam(day, 0);
        if (m < 1 || m > 12 || d < 1 || d > 31) return fail(201, "日期有误");
        JsonArray events = (JsonArray) Data.HISTORY.get(m + "-" + d);
        if (events == null) events = calendarHistory(m, d);
        if (events.size() == 0) return fail(202, "没有信息");
        JsonArray list = new JsonArray();
        for (JsonElement e : events) {
            JsonObject o = new JsonObject();
            o.addProperty("month", String.valueOf(m));
            o.addProperty("day", String.valueOf(d));
            o.add("year", e.getAsJsonArray().get(0));
            o.add("title", e.getAsJsonArray().get(1));
            o.add("content", e.getAsJsonArray().get(2));
            list.add(o);
        }
        return ok(list);
    }

    /**
     * [year, title, content] of the day's events in the calendar package's calendar.history, whose
     * events are lines "MM/DD<TAB>text, YEAR" that may go on in lines starting with a tab.
     */
    private static JsonArray calendarHistory(int month, int day) {
        JsonArray events = new JsonArray();
        List<String> lines;
        try {
            lines = Files.readAllLines(Paths.get(CALENDAR_HISTORY), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return events;
        }
        String date = String.format("%02d/%02d\t", month, day), text = null;
        for (String line : lines) {
            if (text != null && line.startsWith("\t")) {
                text += " " + line.trim();
                continue;
            }
            if (text != null) events.add(event(text));
            text = line.startsWith(date) ? line.substring(date.length()).trim() : null;
        }
        if (text != null) events.add(event(text));
        return events;
    }

    private static JsonArray event(String text) {
        Matcher m = YEAR_AT_END.matcher(text);
        boolean dated = m.matches();
        JsonArray e = new JsonArray();
        e.add(dated ? m.group(2) : "");
        e.add(dated ? m.group(1) : text);
        e.add(text);
        return e;
    }

    /** Entries are [question, [keywords], answer]; the entry with most keywords in the question wins. */
    private static JsonObject answer(String question) {
        if (blank(question)) return fail(201, "问题为空");
        String q = question.trim();
        JsonArray best = null;
        int bestScore = 0;
        for (JsonElement e : Data.IQA) {
            JsonArray entry = e.getAsJsonArray();
            int score = entry.get(0).getAsString().equals(q) ? 100 : 0;
            for (JsonElement k : entry.get(1).getAsJsonArray()) {
                if (q.contains(k.getAsString())) score++;
            }
            if (score > bestScore) {
                best = entry;
                bestScore = score;
            }
        }
        if (best == null) return fail(202, "没有信息");
        JsonObject related = new JsonObject();
        for (JsonElement e : Data.IQA) {
            if (e != best && related.size() < 7) related.add(String.valueOf(related.size()), e.getAsJsonArray().get(0));
        }
        JsonObject r = new JsonObject();
        r.addProperty("type", "1");
        r.add("content", best.get(2));
        r.add("relquestion", related);
        return ok(r);
    }

    // ---- solar terms -----------------------------------------------------------------------

    /** Apparent solar longitude in degrees (low-precision formulas of Meeus, ch. 25). */
    private static double sunLongitude(double jd) {
        double t = (jd - 2451545) / 36525, rad = Math.PI / 180;
        double m = (357.52911 + 35999.05029 * t - 0.0001537 * t * t) * rad;
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double l = 280.46646 + 36000.76983 * t + 0.0003032 * t * t + c - 0.00569
                - 0.00478 * Math.sin((125.04 - 1934.136 * t) * rad);
        return ((l % 360) + 360) % 360;
    }

    /** Beijing time of term id (1 立春 at 315° ... 24 大寒 at 300°) in the calendar year given. */
    private static LocalDateTime termTime(int year, int id) {
        double target = (315 + 15 * (id - 1)) % 360;
        double jd = LocalDate.of(year, 1, 1).toEpochDay() + 2440587.5 + ((target - 280 + 360) % 360) * 365.2422 / 360;
        for (int i = 0; i < 6; i++) {
            jd += ((target - sunLongitude(jd) + 540) % 360 - 180) * 365.2422 / 360;
        }
        long millis = Math.round((jd - 2440587.5) * 86400000) - 69000; // TT to UT
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), BEIJING);
    }

    private static String date(LocalDateTime t) {
        return t.getYear() + "-" + t.getMonthValue() + "-" + t.getDayOfMonth();
    }

    private static String clock(LocalDateTime t) {
        return String.format("%02d:%02d:%02d", t.getHour(), t.getMinute(), t.getSecond());
    }

    /** The term's record in the year: name, date, time, jianjie, youlai, xisu, yangsheng, pic. */
    private static JsonObject term(int year, int id) {
        JsonArray d = Data.JIEQI.getAsJsonArray("terms").get(id - 1).getAsJsonArray();
        LocalDateTime t = termTime(year, id);
        String name = d.get(0).getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("date", date(t));
        o.addProperty("time", clock(t));
        o.addProperty("jianjie", name + "，" + t.getMonthValue() + "月" + t.getDayOfMonth() + "日太阳到达黄经"
                + (315 + 15 * (id - 1)) % 360 + "°时，是二十四节气的第" + id + "个节气。" + d.get(1).getAsString() + "。");
        o.add("youlai", d.get(1));
        o.add("xisu", d.get(2));
        o.add("yangsheng", d.get(3));
        o.addProperty("pic", "");
        return o;
    }

    private static String ganzhi(int i) {
        return "" + GAN.charAt(Math.floorMod(i, 10)) + ZHI.charAt(Math.floorMod(i, 12));
    }

    private static JsonObject jieqi(String yearParam) {
        int year = intParam(yearParam, LocalDate.now(BEIJING).getYear());
        if (year < 1900 || year > 2100) return fail(201, "年份有误");
        List<JsonObject> items = new ArrayList<>();
        for (int id = 1; id <= 24; id++) {
            JsonObject o = term(year, id);
            o.addProperty("jieqiid", id);
            items.add(o);
        }
        // In date order: 小寒 and 大寒 (January) come first.
        items.sort((a, b) -> Integer.compare((a.get("jieqiid").getAsInt() + 1) % 24, (b.get("jieqiid").getAsInt() + 1) % 24));
        // now: the latest term already begun, kept inside the year asked for.
        LocalDateTime now = LocalDateTime.now(BEIJING);
        int nowId = 23;
        for (JsonObject o : items) {
            if (!termTime(year, o.get("jieqiid").getAsInt()).isAfter(now)) nowId = o.get("jieqiid").getAsInt();
        }
        LocalDateTime t = termTime(year, nowId);
        int gzYear = nowId >= 23 ? year - 1 : year, month = (nowId - 1) / 2; // 小寒, 大寒 come before 立春
        long jdn = t.toLocalDate().toEpochDay() + 2440588;
        JsonArray lunar = new JsonArray();
        lunar.add(String.valueOf(year));
        lunar.add(ganzhi(gzYear - 4) + "年（" + SHENG.charAt(Math.floorMod(gzYear - 4, 12)) + "）");
        lunar.add("" + GAN.charAt(Math.floorMod((gzYear - 4) * 2 + 2 + month, 10)) + ZHI.charAt((2 + month) % 12) + "月");
        lunar.add(ganzhi((int) ((jdn + 49) % 60)) + "日");
        JsonObject nowTerm = new JsonObject();
        nowTerm.add("name", Data.JIEQI.getAsJsonArray("terms").get(nowId - 1).getAsJsonArray().get(0));
        nowTerm.addProperty("time", String.format("%d-%02d-%02d %s", year, t.getMonthValue(), t.getDayOfMonth(), clock(t)));
        nowTerm.add("lunar", lunar);
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        JsonObject r = new JsonObject();
        r.addProperty("year", String.valueOf(year));
        r.add("now", nowTerm);
        r.add("song", Data.JIEQI.getAsJsonArray("song").get((nowId - 1) / 6));
        r.add("list", list);
        return ok(r);
    }

    /** The term in the current year, with its times in this and the next three years as list. */
    private static JsonObject jieqiDetail(String idParam) {
        int id = intParam(idParam, 0);
        if (id < 1 || id > 24) return fail(202, "没有信息");
        int year = LocalDate.now(BEIJING).getYear();
        JsonObject o = term(year, id);
        o.remove("time");
        o.addProperty("jieqiid", String.format("%05d", id));
        JsonArray list = new JsonArray();
        for (int y = year; y < year + 4; y++) {
            JsonObject time = new JsonObject();
            LocalDateTime t = termTime(y, id);
            time.addProperty("time", date(t) + " " + clock(t));
            list.add(time);
        }
        o.add("list", list);
        return ok(o);
    }

    // ---- compositions ----------------------------------------------------------------------

    private static JsonObject compositionOf(JsonObject stored, String base) {
        JsonObject c = stored.deepCopy();
        String content = c.get("content").getAsString();
        c.remove("yuyan");
        c.addProperty("fromurl", base + "souti/zuowendetail.php?id=" + c.get("id").getAsString());
        c.addProperty("remark", content.substring(0, Math.min(40, content.indexOf('\n') < 0 ? content.length() : content.indexOf('\n'))));
        return c;
    }

    /** Filters by yuyan, tag and title (each only when sent and not empty); page counts from 0. */
    private static JsonObject compositions(Map<String, String> p, String base) {
        String title = p.getOrDefault("title", "").trim(), tag = p.getOrDefault("tag", "").trim();
        String yuyan = p.getOrDefault("yuyan", "").trim();
        int page = Math.max(0, intParam(p.get("page"), 0)), index = 0;
        JsonArray result = new JsonArray();
        for (JsonElement e : Data.ZUOWEN) {
            JsonObject c = e.getAsJsonObject();
            if ((yuyan.isEmpty() || yuyan.equals(c.get("yuyan").getAsString()))
                    && (tag.isEmpty() || c.get("tag").getAsString().contains(tag))
                    && (title.isEmpty() || c.get("title").getAsString().toLowerCase().contains(title.toLowerCase()))
                    && index++ / COMPOSITION_PAGE == page) {
                result.add(compositionOf(c, base));
            }
        }
        JsonObject r = head("code", 200, "请求成功");
        r.add("result", result);
        return r;
    }

    private static JsonObject composition(String id, String base) {
        if (blank(id)) throw new HttpError(400, "缺少id");
        for (JsonElement e : Data.ZUOWEN) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id.trim())) return compositionOf(e.getAsJsonObject(), base);
        }
        throw new HttpError(404, "作文不存在");
    }

    // ---- iciba -----------------------------------------------------------------------------

    /** A known word in iciba's shape; an unknown one has no exchange and no symbols. */
    private static JsonObject englishWord(String w, String base) {
        String word = w == null ? "" : w.trim().toLowerCase();
        JsonObject r = new JsonObject();
        r.addProperty("word_name", word);
        JsonObject d = word.isEmpty() ? null : Data.ICIBA.getAsJsonObject(word);
        r.addProperty("is_CRI", d == null ? 0 : 1);
        if (d == null) return r;
        JsonObject symbol = new JsonObject();
        symbol.add("ph_en", d.get("ph_en"));
        symbol.add("ph_am", d.get("ph_am"));
        symbol.addProperty("ph_other", "");
        symbol.addProperty("word_symbol", "[" + d.get("ph_en").getAsString() + "]");
        for (String kind : new String[]{"en", "am", "tts"}) {
            symbol.addProperty("ph_" + kind + "_mp3", base + "audio/" + word + "_" + kind + ".mp3");
        }
        symbol.addProperty("symbol_mp3", "");
        JsonArray parts = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("parts")) {
            JsonObject part = new JsonObject();
            part.add("part", e.getAsJsonArray().get(0));
            JsonArray means = new JsonArray();
            means.add(e.getAsJsonArray().get(1));
            part.add("means", means);
            part.addProperty("part_name", "");
            parts.add(part);
        }
        symbol.add("parts", parts);
        JsonArray symbols = new JsonArray();
        symbols.add(symbol);
        r.add("exchange", d.get("exchange"));
        r.add("symbols", symbols);
        return r;
    }

    // ---- data ------------------------------------------------------------------------------

    private static final class Unit {
        String kind, name, ename, symbol, isSI;
        double ratio, offset;

        String alias() {
            return name + ";" + symbol + ";" + ename;
        }
    }

    private static final class Data {
        static final JsonObject CHENGYU = json("chengyu.json").getAsJsonObject();
        static final JsonObject ZIDIAN = json("zidian.json").getAsJsonObject();
        static final JsonObject JINYI = json("jinyifanyi.json").getAsJsonObject();
        static final JsonObject HISTORY = json("history.json").getAsJsonObject();
        static final JsonObject JIEQI = json("jieqi.json").getAsJsonObject();
        static final JsonObject ICIBA = json("iciba.json").getAsJsonObject();
        static final JsonArray XHY = json("xiehouyu.json").getAsJsonArray();
        static final JsonArray MIYU = json("miyu.json").getAsJsonArray();
        static final JsonArray IQA = json("iqa.json").getAsJsonArray();
        static final JsonArray ZUOWEN = json("zuowen.json").getAsJsonArray();
        static final List<Unit> UNITS = units();

        private static String text(String file) {
            try (var in = LocalServer.class.getResourceAsStream("data/" + file)) {
                if (in == null) throw new IllegalStateException("missing localserver/data/" + file);
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        private static JsonElement json(String file) {
            return JsonParser.parseString(text(file));
        }

        /** Ratios may be written as fractions such as 10/3. */
        private static double ratio(String s) {
            int slash = s.indexOf('/');
            return slash < 0 ? Double.parseDouble(s)
                    : Double.parseDouble(s.substring(0, slash)) / Double.parseDouble(s.substring(slash + 1));
        }

        private static List<Unit> units() {
            List<Unit> units = new ArrayList<>();
            for (String line : text("units.tsv").split("\n")) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.trim().split("\t");
                Unit u = new Unit();
                u.kind = f[0];
                u.name = f[1];
                u.ename = f[2];
                u.symbol = f[3];
                u.ratio = ratio(f[4]);
                u.isSI = f[5];
                u.offset = f.length > 6 ? Double.parseDouble(f[6]) : 0;
                units.add(u);
            }
            return units;
        }
    }
}
