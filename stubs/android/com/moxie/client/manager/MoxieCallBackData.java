// Stand-in for the Moxie credit-data SDK (com.moxie.client.manager.MoxieCallBackData): the state of
// a Moxie task as the SDK reports it to the app (the app sends it to its server as JSON).
package com.moxie.client.manager;

/**
 * Task state. code follows the SDK: 1 import succeeded, 2 importing, 0 not started, -1 failed.
 */
public class MoxieCallBackData {
    private int code;
    private String taskType;
    private String taskId;
    private String message;
    private boolean loginDone;
    private String businessUserId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setLoginDone(boolean loginDone) {
        this.loginDone = loginDone;
    }

    public void setBusinessUserId(String businessUserId) {
        this.businessUserId = businessUserId;
    }

    @Override
    public String toString() {
        return "MoxieCallBackData{code=" + code + ", taskType='" + taskType + "', taskId='" + taskId
                + "', message='" + message + "', loginDone=" + loginDone
                + ", businessUserId='" + businessUserId + "'}";
    }
}
