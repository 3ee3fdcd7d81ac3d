package com.zalvevel.beautiful.server.remote.user.submit;

/**
 * A bank card to bind (MineService.bankSaveOrUpdate).
 */
public class CreditBankSub {
}
