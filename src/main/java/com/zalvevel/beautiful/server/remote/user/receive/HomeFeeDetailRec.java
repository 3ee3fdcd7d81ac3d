/*
 * Holds one loan offer's term and fee details as plain fields with getters and setters, and
 * computes nothing itself. The String fields default to null and the int fees to 0 when never set.
 * infoAuthFee (a String) and info_auth_fee (an int) are separate fields, so setting one leaves the
 * other unchanged.
 */
package com.zalvevel.beautiful.server.remote.user.receive;

public class HomeFeeDetailRec {

	private String timeLimit;
	private String totalMoney;
	private String infoAuthFee;
	private String interest;
	private String serviceFee;
	/**
	 * Underscore names carry into the accessor names, such as getInfo_auth_fee, so callers must
	 * use those exact names.
	 */
	private int    info_auth_fee;
	private int    agreement_fee;
	private int    plat_fee;
	private int    identity_fee;

	public String getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(String timeLimit) {
		this.timeLimit = timeLimit;
	}

	public String getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public String getInfoAuthFee() {
		return infoAuthFee;
	}

	public void setInfoAuthFee(String infoAuthFee) {
		this.infoAuthFee = infoAuthFee;
	}

	public String getInterest() {
		return interest;
	}

	public void setInterest(String interest) {
		this.interest = interest;
	}

	public String getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(String serviceFee) {
		this.serviceFee = serviceFee;
	}

	public int getInfo_auth_fee() {
		return info_auth_fee;
	}

	public void setInfo_auth_fee(int info_auth_fee) {
		this.info_auth_fee = info_auth_fee;
	}

	public int getAgreement_fee() {
		return agreement_fee;
	}

	public void setAgreement_fee(int agreement_fee) {
		this.agreement_fee = agreement_fee;
	}

	public int getPlat_fee() {
		return plat_fee;
	}

	public void setPlat_fee(int plat_fee) {
		this.plat_fee = plat_fee;
	}

	public int getIdentity_fee() {
		return identity_fee;
	}

	public void setIdentity_fee(int identity_fee) {
		this.identity_fee = identity_fee;
	}
}
