/*
 * Stand-in for the app's backend server, which can't be had here: an HTTP server on 127.0.0.1
 * that answers the app's POST <baseurl>/<method>.do calls (a raw UTF-8 JSON body, any content
 * type) from its own in-memory state, loaded fresh from /backend/data.json at every start.
 * GET also serves the URLs its replies hand out: placeholder pages (/page/...), generated
 * placeholder images (/img/...) and uploaded avatars (/avatar/<userId>.png).
 *
 * Run: java -cp <classes>:<gson.jar> -Dbackend.port=8090 backend.BackendServer
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import javax.imageio.ImageIO;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Methods methods;

    private BackendServer(HttpServer http, Methods methods) {
        this.http = http;
        this.methods = methods;
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free port) with fresh state from the data file. */
    public static BackendServer start(int port) throws IOException {
        Store store = Store.load();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Methods methods = new Methods(store, "http://127.0.0.1:" + http.getAddress().getPort());
        BackendServer server = new BackendServer(http, methods);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's ApiConstants.baseurl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/mobile_b";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code "sent" to the phone (the one printed on the console), or null. */
    public String lastSmsCode(String phone) {
        return methods.lastSmsCode(phone);
    }

    /** The user's withdrawable balance in fen (0 for an unknown user). */
    public int balance(int userId) {
        return methods.balance(userId);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.getInteger("backend.port", 8090));
        System.out.println("Backend stand-in listening at " + server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/page/")) {
                String text = path.replace("&", "&amp;").replace("<", "&lt;");
                send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<title>" + text + "</title></head><body><h3>Placeholder page</h3><p>" + text
                        + "</p></body></html>");
            } else if (path.endsWith(".do")) {
                String method = path.substring(path.lastIndexOf('/') + 1, path.length() - 3);
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Map<String, Object> reply;
                int status = 200;
                try {
                    JsonElement json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
                    reply = json.isJsonObject() ? methods.call(method, json.getAsJsonObject())
                            : Methods.reply(0, "请求格式错误");
                    if (reply == null) {
                        status = 404;
                        reply = Methods.reply(0, "没有这个接口: " + method);
                    }
                } catch (JsonParseException e) {
                    reply = Methods.reply(0, "请求格式错误");
                } catch (Throwable e) {
                    e.printStackTrace();
                    status = 500;
                    reply = Methods.reply(0, "服务器错误");
                }
                send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply));
            } else if (path.matches("/avatar/\\d+\\.png")) {
                byte[] png = methods.avatar(Integer.parseInt(path.replaceAll("\\D", "")));
                send(ex, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
            } else if (path.matches("/img/[\\w.-]+\\.png")) {
                send(ex, 200, "image/png", placeholderImage(path));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found");
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }

    /** A plain square whose colour depends on the name, so different images look different. */
    private static byte[] placeholderImage(String name) throws IOException {
        BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x606060 | (name.hashCode() & 0x9f9f9f)));
        g.fillRect(0, 0, 160, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
