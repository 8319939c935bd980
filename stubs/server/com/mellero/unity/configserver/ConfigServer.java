// Stand-in for the remote ad config server, which cannot be had here. It serves the config files
// of a folder on a loopback port: GET ...?package=NAME answers <dir>/NAME.json, or 404.
package com.mellero.unity.configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves config files from one folder over HTTP on the loopback address, from the constructor
 * until stop. Every request, whatever its path, goes to answer, which keeps the raw query in
 * lastQuery and reads the package parameter. It replies 200 with the bytes of NAME.json in the
 * folder, or 404 with a short text.
 */
public class ConfigServer {
    private final HttpServer server;
    private final File dir;
    /** The query of the last request, as received. */
    public volatile String lastQuery;

    /** Port 0 takes a free port. */
    public ConfigServer(int port, File dir) throws IOException {
        this.dir = dir;
        // Binds only to the loopback address; a backlog of 0 leaves the queue length to the system
        // default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The url to give AdsManager.init. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/ads/?";
    }

    public void stop() {
        server.stop(0);
    }

    public static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query == null) {
            return params;
        }
        // Pairs with no '=' or with an empty key are dropped, and names and values are
        // URL-decoded, so a plus becomes a space. A repeated key keeps its last value:
        // "package=a&x&=b&package=c" gives {package=c}.
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private void answer(HttpExchange exchange) throws IOException {
        // lastQuery keeps the query still percent-encoded; only the map from parseQuery is
        // decoded.
        String query = exchange.getRequestURI().getRawQuery();
        lastQuery = query;
        String name = parseQuery(query).get("package");
        File file = name == null ? null : new File(dir, name + ".json");
        int status = 200;
        byte[] body;
        // A missing package parameter, or a path that is not a regular file such as a directory,
        // gives 404; with no parameter the body reads "no config for null".
        if (file == null || !file.isFile()) {
            status = 404;
            body = ("no config for " + name).getBytes("UTF-8");
        } else {
            body = Files.readAllBytes(file.toPath());
        }
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
