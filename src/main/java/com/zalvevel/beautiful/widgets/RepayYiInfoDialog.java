/*
 * Shows a repayment breakdown built from a YiDetailsRec in the same repay_info_dialog layout that
 * RepayInfoDialog uses. It has the amount, the penalty amount in the service-charge row, and the
 * total, each passed through StringFormat.doubleFormat with a 元 suffix. The button only dismisses
 * the dialog.
 */
package com.zalvevel.beautiful.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.YiDetailsRec;
import com.zalvevel.wireless.tools.utils.StringFormat;
import com.zalvevel.wireless.views.LeftRightLayout;
import com.zalvevel.wireless.views.NoDoubleClickButton;

/**
 * 易宝还款明细.
 */
public class RepayYiInfoDialog extends Dialog implements View.OnClickListener {
  private YiDetailsRec rec;
  private RepayYiInfoDialog self;
  private NoDoubleClickButton button;

  public RepayYiInfoDialog(Context context, YiDetailsRec rec) {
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
    // No interest is added here, so the principal row is getAmount alone, whereas RepayInfoDialog
    // adds interest. The total row comes straight from getTotalAmount.
    Double relayMoney = Double.valueOf(rec.getAmount());
    corpus.setRightText(StringFormat.doubleFormat(relayMoney) + "元");
    service_charge.setRightText(StringFormat.doubleFormat(rec.getPenaltyAmout()) + "元");
    total.setRightText(StringFormat.doubleFormat(rec.getTotalAmount()) + "元");
  }

  @Override public void onClick(View v) {
    self.dismiss();
  }
}
