// Part of the backend stand-in (see BackendServer): the app's HttpResult envelope {code, msg, data,
// page}, with ListData {list} for lists and PageMo {page, pageSize, total} for paged lists.
package backendstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Reply {
    final int code;
    final String msg;
    final Object data;
    final Map<String, Object> page;

    private Reply(int code, String msg, Object data, Map<String, Object> page) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.page = page;
    }

    static Reply ok(Object data) {
        return new Reply(200, "操作成功", data, null);
    }

    static Reply ok(String msg, Object data) {
        return new Reply(200, msg, data, null);
    }

    static Reply fail(int code, String msg) {
        return new Reply(code, msg, null, null);
    }

    /**
     * ListData {list} of all items.
     */
    static Map<String, Object> list(List<?> items) {
        return obj("list", items);
    }

    /**
     * One page (counted from 1) of items as ListData, with the PageMo of that page.
     */
    static Reply page(List<?> items, int page, int pageSize) {
        page = Math.max(page, 1);
        pageSize = pageSize <= 0 ? 10 : pageSize;
        int from = Math.min(items.size(), (page - 1) * pageSize);
        int to = Math.min(items.size(), from + pageSize);
        Map<String, Object> pageMo = obj("page", page, "pageSize", pageSize, "total", items.size());
        return new Reply(200, "操作成功", list(new ArrayList<>(items.subList(from, to))), pageMo);
    }

    /**
     * A JSON object from key, value, key, value...; null values are left out.
     */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                map.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return map;
    }

    /**
     * Refuses the request with code 400 and message (shown by the app).
     */
    static Refused refuse(String message) {
        return new Refused(fail(400, message));
    }

    /**
     * Thrown by a handler to answer with a refusal.
     */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final Reply reply;

        Refused(Reply reply) {
            super(reply.msg, null, false, false);
            this.reply = reply;
        }
    }
}
