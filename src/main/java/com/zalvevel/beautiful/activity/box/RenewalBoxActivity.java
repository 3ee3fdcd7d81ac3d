/*
 * Shows the renewal notice layout, closes when its button is tapped and marks the current page as
 * RENEWALBOX.
 */
package com.zalvevel.beautiful.activity.box;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.BaseActivity;
import com.zalvevel.beautiful.beans.common.PageType;

/**
 * The renewal (extension) notice box. It is shown as a dialog (theme AppTheme.LoadBox in the
 * manifest); its button closes it.
 */
public class RenewalBoxActivity extends BaseActivity {

    /**
     * Started with startActivity rather than for a result, so no result code reaches the caller
     * when the box closes.
     */
    public static void callMe(Context context) {
        Intent intent = new Intent(context, RenewalBoxActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renewal_box);
        findViewById(R.id.box_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes only this box and leaves the screen that opened it in place.
                finish();
            }
        });
        // Tells MyApplication the current page is RENEWALBOX.
        MyApplication.setPage(PageType.RENEWALBOX);
    }
}
