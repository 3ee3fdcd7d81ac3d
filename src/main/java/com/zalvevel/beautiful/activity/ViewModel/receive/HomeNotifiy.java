package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * One home page notice with a phone number (LoanService.getHomeNotifiy).
 */
public class HomeNotifiy {
}
