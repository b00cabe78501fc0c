package stubserver;

/** A business error: answered as HTTP 200 with {code, msg} in the envelope. */
final class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    static final int FAIL = 500;
    static final int TOKEN_EXPIRED = 1001;

    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    ApiError(String msg) {
        this(FAIL, msg);
    }
}
