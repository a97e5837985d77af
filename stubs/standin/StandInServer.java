// Stand-in for the app's servers (the 203.0.113.x and *.example hosts, not reachable here): an HTTP
// proxy target on 127.0.0.1 that answers from the files of a data folder. No reply is held in this code.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The JVM reaches it as its HTTP proxy (see {@link #useAsProxy}), so each request names the whole
 * address, e.g. http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=..&CityCode=HN&dataType=111-103-200.
 * The answer is a file under data/host_port/path (port 80 when the address names none):
 * <ul>
 * <li>if that is a file, it is sent whatever the query (images, PDFs, pages, APKs);</li>
 * <li>if it is a folder, the file in it named by the query: its parameters except the ignored ones,
 * sorted by name (case ignored), as name=value joined by '&amp;', or "index" when none is left, plus any
 * extension (e.g. CityCode=HN&amp;dataType=111-103-200.json). Ignored: token, the common params
 * commonParamsKey1/2 and the times beginTime, endTime, dataTime, insertTime, tm.</li>
 * </ul>
 * The content type comes from the file's extension. A POST body plays no part. Anything else gets 404.
 */
public class StandInServer {

    private static final List<String> IGNORED = Arrays.asList("token", "commonParamsKey1", "commonParamsKey2",
            "beginTime", "endTime", "dataTime", "insertTime", "tm");

    private final File dataDir;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private StandInServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.setExecutor(executor);
        server.start();
    }

    /** Serves dataDir on 127.0.0.1:port (0: any free port). */
    public static StandInServer start(File dataDir, int port) throws IOException {
        return new StandInServer(dataDir, port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Points this JVM's HTTP (and HTTPS) traffic at 127.0.0.1:port. */
    public static void useAsProxy(int port) {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port));
        }
    }

    /** Where a document for the address goes: the path itself, or, with a query, the file named by it. */
    public static File fileFor(File dataDir, String url) throws IOException {
        URI uri = URI.create(url.replace(" ", "%20"));
        File base = base(dataDir, uri);
        return uri.getRawQuery() == null ? base : new File(base, key(uri.getRawQuery()));
    }

    private static File base(File dataDir, URI uri) {
        return new File(dataDir, uri.getHost() + "_" + (uri.getPort() == -1 ? 80 : uri.getPort()) + uri.getPath());
    }

    /** The file that answers the address, or null. */
    private File find(URI uri) throws IOException {
        File base = base(dataDir, uri);
        if (!base.getCanonicalPath().startsWith(dataDir.getPath() + File.separator)) {
            return null;
        }
        if (base.isFile()) {
            return base;
        }
        String key = key(uri.getRawQuery());
        File[] files = base.listFiles();
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName();
            if (file.isFile() && (name.equals(key) || name.startsWith(key + ".") && name.indexOf('.', key.length() + 1) < 0)) {
                return file;
            }
        }
        System.out.println("StandInServer: no file for " + uri + " (looked for " + new File(base, key) + "[.ext])");
        return null;
    }

    private static String key(String rawQuery) throws IOException {
        List<String> pairs = new ArrayList<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] nameValue = pair.split("=", 2);
            String name = URLDecoder.decode(nameValue[0], "UTF-8");
            if (!name.isEmpty() && !IGNORED.contains(name)) {
                pairs.add(name + "=" + (nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : ""));
            }
        }
        pairs.sort(String.CASE_INSENSITIVE_ORDER);
        return pairs.isEmpty() ? "index" : String.join("&", pairs);
    }

    private void answer(HttpExchange exchange) throws IOException {
        try (InputStream body = exchange.getRequestBody()) {
            while (body.read() != -1) {
                // the POST body chooses nothing
            }
        }
        File file = "CONNECT".equals(exchange.getRequestMethod()) ? null : find(exchange.getRequestURI());
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    /** java standin.StandInServer DATA_DIR [PORT]: serves until stopped. */
    public static void main(String[] args) throws IOException {
        StandInServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("StandInServer on 127.0.0.1:" + server.port() + " serving " + server.dataDir);
    }
}
