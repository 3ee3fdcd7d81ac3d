package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * One entry of a server list of protocols, remarks or H5 pages: its code, display name and
 * value (for protocols, the page address).
 */
public class CommonRec {
    private String code;
    private String name;
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
