package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.fragment.AuthFragment;
import com.zalvevel.beautiful.fragment.MineFragment;
import com.zalvevel.beautiful.fragment.NewBorrowFragment;
import com.zalvevel.beautiful.fragment.ShopFragment;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;

/**
 * The launcher screen: four tabs (home, verification, shop, mine) shown one at a time in
 * main_content. The index given to setCheck names the tab: 1 is home (where login, logout and a
 * finished verification send the user) and 0 is verification (toPersonInfoAuthActivity); 2 is
 * mine and 3 the shop.
 */
public class MainActivity extends BaseActivity {
    public static final int TAB_AUTH = 0;
    public static final int TAB_HOME = 1;
    public static final int TAB_MINE = 2;
    public static final int TAB_SHOP = 3;

    /**
     * The open main screen, or null when there is none.
     */
    public static MainActivity activity;
    /**
     * The tab to show; kept when no main screen is open, so the next one starts on it.
     */
    private static int check = TAB_HOME;

    private final Fragment[] fragments = {new AuthFragment(), new NewBorrowFragment(), new MineFragment(), new ShopFragment()};
    private TextView[] tabs;
    private int current = -1;

    /**
     * Brings the open main screen to the front, closing the screens above it, or opens one.
     */
    public static void callMe(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Selects the tab with this index (see the class comment); works also while another screen
     * is on top.
     */
    public static void setCheck(int index) {
        check = index;
        if (activity != null) {
            activity.showTab(index);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        tabs = new TextView[4];
        tabs[TAB_AUTH] = (TextView) findViewById(R.id.tab_auth);
        tabs[TAB_HOME] = (TextView) findViewById(R.id.tab_home);
        tabs[TAB_MINE] = (TextView) findViewById(R.id.tab_mine);
        tabs[TAB_SHOP] = (TextView) findViewById(R.id.tab_shop);
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(check);
        MyApplication.setPage(PageType.MAIN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activity == this) {
            activity = null;
        }
    }

    /**
     * The verification tab needs a login: without one the login screen opens and the tab shown
     * stays as it was (home at the start).
     */
    private void showTab(int index) {
        if (index == TAB_AUTH && !(boolean) SharedInfo.getInstance().getValue("isLand", false)) {
            LoginActivity.callMeNoResult(this);
            index = current >= 0 ? current : TAB_HOME;
        }
        check = index;
        if (index == current) {
            return;
        }
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == index ? getResources().getColor(R.color.colorPrimary) : 0xFF999999);
        }
        replace(R.id.main_content, fragments[index]);
    }
}
