/*
 * Edits four optional contact accounts: e-mail, QQ, WeChat and Taobao. Each EditText feeds a
 * CreditMoreVM through a FieldWatcher, which also recomputes whether the submit button is enabled
 * after every edit. On create, the saved values are fetched and written into the fields, which
 * fires the watchers and so fills the view model as well. Submit reads the view model, not the
 * views, and posts a CreditMoreSub; a successful reply closes the screen.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.CreditMoreVM;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditMoreRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.TopBarBinding;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.server.remote.user.submit.CreditMoreSub;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * More information (optional verification): e-mail, QQ, WeChat and Taobao account. The saved
 * values are shown first; the submit button works once all four are filled (CreditMoreVM.enable).
 */
public class MoreInFoActivity extends BaseActivity {
    /**
     * Holds the trimmed field values and is what submit() reads from; the FieldWatchers keep it in
     * step with the views.
     */
    private CreditMoreVM viewModel = new CreditMoreVM();
    private EditText emailEt;
    private EditText qqEt;
    private EditText wechatEt;
    private EditText taobaoEt;
    /**
     * Enabled or disabled by FieldWatcher after each edit; until the first edit it keeps the state
     * the layout gives it.
     */
    private View submitBtn;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, MoreInFoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.more_title);
        setContentView(R.layout.activity_more_info);
        TopBarBinding.bind(findViewById(R.id.include));
        emailEt = (EditText) findViewById(R.id.email_et);
        qqEt = (EditText) findViewById(R.id.qq_et);
        wechatEt = (EditText) findViewById(R.id.wechat_et);
        taobaoEt = (EditText) findViewById(R.id.taobao_et);
        submitBtn = findViewById(R.id.submit_btn);
        // The watchers are attached before reqData() runs, so the setText calls in its callback
        // also reach the view model and the button.
        emailEt.addTextChangedListener(new FieldWatcher() {
            @Override
            void changed(String text) {
                viewModel.setEmail(text);
            }
        });
        qqEt.addTextChangedListener(new FieldWatcher() {
            @Override
            void changed(String text) {
                viewModel.setQq(text);
            }
        });
        wechatEt.addTextChangedListener(new FieldWatcher() {
            @Override
            void changed(String text) {
                viewModel.setWechat(text);
            }
        });
        taobaoEt.addTextChangedListener(new FieldWatcher() {
            @Override
            void changed(String text) {
                viewModel.setTaobao(text);
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        MyApplication.setPage(PageType.MOREINFO);
        // Loads the saved accounts; until the reply arrives, the fields show the layout's content.
        reqData();
    }

    private void reqData() {
        Call<HttpResult<CreditMoreRec>> call = RDDClient.getService(MineService.class).otherFindDetail();
        call.enqueue(new RequestCallBack<HttpResult<CreditMoreRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditMoreRec>> call, Response<HttpResult<CreditMoreRec>> response) {
                CreditMoreRec rec = response.body().getData();
                // With no saved data, the fields stay as they are. Otherwise each setText fires
                // afterTextChanged, so the button state is re-evaluated once per field here.
                if (rec != null) {
                    emailEt.setText(rec.getEmail());
                    qqEt.setText(rec.getQq());
                    wechatEt.setText(rec.getWechat());
                    taobaoEt.setText(rec.getTaobao());
                }
            }
        });
    }

    private void submit() {
        // Values come from the view model and are already trimmed by FieldWatcher.
        CreditMoreSub sub = new CreditMoreSub();
        sub.setEmail(viewModel.getEmail());
        sub.setQq(viewModel.getQq());
        sub.setWechat(viewModel.getWechat());
        sub.setTaobao(viewModel.getTaobao());
        // No check is made here; the button's enabled state, driven by viewModel.isEnable(), is
        // the only gate before this request.
        Call<HttpResult> call = RDDClient.getService(MineService.class).otherSaveOrUpdate(sub);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The server's message is shown, then the screen closes.
                ToastUtil.toast(response.body().getMsg());
                finish();
            }
        });
    }

    /**
     * Passes a field's trimmed text to the view model, then lets the button follow its enable.
     */
    private abstract class FieldWatcher implements TextWatcher {
        /**
         * Receives the trimmed text of one field; each anonymous subclass stores it into its own
         * view model property.
         */
        abstract void changed(String text);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The view model is updated first so that isEnable() sees the new value; swapping
            // these two lines would leave the button one edit behind.
            changed(s.toString().trim());
            submitBtn.setEnabled(viewModel.isEnable());
        }
    }
}
