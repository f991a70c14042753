// Stand-in for the app's data host: serves the files of a folder over HTTP on the loopback,
// writing its own base URL for "{base}" in the text files.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SheetServer {
    private final File root;
    private final HttpServer server;

    private SheetServer(File root, int port) throws IOException {
        this.root = root.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public static SheetServer start(File root, int port) throws IOException {
        return new SheetServer(root, port);
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
        String name = file.getName();
        byte[] body;
        if (file.isFile() && file.getPath().startsWith(root.getPath() + File.separator)) {
            body = Files.readAllBytes(file.toPath());
            if (!name.endsWith(".png")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{base}", url()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
                    : name.endsWith(".csv") ? "text/csv" : name.endsWith(".html") ? "text/html" : "text/plain");
            exchange.sendResponseHeaders(200, body.length);
        } else {
            body = "Not found".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Arguments: folder (default stubs/server), port (default 8080, 0 any free port).
    public static void main(String[] args) throws IOException {
        SheetServer server = start(new File(args.length > 0 ? args[0] : "stubs/server"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println(server.url());
    }
}
