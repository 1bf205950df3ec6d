// Stand-in server for the services the app reaches over the network (the ads service, the weather
// service, the translation and speech service); none of them can be had here.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP server on 127.0.0.1 for every service. The ads service answers under /ads/ (the
 * MIT_ADS_SERVICE base); the app's fixed http:// hosts reach the rest through the JVM's proxy
 * setting (http.proxyHost / http.proxyPort), which sends their requests here by path. Data files
 * lie beside this file, in the folder the standin.data setting names.
 */
public class StandInServer {
    public static final int DEFAULT_PORT = 18089;
    private static HttpServer running;

    /** The server startOnce started, or null. */
    public static synchronized HttpServer running() {
        return running;
    }

    /**
     * Starts the server once in this JVM, on the standin.port setting; later calls do nothing. Each
     * Robolectric sandbox loads this class anew, so the one server is kept in the system properties.
     */
    public static synchronized void startOnce() throws IOException {
        synchronized (System.class) {
            Object shared = System.getProperties().get(StandInServer.class.getName());
            if (shared == null) {
                int port = Integer.getInteger("standin.port", DEFAULT_PORT);
                shared = start(port, Paths.get(System.getProperty("standin.data", "stubs/server/standin")));
                System.getProperties().put(StandInServer.class.getName(), shared);
            }
            running = (HttpServer) shared;
        }
    }

    public static HttpServer start(int port, Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ads/", new AdsService(dataDir));
        server.createContext("/data/2.5/weather", new WeatherService(dataDir));
        // translation and speech contexts
        server.createContext("/translate_a/single", new TranslateService(dataDir));
        server.createContext("/translate_tts", new TranslateService(dataDir));
        server.setExecutor(null);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        startOnce();
        System.out.println("stand-in server on 127.0.0.1:" + running.getAddress().getPort());
    }

    static String readData(Path dataDir, String name) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
    }

    /** The url-encoded fields of a query string or a form body. */
    static Map<String, String> parseForm(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }
}
