package apiserver;

/** A refusal: answered as {code, msg, data} instead of the endpoint's data. */
final class ApiException extends RuntimeException {
    final int code;
    final Object data;

    ApiException(int code, String msg) {
        this(code, msg, null);
    }

    ApiException(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }

    static ApiException refuse(String msg) {
        return new ApiException(ApiServer.REFUSED, msg);
    }
}
