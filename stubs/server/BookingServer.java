// Stand-in for the booking backend, which can't be had here: com.sun.net.httpserver over the rows of
// doctors.csv (city, disease type, hospital, doctor, position). Tests and Start run it in-process.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BookingServer {

    public static final List<Map<String, String>> bookings = new ArrayList<>();
    private static final String[][] REQUIRED = {{"name", "姓名"}, {"phone", "手机号"}, {"hospital", "医院"}, {"doctor", "医生"}};

    public static HttpServer start(int port) throws IOException {
        List<String> rows = Files.readAllLines(Paths.get("stubs/server/doctors.csv"));
        byte[] head = Files.readAllBytes(Paths.get("stubs/server/head.png"));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/doctors", exchange -> {
            List<Map<String, String>> doctors = new ArrayList<>();
            for (String[] row : matching(rows, exchange)) {
                doctors.add(Map.of("dname", row[3], "dposition", row[4],
                        "dimgurl", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/head.png"));
            }
            reply(exchange, "200", "ok", Map.of("doctorlists", doctors));
        });
        server.createContext("/hospitals", exchange -> {
            Set<String> hospitals = new LinkedHashSet<>();
            for (String[] row : matching(rows, exchange)) {
                hospitals.add(row[2]);
            }
            reply(exchange, "200", "ok", Map.of("hospitallist", hospitals));
        });
        server.createContext("/booking", exchange -> {
            Map<String, String> booking = parse(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            List<String> missing = new ArrayList<>();
            for (String[] field : REQUIRED) {
                if (booking.getOrDefault(field[0], "").isEmpty()) {
                    missing.add(field[1]);
                }
            }
            if (!missing.isEmpty()) {
                reply(exchange, "400", "预约失败，缺少" + String.join("、", missing), Map.of());
                return;
            }
            bookings.add(booking);
            System.out.println("booking: " + booking);
            reply(exchange, "200", "预约成功：" + booking.get("name") + "，" + booking.get("hospital") + " "
                    + booking.get("doctor") + "，" + booking.get("time"), Map.of("appointment", "appointment"));
        });
        server.createContext("/head.png", exchange -> send(exchange, head));
        server.start();
        return server;
    }

    /** The rows whose city and disease type are the query's, where it gives them. */
    private static List<String[]> matching(List<String> rows, HttpExchange exchange) {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        List<String[]> found = new ArrayList<>();
        for (String line : rows) {
            String[] row = line.split(",");
            if (query.getOrDefault("city", row[0]).equals(row[0]) && query.getOrDefault("diseasetype", row[1]).equals(row[1])) {
                found.add(row);
            }
        }
        return found;
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> values = new HashMap<>();
        for (String pair : form == null ? new String[0] : form.split("&")) {
            String[] keyValue = pair.split("=", 2);
            values.put(URLDecoder.decode(keyValue[0], UTF_8), URLDecoder.decode(keyValue[1], UTF_8));
        }
        return values;
    }

    private static void reply(HttpExchange exchange, String code, String msg, Object value) throws IOException {
        send(exchange, new Gson().toJson(Map.of("resultcode", code, "resultmsg", msg, "resultvalue", value)).getBytes(UTF_8));
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        start(8080);
    }
}
