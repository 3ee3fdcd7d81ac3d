/*
 * Shows a repayment breakdown built from a RepayLianVm. It has principal plus interest, the
 * penalty amount in the service-charge row, and the total, each formatted by
 * StringFormat.doubleFormat with a 元 suffix. The values are read once in onCreate, and the single
 * button only dismisses the dialog.
 */
package com.zalvevel.beautiful.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.RepayLianVm;
import com.zalvevel.wireless.tools.utils.StringFormat;
import com.zalvevel.wireless.views.LeftRightLayout;
import com.zalvevel.wireless.views.NoDoubleClickButton;

/**
 * 连连还款明细.
 */
public class RepayInfoDialog extends Dialog implements View.OnClickListener {

  private RepayLianVm rec;
  private RepayInfoDialog self;
  private NoDoubleClickButton button;

  public RepayInfoDialog(Context context, RepayLianVm rec) {
    super(context, R.style.CostDialog);
    this.rec = rec;
    self = this;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.repay_info_dialog);
    button = (NoDoubleClickButton) findViewById(R.id.dialog_button);
    button.setOnClickListener(this);
    LeftRightLayout service_charge = (LeftRightLayout) findViewById(R.id.service_charge);
    LeftRightLayout total = (LeftRightLayout) findViewById(R.id.total);
    LeftRightLayout corpus = (LeftRightLayout) findViewById(R.id.corpus);
    // The principal row is the sum of two fields: for example, real amount 1000 plus interest 25.5
    // gives 1025.5. The total row is taken as-is from getTotalAmount and is not recomputed from
    // these parts.
    Double relayMoney = Double.valueOf(rec.getRealAmount()) + Double.valueOf(rec.getInterest());
    corpus.setRightText(StringFormat.doubleFormat(relayMoney) + "元");
    service_charge.setRightText(StringFormat.doubleFormat(rec.getPenaltyAmout()) + "元");
    total.setRightText(StringFormat.doubleFormat(rec.getTotalAmount()) + "元");
  }

  @Override public void onClick(View v) {
    self.dismiss();
  }
}
