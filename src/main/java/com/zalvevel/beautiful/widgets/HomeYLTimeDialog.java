/*
 * Shows a five-second countdown and, when it runs out, dismisses itself and opens
 * FirstBankActivity with the URL given at construction. A java.util.Timer started in onCreate
 * fires once a second on a background thread, so each tick is posted to the Activity's UI thread
 * before it touches recLen or the TextView. The close icon and onStop both cancel the timer, so
 * closing early skips the navigation.
 */
package com.zalvevel.beautiful.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.FirstBankActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * TimeDialog
 * 首页倒计时弹窗，倒计时结束后跳转到FirstBankActivity。
 */

public class HomeYLTimeDialog extends Dialog {
  private Activity context;
  private TextView txtView;
  /**
   * The ticks show 4s, 3s, 2s, 1s and then 0s. The sixth tick, about six seconds in, takes recLen
   * to -1 and navigates.
   */
  private int recLen = 5;
  private String url;
  Timer timer = new Timer();
  HomeYLTimeDialog dialog;

  public HomeYLTimeDialog(Activity context, String url) {
    super(context, R.style.TimeDialog);
    this.context = context;
    this.url = url;
    // The anonymous TimerTask and Runnable use this to reach the dialog, because inside them
    // `this` is the inner object.
    dialog = this;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.home_yinliu_dialog);
    txtView = (TextView) findViewById(R.id.time_text);
    findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        timer.cancel();
        dismiss();
      }
    });
    timer.schedule(task, 1000, 1000);
  }

  // Closing the dialog any other way (back key, a touch outside) stops the countdown too.
  @Override protected void onStop() {
    super.onStop();
    timer.cancel();
  }

  //定时器
  TimerTask task = new TimerTask() {
    @Override public void run() {
      context.runOnUiThread(new Runnable() {
        @Override public void run() {
          recLen--;
          txtView.setText(recLen + "s");
          if (recLen < 0) {
            timer.cancel();
            dialog.dismiss();
            FirstBankActivity.callMe(context, url);
          }
        }
      });
    }
  };
}
