/*
 * A plain bean of four strings with getters and setters, with no logic and no change notification.
 * Its bank field is named bank, while CreditBankVM uses bankName for the same kind of value.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * The user's bank card as the server has it (MineService.getBankCardList).
 */
public class CreditBankRec {
    private String name;
    private String bank;
    private String cardNo;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
