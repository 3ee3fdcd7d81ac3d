package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * Repayment preview for an amount and a time limit (LoanService.getHomerepayDetail).
 */
public class HomeRepayDeatilRec {
}
