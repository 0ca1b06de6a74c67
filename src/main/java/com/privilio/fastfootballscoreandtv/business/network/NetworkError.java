/*
 * Wraps a throwable from a network call and classifies it: any IOException maps to the connection
 * message, anything else to the default message, and an HttpException can be probed for a 401
 * status or a missing response. getMessage, equals and hashCode all delegate to the wrapped error,
 * so two NetworkErrors wrapping equal errors compare equal.
 */
package com.privilio.fastfootballscoreandtv.business.network;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Wraps a network error and maps it to user-facing messages.
 */

public class NetworkError extends Throwable {

    private static final String ERROR_MESSAGE_HEADER = "Error-Message";

    public static final String NETWORK_ERROR_MESSAGE = "خطأ فى الاتصال بالشبكة";
    public static final String DEFAULT_ERROR_MESSAGE = "خطأ .. حاول مرة أخرى";

    private final Throwable error;

    public NetworkError(Throwable error) {
        super(error);
        this.error = error;
    }

    public String getAppErrorMessage() {
        String error;

        // Subclasses of IOException also select the connection message; HTTP status errors fall
        // through to the default message.
        if (this.error instanceof IOException) {
            error = NETWORK_ERROR_MESSAGE;
        } else {
            error = DEFAULT_ERROR_MESSAGE;
        }

        return error;
    }

    public Throwable getError() {
        return error;
    }

    public boolean isAuthFailure() {
        // For example an HttpException with code 401 gives true, while code 403 or an IOException
        // gives false.
        return error instanceof HttpException && ((HttpException) error).code() == 401;
    }

    public boolean isResponseNull() {
        // True only for an HttpException carrying no Response; any other throwable gives false.
        return error instanceof HttpException && ((HttpException) error).response() == null;
    }

    @Override
    public String getMessage() {
        return error.getMessage();
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NetworkError that = (NetworkError) o;

        // Two instances wrapping null are equal, matching hashCode returning 0 for null.
        return error != null ? error.equals(that.error) : that.error == null;
    }

    @Override
    public int hashCode() {
        return error != null ? error.hashCode() : 0;
    }
}
