package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the cricket data API and the Remote Config server: a local HTTP server that serves
 * the files of a data folder by path. A request with a query is served from the file named
 * path@query (e.g. /matches@status=1 for /matches?status=1). It listens on 127.0.0.1 at the port of
 * the system property data.port (8765 when unset).
 */
public final class DataServer {
    public static final int PORT = Integer.getInteger("data.port", 8765);

    public static HttpServer start(File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            File file = new File(folder, exchange.getRequestURI().getPath() + (query == null ? "" : "@" + query));
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
