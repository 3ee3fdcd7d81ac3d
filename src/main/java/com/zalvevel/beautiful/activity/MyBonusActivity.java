/*
 * Shows invite rewards: two totals at the top and a paged log of reward entries below. req_bonus
 * fetches the totals from findBonus. req_data fetches the log from profitLog, sending the shared
 * PageMo and appending the returned page to datas. Load-more advances the page and fetches again;
 * refresh clears the list, resets the page and fetches both the totals and the log. RecordAdapter
 * reads datas directly, so notifyDataSetChanged after each append is what makes the new rows
 * appear.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.InviteBonusVM;
import com.zalvevel.beautiful.activity.ViewModel.receive.InviteAwardItemRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.InviteBonusRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;
import com.zalvevel.wireless.network.entity.PageMo;
import com.zalvevel.wireless.tools.utils.StringFormat;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Invite rewards: the cashed and not yet cashed totals (InviteBonusVM, "0.00" until the server
 * answers) and the reward log, paged, with pull-to-refresh and load-more. A refresh reloads both.
 */
public class MyBonusActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Holds the two totals as display text; showBonus copies them into the two views.
     */
    private InviteBonusVM vm = new InviteBonusVM();
    private TextView cashedView;
    private TextView noCashedView;
    private SwipeToLoadLayout swipeLayout;
    private View emptyView;
    /**
     * Log rows accumulated across pages; only onRefresh clears them.
     */
    private List<InviteAwardItemRec> datas = new ArrayList<>();
    private RecordAdapter adapter = new RecordAdapter();
    /**
     * Paging state sent with each profitLog request and replaced by the page object in each reply.
     */
    private PageMo pageMo = new PageMo();

    public static void callMe(Context context) {
        Intent intent = new Intent(context, MyBonusActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bonus);
        ((TextView) findViewById(R.id.top_bar_title)).setText(getTitle());
        cashedView = (TextView) findViewById(R.id.bonus_cashed);
        noCashedView = (TextView) findViewById(R.id.bonus_no_cashed);
        // Called before any request, so the views show the view model's starting values right
        // away.
        showBonus();
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipe_layout);
        emptyView = findViewById(R.id.empty_view);
        RecyclerView recList = (RecyclerView) findViewById(R.id.rec_list);
        recList.setLayoutManager(new LinearLayoutManager(this));
        recList.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        MyApplication.setPage(PageType.MYBONUS);
        req_bonus();
        req_data();
    }

    private void showBonus() {
        cashedView.setText(vm.getCashed());
        noCashedView.setText(vm.getNoCashed());
    }

    private void req_bonus() {
        Call<HttpResult<InviteBonusRec>> call = RDDClient.getService(MineService.class).findBonus();
        call.enqueue(new RequestCallBack<HttpResult<InviteBonusRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<InviteBonusRec>> call, Response<HttpResult<InviteBonusRec>> response) {
                InviteBonusRec rec = response.body().getData();
                // Only the view model is updated from the reply; showBonus then pushes both values
                // to the screen.
                vm.setCashed(rec.getCashed());
                vm.setNoCashed(rec.getNoCashed());
                showBonus();
            }
        });
    }

    public void req_data() {
        Call<HttpResult<ListData<InviteAwardItemRec>>> call = RDDClient.getService(MineService.class).profitLog(pageMo);
        call.enqueue(new RequestCallBack<HttpResult<ListData<InviteAwardItemRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<InviteAwardItemRec>>> call, Response<HttpResult<ListData<InviteAwardItemRec>>> response) {
                // Both indicators are cleared on every reply, because this one callback serves the
                // first load, pull-to-refresh and load-more.
                swipeLayout.setRefreshing(false);
                swipeLayout.setLoadingMore(false);
                // The server's page replaces the local one, so the next page follows from it.
                pageMo = response.body().getPage();
                // Load-more is switched off once the server marks the last page; a later refresh
                // that returns more pages switches it back on.
                swipeLayout.setLoadMoreEnabled(!pageMo.isOver());
                // Rows are appended, not replaced; onRefresh empties datas first so that a refresh
                // starts over.
                datas.addAll(response.body().getData().getList());
                adapter.notifyDataSetChanged();
                // The empty view appears only when no row has arrived across all loaded pages.
                emptyView.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Advances the PageMo that the last reply set, then requests with it.
        pageMo.loadMore();
        req_data();
    }

    @Override
    public void onRefresh() {
        // The list is emptied and the page reset before both requests, so the reply's rows start a
        // new list instead of following the old ones.
        datas.clear();
        pageMo.refresh();
        req_bonus();
        req_data();
    }

    /**
     * list_item_record rows: what the reward was for, when, and the amount.
     */
    class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_record, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            InviteAwardItemRec rec = datas.get(position);
            holder.title.setText(rec.getRemark());
            holder.time.setText(rec.getCreateTime());
            // Each amount shows with a leading plus sign, formatted by StringFormat.doubleFormat.
            holder.value.setText("+" + StringFormat.doubleFormat(rec.getAmount()));
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView title;
            TextView time;
            TextView value;

            Holder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.record_title);
                time = (TextView) itemView.findViewById(R.id.record_time);
                value = (TextView) itemView.findViewById(R.id.record_value);
            }
        }
    }
}
