/*
 * Checks RequestCallBack, the base callback for Retrofit calls. Successful replies reach
 * onSuccess, a server error is shown only as a toast with the server's message, and a lost login
 * clears the stored login and opens LoginActivity. The reply helper enqueues a call with a
 * callback that records the body. It then waits until either that body arrives or the expected
 * toast is the latest one.
 */
package com.zalvevel.beautiful.server.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.activity.LoginActivity;
import com.zalvevel.beautiful.activity.ModifyPwdActivity;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.server.remote.user.UserService;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.server.remote.user.submit.LoginSub;
import com.zalvevel.beautiful.server.remote.user.submit.NoPwdLoginSub;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.wireless.network.entity.HttpResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Response;

public class RequestCallBackTest extends AppTest {
    private static final String PHONE = "13800000008";

    /** The data RequestCallBack hands to onSuccess, or null once it has shown toast instead. */
    private static <T> T reply(Call<HttpResult<T>> call, String toast) {
        // A final holder that the anonymous callback can set and the wait condition can read; it
        // stays null if onSuccess is never called.
        AtomicReference<HttpResult<T>> result = new AtomicReference<>();
        call.enqueue(new RequestCallBack<HttpResult<T>>() {
            @Override
            public void onSuccess(Call<HttpResult<T>> call, Response<HttpResult<T>> response) {
                result.set(response.body());
            }
        });
        // && binds tighter than ||. With toast null, only a body ends the wait. With a toast
        // given, seeing that text as the latest toast also ends it, and reply then returns null.
        waitFor(() -> result.get() != null || toast != null && toast.equals(ShadowToast.getTextOfLatestToast()));
        return result.get() == null ? null : result.get().getData();
    }

    @Test
    public void accountServiceRepliesArriveInOnSuccess() throws Exception {
        loggedIn(PHONE, "abc123");
        // The login data is saved so that the MineService call below is made as this account.
        SharedInfo.getInstance().saveEntity(reply(RDDClient.getService(UserService.class)
                .doLogin(new LoginSub(PHONE, "abc123")), null));
        assertEquals(true, reply(RDDClient.getService(MineService.class).getTradeState(), null).isSetable());
    }

    @Test
    public void wrongPasswordAndWrongCodeShowTheServersMessageOnly() throws Exception {
        loggedIn(PHONE, "abc123");
        UserService service = RDDClient.getService(UserService.class);
        // Both failures must return null and show exactly the server's text.
        assertNull(reply(service.doLogin(new LoginSub(PHONE, "abc999")), "手机号或密码错误"));
        NoPwdLoginSub sub = new NoPwdLoginSub();
        sub.setPhone(PHONE);
        // "000000" is a code this test expects the server to reject.
        sub.setCode("000000");
        assertNull(reply(service.doNoLogin(sub), "验证码错误"));
    }

    @Test
    public void missingLoginForgetsTheStoredLoginAndOpensTheLoginScreen() throws Exception {
        loggedIn(PHONE, "abc123");
        // logout runs synchronously, so the server-side login ends before the next call while the
        // stored token is still kept.
        RDDClient.getService(MineService.class).logout().execute();
        // A screen is opened so the test can see which activity RequestCallBack starts from it.
        ModifyPwdActivity screen = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        assertNull(reply(RDDClient.getService(MineService.class).getTradeState(), "登录已失效，请重新登录"));
        assertNull(SharedInfo.getInstance().getEntity(OauthTokenMo.class));
        // The stored isLand flag must read false afterwards, along with the token being gone.
        assertFalse((boolean) SharedInfo.getInstance().getValue("isLand", false));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
