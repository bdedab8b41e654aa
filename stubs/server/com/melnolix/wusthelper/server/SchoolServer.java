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

    /**
     * The student's courses of a term. The data file names terms literally, or as "current" for
     * the term that today falls in (August to January the first, February to July the second).
     */
    private JsonObject curriculum(JsonObject student, String term) {
        JsonObject terms = student.getAsJsonObject("curriculum");
        JsonElement courses = terms.get(term);
        if (courses == null && currentTerm().equals(term)) {
            courses = terms.get("current");
        }
        return ok(courses == null ? new JsonArray() : courses);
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
