package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * One dictionary entry: the code sent to the server and the text shown.
 */
public class KeyValueRec {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
