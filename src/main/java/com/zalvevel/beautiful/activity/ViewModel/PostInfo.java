/*
 * Plain data holder of eleven private String and boolean fields, each exposed by a getter and
 * setter that read or store the value unchanged. It neither extends BaseObservable nor implements
 * Serializable. Changes therefore notify no view, and instances cannot go through Java
 * serialization.
 */
package com.zalvevel.beautiful.activity.ViewModel;

public class PostInfo {
    private String backName;
    private String borrowId;
    /**
     * A primitive boolean, so it reads false until setCan_post is called; the String fields stay
     * null until set.
     */
    private boolean can_post;
    private String cardNo;
    private String name;
    private String order_no;
    private String phone;
    private String post_company;
    private String receive_address;
    private String receive_company;
    private String receive_phone;

    public String getBackName() {
        return backName;
    }

    public void setBackName(String backName) {
        this.backName = backName;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    /**
     * Accessor names keep the underscore field names, as in isCan_post and getOrder_no, so
     * bean-style property lookup sees those exact names.
     */
    public boolean isCan_post() {
        return can_post;
    }

    public void setCan_post(boolean can_post) {
        this.can_post = can_post;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPost_company() {
        return post_company;
    }

    public void setPost_company(String post_company) {
        this.post_company = post_company;
    }

    public String getReceive_address() {
        return receive_address;
    }

    public void setReceive_address(String receive_address) {
        this.receive_address = receive_address;
    }

    public String getReceive_company() {
        return receive_company;
    }

    public void setReceive_company(String receive_company) {
        this.receive_company = receive_company;
    }

    public String getReceive_phone() {
        return receive_phone;
    }

    public void setReceive_phone(String receive_phone) {
        this.receive_phone = receive_phone;
    }
}
