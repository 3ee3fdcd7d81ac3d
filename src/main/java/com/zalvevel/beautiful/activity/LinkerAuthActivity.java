/*
 * Collects two emergency contacts and saves them in one request. The form is filled from the
 * server unless the state extra is "10". Each group's relation picker offers its own fixed list:
 * RELATIONS_1 for the first contact and RELATIONS_2 for the second. Each pick button starts the
 * address book with its own request code, which onActivityResult maps back to the same group.
 * After a successful save, the contact entry in the caller's authsInfo list is marked "30".
 * AuthUtils then chooses the next screen from that updated list, and this screen closes.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditLinkerRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeInfoRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.TopBarBinding;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.LoanService;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.server.remote.user.submit.CreditLinkerSub;
import com.zalvevel.beautiful.utils.AuthUtils;
import com.zalvevel.beautiful.utils.Util;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;
import com.zalvevel.wireless.tools.utils.RegularUtil;
import com.zalvevel.wireless.tools.utils.TextUtil;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Emergency contacts: a relative and one other contact, each with relation, name and phone. The
 * phone can be picked from the address book. Once saved, the next unfinished verification opens.
 * State "10" means no contacts were saved yet; otherwise the saved ones are shown.
 */
public class LinkerAuthActivity extends BaseActivity {
    /**
     * Request codes that tell onActivityResult which group a picked contact fills. A result with
     * any other code is ignored there.
     */
    private static final int REQ_CONTACT_1 = 1;
    private static final int REQ_CONTACT_2 = 2;
    /**
     * The picker's row index points straight into these arrays, so their order is the order shown
     * on screen.
     */
    private static final String[] RELATIONS_1 = {"父母", "配偶", "子女", "兄弟姐妹"};
    private static final String[] RELATIONS_2 = {"朋友", "同事", "同学", "其他"};

    /**
     * The list the caller passed in. submit changes one entry's state in place and hands the same
     * list to the next screen.
     */
    private ArrayList<HomeInfoRec.AuthsInfoBean> authsInfo;
    private TextView relation1Tv;
    private EditText name1Et;
    private EditText phone1Et;
    private TextView relation2Tv;
    private EditText name2Et;
    private EditText phone2Et;

    /**
     * authsInfo must be a Serializable list; it is read back as an ArrayList.
     */
    public static void callMe(Context context, String state, List<HomeInfoRec.AuthsInfoBean> authsInfo) {
        Intent intent = new Intent(context, LinkerAuthActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("authsInfo", (Serializable) authsInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("紧急联系人");
        setContentView(R.layout.activity_linker_auth);
        TopBarBinding.bind(findViewById(R.id.include));
        // Read back as the same list that callMe stored. submit later changes this list and passes
        // it on, so it has to be the ArrayList the cast expects.
        authsInfo = (ArrayList<HomeInfoRec.AuthsInfoBean>) getIntent().getSerializableExtra("authsInfo");
        relation1Tv = (TextView) findViewById(R.id.relation1_tv);
        name1Et = (EditText) findViewById(R.id.name1_et);
        phone1Et = (EditText) findViewById(R.id.phone1_et);
        relation2Tv = (TextView) findViewById(R.id.relation2_tv);
        name2Et = (EditText) findViewById(R.id.name2_et);
        phone2Et = (EditText) findViewById(R.id.phone2_et);
        relation1Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRelations(v, relation1Tv, RELATIONS_1);
            }
        });
        relation2Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRelations(v, relation2Tv, RELATIONS_2);
            }
        });
        findViewById(R.id.pick1_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickContact(REQ_CONTACT_1);
            }
        });
        findViewById(R.id.pick2_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickContact(REQ_CONTACT_2);
            }
        });
        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(v);
            }
        });
        MyApplication.setPage(PageType.LINKER);
        // A missing state extra gives null, which is not equal to "10", so it also loads the saved
        // contacts.
        if (!"10".equals(getIntent().getStringExtra("state"))) {
            reqData();
        }
    }

    /**
     * Shows the saved contacts, the first in the first group and the second in the other.
     */
    private void reqData() {
        Call<HttpResult<ListData<CreditLinkerRec>>> call = RDDClient.getService(MineService.class).getContactInfoList();
        call.enqueue(new RequestCallBack<HttpResult<ListData<CreditLinkerRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CreditLinkerRec>>> call, Response<HttpResult<ListData<CreditLinkerRec>>> response) {
                ListData<CreditLinkerRec> data = response.body().getData();
                // With no data or no list, the fields are left as they are. This is how the form
                // stays empty when nothing was returned.
                if (data == null || data.getList() == null) {
                    return;
                }
                List<CreditLinkerRec> list = data.getList();
                // The size checks let a list of zero or one contact fill only the groups it
                // covers. A third entry, or any later one, is ignored.
                if (list.size() > 0) {
                    relation1Tv.setText(list.get(0).getRelation());
                    name1Et.setText(list.get(0).getName());
                    phone1Et.setText(list.get(0).getPhone());
                }
                if (list.size() > 1) {
                    relation2Tv.setText(list.get(1).getRelation());
                    name2Et.setText(list.get(1).getName());
                    phone2Et.setText(list.get(1).getPhone());
                }
            }
        });
    }

    private void showRelations(View view, final TextView target, final String[] relations) {
        Util.hideKeyBoard(view);
        OptionsPickerView<String> picker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picker has one column, so options1 is the index of the chosen row and
                // indexes relations directly. options2 and options3 are not used.
                target.setText(relations[options1]);
            }
        }).build();
        // A single column whose rows follow the array order, which keeps options1 in line with
        // relations.
        picker.setPicker(Arrays.asList(relations));
        picker.show();
    }

    private void pickContact(int requestCode) {
        // Picking from the phone-number data URI returns one phone row. The query in
        // onActivityResult reads the name and number from that row.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent, requestCode);
    }

    /**
     * A contact picked from the address book fills the name and phone of its group.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, an empty result or a request code that belongs to something else all
        // return without touching the form.
        if (resultCode != RESULT_OK || data == null || data.getData() == null
                || (requestCode != REQ_CONTACT_1 && requestCode != REQ_CONTACT_2)) {
            return;
        }
        // The projection order fixes the column indexes used below: index 0 is the display name
        // and index 1 is the number.
        Cursor cursor = getContentResolver().query(data.getData(), new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                String name = cursor.getString(0);
                // Numbers are stored with spaces, dashes or the country code; the phone field takes
                // the 11 digits.
                String phone = cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("[^0-9]", "");
                // Example: "+86 138 0000 0000" becomes "8613800000000" after the digits are kept.
                // That is 13 digits starting with 86, so the substring leaves "13800000000". A
                // 13-digit number that does not start with 86 is kept unchanged.
                if (phone.startsWith("86") && phone.length() == 13) {
                    phone = phone.substring(2);
                }
                if (requestCode == REQ_CONTACT_1) {
                    name1Et.setText(name);
                    phone1Et.setText(phone);
                } else {
                    name2Et.setText(name);
                    phone2Et.setText(phone);
                }
            }
        } finally {
            // Closed in finally so the cursor is released even when moveToFirst finds no row or
            // reading a column throws.
            cursor.close();
        }
    }

    private void submit(final View view) {
        String relation1 = relation1Tv.getText().toString();
        String name1 = name1Et.getText().toString().trim();
        String phone1 = phone1Et.getText().toString().trim();
        String relation2 = relation2Tv.getText().toString();
        String name2 = name2Et.getText().toString().trim();
        String phone2 = phone2Et.getText().toString().trim();
        // The checks run in this order: relations, names, phone format, then distinct phones. The
        // first failure shows its toast and returns, so each tap shows at most one message.
        if (TextUtil.isEmpty(relation1) || TextUtil.isEmpty(relation2)) {
            ToastUtil.toast(R.string.linker_relation_hint);
            return;
        }
        if (TextUtil.isEmpty(name1) || TextUtil.isEmpty(name2)) {
            ToastUtil.toast(R.string.linker_name_hint);
            return;
        }
        if (!RegularUtil.isPhone(phone1) || !RegularUtil.isPhone(phone2)) {
            ToastUtil.toast(R.string.linker_phone_hint);
            return;
        }
        // Both numbers were trimmed above, so the same number typed with extra spaces at either
        // end still counts as a duplicate.
        if (phone1.equals(phone2)) {
            ToastUtil.toast("两位联系人的手机号不能相同");
            return;
        }
        CreditLinkerSub sub = new CreditLinkerSub();
        sub.setRelation1(relation1);
        sub.setName1(name1);
        sub.setPhone1(phone1);
        sub.setRelation2(relation2);
        sub.setName2(name2);
        sub.setPhone2(phone2);
        // Both contacts travel in one request, so the first group cannot be saved without the
        // second.
        Call<HttpResult> call = RDDClient.getService(LoanService.class).contactSaveOrUpdate(sub);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Marks contact verification as done in the shared list, so AuthUtils.getAuth sees
                // it as finished when it chooses what to open next.
                authsInfo.get(AuthUtils.getAuthNumber(authsInfo, "auth_contact")).setState("30");
                AuthUtils.goAuthActivity(LinkerAuthActivity.this, AuthUtils.getAuth(authsInfo), authsInfo);
                // Finishes after starting the next screen, so pressing back does not return to
                // this form.
                finish();
            }
        });
    }
}
