package net.brinelia.cloudstub.update;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's update host (BuildConfig.UPDATE_JSON_URL, http://updates.example/gs/update.json):
 * a plain HTTP server on 127.0.0.1:80 that serves the files kept beside this class by path, the
 * update JSON (version, contentEnglish, contentChinese, url) and the package its url names.
 * <p>
 * Run alone (port 80 needs root): {@code mvn -q -o test-compile exec:java
 * -Dexec.mainClass=net.brinelia.cloudstub.update.UpdateHost -Dexec.classpathScope=test}
 */
public final class UpdateHost implements AutoCloseable {

    public static final String HOST = "127.0.0.1";
    public static final int PORT = 80;
    static final Path FILES = Paths.get("stubs", "cloud", "net", "brinelia", "cloudstub", "update");

    private final HttpServer server;

    public UpdateHost() throws IOException {
        server = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Path file = FILES.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!"GET".equals(exchange.getRequestMethod()) || !file.startsWith(FILES) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", file.toString().endsWith(".json")
                ? "application/json; charset=utf-8" : "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        UpdateHost host = new UpdateHost();
        Runtime.getRuntime().addShutdownHook(new Thread(host::close));
        System.out.println("update host on " + HOST + ":" + PORT);
        Thread.currentThread().join();
    }
}
