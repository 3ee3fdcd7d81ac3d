// Part of the backend stand-in (see BackendServer): one parsed request, whatever way the app sent
// its values: query string (@Query), form (@FormUrlEncoded @Field), JSON body (@Body through gson)
// or multipart (@Multipart @PartMap / @Part; text parts are values, the others are files).
package backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Request {
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    final String method;
    final String path;
    /** "http://host:port/" as the client addressed this server. */
    final String baseUrl;
    final Map<String, String> headers = new LinkedHashMap<>();
    final Map<String, String> query = new LinkedHashMap<>();
    /** Form fields and multipart text parts. */
    final Map<String, String> form = new LinkedHashMap<>();
    final List<State.Upload> files = new ArrayList<>();
    /** The JSON body; an empty object when the body was no JSON object. */
    JsonObject json = new JsonObject();
    /** The JSON body as sent (object or array), or null. */
    JsonElement body;

    State state;
    /** The logged-in user (from the token header), or null. */
    State.User user;
    String token;

    private Request(String method, String path, String baseUrl) {
        this.method = method;
        this.path = path;
        this.baseUrl = baseUrl;
    }

    static Request parse(HttpExchange exchange, String path) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        Request request = new Request(exchange.getRequestMethod(), path, "http://" + host + "/");
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            request.headers.put(header.getKey().toLowerCase(Locale.ROOT), header.getValue().get(0));
        }
        decodeForm(exchange.getRequestURI().getRawQuery(), request.query);
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String type = request.header("content-type");
        type = type == null ? "" : type;
        if (bytes.length == 0) {
            return request;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(bytes, StandardCharsets.UTF_8), request.form);
        } else if (type.startsWith("multipart/")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (boundary.find()) {
                request.parseMultipart(bytes, boundary.group(1));
            }
        } else {
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                request.body = JsonParser.parseString(text);
                if (request.body.isJsonObject()) {
                    request.json = request.body.getAsJsonObject();
                }
            }
        }
        return request;
    }

    String header(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    /**
     * The value of name from the form, the query string or the JSON body (in that order), trimmed;
     * null when it is absent or empty.
     */
    String param(String name) {
        String value = form.get(name);
        if (value == null) {
            value = query.get(name);
        }
        if (value == null && json.has(name) && json.get(name).isJsonPrimitive()) {
            value = json.get(name).getAsString();
        }
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return value.trim();
    }

    /**
     * Like param, but a missing value refuses the request with message.
     */
    String require(String name, String message) {
        String value = param(name);
        if (value == null) {
            throw Reply.refuse(message);
        }
        return value;
    }

    int intParam(String name, int fallback) {
        String value = param(name);
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw Reply.refuse("参数格式错误：" + name);
        }
    }

    /**
     * The logged-in user; refuses with 410 when there is none (paths outside act/ that still need
     * one).
     */
    State.User needUser() {
        if (user == null) {
            throw new Reply.Refused(Reply.fail(410, "请先登录"));
        }
        return user;
    }

    /**
     * The JSON body's string fields, or the text values of a form or multipart body.
     */
    Map<String, String> values() {
        Map<String, String> values = new LinkedHashMap<>(form);
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            if (entry.getValue().isJsonPrimitive()) {
                values.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return values;
    }

    private static void decodeForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] bytes, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(bytes, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < bytes.length && bytes[partStart] == '-' && bytes[partStart + 1] == '-') {
                break;
            }
            partStart += 2; // CRLF after the delimiter
            int next = indexOf(bytes, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(bytes, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String partHeaders = new String(bytes, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2; // CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(bytes, contentStart, content, 0, content.length);
            addPart(partHeaders, content);
            start = next;
        }
    }

    private void addPart(String partHeaders, byte[] content) {
        String name = null;
        String fileName = null;
        String contentType = "";
        for (String line : partHeaders.split("\r\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                Matcher nameMatcher = NAME.matcher(line);
                if (nameMatcher.find()) {
                    name = nameMatcher.group(1);
                }
                Matcher fileMatcher = FILE_NAME.matcher(line);
                if (fileMatcher.find()) {
                    fileName = fileMatcher.group(1);
                }
            } else if (lower.startsWith("content-type:")) {
                contentType = line.substring("content-type:".length()).trim();
            }
        }
        if (name == null) {
            return;
        }
        boolean isFile = fileName != null || contentType.startsWith("image/")
                || contentType.startsWith("application/octet-stream") || contentType.startsWith("video/")
                || !isText(content);
        if (isFile) {
            files.add(new State.Upload(name, fileName, contentType.isEmpty() ? "application/octet-stream" : contentType, content));
        } else {
            form.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    /**
     * True when content is UTF-8 text without control characters other than line breaks and tabs.
     */
    private static boolean isText(byte[] content) {
        try {
            String text = StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(content)).toString();
            for (char c : text.toCharArray()) {
                if (c < 0x20 && c != '\n' && c != '\r' && c != '\t') {
                    return false;
                }
            }
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }

    private static int indexOf(byte[] bytes, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= bytes.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (bytes[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
