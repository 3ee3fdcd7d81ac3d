/*
 * Stand-in for the app's backend (the company's loan and phone-recycling server, which can't be had).
 * A small HTTP server on this machine that answers every endpoint of the app's Retrofit services
 * (CommonService, LoanService, MineService, RepayService, UserService) at their paths and methods,
 * in the app's HttpResult envelope {code, msg, data, page}, computed from the request and the
 * server's in-memory state (State). Codes: 200 success, 401 wrong pay password, 410 not logged in
 * or bad token (every act/... path needs the "token" header), 400 any other refusal with a message
 * for the user. SMS and voice codes are a device: the server makes a random code, prints it to its
 * console ("[sms] 13800000000 code 123456 (login)") and keeps it; lastCode(phone) reads it.
 * It also serves the pages and images its replies point at (h5/..., img/..., auth/..., pay/...).
 *
 * Start: main (port from args, default 8181) or start(port) / stop() from tests in the same JVM.
 */
package backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /**
     * Answers one request: a Reply, a Page (raw content), or the data of a successful reply.
     */
    interface Handler {
        Object handle(Request request) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** "METHOD path" to handler; a path ending in "/*" serves everything under that folder. */
    private static final Map<String, Handler> ROUTES = new HashMap<>();

    private static HttpServer server;
    private static ExecutorService executor;
    private static State state;

    static {
        AccountRoutes.register();
        LoanRoutes.register();
        CreditRoutes.register();
        RepayRoutes.register();
    }

    private BackendServer() {
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8181);
    }

    /**
     * Starts the server on 127.0.0.1:port with fresh state (only the seed content).
     */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already running");
        }
        state = new State();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::exchange);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        System.out.println("[backend] listening on http://127.0.0.1:" + port + "/");
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            System.out.println("[backend] stopped");
        }
    }

    /**
     * The last code the server sent to phone (SMS, voice or bank SMS), as printed on the console;
     * null when none was sent.
     */
    public static String lastCode(String phone) {
        State current = state;
        if (current == null) {
            return null;
        }
        synchronized (current) {
            State.Code code = current.codes.get(phone);
            return code == null ? null : code.code;
        }
    }

    static void route(String method, String path, Handler handler) {
        ROUTES.put(method + " " + path, handler);
    }

    private static Handler find(String method, String path) {
        Handler handler = ROUTES.get(method + " " + path);
        int slash = path.lastIndexOf('/');
        if (handler == null && slash > 0) {
            handler = ROUTES.get(method + " " + path.substring(0, slash) + "/*");
        }
        return handler;
    }

    private static void exchange(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            String method = exchange.getRequestMethod();
            Handler handler = find(method, path);
            if (handler == null) {
                System.out.println("[http] " + method + " " + path + " -> 404");
                send(exchange, 404, "text/plain; charset=utf-8",
                        ("no such endpoint: " + method + " /" + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request request = Request.parse(exchange, path);
            State current = state;
            Object result;
            synchronized (current) {
                request.state = current;
                request.user = current.userByToken(request.header("token"));
                request.token = request.user == null ? null : request.header("token");
                if (path.startsWith("act/") && request.user == null) {
                    result = Reply.fail(410, "登录已失效，请重新登录");
                } else {
                    try {
                        result = handler.handle(request);
                    } catch (Reply.Refused refused) {
                        result = refused.reply;
                    }
                }
            }
            if (result instanceof Page) {
                Page page = (Page) result;
                System.out.println("[http] " + method + " " + path + " -> page");
                send(exchange, page.status, page.contentType, page.bytes);
                return;
            }
            Reply reply = result instanceof Reply ? (Reply) result : Reply.ok(result);
            System.out.println("[http] " + method + " " + path + " -> " + reply.code
                    + (reply.code == 200 ? "" : " " + reply.msg));
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("code", reply.code);
            envelope.put("msg", reply.msg);
            envelope.put("data", reply.data);
            envelope.put("page", reply.page);
            send(exchange, 200, "application/json; charset=utf-8",
                    GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /**
     * Raw content served outside the envelope: pages and images.
     */
    static final class Page {
        final int status;
        final String contentType;
        final byte[] bytes;

        Page(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Page html(String title, String body) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
                    + "<meta name=\"viewport\" content=\"width=device-width\"></head><body><h3>" + title
                    + "</h3>" + body + "</body></html>";
            return new Page(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }
}
