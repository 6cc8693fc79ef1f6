// Stands in for the deferred deep link service that the measurement engine asks once the app is first started
// (GET <measurement_deferred_deep_link_url>?id_type=adid&sdk_version=..&rdid=<advertising id>&bundleid=<package>
// &retry=<n>). Run as `java stubs/DeepLinkServer.java PORT [DEEPLINK]` (the app's setting points at port 18082). With
// DEEPLINK it answers 200 and {"deeplink":DEEPLINK,"gclid":<a click id made from the request>,"timestamp":<now, s>};
// without one it answers 204, no deferred link. Any other path is 404.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class DeepLinkServer {
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String deeplink = args.length > 1 ? args[1] : null;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, deeplink));
        server.start();
        System.out.println("DeepLinkServer listening on " + port);
    }

    private static void answer(HttpExchange exchange, String deeplink) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        System.out.println(exchange.getRequestMethod() + " " + path + "?" + query);
        if (!"GET".equals(exchange.getRequestMethod()) || !path.endsWith("/pagead/conversion/app/deeplink")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        if (deeplink == null) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        String gclid = Integer.toHexString(String.valueOf(query).hashCode());
        String body = "{\"deeplink\":\"" + deeplink.replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"gclid\":\"" + gclid
                + "\",\"timestamp\":" + (System.currentTimeMillis() / 1000.0) + "}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
