/*
 * Declares no members, so instances hold no state and have no behaviour.
 */
package com.zalvevel.beautiful.activity.ViewModel;

public class MineInviteVM {
}
