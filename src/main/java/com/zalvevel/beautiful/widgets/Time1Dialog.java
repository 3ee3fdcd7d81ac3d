/*
 * Shows a "正在还款中" countdown over a RepayYiBaoActivity. When it ends, it closes the dialog and
 * finishes that activity with result code 34. A java.util.Timer ticks once a second on a
 * background thread, and each tick is posted to the activity's UI thread before it changes recLen
 * or the TextView.
 */
package com.zalvevel.beautiful.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.RepayYiBaoActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * TimeDialog
 * 在限定的秒数后，界面跳转。
 */

public class Time1Dialog extends Dialog {
  RepayYiBaoActivity act;
  private TextView txtView;
  private int recLen = 5;
  Timer timer = new Timer();
  Time1Dialog dialog;

  public Time1Dialog(Context context, RepayYiBaoActivity act) {
    super(context, R.style.TimeDialog);
    this.act = act;
    dialog = this;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.time_dialog);
    txtView = (TextView) findViewById(R.id.time_text);
    timer.schedule(task, 1000, 1000);
  }

  //定时器
  TimerTask task = new TimerTask() {
    @Override public void run() {
      act.runOnUiThread(new Runnable() {
        @Override public void run() {
          recLen--;
          txtView.setText("正在还款中··· " + recLen + "s");
          // This is reached on the sixth tick, when recLen drops from 0 to -1. setResult comes
          // before finish so the code is delivered to act's caller.
          if (recLen < 0) {
            timer.cancel();
            dialog.dismiss();
            act.setResult(34);
            act.finish();
          }
        }
      });
    }
  };
}
