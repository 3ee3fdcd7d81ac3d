package com.zalvevel.beautiful.server.remote.user.submit;

/**
 * Work information to save (MineService.workInfoSaveOrUpdate).
 */
public class CreditWorkSub {
}
