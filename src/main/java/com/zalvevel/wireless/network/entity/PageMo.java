package com.zalvevel.wireless.network.entity;

/**
 * Paging state. The client sends page and pageSize; the server answers with the same page and
 * the total number of records, from which isOver tells whether this is the last page.
 */
public class PageMo {
    /** Page number, counted from 1. */
    private int page = 1;
    private int pageSize = 10;
    /** Number of records on all pages together. */
    private int total;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * True when no record lies beyond this page.
     */
    public boolean isOver() {
        return (long) page * pageSize >= total;
    }

    /**
     * Moves to the next page.
     */
    public void loadMore() {
        page++;
    }

    /**
     * Goes back to the first page.
     */
    public void refresh() {
        page = 1;
    }
}
