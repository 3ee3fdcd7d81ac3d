package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * Home page summary (LoanService.getHomeIndex).
 */
public class HomeRec {
}
