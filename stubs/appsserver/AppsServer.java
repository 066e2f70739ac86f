/*
 * Stand-in for the apps server that the home and exit pages ask for promoted apps (a remote
 * server, not reachable here): a small HTTP server on this machine that answers every POST with
 * the JSON list in apps.json beside it ({"data":[{"AppName","PkgName","AppIcon"}, ...]}).
 * Run it with: java -cp target/classes appsserver.AppsServer [port] [file]
 */
package appsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AppsServer implements HttpHandler {
    public static final String DATA_FILE = "stubs/appsserver/apps.json";
    private final byte[] body;

    AppsServer(byte[] body) {
        this.body = body;
    }

    /** Starts the server on 127.0.0.1 (port 0 takes a free one) and returns it. */
    public static HttpServer start(int port, String dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new AppsServer(Files.readAllBytes(Paths.get(dataFile))));
        server.start();
        return server;
    }

    public void handle(HttpExchange exchange) throws IOException {
        InputStream request = exchange.getRequestBody();
        while (request.read() != -1) {
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : DATA_FILE);
        System.out.println("apps server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
