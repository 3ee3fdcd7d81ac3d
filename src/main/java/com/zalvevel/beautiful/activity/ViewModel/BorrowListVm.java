/*
 * Declares no members and carries only the change-listener support inherited from BaseObservable.
 */
package com.zalvevel.beautiful.activity.ViewModel;

import android.databinding.BaseObservable;

public class BorrowListVm extends BaseObservable {

}
