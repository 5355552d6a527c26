// Stand-in for the update servers: serves the files of a folder on 127.0.0.1.
package localserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;

/**
 * A small HTTP server on a free port that answers GET /name with the file of that name in its
 * folder (404 when there is none), and the routing that sends a fixed host to it.
 */
public class UpdateServer {
    final HttpServer server;

    UpdateServer(HttpServer server) {
        this.server = server;
    }

    public static UpdateServer start(final File folder) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", exchange -> {
            File f = new File(folder, exchange.getRequestURI().getPath().substring(1));
            byte[] body = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
            exchange.sendResponseHeaders(f.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream o = exchange.getResponseBody()) {
                o.write(body);
            }
        });
        s.start();
        return new UpdateServer(s);
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Sends http and https URLs of the host to base + their path. The handler factory can be set
     * once per JVM and this class may load in several class loaders, so the flag and the routes
     * live in System properties.
     */
    public static void route(String host, String base) throws IOException {
        System.setProperty("localserver.route." + host, base);
        synchronized (System.class) {
            if (System.getProperty("localserver.route") != null)
                return;
            // URLs made before the factory keep the JDK's handlers and hand them on to URLs made
            // against them.
            final URL http = new URL("http://localhost/"), https = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("http") && !protocol.equals("https") ? null
                    : new URLStreamHandler() {
                        protected URLConnection openConnection(URL u) throws IOException {
                            return target(u).openConnection();
                        }

                        protected URLConnection openConnection(URL u, Proxy p) throws IOException {
                            return target(u).openConnection(p);
                        }

                        URL target(URL u) throws IOException {
                            String to = System.getProperty("localserver.route." + u.getHost());
                            String target = to == null ? u.toString() : to + u.getFile().replaceFirst("^/", "");
                            return new URL(target.startsWith("https:") ? https : http, target);
                        }
                    });
            System.setProperty("localserver.route", "installed");
        }
    }
}
