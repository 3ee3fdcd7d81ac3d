/*
 * Shows a fee breakdown read from a HomeFeeDetailRec: interest, info-auth fee, service fee and
 * their sum, each formatted with a currency suffix. The dialog closes when its single button is
 * tapped.
 */
package com.zalvevel.beautiful.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.server.remote.user.receive.HomeFeeDetailRec;
import com.zalvevel.wireless.tools.utils.ConverterUtil;
import com.zalvevel.wireless.tools.utils.StringFormat;
import com.zalvevel.wireless.views.LeftRightLayout;
import com.zalvevel.wireless.views.NoDoubleClickTextView;

public class CostDialog extends Dialog implements View.OnClickListener{
    private NoDoubleClickTextView button;
    private HomeFeeDetailRec rec;
    private CostDialog self;
    private  double Total;


    public CostDialog(Context context,HomeFeeDetailRec rec) {
        super(context, R.style.CostDialog);
        this.rec=rec;
        self=this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cost_dialog);
        button=(NoDoubleClickTextView)findViewById(R.id.dialog_button);
        button.setOnClickListener(this);

        // The sum uses the three raw values converted to double before any formatting. For
        // example, interest 10.5, info-auth fee 2 and service fee 3 give 15.5. Total is used only
        // here.
        Total=ConverterUtil.getDouble(rec.getInterest())+ConverterUtil.getDouble(rec.getInfoAuthFee())+ConverterUtil.getDouble(rec.getServiceFee());
        LeftRightLayout loan_interest=(LeftRightLayout)findViewById(R.id.loan_interest);
        LeftRightLayout credit_inquiry_fee=(LeftRightLayout)findViewById(R.id.credit_inquiry_fee);
        LeftRightLayout total=(LeftRightLayout)findViewById(R.id.total);
        LeftRightLayout dianzi=(LeftRightLayout)findViewById(R.id.service_dianzi);
        loan_interest.setRightText(StringFormat.doubleFormat(rec.getInterest())+"元");
        // The row found as service_dianzi shows the info-auth fee, and the row found as
        // credit_inquiry_fee shows the service fee.
        dianzi.setRightText(StringFormat.doubleFormat(rec.getInfoAuthFee())+"元");
        credit_inquiry_fee.setRightText(StringFormat.doubleFormat(rec.getServiceFee())+"元");
        total.setRightText(StringFormat.doubleFormat(Total)+"元");
    }

    @Override
    public void onClick(View v) {
        // self is set to this in the constructor, so this dismisses the dialog itself.
        self.dismiss();
    }
}
