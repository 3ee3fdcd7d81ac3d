/*
 * Holds the two emergency contacts as flat string fields, three per contact: a relation, a name
 * and a phone, with suffix 1 for the first contact and 2 for the second.
 */
package com.zalvevel.beautiful.server.remote.user.submit;

/**
 * The two emergency contacts to save (LoanService.contactSaveOrUpdate).
 */
public class CreditLinkerSub {
    /**
     * relation1, name1 and phone1 belong to the same contact; the setters check nothing, so any
     * field left unset stays null.
     */
    private String relation1;
    private String name1;
    private String phone1;
    /**
     * The second contact has the same three fields as the first.
     */
    private String relation2;
    private String name2;
    private String phone2;

    public String getRelation1() {
        return relation1;
    }

    public void setRelation1(String relation1) {
        this.relation1 = relation1;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getRelation2() {
        return relation2;
    }

    public void setRelation2(String relation2) {
        this.relation2 = relation2;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }
}
