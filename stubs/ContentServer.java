// Stand-in for the app's own content server (the tree does not name it): serves the config, the item list
// and the item pages that app.main.MainViewModel and com.ptj.extra.ActiveActivity load, from a JSON data file.
//
//   java stubs/ContentServer.java PORT [DATA_FILE]      (DATA_FILE defaults to stubs/content.json)
//
//   GET  /config      the data file's "config" object, with "launch" set when a control request set one
//   GET  /items       the data file's "items" array ({title, url, text} each)
//   GET  /page/...    the page of the item whose url is that path: its title, text, links to the other items
//                     through window.JsBridge.onClickItem(url), and the device code from JsBridge.onDeviceCode()
//   POST /control     {"fail": N} makes the next N requests for /config or /items answer HTTP 500;
//                     {"launch": {"jump": true|false, "url": "..."}} puts launch info into the config
//                     ({"launch": null} takes it out again)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContentServer {
    private static Map<String, Object> data;
    private static Object launch;
    private static int failures;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        data = asMap(new Json(Files.readString(Path.of(args.length > 1 ? args[1] : "stubs/content.json"))).value());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ContentServer::handle);
        server.start();
        System.out.println("content stand-in on http://127.0.0.1:" + port);
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/control") && exchange.getRequestMethod().equals("POST")) {
                Map<String, Object> control = asMap(new Json(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8)).value());
                if (control.containsKey("fail")) failures = ((Number) control.get("fail")).intValue();
                if (control.containsKey("launch")) launch = control.get("launch");
                send(exchange, 204, null, "");
            } else if ((path.equals("/config") || path.equals("/items")) && failures > 0) {
                failures--;
                send(exchange, 500, "text/plain", "failing on request");
            } else if (path.equals("/config")) {
                Map<String, Object> config = new LinkedHashMap<>(asMap(data.get("config")));
                if (launch != null) config.put("launch", launch);
                send(exchange, 200, "application/json", Json.write(config));
            } else if (path.equals("/items")) {
                send(exchange, 200, "application/json", Json.write(data.get("items")));
            } else if (item(path) != null) {
                send(exchange, 200, "text/html; charset=utf-8", page(item(path)));
            } else {
                send(exchange, 404, "text/plain", "not found: " + path);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", "bad request: " + e);
        }
    }

    private static Map<String, Object> item(String path) {
        for (Object item : (List<?>) data.get("items")) {
            if (path.equals(asMap(item).get("url"))) return asMap(item);
        }
        return null;
    }

    private static String page(Map<String, Object> item) {
        StringBuilder links = new StringBuilder();
        for (Object other : (List<?>) data.get("items")) {
            if (other == item) continue;
            links.append("<li><a href='#' onclick='JsBridge.onClickItem(location.origin + ")
                    .append(Json.write(asMap(other).get("url")).replace("'", "&#39;")).append(");return false'>")
                    .append(html(asMap(other).get("title"))).append("</a></li>");
        }
        return "<!DOCTYPE html><html><head><meta name='viewport' content='width=device-width'><title>"
                + html(item.get("title")) + "</title></head><body><h1>" + html(item.get("title")) + "</h1><p>"
                + html(item.get("text")) + "</p><ul>" + links + "</ul><p>Device: <span id='code'></span></p>"
                + "<script>function onResume(){document.getElementById('code').textContent="
                + "window.JsBridge ? JsBridge.onDeviceCode() : ''}onResume()</script></body></html>";
    }

    private static String html(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        return (Map<String, Object>) value;
    }

    // Just enough JSON: objects, arrays, strings, numbers, true, false, null.
    static final class Json {
        private final String text;
        private int at;

        Json(String text) {
            this.text = text;
        }

        Object value() {
            skip();
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                at++;
                for (skip(); text.charAt(at) != '}'; skip()) {
                    String key = (String) value();
                    skip();
                    expect(':');
                    map.put(key, value());
                    skip();
                    if (text.charAt(at) == ',') at++;
                }
                at++;
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                at++;
                for (skip(); text.charAt(at) != ']'; skip()) {
                    list.add(value());
                    skip();
                    if (text.charAt(at) == ',') at++;
                }
                at++;
                return list;
            }
            if (c == '"') {
                StringBuilder s = new StringBuilder();
                for (at++; text.charAt(at) != '"'; at++) {
                    char ch = text.charAt(at);
                    if (ch == '\\') {
                        ch = text.charAt(++at);
                        if (ch == 'u') {
                            ch = (char) Integer.parseInt(text.substring(at + 1, at + 5), 16);
                            at += 4;
                        } else if ("bfnrt".indexOf(ch) >= 0) {
                            ch = "\b\f\n\r\t".charAt("bfnrt".indexOf(ch));
                        }
                    }
                    s.append(ch);
                }
                at++;
                return s.toString();
            }
            for (String word : new String[] {"true", "false", "null"}) {
                if (text.startsWith(word, at)) {
                    at += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = at;
            while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) at++;
            if (start == at) throw new IllegalArgumentException("unexpected '" + c + "' at " + at);
            return Double.valueOf(text.substring(start, at));
        }

        private void skip() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) at++;
        }

        private void expect(char c) {
            if (text.charAt(at++) != c) throw new IllegalArgumentException("expected '" + c + "' at " + (at - 1));
        }

        static String write(Object value) {
            if (value instanceof Map) {
                StringBuilder s = new StringBuilder("{");
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    if (s.length() > 1) s.append(',');
                    s.append(write(e.getKey())).append(':').append(write(e.getValue()));
                }
                return s.append('}').toString();
            }
            if (value instanceof List) {
                StringBuilder s = new StringBuilder("[");
                for (Object o : (List<?>) value) {
                    if (s.length() > 1) s.append(',');
                    s.append(write(o));
                }
                return s.append(']').toString();
            }
            if (value instanceof String) {
                StringBuilder s = new StringBuilder("\"");
                for (char ch : ((String) value).toCharArray()) {
                    if (ch == '"' || ch == '\\') s.append('\\').append(ch);
                    else if (ch < 0x20) s.append(String.format("\\u%04x", (int) ch));
                    else s.append(ch);
                }
                return s.append('"').toString();
            }
            if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
                return String.valueOf(((Double) value).longValue());
            }
            return String.valueOf(value);
        }
    }
}
