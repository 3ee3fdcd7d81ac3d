/*
 * Holds the saved work information as two strings, with no checks or defaults, so either is null
 * when the reply leaves it out.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * The user's saved work information (MineService.getWork).
 */
public class WorkInfoVM {
    private String professionCode;
    private String company;

    public String getProfessionCode() {
        return professionCode;
    }

    public void setProfessionCode(String professionCode) {
        this.professionCode = professionCode;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
