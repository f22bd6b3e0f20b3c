package apiserver;

import java.util.List;

/** One answer: code, msg and data, or the chunks of a server-sent-events stream. */
final class Reply {
    final int code;
    final String msg;
    final Object data;
    List<String> stream;

    Reply(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    static Reply ok(Object data) {
        return new Reply(ApiServer.OK, "success", data);
    }

    static Reply ok(String msg, Object data) {
        return new Reply(ApiServer.OK, msg, data);
    }

    static Reply stream(List<String> chunks) {
        Reply reply = ok(null);
        reply.stream = chunks;
        return reply;
    }
}
