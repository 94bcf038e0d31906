package com.elravo.api;

/** Why an ad request failed: a code, a sub code and a message. */
public class AdError {

    public static final AdError TIMEOUT = new AdError(2001, 0, "ad request timed out");
    public static final AdError NO_FILL = new AdError(2002, 0, "no ad filled");
    public static final AdError INTERNAL_ERROR = new AdError(2003, 0, "internal error");

    private final int errorCode;
    private final int errorSubCode;
    private final String message;

    public AdError(int errorCode, int errorSubCode, String message) {
        this.errorCode = errorCode;
        this.errorSubCode = errorSubCode;
        this.message = message;
    }

    /** A copy with the text added to the message; the shared errors stay as they are. */
    public AdError appendMessage(String text) {
        return new AdError(errorCode, errorSubCode, message + text);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getErrorSubCode() {
        return errorSubCode;
    }

    public String getMessage() {
        return message;
    }
}
