// Stand-in for the mall's backend (Api.Debug_APP_DOMAIN / Api.Release_APP_DOMAIN and the full @Url
// addresses that backend hands out: SMS code, upload address, pay gateway, downloads), written for
// this project: a plain HTTP server on 127.0.0.1 built on okhttp's mockwebserver 3.14.9.
//
// What it answers. For a request to http://127.0.0.1:<port>/<path> (query string ignored, nested
// segments map to subfolders):
//   - an answer set with answer(path, json) or answerRaw(path, json), if any;
//   - else <dataDir>/<path>.raw.json, sent verbatim (for replies the app reads as a raw JsonObject,
//     e.g. upload replies {"error_code":0,"titleimg":"..."}, or a status other than 0/1);
//   - else <dataDir>/<path>.json, sent inside the envelope BaseResponse reads:
//     {"status":0,"msg":"ok","data":<file content>};
//   - else the envelope's failure: {"status":1,"msg":"no data for <path>"}, with no data key (the pay
//     replies that the app reads as a raw JsonObject take a "data" key as paid).
// Every occurrence of ${baseUrl} in an answer is replaced by baseUrl(), so data can hand out full
// URLs (for the @Url calls) that lead back to this server.
// Each request is recorded (path, form fields, file parts) and can be read back with requests().
// Form bodies may be application/x-www-form-urlencoded or multipart/form-data.
//
// How to start it with the app (in a test or a run, before the application is created):
//   MallServer server = new MallServer(new File("stubs/server/data")).start();
//   ChatSocketServer chat = ChatSocketServer.open();
//   System.setProperty("mall.baseUrl", server.baseUrl());     // e.g. http://127.0.0.1:40123/
//   System.setProperty("mall.socketUrl", chat.url());         // e.g. ws://127.0.0.1:40124/
//   ... run the app ...
//   server.requests();  // what the app sent
//   server.shutdown(); chat.stop();
// new MallServer() uses the default data folder stubs/server/data (relative to the working directory).
package mallserver;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class MallServer {

    /** One request as the app sent it. */
    public static class Request {
        public final String path;
        /** Form fields, url-encoded or the text parts of a multipart body. */
        public final Map<String, String> fields;
        public final List<FilePart> files;

        Request(String path, Map<String, String> fields, List<FilePart> files) {
            this.path = path;
            this.fields = fields;
            this.files = files;
        }

        @Override
        public String toString() {
            return path + " " + fields + " " + files;
        }
    }

    /** A file part of a multipart body. */
    public static class FilePart {
        public final String name;
        public final String fileName;
        public final long size;

        FilePart(String name, String fileName, long size) {
            this.name = name;
            this.fileName = fileName;
            this.size = size;
        }

        @Override
        public String toString() {
            return name + "=" + fileName + "(" + size + " bytes)";
        }
    }

    private final File dataDir;
    private final MockWebServer server = new MockWebServer();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private volatile String baseUrl;

    public MallServer() {
        this(new File("stubs/server/data"));
    }

    public MallServer(File dataDir) {
        this.dataDir = dataDir;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
    }

    /** Starts on 127.0.0.1 at a free port. */
    public MallServer start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        return this;
    }

    /**
     * The app's base URL: http://127.0.0.1:<port>/. Kept from start(): MockWebServer.getPort()
     * waits for the server's lock, which shutdown() holds while it waits for the requests in
     * flight, so a request asking for the port then would hold up the shutdown.
     */
    public String baseUrl() {
        return baseUrl;
    }

    public List<Request> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** From now on, path is answered with dataJson inside the success envelope. */
    public void answer(String path, String dataJson) {
        answers.put(path, envelope(dataJson));
    }

    /** From now on, path is answered with body as it is. */
    public void answerRaw(String path, String body) {
        answers.put(path, body);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    private MockResponse handle(RecordedRequest request) {
        String path = String.join("/", request.getRequestUrl().pathSegments());
        Map<String, String> fields = new LinkedHashMap<>();
        List<FilePart> files = new ArrayList<>();
        String contentType = request.getHeader("Content-Type");
        byte[] body = request.getBody().readByteArray();
        if (contentType != null && contentType.startsWith("multipart/")) {
            parseMultipart(body, contentType, fields, files);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        requests.add(new Request(path, fields, files));

        String reply = answers.get(path);
        if (reply == null) {
            reply = answerFromFolder(path);
        }
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(reply.replace("${baseUrl}", baseUrl()));
    }

    private String answerFromFolder(String path) {
        File raw = new File(dataDir, path + ".raw.json");
        if (raw.isFile()) {
            return read(raw);
        }
        File data = new File(dataDir, path + ".json");
        if (data.isFile()) {
            return envelope(read(data));
        }
        JsonObject failure = new JsonObject();
        failure.addProperty("status", 1);
        failure.addProperty("msg", "no data for " + path);
        return failure.toString();
    }

    private static String envelope(String dataJson) {
        return "{\"status\":0,\"msg\":\"ok\",\"data\":" + dataJson.trim() + "}";
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void parseForm(String body, Map<String, String> fields) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(decode(name), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Splits the body at its boundary; each part is headers, a blank line, then content. Parts with
     * a filename are file parts, the others are fields.
     */
    private static void parseMultipart(byte[] body, String contentType, Map<String, String> fields,
                                       List<FilePart> files) {
        String boundary = param(contentType, "boundary");
        if (boundary == null) {
            return;
        }
        // ISO-8859-1 maps each byte to one char, so indexes are byte offsets.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int partStart = start + delimiter.length();
            if (text.startsWith("--", partStart)) {
                break;
            }
            partStart += 2; // CRLF after the delimiter
            int next = text.indexOf("\r\n" + delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headersEnd = text.indexOf("\r\n\r\n", partStart);
            if (headersEnd >= 0 && headersEnd < next) {
                String headers = utf8(text.substring(partStart, headersEnd));
                String content = text.substring(headersEnd + 4, next);
                String disposition = null;
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-disposition:")) {
                        disposition = line;
                    }
                }
                if (disposition != null) {
                    String name = param(disposition, "name");
                    String fileName = param(disposition, "filename");
                    if (fileName != null) {
                        files.add(new FilePart(name, fileName, content.length()));
                    } else {
                        fields.put(name, utf8(content));
                    }
                }
            }
            start = next + 2;
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    /** Value of name=value or name="value" in a header value; params are separated by ';'. */
    private static String param(String header, String name) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(name + "=")) {
                String value = p.substring(name.length() + 1);
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }
}
