/*
 * Walks a new user through the five required verifications in the order the app leads: personal
 * info, emergency contacts, bank card, phone and work, each submit starting the next screen.
 * Robolectric only records started activities, so each one is built by hand from the intent the
 * previous screen started. Once all are done, a new centre finishes itself and starts
 * LoanActivity.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import backendstub.BackendServer;

/**
 * The verifications as a new user meets them: the centre leads from one to the next until all are done.
 */
public class AuthFlowTest extends AppTest {

    @Test
    public void newUserFillsEveryVerificationInTheOrderTheAppLeads() throws Exception {
        loggedIn("13800000011", "abc123");
        Activity centre = Robolectric.buildActivity(AuthActivity.class).setup().get();
        RecyclerView must = centre.findViewById(R.id.must_auth_rv);
        waitFor(() -> rows(must) == 5);
        assertEquals("未认证", ((TextView) row(must, 0).findViewById(R.id.textView15)).getText().toString());
        assertEquals(R.drawable.renzheng_information, icon(row(must, 0), R.id.auth_iv));
        row(must, 0).performClick();

        // Coarse location is granted before the screen opens, so it can read a location for the
        // address field without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity person = open(next(centre), PersonInfoAuth1Activity.class);
        // The form is the content view's root; its last child is the submit control and the second
        // child of its fourth child is the address text.
        ViewGroup form = (ViewGroup) ((ViewGroup) person.findViewById(android.R.id.content)).getChildAt(0);
        View submit = form.getChildAt(form.getChildCount() - 1);
        TextView address = (TextView) ((ViewGroup) form.getChildAt(3)).getChildAt(1);
        // Submitting with nothing filled in stops at the name check, shown as the name hint toast.
        submit.performClick();
        assertEquals(person.getString(R.string.person_name_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) person.findViewById(R.id.name_et)).setText("张三");
        ((EditText) person.findViewById(R.id.id_no_et)).setText("110101199003071234");
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // With GPS enabled, the address click followed by a fix at 30.5, 114.3 fills the address;
        // the wait ends once its text is not empty.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        address.performClick();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.5);
        here.setLongitude(114.3);
        shadowOf(locations).simulateLocation(here);
        waitFor(() -> !"".contentEquals(address.getText()));
        // Two seconds of looper time pass before the second submit, more than the one second
        // NoDoubleClickListener needs between clicks it passes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        submit.performClick();

        Activity linker = open(waitNext(person), LinkerAuthActivity.class);
        linker.findViewById(R.id.relation1_tv).performClick();
        pick(0);
        linker.findViewById(R.id.relation2_tv).performClick();
        pick(0);
        ((EditText) linker.findViewById(R.id.name1_et)).setText("张父");
        ((EditText) linker.findViewById(R.id.phone1_et)).setText("13900000001");
        ((EditText) linker.findViewById(R.id.name2_et)).setText("李友");
        ((EditText) linker.findViewById(R.id.phone2_et)).setText("13900000002");
        linker.findViewById(R.id.submit_btn).performClick();

        Activity bank = open(waitNext(linker), BankAuth2Activity.class);
        bank.findViewById(R.id.item_2_b).performClick();
        pick(0);
        ((EditText) bank.findViewById(R.id.item_3_b)).setText("6222021234567890123");
        ((EditText) bank.findViewById(R.id.item_4_b)).setText("13800000011");
        bank.findViewById(R.id.time_button).performClick();
        waitFor(() -> BackendServer.lastCode("13800000011") != null && !bank.findViewById(R.id.time_button).isEnabled());
        ((EditText) bank.findViewById(R.id.item_5_b)).setText(BackendServer.lastCode("13800000011"));
        bank.findViewById(R.id.textView85).performClick();

        Intent toPhone = waitNext(bank);
        org.robolectric.android.controller.ActivityController<PhoneActivity> phoneCtrl =
                Robolectric.buildActivity(PhoneActivity.class, toPhone).setup();
        PhoneActivity phone = phoneCtrl.get();
        assertEquals(PhoneActivity.class.getName(), toPhone.getComponent().getClassName());
        waitFor(() -> phone.findViewById(R.id.phone_btn).isEnabled());
        phone.findViewById(R.id.phone_btn).performClick();
        Intent web = waitNext(phone);
        try (InputStream page = new URL(web.getStringExtra("url")).openStream()) {
            page.read();
        }
        // The work screen is expected only after this pause and resume, once the page has been
        // opened.
        phoneCtrl.pause().resume();

        Activity work = open(waitNext(phone), WorkInfoActivity.class);
        work.findViewById(R.id.btn_work).performClick();
        assertEquals("请选择职业", ShadowToast.getTextOfLatestToast());
        // The job picker may not show on the first click, so the row is clicked again on each
        // looper pass until a dialog is showing.
        waitFor(() -> {
            ((View) work.findViewById(R.id.tv_work).getParent()).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        pick(1);
        ((EditText) work.findViewById(R.id.et_work)).setText("某某公司");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        work.findViewById(R.id.btn_work).performClick();
        assertEquals(MainActivity.class.getName(), waitNext(work).getComponent().getClassName());

        Activity done = Robolectric.buildActivity(AuthActivity.class).setup().get();
        RecyclerView rows = done.findViewById(R.id.must_auth_rv);
        // A centre opened with everything done finishes itself; its list is still laid out by hand
        // so each row's holder exists.
        waitFor(done::isFinishing);
        layout(rows);
        // The first four rows show their _click icons, while the fifth keeps renzheng_information,
        // the icon row 0 had before it was done.
        int[] icons = {R.drawable.renzheng_information_click, R.drawable.linker_click, R.drawable.renzheng_card_click,
                R.drawable.renzheng_phone_click, R.drawable.renzheng_information};
        for (int i = 0; i < 5; i++) {
            assertEquals("已认证", ((TextView) row(rows, i).findViewById(R.id.textView15)).getText().toString());
            assertEquals(icons[i], icon(row(rows, i), R.id.auth_iv));
        }
        assertEquals(LoanActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Counts the rows layout produced, those fitting 1080 wide by at most 1920 pixels high, not
     * the adapter's item count.
     */
    static int rows(RecyclerView rv) {
        layout(rv);
        return rv.getChildCount();
    }

    /**
     * Nothing lays the list out in the test, and RecyclerView creates row views only during
     * layout, so this measures and lays it out by hand.
     */
    static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
    }

    static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null for a position layout has not bound, which
        // fails here with a NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static int icon(View row, int id) {
        // The Robolectric shadow records the resource id the drawable was created from, to compare
        // with R.drawable values.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Chooses an option in the picker that is showing. */
    static void pick(int position) {
        // The picker is taken as the latest dialog, whose content root holds a ListView; the item
        // click passes no view and the position as id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, position, position);
    }

    static Intent next(Activity from) {
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started, so each start is seen once.
        return shadowOf(from).getNextStartedActivity();
    }

    static Intent waitNext(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = next(from)) != null);
        return started[0];
    }

    static <T extends Activity> T open(Intent intent, Class<T> type) {
        // Asserts the intent targets type, then runs that activity through create, start and
        // resume with the intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
