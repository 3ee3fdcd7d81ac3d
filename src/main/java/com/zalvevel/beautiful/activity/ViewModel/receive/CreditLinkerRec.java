/*
 * A plain bean of three strings with getters and setters and no logic. relation is stored as given
 * and is not checked against any list here, so any mapping for display lies with the caller.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * One emergency contact as the server has it (MineService.getContactInfoList).
 */
public class CreditLinkerRec {
    private String relation;
    private String name;
    private String phone;

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
