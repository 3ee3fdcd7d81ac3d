package com.zalvevel.wireless.network.entity;

/**
 * The envelope of every server reply: a status code, a message for the user, the payload and,
 * for paged lists, the page the payload belongs to.
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;
    private PageMo page;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public PageMo getPage() {
        return page;
    }

    public void setPage(PageMo page) {
        this.page = page;
    }
}
