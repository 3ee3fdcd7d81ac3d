package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * Zhima credit result (MineService.zmxyView).
 */
public class CreditZmxyRec {
}
