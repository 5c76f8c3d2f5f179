package app.base;

/** The outcome of parsing a server reply into SessionData. */
public enum ResultCode {
    OK,
    INVALID_INPUT,
    WARNING_MISSING_VALUE
}
