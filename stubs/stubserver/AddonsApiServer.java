// Stand-in for the add-ons web API that AddonsApi calls: a small HTTP server on 127.0.0.1 (free port) that
// answers addons (search, sort, paging), settings/{package}, and the images and download files, all from a
// data folder (addons.json, settings.json, images/, files/). "{base}/" in addons.json becomes its own base URL.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AddonsApiServer {
    private static final Gson GSON = new Gson();
    private static HttpServer server;

    public static synchronized String start(File dataDir) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        JsonArray addons = GSON.fromJson(read(new File(dataDir, "addons.json")).replace("{base}/", base), JsonArray.class);
        JsonObject settings = GSON.fromJson(read(new File(dataDir, "settings.json")), JsonObject.class);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, dataDir, addons, settings);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(new File(args.length > 0 ? args[0] : "stubs/data")));
    }

    private static void handle(HttpExchange exchange, File dataDir, JsonArray addons, JsonObject settings)
            throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/addons")) {
            send(exchange, 200, "application/json; charset=utf-8",
                    list(addons, query(exchange.getRequestURI().getRawQuery())).toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/settings/")) {
            if (path.substring("/settings/".length()).equals(settings.get("package").getAsString())) {
                send(exchange, 200, "application/json; charset=utf-8", settings.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } else {
            File file = path.startsWith("/images/") || path.startsWith("/files/")
                    ? new File(new File(dataDir, path.split("/")[1]), path.substring(path.lastIndexOf('/') + 1)) : null;
            if (file != null && file.isFile()) {
                send(exchange, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream",
                        Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static JsonArray list(JsonArray addons, Map<String, String> params) {
        List<JsonObject> items = new ArrayList<>();
        String q = params.containsKey("q") ? params.get("q").toLowerCase(Locale.ROOT) : null;
        for (JsonElement element : addons) {
            JsonObject addon = element.getAsJsonObject();
            StringBuilder words = new StringBuilder(addon.get("title").getAsString()).append('\n')
                    .append(addon.get("type").getAsString()).append('\n').append(addon.get("text").getAsString());
            for (JsonElement tag : addon.getAsJsonArray("tags")) {
                words.append('\n').append(tag.getAsJsonObject().get("tag").getAsString());
            }
            if (q == null || words.toString().toLowerCase(Locale.ROOT).contains(q)) items.add(addon);
        }
        String sort = params.getOrDefault("sort", "");
        if (!sort.isEmpty()) {
            boolean descending = sort.startsWith("-");
            String field = descending ? sort.substring(1) : sort;
            Comparator<JsonObject> order = (a, b) -> compare(value(a, field), value(b, field));
            items.sort(descending ? order.reversed() : order);
        }
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : items.size();
        int from = Math.min(items.size(), Math.max(0, (page - 1) * limit));
        JsonArray result = new JsonArray();
        for (JsonObject addon : items.subList(from, Math.min(items.size(), from + limit))) result.add(addon);
        return result;
    }

    private static JsonElement value(JsonObject addon, String field) {
        JsonElement element = addon;
        for (String name : field.split("\\.")) {
            element = element != null && element.isJsonObject() ? element.getAsJsonObject().get(name) : null;
        }
        return element;
    }

    private static int compare(JsonElement a, JsonElement b) {
        boolean aSet = a != null && a.isJsonPrimitive(), bSet = b != null && b.isJsonPrimitive();
        if (!aSet || !bSet) return Boolean.compare(aSet, bSet);
        if (a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return a.getAsString().compareTo(b.getAsString());
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
