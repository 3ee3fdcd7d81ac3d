/*
 * Drives the mine tab of MainActivity against the backend. The tests check the masked phone
 * numbers, the inviter row, the login row and the screen each row opens. Every test enters through
 * mineTab, which sets up the activity, clicks tab_mine and idles the main looper so posted work
 * runs before the assertions. Values that are not plain views are read from the MineBinding stored
 * as the tag of root_layout.
 */
package com.zalvevel.beautiful.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.MineBinding;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ContactActivity;
import com.zalvevel.beautiful.activity.HelpActivity;
import com.zalvevel.beautiful.activity.InviteActivityTest;
import com.zalvevel.beautiful.activity.InviteFriendActivity;
import com.zalvevel.beautiful.activity.LoginActivity;
import com.zalvevel.beautiful.activity.MainActivity;
import com.zalvevel.beautiful.activity.MessageActivity;
import com.zalvevel.beautiful.activity.MyBorrowActivity;
import com.zalvevel.beautiful.activity.SetActivity;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.server.remote.user.UserService;
import com.zalvevel.beautiful.server.remote.user.submit.LoginSub;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MineFragmentTest extends AppTest {

    /**
     * Takes the controller rather than building it, so a caller can keep it for later lifecycle
     * calls such as pause and resume.
     */
    public static MainActivity mineTab(ActivityController<MainActivity> controller) {
        MainActivity activity = controller.setup().get();
        activity.findViewById(R.id.tab_mine).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    private static TextView text(MainActivity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    @Test
    public void invitedUserSeesMaskedPhoneInviterCodeAndWaitingAward() throws Exception {
        loggedIn("13800000001", "abc123");
        InviteActivityTest.registerInvited("13800000002");
        // The login reply for the second phone is saved with SharedInfo, so the tab shows that
        // account. The user_name assertion below depends on this (138****0002).
        SharedInfo.getInstance().saveEntity(RDDClient.getService(UserService.class)
                .doLogin(new LoginSub("13800000002", "abc123")).execute().body().getData());
        // The invitation code is fetched straight from MineService before the screen opens, so it
        // can be compared with the value the binding holds.
        String code = RDDClient.getService(MineService.class).findPhone().execute().body().getData().getInvitationCode();
        MainActivity activity = mineTab(Robolectric.buildActivity(MainActivity.class));
        TextView inviter = text(activity, R.id.textView19);
        // The inviter row fills in after a reply arrives, so the test waits until it is visible
        // before reading it.
        waitFor(() -> inviter.getVisibility() == View.VISIBLE);
        // The masking keeps the first three and last four digits and replaces the middle four with
        // asterisks: 13800000001 becomes 138****0001.
        assertEquals("138****0001", inviter.getText().toString());
        assertEquals("138****0002", text(activity, R.id.user_name).getText().toString());
        // With a login, imageView4 is disabled. Logged out it is enabled and opens LoginActivity,
        // as the other tests show.
        assertFalse(activity.findViewById(R.id.imageView4).isEnabled());
        MineBinding binding = (MineBinding) activity.findViewById(R.id.root_layout).getTag();
        assertEquals(code, binding.getInvertCode());
        assertEquals("0.00", binding.getWaitAward());
    }

    @Test
    public void loggedOutShowsNologinAndALoginOnResumeWithoutInviterHidesTheRow() throws Exception {
        // The controller is kept so the same activity can be paused and resumed after logging in.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = mineTab(controller);
        assertEquals(activity.getString(R.string.nologin), text(activity, R.id.user_name).getText().toString());
        assertTrue(activity.findViewById(R.id.imageView4).isEnabled());
        loggedIn("13800000001", "abc123");
        // The login happens after the tab has shown. pause and resume make the tab load again, and
        // the test waits for that through the binding's invitation code becoming non-null.
        controller.pause().resume();
        MineBinding binding = (MineBinding) activity.findViewById(R.id.root_layout).getTag();
        waitFor(() -> binding.getInvertCode() != null);
        assertEquals("138****0001", text(activity, R.id.user_name).getText().toString());
        // 13800000001 has no inviter, so both inviter views are GONE rather than empty.
        assertEquals(View.GONE, text(activity, R.id.textView19).getVisibility());
        assertEquals(View.GONE, text(activity, R.id.textView20).getVisibility());
    }

    @Test
    public void eachRowOpensItsScreen() {
        MainActivity activity = mineTab(Robolectric.buildActivity(MainActivity.class));
        // rows and screens are parallel arrays: clicking rows[i] must start screens[i].
        // getNextStartedActivity removes each started activity, so each check sees only the
        // activity from its own click. No login is set, so imageView4 leads to LoginActivity.
        int[] rows = {R.id.imageView4, R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5, R.id.item_8};
        Class<?>[] screens = {LoginActivity.class, MyBorrowActivity.class, InviteFriendActivity.class,
                MessageActivity.class, HelpActivity.class, ContactActivity.class, SetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
