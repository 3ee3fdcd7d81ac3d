package com.zalvevel.beautiful.server.remote.user.submit;

/**
 * Confirms a bank card signing (MineService.authSignReturn).
 */
public class AuthSignSub {
}
