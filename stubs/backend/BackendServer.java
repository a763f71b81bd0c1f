/*
 * Stand-in for the app's backend (device sign-in, account cancellation, VIP orders), which can't be
 * had here: a small HTTP server on the JDK alone, serving the four calls of LoginService. It keeps
 * what it is told in memory. Billing answers unpaid: an order is recorded, but no device becomes
 * VIP unless a test calls setVip itself.
 *
 * Alone: java stubs/backend/BackendServer.java [port]   (port 8690 by default, the app's setting)
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    public static final int DEFAULT_PORT = 8690;
    private static final Pattern FIELD = Pattern.compile(
            "\"(\\w+)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^,}\\s]+))");

    private final HttpServer server;
    private final Map<String, Device> devices = new HashMap<>();
    private final List<Map<String, String>> orders = new ArrayList<>();

    static final class Device {
        final String userid;
        boolean vip;
        String cancelDate;

        Device(String userid) {
            this.userid = userid;
        }
    }

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/user/init", exchange -> answer(exchange, register(body(exchange))));
        server.createContext("/user/login", exchange -> answer(exchange, login(exchange)));
        server.createContext("/user/cancel", exchange -> answer(exchange, cancel(body(exchange))));
        server.createContext("/order/create", exchange -> answer(exchange, createOrder(body(exchange))));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Billing's side of a payment, for tests only: makes the device a VIP member or not.
     */
    public synchronized void setVip(String imei, boolean vip) {
        devices.get(imei).vip = vip;
    }

    public synchronized boolean isRegistered(String imei) {
        return devices.containsKey(imei);
    }

    /**
     * The orders recorded so far, each with the fields the app sent.
     */
    public synchronized List<Map<String, String>> getOrders() {
        return new ArrayList<>(orders);
    }

    private synchronized String register(Map<String, String> param) {
        String imei = param.get("imei");
        if (imei == null || imei.isEmpty()) {
            return result(400, "缺少设备号");
        }
        devices.putIfAbsent(imei, new Device(param.get("userid")));
        return result(200, "注册成功");
    }

    private synchronized String login(HttpExchange exchange) {
        String imei = query(exchange).get("imei");
        Device device = imei == null ? null : devices.get(imei);
        if (device == null) {
            return result(404, "设备未注册");
        }
        String shareUrl = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/share/" + imei;
        return "{\"code\":200,\"msg\":\"登录成功\",\"shareUrl\":" + quote(shareUrl)
                + ",\"info\":{\"state\":" + (device.vip ? 2 : 1)
                + ",\"cancelDate\":" + (device.cancelDate == null ? "null" : quote(device.cancelDate)) + "}}";
    }

    private synchronized String cancel(Map<String, String> param) {
        Device device = devices.get(param.get("customerId"));
        if (device == null) {
            return result(404, "设备未注册");
        }
        if (device.cancelDate == null) {
            device.cancelDate = LocalDate.now().toString();
        }
        return result(200, "注销申请已提交");
    }

    private synchronized String createOrder(Map<String, String> param) {
        if (!devices.containsKey(param.get("imei")) || param.get("productId") == null) {
            return result(400, "订单信息不全");
        }
        orders.add(param);
        return result(200, "订单" + orders.size() + "已创建，待支付");
    }

    private static String result(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":" + quote(msg) + "}";
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /**
     * The fields of a flat JSON object, as strings ("1" for 1, null for null).
     */
    private static Map<String, String> body(HttpExchange exchange) throws IOException {
        String json = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = new HashMap<>();
        Matcher m = FIELD.matcher(json);
        while (m.find()) {
            String value = m.group(2) != null ? m.group(2).replaceAll("\\\\(.)", "$1") : m.group(3);
            fields.put(m.group(1), "null".equals(m.group(3)) ? null : value);
        }
        return fields;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new BackendServer(port).start();
        System.out.println("backend stand-in listening on http://localhost:" + port + "/");
    }
}
