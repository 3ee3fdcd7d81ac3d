/*
 * Serializable holder with the same eleven fields as PostInfo plus etNums, each with a getter and
 * setter that read or store the value unchanged. Because it implements Serializable, an instance
 * can be written with Java serialization, for example as an Intent extra or Bundle value. Every
 * field is a String or boolean, so all of them serialize. The class is not observable, so its
 * setters notify no view.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import java.io.Serializable;

public class PostInfoVm implements Serializable {

    private String receive_address;
    private String post_company;
    private String receive_phone;
    private String phone;
    private String order_no;
    private String name;
    private String cardNo;
    private String backName;
    private String borrowId;
    /**
     * can_post defaults to false, and every String field, including etNums, is null until set.
     */
    private boolean can_post;
    /**
     * A plain String stored as given; nothing here checks its content or ties it to the other
     * fields.
     */
    private String etNums;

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

    /**
     * Although it is declared after the accessors, this is an ordinary instance field like the
     * rest, so it is serialized with them.
     */
    private String receive_company;

    public String getEtNums() {
        return etNums;
    }

    public void setEtNums(String etNums) {
        this.etNums = etNums;
    }
}
