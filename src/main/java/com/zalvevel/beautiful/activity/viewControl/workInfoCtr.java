/*
 * Edits the user's work information, which is a profession picked from a server dictionary plus a
 * free-text company name, then submits both and moves on to the next authentication step. The
 * constructor loads the saved values unless state is "10", and always fetches the profession
 * dictionary, which fills workList for the picker. The profession code held in code comes either
 * from the saved record or from the picker. submit requires that code along with a non-empty
 * company name without emoji. After a 200 response it marks the work-info auth entry as "30" in
 * the shared authsInfo list, opens the next auth activity and finishes.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.DicRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeInfoRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.KeyValueRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.WorkInfoVM;
import com.zalvevel.beautiful.activity.WorkInfoActivity;
import com.zalvevel.beautiful.common.DicKey;
import com.zalvevel.beautiful.databinding.ActivityWorkInfoBinding;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.utils.AuthUtils;
import com.zalvevel.beautiful.utils.DialogUtils;
import com.zalvevel.beautiful.utils.Util;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.TextUtil;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class workInfoCtr {
    public WorkInfoVM vm;
    WorkInfoActivity activity;
    ActivityWorkInfoBinding binding;
    /**
     * The value "10" skips loading previously saved work info; any other value, including null,
     * loads it.
     */
    private String state;
    private List<HomeInfoRec.AuthsInfoBean> authsInfo;
    private ArrayList<String> workList = new ArrayList<>();
    private OptionsPickerView workPicker;
    private DicRec dic;
    /**
     * The profession code sent on submit. It stays empty until the saved record arrives or a
     * picker option is chosen, and whichever happens last wins.
     */
    private String code;

    public workInfoCtr(ActivityWorkInfoBinding binding, WorkInfoActivity activity, String state, List<HomeInfoRec.AuthsInfoBean> authsInfo) {
        this.binding = binding;
        this.activity = activity;
        this.state = state;
        this.authsInfo = authsInfo;
        if (!"10".equals(state)) {
            reqData();
        }
        reqDic(binding.getRoot());

    }


    private void reqData() {
        final Call<HttpResult<WorkInfoVM>> callInit = RDDClient.getService(MineService.class).getWork();
        callInit.enqueue(new RequestCallBack<HttpResult<WorkInfoVM>>() {
            @Override
            public void onSuccess(Call<HttpResult<WorkInfoVM>> call, Response<HttpResult<WorkInfoVM>> response) {
                // With no saved data the fields stay blank and code stays unset, so submit will
                // ask for a profession.
                if (response.body().getData()!=null) {
                vm=response.body().getData();
                // The profession text view shows the saved code itself until the user picks an
                // option, which replaces it with the dictionary label.
                binding.tvWork.setText(vm.getProfessionCode());
                code = vm.getProfessionCode();
                binding.etWork.setText(vm.getCompany());
                }
            }
        });
    }

    private void reqDic(final View view) {
        final Call<HttpResult<DicRec>> callInit = RDDClient.getService(MineService.class).getDicts(DicKey.PROFESSION_TYPE);
        callInit.enqueue(new RequestCallBack<HttpResult<DicRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<DicRec>> call, Response<HttpResult<DicRec>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    dic = response.body().getData();
                    init(view);
                }

            }
        });
    }

    /**
     * Appends each dictionary value to workList in dictionary order, so picker index n maps to
     * dic.getWorkInfo().get(n). It is called once per dictionary response, and the view argument
     * is not used.
     */
    private void init(View view) {
        if (dic != null && dic.getWorkInfo() != null) {
            List<KeyValueRec> temp = dic.getWorkInfo();
            for (int i = 0; i < temp.size(); i++) {
                workList.add(temp.get(i).getValue());
            }
        }
    }

    public void workShow(final View view) {
        // Without a loaded dictionary, tapping shows a toast instead of a picker.
        if (dic != null && dic.getWorkInfo() != null) {
            Util.hideKeyBoard(view);
            workPicker = new OptionsPickerView.Builder(view.getContext(), new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    binding.tvWork.setText(dic.getWorkInfo().get(options1).getValue());
                    // options1 indexes both lists the same way because workList was built in the
                    // same order.
                    code = dic.getWorkInfo().get(options1).getCode();
                }
            }).build();
            workPicker.setPicker(workList);
            workPicker.show();
        } else {
            ToastUtil.toast(R.string.credit_no_dic);
        }
    }

    /**
     * Scans UTF-16 chars one by one and returns true at the first char outside the accepted
     * ranges. Characters above U+FFFF arrive as surrogate halves (0xD800–0xDFFF), which no range
     * accepts, so a face emoji counts, as would any other supplementary character; an empty string
     * returns false.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isNonEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts NUL, tab, LF and CR, plus 0x20–0xD7FF and 0xE000–0xFFFD; all other control
     * characters and 0xFFFE–0xFFFF are rejected.
     */
    private static boolean isNonEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

    public void submit(final View view) {
        // Checks run in order and stop at the first failure: missing profession code, then empty
        // trimmed company name, then emoji.
        if (TextUtil.isEmpty(code)) {
            ToastUtil.toast("请选择职业");
            return;
        }
        if (TextUtil.isEmpty(binding.etWork.getText().toString().trim())) {
            ToastUtil.toast("请输入职业名称");
            return;
        }
        if (containsEmoji(binding.etWork.getText().toString().trim())) {
            DialogUtils.showToastDialog(view.getContext(), "输入内容含有表情，请重新输入");
            return;
        }
        Call<HttpResult<String>> call = RDDClient.getService(MineService.class).workSure(code, binding.etWork.getText().toString().trim());
        call.enqueue(new RequestCallBack<HttpResult<String>>() {
            @Override
            public void onSuccess(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
                // Only an HTTP 200 moves on. AuthUtils finds the index of the "auth_work_info"
                // entry, whose state is set to "30" in the same list passed in, and that updated
                // list then chooses the next auth screen and is handed to it.
                if (response.code() == 200) {
                    authsInfo.get(AuthUtils.getAuthNumber(authsInfo, "auth_work_info")).setState("30");
                    AuthUtils.goAuthActivity(Util.getActivity(view), AuthUtils.getAuth(authsInfo), authsInfo);
                    activity.finish();
                }
            }
        });
    }
}
