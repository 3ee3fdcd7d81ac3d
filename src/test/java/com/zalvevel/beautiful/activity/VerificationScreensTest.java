/*
 * Drives the verification screens under Robolectric against the backend stub. Each test logs in a
 * fresh user, builds one screen, fills its views, and then checks the toast, dialog, started
 * intent or refreshed text that follows. Forms are reached by position through form and cell, so
 * the tests depend on each layout's row order rather than on view ids. Clicks that reach the
 * server are followed by waitFor, and later moves the main looper on so that a second click on the
 * same submit view counts. Shared steps such as identityDone, pick, next and open come from the
 * sibling test classes.
 */
package com.zalvevel.beautiful.activity;

import static com.zalvevel.beautiful.activity.AuthCentreTest.identityDone;
import static com.zalvevel.beautiful.activity.AuthFlowTest.next;
import static com.zalvevel.beautiful.activity.AuthFlowTest.open;
import static com.zalvevel.beautiful.activity.AuthFlowTest.pick;
import static com.zalvevel.beautiful.activity.AuthFlowTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.zalvevel.beautiful.AppTest;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeInfoRec;
import com.zalvevel.beautiful.common.RequestResultCode;
import com.zalvevel.beautiful.fragment.MineFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;

import backendstub.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class VerificationScreensTest extends AppTest {

    /**
     * Returns the first child of the content frame, which is the root the activity set as its
     * content. The tests treat that root as a vertical list of rows.
     */
    static ViewGroup form(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Returns child number child of row number row, so cell(form, 3, 1) is the second view of the
     * fourth row. A row index past the end gives null, which ends in a NullPointerException here.
     */
    static View cell(ViewGroup form, int row, int child) {
        return ((ViewGroup) form.getChildAt(row)).getChildAt(child);
    }

    /**
     * Moves the main looper's clock on two seconds, running whatever was posted in that time. The
     * tests call it after editing a field and before clicking the same submit view again, so the
     * repeated click is taken as a new one.
     */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void bankCardFromMineRefusesMissingBankAndWrongCodeThenBinds() throws Exception {
        loggedIn("13800000031", "abc123");
        identityDone();
        // The mine tab's 我的银行卡 entry must lead to BankAuthActivity; clickText returns the intent
        // that was started.
        Intent toCard = clickText(MineFragmentTest.mineTab(Robolectric.buildActivity(MainActivity.class)), "我的银行卡");
        assertEquals(BankAuthActivity.class.getName(), toCard.getComponent().getClassName());
        ActivityController<BankAuthActivity> mine = Robolectric.buildActivity(BankAuthActivity.class, toCard).setup();
        mine.get().findViewById(R.id.change_bank_btn).performClick();
        Activity bank = open(next(mine.get()), BankAuth1Activity.class);
        // The first bank-binding step keeps its rows one level deeper than form() returns.
        ViewGroup form = (ViewGroup) form(bank).getChildAt(0);
        // The name row is filled from the identity that identityDone recorded, once the server has
        // answered.
        waitFor(() -> "张三".contentEquals(((TextView) cell(form, 1, 1)).getText()));
        ((EditText) cell(form, 3, 1)).setText("6222021234567890123");
        ((EditText) cell(form, 4, 1)).setText("13800000031");
        // Row 7 is the submit view. With the card and phone filled but no bank chosen, it must
        // refuse with the bank hint toast.
        form.getChildAt(7).performClick();
        assertEquals(bank.getString(R.string.bank_auth_bank_hint), ShadowToast.getTextOfLatestToast());
        cell(form, 2, 1).performClick();
        pick(2);
        // Requests an SMS code. The wait ends once the stub has recorded a code for the phone and
        // the send button has turned itself off.
        cell(form, 5, 2).performClick();
        waitFor(() -> BackendServer.lastCode("13800000031") != null && !cell(form, 5, 2).isEnabled());
        ((EditText) cell(form, 5, 1)).setText("0");
        later();
        form.getChildAt(7).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) cell(form, 5, 1)).setText(BackendServer.lastCode("13800000031"));
        later();
        form.getChildAt(7).performClick();
        waitFor(bank::isFinishing);
        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the card screen makes it reload, so it then shows the new card
        // number.
        mine.pause().resume();
        waitFor(() -> "6222021234567890123".contentEquals(((TextView) mine.get().findViewById(R.id.card_no_tv)).getText()));

        // The other card screen, opened with an empty authsInfo list, shows the same bound card.
        // Its change button leads to the second bank step instead of the first.
        Activity card = Robolectric.buildActivity(BindBankAct.class,
                new Intent().putExtra("authsInfo", new ArrayList<HomeInfoRec.AuthsInfoBean>())).setup().get();
        waitFor(() -> "6222021234567890123".contentEquals(((TextView) card.findViewById(R.id.card_no_tv)).getText()));
        card.findViewById(R.id.change_bank_btn).performClick();
        assertEquals(BankAuth2Activity.class.getName(), next(card).getComponent().getClassName());
    }

    @Test
    public void workInfoRefusesAnEmptyCompanyAndEmoji() throws Exception {
        loggedIn("13800000032", "abc123");
        Activity work = Robolectric.buildActivity(WorkInfoActivity.class, new Intent().putExtra("state", "10")
                .putExtra("authsInfo", new ArrayList<HomeInfoRec.AuthsInfoBean>())).setup().get();
        // The click is repeated inside the wait because the occupation picker opens only after the
        // screen's data has loaded. The wait ends when a dialog is showing.
        waitFor(() -> {
            ((View) work.findViewById(R.id.tv_work).getParent()).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // With an occupation picked but no company name, submitting is refused by toast.
        pick(0);
        work.findViewById(R.id.btn_work).performClick();
        assertEquals("请输入职业名称", ShadowToast.getTextOfLatestToast());
        ((EditText) work.findViewById(R.id.et_work)).setText("公司\uD83D\uDE00");
        later();
        work.findViewById(R.id.btn_work).performClick();
        assertEquals("输入内容含有表情，请重新输入", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
    }

    @Test
    public void contactsNeedARelationAndTwoDifferentPhones() throws Exception {
        loggedIn("13800000033", "abc123");
        Activity linker = Robolectric.buildActivity(LinkerAuthActivity.class, new Intent().putExtra("state", "10")).setup().get();
        ((EditText) linker.findViewById(R.id.name1_et)).setText("张父");
        ((EditText) linker.findViewById(R.id.phone1_et)).setText("13900000001");
        ((EditText) linker.findViewById(R.id.name2_et)).setText("李友");
        ((EditText) linker.findViewById(R.id.phone2_et)).setText("13900000001");
        // Both contacts are filled with the same phone but no relations, so the relation check has
        // to be the one that fires first.
        linker.findViewById(R.id.submit_btn).performClick();
        assertEquals(linker.getString(R.string.linker_relation_hint), ShadowToast.getTextOfLatestToast());
        // Once both relations are picked, the only check still failing is the repeated phone,
        // which the next toast reports.
        linker.findViewById(R.id.relation1_tv).performClick();
        pick(1);
        linker.findViewById(R.id.relation2_tv).performClick();
        pick(1);
        linker.findViewById(R.id.submit_btn).performClick();
        assertEquals("两位联系人的手机号不能相同", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void identityTakesAMapAddressAndAFacePhoto() throws Exception {
        loggedIn("13800000034", "abc123");
        // Granting location and camera up front keeps both screens from stopping at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        PersonInfoAuth1Activity person = Robolectric.buildActivity(PersonInfoAuth1Activity.class,
                new Intent().putExtra("state", "10")).setup().get();
        // The map picker's result is passed straight to onActivityResult as a PoiItem, and its
        // title is expected to appear in row 3.
        person.onActivityResult(RequestResultCode.REQ_GD_MAP, Activity.RESULT_OK,
                new Intent().putExtra("data", new PoiItem("1", new LatLonPoint(30.5, 114.3), "光谷广场", "珞喻路")));
        waitFor(() -> "光谷广场".contentEquals(((TextView) cell(form(person), 3, 1)).getText()));
        // Row 5 opens the face step, and the face screen's second child starts the camera.
        form(person).getChildAt(5).performClick();
        Activity face = open(next(person), CreDitIdentityAct.class);
        form(face).getChildAt(1).performClick();
        Intent camera = next(face);
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The camera result carries a 4 by 4 bitmap under the data extra, which should end in the
        // face success toast.
        shadowOf(face).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        waitFor(() -> "人脸识别成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void zhimaGoesThroughMoxieAndShowsDone() throws Exception {
        loggedIn("13800000035", "abc123");
        ActivityController<AliZmAuthActivity> controller =
                Robolectric.buildActivity(AliZmAuthActivity.class, new Intent().putExtra("state", "10")).setup();
        ViewGroup form = form(controller.get());
        // Child 2 of the form is the state text, and child 3 is the view that starts the check.
        assertEquals("未认证", ((TextView) form.getChildAt(2)).getText().toString());
        form.getChildAt(3).performClick();
        // controller.pause().resume() returns the controller, which is never null, so the second
        // operand is always false. It is there for its side effect: it reloads the screen on each
        // retry until the state reads 已认证.
        waitFor(() -> "已认证".contentEquals(((TextView) form.getChildAt(2)).getText())
                || controller.pause().resume() == null);
    }

    @Test
    public void rentPhotosPickedFromTheGalleryFillTheGrid() {
        Activity rent = Robolectric.buildActivity(RentAuthActivity.class).setup().get();
        RecyclerView home = rent.findViewById(R.id.rent_home_rv);
        rows(home);
        // The first cell's add_tv opens the gallery picker as a GET_CONTENT intent.
        home.getChildAt(0).findViewById(R.id.add_tv).performClick();
        Intent gallery = next(rent);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // One picked URI adds one cell, which gives two rows.
        shadowOf(rent).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals(2, rows(home));
        // Four picked at once into a grid of at most three: the picker returns three.
        home.getChildAt(1).findViewById(R.id.add_tv).performClick();
        // newRawUri with an empty label holds media/2, and the loop adds 3, 4 and 5, making four
        // items in all.
        ClipData four = ClipData.newRawUri("", Uri.parse("content://media/2"));
        for (int i = 3; i <= 5; i++) {
            four.addItem(new ClipData.Item(Uri.parse("content://media/" + i)));
        }
        Intent picked = new Intent();
        picked.setClipData(four);
        shadowOf(rent).receiveResult(next(rent), Activity.RESULT_OK, picked);
        assertEquals(3, rows(home));
    }
    @Test
    public void refusedLocationExplainsAndClosesTheScreen() throws Exception {
        loggedIn("13800000036", "abc123");
        String location = Manifest.permission.ACCESS_COARSE_LOCATION;
        // Because a rationale is to be shown, the screen is expected to ask for coarse location as
        // it starts, and the next assert reads that request back.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(location, true);
        Activity asked = Robolectric.buildActivity(PersonInfoAuth1Activity.class, new Intent().putExtra("state", "10")).setup().get();
        assertEquals(location, shadowOf(asked).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is handed in directly, and the screen answers with an alert whose text is the
        // location permission message.
        asked.onRequestPermissionsResult(2, new String[]{location}, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog denied = ShadowDialog.getLatestDialog();
        assertEquals(asked.getString(R.string.permission_location), ((SweetAlertDialog) denied).getContentText());
        ArrayList<View> refuse = new ArrayList<>();
        // The alert's refuse button is found by its label 拒绝, and pressing it must close the
        // screen.
        denied.getWindow().getDecorView().findViewsWithText(refuse, "拒绝", View.FIND_VIEWS_WITH_TEXT);
        refuse.get(0).performClick();
        assertTrue(asked.isFinishing());
    }

    @Test
    public void operatorVerifiedFromMineShowsDone() throws Exception {
        loggedIn("13800000037", "abc123");
        ActivityController<MobileAuth1Activity> controller = Robolectric.buildActivity(MobileAuth1Activity.class).setup();
        Button go = controller.get().findViewById(R.id.phone_btn);
        // The button turns on only after the screen's data has arrived.
        waitFor(go::isEnabled);
        go.performClick();
        // waitNext yields the intent started for the web page. Opening its url and reading one
        // byte is how the operator step gets done on the stub, as verify does with OkHttp.
        Intent web = AuthFlowTest.waitNext(controller.get());
        try (InputStream page = new URL(web.getStringExtra("url")).openStream()) {
            page.read();
        }
        // Resuming reloads the state, after which the button is off and labelled with the credited
        // text.
        controller.pause().resume();
        waitFor(() -> !go.isEnabled());
        assertEquals(go.getContext().getString(R.string.phone_credited), go.getText().toString());
        // The mine tab's phone entry then opens a state screen that reads 已认证.
        MainActivity main = MineFragmentTest.mineTab(Robolectric.buildActivity(MainActivity.class));
        Activity state = open(clickText(main, "手机认证"), MobileAuthActivity.class);
        waitFor(() -> "已认证".contentEquals(((TextView) state.findViewById(R.id.state_tv)).getText()));
    }

    @Test
    public void checkInfoShowsTheIdentityAndNeedsConsent() throws Exception {
        loggedIn("13800000038", "abc123");
        identityDone();
        Activity loan = Robolectric.buildActivity(LoanActivity.class).setup().get();
        // The loan screen's info-check link opens CheckInfoActivity. It shows the identity from
        // identityDone, with the number in item_2_b and the name in item_1_b.
        Activity check = open(clickText(loan, "信息核对"), CheckInfoActivity.class);
        waitFor(() -> "110101199003071234".contentEquals(((TextView) check.findViewById(R.id.item_2_b)).getText()));
        assertEquals("张三", ((TextView) check.findViewById(R.id.item_1_b)).getText().toString());
        CheckBox consent = check.findViewById(R.id.checkBox);
        View confirm = check.findViewById(R.id.register_btn_id);
        // Unticking consent must turn confirm off. Ticking it again lets confirm set RESULT_OK and
        // finish the screen.
        consent.setChecked(false);
        assertFalse(confirm.isEnabled());
        consent.setChecked(true);
        confirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        assertTrue(check.isFinishing());
    }
}
