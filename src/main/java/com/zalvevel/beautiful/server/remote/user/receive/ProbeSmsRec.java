package com.zalvevel.beautiful.server.remote.user.receive;

/**
 * Reply of an SMS code request: state "10" when the code was sent, otherwise message says why
 * not.
 */
public class ProbeSmsRec {
    private String state;
    private String message;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
