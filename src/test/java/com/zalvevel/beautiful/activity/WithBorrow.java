/*
 * Gives the repayment and box tests one user who has passed every check. It also provides helpers
 * that borrow and repay through the app's service interfaces and read views out of data bindings.
 * verifiedUser must run first, because it logs in PHONE and binds CARD, which borrow and the short
 * repayByService rely on. Each server reply is checked with ok, so a refused request fails the
 * test at once.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrlTest;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.LoanService;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.server.remote.user.RepayService;
import com.zalvevel.beautiful.server.remote.user.submit.CreditLinkerSub;
import com.zalvevel.wireless.network.entity.HttpResult;

import org.junit.After;

import java.io.IOException;

import backendstub.BackendServer;
import okhttp3.OkHttpClient;

/** Base of the repayment and recycling tests: a verified user who borrows through the app's services. */
public abstract class WithBorrow extends AppTest {
    /**
     * Shared by verifiedUser and the short repayByService, so the card that gets bound is the same
     * card repaid from.
     */
    static final String PHONE = "13900000001";
    static final String CARD = "6222020000000000001";

    /** Logs in a new user who completes the required verifications and sets the pay password 123456. */
    protected static void verifiedUser() throws IOException {
        loggedIn(PHONE, "abc123");
        MineService mine = RDDClient.getService(MineService.class);
        NewBorrowCtrlTest.identity("110101199001011234");
        CreditLinkerSub linkers = new CreditLinkerSub();
        linkers.setName1("李四");
        linkers.setPhone1("13900000002");
        linkers.setRelation1("10");
        ok(RDDClient.getService(LoanService.class).contactSaveOrUpdate(linkers).execute().body());
        // Binding takes two calls. The first returns a request number and makes the stub record a
        // code for PHONE; the second sends both back, so lastCode has to be read after the first
        // call.
        String requestno = mine.yeepayBankCard(CARD, "工商银行", PHONE, "ICBC").execute().body().getData().getRequestno();
        ok(mine.newBankCard(CARD, requestno, BackendServer.lastCode(PHONE), "工商银行", PHONE, "ICBC").execute().body());
        // Fetching the operator page URL completes that step on the stub; the response is closed
        // unread.
        String operator = mine.operatorCredit().execute().body().getData().getUrl();
        new OkHttpClient().newCall(new okhttp3.Request.Builder().url(operator).build()).execute().close();
        ok(mine.workSure("10", "示例公司").execute().body());
        NewBorrowCtrlTest.setPayPwd("123456");
    }

    /** Applies for the user's whole credit through LoanService; returns the new borrow's id. */
    protected static String borrow() throws IOException {
        assertTrue(NewBorrowCtrlTest.apply().isAuth());
        // The borrow's id is read from getPostInfo, which reports the borrow that apply has just
        // made.
        return RDDClient.getService(LoanService.class).getPostInfo().execute().body().getData().getBorrowId();
    }

    static void repayByService(String borrowId) throws IOException {
        repayByService(borrowId, PHONE, CARD);
    }

    /** Repays borrowId from card through the YiBao services (code request to phone, then the code). */
    public static void repayByService(String borrowId, String phone, String card) throws IOException {
        RepayService repay = RDDClient.getService(RepayService.class);
        // validateCode needs the request number from yeeAuthSign and the code the stub recorded
        // for phone during that call.
        String requestno = repay.yeeAuthSign("0", card, borrowId, phone).execute().body().getData().getRequestno();
        assertTrue(repay.validateCode(requestno, BackendServer.lastCode(phone), phone, card, "0", borrowId)
                .execute().body().getData().isSuccess());
    }

    /** The borrow's state as the repay details service reports it. */
    static String stateOf(String borrowId) {
        // An IOException is rethrown as an AssertionError, so callers such as lambdas need not
        // declare it.
        try {
            return RDDClient.getService(RepayService.class).getRepayDetails(borrowId).execute().body().getData()
                    .getBorrow().get(0).getState();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static void ok(HttpResult result) {
        // The server's message is used as the assertion message, so a refusal shows its reason.
        assertEquals(result.getMsg(), RequestCallBack.SUCCESS, result.getCode());
    }

    /** The data binding of activity's content view. */
    @SuppressWarnings("unchecked")
    static <T> T bindingOf(Activity activity) {
        // Relies on the content root's tag holding the binding. A root without a tag gives null,
        // and a wrong T surfaces as a ClassCastException only where the caller uses the result.
        return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    /** The view the binding keeps as mboundView{index}. */
    @SuppressWarnings("unchecked")
    static <T extends View> T bound(Object binding, int index) {
        try {
            // Reads the binding's private field by reflection; index 3 reads mboundView3. A
            // missing field becomes an AssertionError.
            java.lang.reflect.Field field = binding.getClass().getDeclaredField("mboundView" + index);
            field.setAccessible(true);
            return (T) field.get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String textOf(Object binding, int index) {
        // Throws a ClassCastException if that bound view is not a TextView.
        return ((TextView) bound(binding, index)).getText().toString();
    }
}
