package com.valdelia.funnystickers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;
import com.valdelia.funnystickers.utils.Constants;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: waiting on the main looper, and serving responses on this machine.
 */
public class TestSupport {

    /**
     * Runs the main looper in 10 ms steps until the condition holds, for 10 s at most.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return true;
    }

    /**
     * Each test has its own storage, but FileProvider and Glide keep the folders of the first test
     * that used them in statics: drop those, so that files resolve under this test's storage.
     */
    public static void forgetCachedFolders() throws ReflectiveOperationException {
        Glide.tearDown();
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Serves each path's body (a String, where "{BASE}" stands for the server's address, or
     * bytes) with 200, any other path with 404, and points the app's API at this server.
     */
    public static HttpServer serve(Map<String, Object> bodies) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            Object body = bodies.get(exchange.getRequestURI().getPath().substring(1));
            byte[] bytes = body instanceof String
                    ? ((String) body).replace("{BASE}", base).getBytes(StandardCharsets.UTF_8) : (byte[]) body;
            exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (bytes != null) out.write(bytes);
            }
        });
        server.start();
        Constants.BASE_URL = base;
        return server;
    }
}
