package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * The logged-in user's information (MineService.getInfo).
 */
public class InfoRec {
}
