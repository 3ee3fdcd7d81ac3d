package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * The user's work information as the server has it (MineService.getWorkInfo).
 */
public class CreditWorkInfoRec {
}
