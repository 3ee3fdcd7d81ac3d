/*
 * Runs a three-second countdown for the assessment screen. A Timer ticks once a second, and each
 * tick moves onto the UI thread to decrement recLen and publish it to assessTime. Once the count
 * passes zero, assessType flips to true and the timer stops. CheckFragment stops the timer early
 * and closes the activity.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import com.zalvevel.beautiful.databinding.ActivityAssessBinding;
import com.zalvevel.beautiful.utils.Util;

import java.util.Timer;
import java.util.TimerTask;

public class AssessCtrl {
    public ObservableField<Boolean> assessType = new ObservableField<>(false);
    public ObservableField<String> assessTime = new ObservableField<>("3");
    public ObservableField<String> assessMoney = new ObservableField<>("1000");
    private int recLen = 3;
    private Timer timer = new Timer();
    private ActivityAssessBinding binding;

    public AssessCtrl(ActivityAssessBinding binding) {
        this.binding = binding;
        startTime();
    }

    //创建一个TimerTask，进行定时器的操作。
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Util.getActivity(binding.getRoot()).runOnUiThread(
                    new Runnable() {    //在UI线程上更新倒计时
                        public void run(){
                            // Starting at 3, the ticks show 2, 1 and 0. The fourth tick takes
                            // recLen to -1, sets assessType and cancels, about four seconds after
                            // startTime.
                            recLen--;
                            if(recLen >= 0){
                                assessTime.set(String.valueOf(recLen));
                            }else {
                                assessType.set(true);
                                timer.cancel();
                            }
                        }
                    });
        }

    };

    private void startTime() {
        recLen = 3;
        assessTime.set("3");
        assessType.set(false);
            // A TimerTask can be scheduled only once, so calling startTime a second time on this
            // instance would throw IllegalStateException.
            timer.schedule(task,
                    1000,   //初始化时间
                    1000);  //循环时间
    }

    public void CheckFragment(View view) {
        // Cancelling first stops further ticks from touching the observable fields after the
        // activity finishes.
        timer.cancel();
        Util.getActivity(view).finish();
    }
}
