package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * Phone of the user's inviter (MineService.findPhone).
 */
public class MineInviteRec {
}
