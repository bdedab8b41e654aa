/*
 * Stand-in for the school's server, which can't be reached from here: a small HTTP server (the
 * JDK's com.sun.net.httpserver) that answers the app's paths from its own data file,
 * stubs/server/school-data.json. It runs by itself (main, port as the first argument) and in-process
 * for tests (start). Point the app at it with the system property wusthelper.server. It also
 * answers the app's update check (/android/wusthelper_android.json, the "update" object of the data
 * file) and serves the file that json names.
 */
package com.melnolix.wusthelper.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SchoolServer {
    public static final String PROPERTY = "wusthelper.server";
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    private SchoolServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        SchoolServer server = start(port, defaultDataFile());
        System.out.println("School server stand-in at " + server.baseUrl());
    }

    public static Path defaultDataFile() {
        return Paths.get("stubs", "server", "school-data.json");
    }

    /**
     * Starts on 127.0.0.1 at the given port (0 picks a free one).
     */
    public static SchoolServer start(int port, Path dataFile) throws IOException {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8))
                .getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        SchoolServer school = new SchoolServer(http, data);
        http.createContext("/", school::handle);
        http.start();
        return school;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        }
        String path = exchange.getRequestURI().getPath();
        JsonObject update = data.getAsJsonObject("update");
        if (path.equals("/android/wusthelper_android.json")) {
            send(exchange, 200, "application/json;charset=utf-8", GSON.toJson(update).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.equals(URI.create(update.get("android_app_update_url").getAsString()).getPath())) {
            send(exchange, 200, "application/vnd.android.package-archive", updateFile());
            return;
        }
        if (path.equals("/feedback")) {
            boolean posted = "POST".equals(exchange.getRequestMethod());
            send(exchange, 200, "text/html;charset=utf-8", feedback(posted, params).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.equals("/calendar/calendar.html")) {
            send(exchange, 200, "text/html;charset=utf-8", calendarPage().getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject student = student(tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("token"))));
        JsonObject answer;
        switch (path) {
            case "/jwc/login":
                answer = login(params);
                break;
            case "/jwc/getstudentinfo":
                answer = student == null ? expired() : ok(student.get("info"));
                break;
            case "/jwc/getcurriculum":
                answer = student == null ? expired() : curriculum(student, params.get("schoolTerm"));
                break;
            case "/lib/login":
                answer = student == null ? expired() : libraryLogin(student, params.get("password"));
                break;
            case "/bullet/bullet.aspx":
                send(exchange, 200, "text/html;charset=utf-8", bulletPage().getBytes(StandardCharsets.UTF_8));
                return;
            case "/jwc/getannouncementlist":
                answer = student == null ? expired() : announcements(params);
                break;
            case "/jwc/getannouncementcontent":
                answer = student == null ? expired() : announcement(params.get("announcementId"));
                break;
            case "/volunteer/getInfo":
                answer = student == null ? expired()
                        : student.has("volunteer") ? ok(student.get("volunteer")) : status(1, "未查询到志愿者信息");
                break;
            case "/api/GetClassByStudentID":
                answer = classByStudentId(params);
                if (answer.has("http")) {
                    send(exchange, answer.get("http").getAsInt(), "text/plain", answer.get("msg").getAsString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                break;
            case "/jwc/getgrade":
                answer = student == null ? expired() : ok(student.has("grades") ? student.get("grades") : new JsonArray());
                break;
            case "/jwc/getcredit":
                answer = student == null ? expired() : ok(student.get("creditTable"));
                break;
            case "/api/GetCreditStatisticByStudentID":
                answer = creditStatistics(student(params.get("StudentID")), params.get("Password"));
                break;
            default:
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(exchange, 200, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject login(Map<String, String> params) {
        JsonObject student = student(params.get("stuNum"));
        if (student == null || !student.get("password").getAsString().equals(params.get("password"))) {
            return status(1, "学号或密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, params.get("stuNum"));
        JsonObject answer = student.has("loginStatus")
                ? status(student.get("loginStatus").getAsInt(), student.get("loginMsg").getAsString())
                : status(0, "登录成功");
        answer.addProperty("data", token);
        return answer;
    }

    private static JsonObject libraryLogin(JsonObject student, String password) {
        return student.getAsJsonObject("info").get("libPassword").getAsString().equals(password)
                ? status(0, "登录成功") : status(1, "图书馆密码错误");
    }

    /**
     * The library's notice page (www.lib.wust.edu.cn/bullet/bullet.aspx) with the data file's
     * notices: in #content's table, the second cell's fourth div lists them, each a div holding
     * "»", the linked title and the date in brackets, then a div of its own.
     */
    private String bulletPage() {
        StringBuilder list = new StringBuilder();
        for (JsonElement element : data.getAsJsonArray("libraryNotices")) {
            JsonObject notice = element.getAsJsonObject();
            list.append("<div class=\"item\"><div class=\"text\">»<a href=\"").append(notice.get("href").getAsString())
                    .append("\">").append(notice.get("title").getAsString()).append("</a>[")
                    .append(notice.get("date").getAsString()).append("]</div><div class=\"line\"></div></div>");
        }
        return "<html><body><div id=\"content\"><table><tbody><tr><td><div>图书馆</div></td><td>"
                + "<div class=\"position\">首页 &gt; 通知公告</div><div class=\"title\">通知公告</div><div class=\"line\"></div>"
                + "<div class=\"list\">" + list + "</div></td></tr></tbody></table></div></body></html>";
    }

    /**
     * The student's courses of a term. The data file names terms literally, or as "current" for
     * the term that today falls in (August to January the first, February to July the second).
     * A term given as an object (status, msg) is the dean's office failing for that term.
     */
    private JsonObject curriculum(JsonObject student, String term) {
        JsonObject terms = student.getAsJsonObject("curriculum");
        JsonElement courses = terms.get(term);
        if (courses == null && currentTerm().equals(term)) {
            courses = terms.get("current");
        }
        if (courses != null && courses.isJsonObject()) {
            return courses.getAsJsonObject();
        }
        return ok(courses == null ? new JsonArray() : courses);
    }

    /**
     * The feedback page, a plain form of the data file's "feedback" fields; its post is answered
     * with a confirmation that repeats what was sent.
     */
    private String feedback(boolean posted, Map<String, String> params) {
        JsonObject feedback = data.getAsJsonObject("feedback");
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(escape(feedback.get("title").getAsString())).append("</title></head><body>")
                .append(posted ? "<p>" + escape(feedback.get("thanks").getAsString()) + "</p>"
                        : "<form method=\"post\" action=\"/feedback\">");
        for (JsonElement element : feedback.getAsJsonArray("fields")) {
            String name = element.getAsJsonObject().get("name").getAsString();
            String label = escape(element.getAsJsonObject().get("label").getAsString());
            page.append(posted ? "<p>" + label + "：" + escape(params.getOrDefault(name, "")) + "</p>"
                    : "<p><label>" + label + "<br><textarea name=\"" + name + "\"></textarea></label></p>");
        }
        if (!posted) {
            page.append("<button type=\"submit\">").append(escape(feedback.get("submit").getAsString()))
                    .append("</button></form>");
        }
        return page.append("</body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * The old API: a student's courses of a term (Xq) by student number and password, under its
     * own field names; a wrong password gets an empty list. A failing term that names an "http"
     * status is answered with that HTTP status.
     */
    private JsonObject classByStudentId(Map<String, String> params) {
        JsonObject student = student(params.get("StudentID"));
        JsonArray classes = new JsonArray();
        JsonObject term = student == null || !student.get("password").getAsString().equals(params.get("Password"))
                ? null : curriculum(student, params.get("Xq"));
        if (term != null && term.has("http")) {
            return term;
        }
        JsonElement courses = term == null ? null : term.get("data");
        for (JsonElement element : courses != null && courses.isJsonArray() ? courses.getAsJsonArray() : new JsonArray()) {
            JsonObject course = element.getAsJsonObject();
            JsonObject old = new JsonObject();
            old.add("ClassNo", course.get("classNo"));
            old.add("ClassName", course.get("className"));
            old.add("TeacherName", course.get("teacher"));
            old.add("StartWeek", course.get("startWeek"));
            old.add("EndWeek", course.get("endWeek"));
            old.addProperty("TimePoint", course.get("classTime").getAsInt());
            old.add("ClassRoom", course.get("classRoom"));
            old.addProperty("ClassWeekday", course.get("weekday").getAsInt());
            classes.add(old);
        }
        return ok(classes);
    }

    /**
     * The old API's credit statistics: code 1 with the data file's values under the keys "1", "2",
     * ...; code -1 with no values for a wrong student number or password.
     */
    private static JsonObject creditStatistics(JsonObject student, String password) {
        JsonObject answer = new JsonObject();
        JsonObject values = new JsonObject();
        boolean known = student != null && student.get("password").getAsString().equals(password);
        answer.addProperty("code", known ? 1 : -1);
        JsonArray list = known && student.has("creditStatistics") ? student.getAsJsonArray("creditStatistics") : new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            values.add(String.valueOf(i + 1), list.get(i));
        }
        answer.add("data", values);
        return answer;
    }

    static String currentTerm() {
        LocalDate today = LocalDate.now();
        int year = today.getYear();
        if (today.getMonthValue() >= 8) {
            return year + "-" + (year + 1) + "-1";
        }
        return today.getMonthValue() == 1 ? (year - 1) + "-" + year + "-1" : (year - 1) + "-" + year + "-2";
    }

    /**
     * Page pageNum (from 1) of pageSize announcements, newest first as the data file lists them.
     */
    private JsonObject announcements(Map<String, String> params) {
        JsonArray all = data.getAsJsonArray("announcements");
        int size = Integer.parseInt(params.get("pageSize"));
        int from = (Integer.parseInt(params.get("pageNum")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
            page.add(all.get(i));
        }
        return ok(page);
    }

    private JsonObject announcement(String id) {
        for (JsonElement one : data.getAsJsonArray("announcements")) {
            if (one.getAsJsonObject().get("announcementId").getAsString().equals(id)) {
                return ok(one.getAsJsonObject().get("content"));
            }
        }
        return status(1, "公告不存在");
    }

    /**
     * The school calendar as a plain page: the data file's title and one table row per entry.
     */
    private String calendarPage() {
        JsonObject calendar = data.getAsJsonObject("calendar");
        String title = calendar.get("title").getAsString();
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><table>");
        for (JsonElement row : calendar.getAsJsonArray("rows")) {
            page.append("<tr>");
            for (JsonElement cell : row.getAsJsonArray()) {
                page.append("<td>").append(cell.getAsString()).append("</td>");
            }
            page.append("</tr>");
        }
        return page.append("</table></body></html>").toString();
    }

    /**
     * The file the update json names: 64 KB of its own, so that the download shows progress.
     */
    static byte[] updateFile() {
        byte[] file = new byte[64 * 1024];
        for (int i = 0; i < file.length; i++) {
            file[i] = (byte) i;
        }
        return file;
    }

    private JsonObject student(String stuNum) {
        if (stuNum == null) {
            return null;
        }
        JsonObject students = data.getAsJsonObject("students");
        return students.has(stuNum) ? students.getAsJsonObject(stuNum) : null;
    }

    private static JsonObject status(int status, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = status(0, "成功");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject expired() {
        return status(-1, "登录过期，请重新登录");
    }

    private static Map<String, String> parse(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
