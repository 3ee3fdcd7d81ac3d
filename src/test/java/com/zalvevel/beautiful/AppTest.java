package com.zalvevel.beautiful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalvevel.beautiful.activity.MainActivity;
import com.zalvevel.beautiful.common.CommonType;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.UserService;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.server.remote.user.submit.LoginSub;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.encryption.MDUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backendstub.BackendServer;

/**
 * Base of the app's tests: each test gets a fresh backend stand-in on a free local port, and the
 * app's server address setting ("input_url") points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startBackend() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        BackendServer.start(port);
        SharedInfo.getInstance().saveValue("input_url", "http://127.0.0.1:" + port + "/");
    }

    /** The main screen keeps its tab in a static field: leave it on home for the next test. */
    @After
    public void stopBackend() {
        NetworkUtil.dismissCutscenes();
        BackendServer.stop();
        MainActivity.setCheck(MainActivity.TAB_HOME);
    }

    /**
     * Clicks the shown view with exactly this text, or the clickable row holding it (a
     * LeftRightLayout keeps its text in a child), and returns the intent the click started.
     */
    protected static Intent clickText(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.removeIf(view -> !text.contentEquals(((TextView) view).getText()));
        View view = views.get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until done holds, as the app's callbacks arrive on it. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Registers phone with password through the app's services and stores the login as loginCtrl does. */
    protected static OauthTokenMo loggedIn(String phone, String pwd) throws IOException {
        UserService service = RDDClient.getService(UserService.class);
        service.getCode(phone, CommonType.REGISTER_CODE, MDUtil.encode(MDUtil.TYPE.MD5,
                "SIGN_KEY_PLACEHOLDER" + phone + CommonType.REGISTER_CODE)).execute();
        HttpResult registered = service.register(phone, pwd, BackendServer.lastCode(phone), "", "", "", "android")
                .execute().body();
        assertEquals(RequestCallBack.SUCCESS, registered.getCode());
        OauthTokenMo mo = service.doLogin(new LoginSub(phone, pwd)).execute().body().getData();
        SharedInfo.getInstance().saveValue("isLand", true);
        SharedInfo.getInstance().saveEntity(mo);
        return mo;
    }
}
