// Stand-in for the App Inventor runtime's YailRuntimeError: an error raised by the blocks'
// runtime, with its kind (the error type shown as the alert's title).
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
