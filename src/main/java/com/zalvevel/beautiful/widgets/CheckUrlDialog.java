/*
 * Lets the user type a URL and stores it under the SharedInfo key "input_url". onCreate shows the
 * last saved value as the input field's hint. The confirm button's click saves the trimmed entry,
 * or shows a toast when it is blank, and then closes the dialog.
 */
package com.zalvevel.beautiful.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.wireless.tools.utils.TextUtil;
import com.zalvevel.wireless.tools.utils.ToastUtil;

//check url dialog for beautiful project.
// 用于手动输入url的dialog。
public class CheckUrlDialog extends Dialog implements View.OnClickListener
{
    private android.widget.Button confirmBtn;
    private EditText et;

    public CheckUrlDialog(@NonNull Context context)
    {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_checkurl);
        // With the default "", the hint is left unchanged on first use. The stored URL only
        // becomes a hint, so the field itself always opens empty.
        String inputUrl= (String) SharedInfo.getInstance().getValue("input_url","");
        confirmBtn =  (Button) findViewById(R.id.confirm_url);
        confirmBtn.setOnClickListener(this);
        et= (EditText) findViewById(R.id.url_et);
        if (!TextUtil.isEmpty(inputUrl)){
            et.setHint(inputUrl);
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.confirm_url:
                // Trimming before both the check and the save means "  abc  " is stored as "abc",
                // and input of only spaces counts as blank.
                if (!et.getText().toString().trim().isEmpty()) //用户有输入url
                    SharedInfo.getInstance().saveValue("input_url",et.getText().toString().trim());
                else
                    ToastUtil.toast("url不能为空");
                break;
            default:break;
        }
        // This runs after either branch, so a blank entry still closes the dialog once the toast
        // is shown.
        dismiss();
    }
}
