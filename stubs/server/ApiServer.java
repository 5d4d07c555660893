// Stand-in for the app's web API server, which can't be had here. It serves the app's nf/
// endpoints (nf/statuses, nf/corona_update, nf/video_statuses) from the JSON files of
// stubs/data/nf, and the files they point at (status images, videos, the corona updates page)
// from stubs/data/files, on this machine only. "{BASE}" in a JSON or HTML file is replaced by the
// server's own address.
//
// Run from the project's root:  java stubs/server/ApiServer.java [port]   (default port 8765,
// the one utils/Constants.BASE_URL names)

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ApiServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        String base = "http://localhost:" + port + "/";
        Path root = Paths.get("stubs", "data").toAbsolutePath().normalize();

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!Files.isRegularFile(file)) {
                file = Paths.get(file + ".json");
            }
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String name = file.getFileName().toString();
            String type = name.endsWith(".json") ? "application/json" : name.endsWith(".html") ? "text/html"
                    : name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            byte[] body = Files.readAllBytes(file);
            if (type.startsWith("text/") || type.endsWith("json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{BASE}", base).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " 200");
        });
        server.start();
        System.out.println("Stand-in API server on " + base + " serving " + root);
    }
}
