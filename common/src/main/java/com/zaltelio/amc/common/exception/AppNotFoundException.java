/*
 * Unchecked exception raised when an app lookup fails; through ExceptionDataProvider it reports
 * Status.AppNotRegistered, not a status named after not-found, plus an optional message and
 * payload.
 */
package com.zaltelio.amc.common.exception;

import com.zaltelio.amc.common.constant.Status;

public class AppNotFoundException extends RuntimeException implements ExceptionDataProvider {

    private static final long serialVersionUID = 5845754875318782453L;

    public static String ERROR_MSG = "App Not Found";

    // 사용자 정의 message
    String msg;

    // Exception 발생시 데이터가 필요한 경우
    Object data;

    /**
     * With msg left null, getMessage returns ERROR_MSG.
     */
    public AppNotFoundException() {
        super(ERROR_MSG);
    }

    public AppNotFoundException(String message) {
        super(message);
        this.msg = message;
    }

    public AppNotFoundException(String message, Object data) {
        super(message);
        this.msg = message;
        this.data = data;
    }

    @Override
    public Object getData() {
        return this.data;
    }

    @Override
    public Status getStatus() {
        // Handlers that branch on status see this exception as an unregistered app.
        return Status.AppNotRegistered;
    }

    @Override
    public String getMessage() {
        // A null message, whether omitted or passed explicitly, falls back to ERROR_MSG.
        return (this.msg != null) ? this.msg : ERROR_MSG;
    }
}
