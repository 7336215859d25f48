/*
 * Stand-in for the shopping-guide API server, which cannot be had here. JDK only; it answers the
 * app's calls from the JSON files of a data folder:
 *   GET /api/invite/poster           -> DATA/invite.json
 *   GET /api/goods/detail?goodsId=ID -> DATA/goods/ID.json (404 for an unknown id)
 *   GET /images/NAME                 -> DATA/images/NAME
 * Run: java stubs/server/ApiServer.java PORT DATA_DIR
 */
package com.jalbevo.shoppingguide.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ApiServer {

    private final HttpServer server;
    private final Path data;

    public ApiServer(int port, String dataDir) throws IOException {
        data = Paths.get(dataDir).toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/invite/poster", ex -> send(ex, data, "invite.json", "application/json"));
        server.createContext("/api/goods/detail", ex -> send(ex, data.resolve("goods"), param(ex, "goodsId") + ".json", "application/json"));
        server.createContext("/images/", ex -> send(ex, data.resolve("images"), ex.getRequestURI().getPath().substring(8), "image/png"));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static String param(HttpExchange ex, String name) {
        String query = ex.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return "";
    }

    private static void send(HttpExchange ex, Path dir, String name, String type) throws IOException {
        // only a file right in the call's own folder is served
        Path file = dir.resolve(name).normalize();
        boolean found = dir.equals(file.getParent()) && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : "{\"msg\":\"not found\"}".getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", found ? type : "application/json");
        ex.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        new ApiServer(Integer.parseInt(args[0]), args[1]).start();
        System.out.println("API stand-in on http://127.0.0.1:" + args[0] + "/ serving " + args[1]);
    }
}
