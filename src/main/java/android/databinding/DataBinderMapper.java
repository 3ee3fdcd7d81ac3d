/*
 * Each case hands the view and binding component to one binding class's static bind(View,
 * DataBindingComponent) and returns what it builds. The mapper keeps no state, so one instance can
 * serve any number of calls. The chosen class decides whether the view is acceptable;
 * ActivityLoginBinding, for example, checks the view's tag and throws rather than returning null.
 * A layout gets a binding only if it has a case here, so a new binding class needs a new case.
 */
package android.databinding;

import android.view.View;

import com.zalvevel.beautiful.R;

/**
 * The app's map from a layout id to its binding class, used by DataBindingUtil. One case per
 * layout that has a binding class; a layout without one gives null.
 */
class DataBinderMapper {

    /**
     * R.layout values are constants in the app module, so they can be used as case labels, and two
     * equal ids would not compile. bindingComponent is passed on unchanged and may be the default
     * component that DataBindingUtil supplies. The view must be the root of the layout named by
     * layoutId. Passing the view of another layout reaches that class's bind with the wrong view.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case order has no effect: a switch over an int jumps straight to the matching label, so
        // new layouts can go anywhere in the list.
        switch (layoutId) {
            // Binding classes live in two packages: some sit directly in com.zalvevel.beautiful
            // and the rest in its databinding subpackage. Each case must name the class in the
            // package where it actually is.
            case R.layout.auth_bar2:
                return com.zalvevel.beautiful.AuthBar2Binding.bind(view, bindingComponent);
            case R.layout.auth_bar:
                return com.zalvevel.beautiful.AuthBarBinding.bind(view, bindingComponent);
            case R.layout.fragment_auth:
                return com.zalvevel.beautiful.AuthBinding.bind(view, bindingComponent);
            case R.layout.list_item_message:
                return com.zalvevel.beautiful.ListItemMessageBinding.bind(view, bindingComponent);
            case R.layout.fragment_mine:
                return com.zalvevel.beautiful.MineBinding.bind(view, bindingComponent);
            case R.layout.activity_bank_auth2:
                return com.zalvevel.beautiful.databinding.ActivityBankAuth2Binding.bind(view, bindingComponent);
            case R.layout.activity_checkinfo:
                return com.zalvevel.beautiful.databinding.ActivityCheckinfoBinding.bind(view, bindingComponent);
            case R.layout.activity_contact:
                return com.zalvevel.beautiful.databinding.ActivityContactBinding.bind(view, bindingComponent);
            case R.layout.activity_feedback:
                return com.zalvevel.beautiful.databinding.ActivityFeedbackBinding.bind(view, bindingComponent);
            case R.layout.activity_first_bank:
                return com.zalvevel.beautiful.databinding.ActivityFirstBankBinding.bind(view, bindingComponent);
            case R.layout.activity_help:
                return com.zalvevel.beautiful.databinding.ActivityHelpBinding.bind(view, bindingComponent);
            case R.layout.activity_invite2:
                return com.zalvevel.beautiful.databinding.ActivityInvite2Binding.bind(view, bindingComponent);
            case R.layout.activity_loan:
                return com.zalvevel.beautiful.databinding.ActivityLoanBinding.bind(view, bindingComponent);
            case R.layout.activity_register:
                return com.zalvevel.beautiful.databinding.ActivityRegisterBinding.bind(view, bindingComponent);
            case R.layout.activity_repay_details:
                return com.zalvevel.beautiful.databinding.ActivityRepayDetailsBinding.bind(view, bindingComponent);
            case R.layout.activity_repay_yi_bao:
                return com.zalvevel.beautiful.databinding.ActivityRepayYiBaoBinding.bind(view, bindingComponent);
            case R.layout.activity_work_info:
                return com.zalvevel.beautiful.databinding.ActivityWorkInfoBinding.bind(view, bindingComponent);
            case R.layout.activity_workphoto:
                return com.zalvevel.beautiful.databinding.ActivityWorkphotoBinding.bind(view, bindingComponent);
            case R.layout.actvity_ditldentity:
                return com.zalvevel.beautiful.databinding.ActvityDitldentityBinding.bind(view, bindingComponent);
            case R.layout.dialog_update:
                return com.zalvevel.beautiful.databinding.DialogUpdateBinding.bind(view, bindingComponent);
            case R.layout.fragment_new_borrow:
                return com.zalvevel.beautiful.databinding.FragmentNewBorrowBinding.bind(view, bindingComponent);
            case R.layout.fragment_shop:
                return com.zalvevel.beautiful.databinding.FragmentShopBinding.bind(view, bindingComponent);
            case R.layout.top_bar:
                return com.zalvevel.beautiful.databinding.TopBarBinding.bind(view, bindingComponent);
            // Example: activity_login goes to ActivityLoginBinding.bind, which throws a
            // RuntimeException unless the view's tag equals that layout's root tag. A mismatched
            // view therefore fails loudly instead of falling through to null.
            case R.layout.activity_login:
                return com.zalvevel.beautiful.ActivityLoginBinding.bind(view, bindingComponent);
            case R.layout.activity_alizmauth:
                return com.zalvevel.beautiful.databinding.ActivityAlizmauthBinding.bind(view, bindingComponent);
            case R.layout.activity_bankauth1:
                return com.zalvevel.beautiful.databinding.ActivityBankauth1Binding.bind(view, bindingComponent);
            case R.layout.activity_personinfoauth1:
                return com.zalvevel.beautiful.databinding.ActivityPersoninfoauth1Binding.bind(view, bindingComponent);
            case R.layout.activity_rentauth:
                return com.zalvevel.beautiful.databinding.ActivityRentauthBinding.bind(view, bindingComponent);
            case R.layout.activity_assess:
                return com.zalvevel.beautiful.databinding.ActivityAssessBinding.bind(view, bindingComponent);
            case R.layout.activity_invite:
                return com.zalvevel.beautiful.databinding.ActivityInviteBinding.bind(view, bindingComponent);
            case R.layout.activity_payment_method:
                return com.zalvevel.beautiful.databinding.ActivityPaymentMethodBinding.bind(view, bindingComponent);
            case R.layout.activity_phone_recovery:
                return com.zalvevel.beautiful.databinding.ActivityPhoneRecoveryBinding.bind(view, bindingComponent);
            case R.layout.activity_repay_success:
                return com.zalvevel.beautiful.databinding.ActivityRepaySuccessBinding.bind(view, bindingComponent);
            case R.layout.activity_repaylianlian:
                return com.zalvevel.beautiful.databinding.ActivityRepaylianlianBinding.bind(view, bindingComponent);
            case R.layout.activity_repaytype:
                return com.zalvevel.beautiful.databinding.ActivityRepaytypeBinding.bind(view, bindingComponent);
            case R.layout.activity_settingidea:
                return com.zalvevel.beautiful.databinding.ActivitySettingideaBinding.bind(view, bindingComponent);
            case R.layout.activity_shipping_method:
                return com.zalvevel.beautiful.databinding.ActivityShippingMethodBinding.bind(view, bindingComponent);
            case R.layout.list_item_invite:
                return com.zalvevel.beautiful.databinding.ListItemInviteBinding.bind(view, bindingComponent);
            // Null is returned both for layouts without a binding and for any int that is not a
            // layout id at all. No exception is raised here, so callers must handle null
            // themselves.
            default:
                return null;
        }
    }
}
