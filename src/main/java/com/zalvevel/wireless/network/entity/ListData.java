package com.zalvevel.wireless.network.entity;

import java.util.List;

/**
 * A list payload. The page it belongs to travels in the enclosing HttpResult.
 */
public class ListData<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
