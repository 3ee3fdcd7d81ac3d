/*
 * Lists the user's borrows page by page and opens a borrow's details on tap. req_data calls
 * RepayService.getBorrow with the shared PageMo, converts each BorrowRec into a LendRecordItemVM
 * and appends it to datas, which BorrowAdapter reads directly. Load-more advances the page before
 * fetching. Refresh clears the list and resets the page first, so the reply starts a new list.
 * Tapping a row passes its id, plus a type chosen from its status, to RepayDetailsActivity.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.LendRecordItemVM;
import com.zalvevel.beautiful.activity.ViewModel.receive.BorrowRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.RepayService;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;
import com.zalvevel.wireless.network.entity.PageMo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's borrows, paged, with pull-to-refresh and load-more. Each borrow becomes a
 * LendRecordItemVM; tapping one opens its details.
 */
public class MyBorrowActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private SwipeToLoadLayout swipeLayout;
    private View emptyView;
    /**
     * Converted rows, appended across pages; only onRefresh clears them.
     */
    private List<LendRecordItemVM> datas = new ArrayList<>();
    private BorrowAdapter adapter = new BorrowAdapter();
    /**
     * Paging state sent with each request and overwritten by the page object in each reply.
     */
    private PageMo pageMo = new PageMo();

    public static void callMe(Context context) {
        Intent intent = new Intent(context, MyBorrowActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_borrow);
        ((TextView) findViewById(R.id.top_bar_title)).setText(getTitle());
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipe_layout);
        emptyView = findViewById(R.id.empty_view);
        RecyclerView recList = (RecyclerView) findViewById(R.id.rec_list);
        recList.setLayoutManager(new LinearLayoutManager(this));
        recList.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        MyApplication.setPage(PageType.MYBORROW);
        // The first load uses PageMo in its starting state.
        req_data();
    }

    public void req_data() {
        Call<HttpResult<ListData<BorrowRec>>> call = RDDClient.getService(RepayService.class).getBorrow(pageMo);
        call.enqueue(new RequestCallBack<HttpResult<ListData<BorrowRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<BorrowRec>>> call, Response<HttpResult<ListData<BorrowRec>>> response) {
                // Both indicators are cleared on every reply, because one callback serves the
                // first load, refresh and load-more.
                swipeLayout.setRefreshing(false);
                swipeLayout.setLoadingMore(false);
                // The server's page replaces the local one, so the next page follows from it.
                pageMo = response.body().getPage();
                // Load-more turns off once the server marks the last page.
                swipeLayout.setLoadMoreEnabled(!pageMo.isOver());
                // Each item is converted once here, so the adapter binds only from view models and
                // never reads BorrowRec.
                for (BorrowRec rec : response.body().getData().getList()) {
                    datas.add(convert(rec));
                }
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Copies id, amount, creation time, time limit and state; the icons, colours and status text
     * that the row shows all come from this view model's getters.
     */
    private LendRecordItemVM convert(BorrowRec rec) {
        LendRecordItemVM vm = new LendRecordItemVM();
        vm.setId(rec.getId());
        vm.setMoney(rec.getAmount());
        vm.setTime(rec.getCreateTime());
        vm.setTimeLimit(rec.getTimeLimit());
        vm.setStatus(rec.getState());
        return vm;
    }

    @Override
    public void onLoadMore() {
        // Moves to the page after the one the last reply reported, then fetches.
        pageMo.loadMore();
        req_data();
    }

    @Override
    public void onRefresh() {
        // Rows are dropped and paging reset before the request, so the reply's rows are not added
        // after stale ones.
        datas.clear();
        pageMo.refresh();
        req_data();
    }

    /**
     * "30" (to repay) and "50" (overdue) open the details with the repay button, "45" (being
     * repaid) with the in-progress button, any other state without a button.
     */
    private void openDetails(LendRecordItemVM vm) {
        String type;
        switch (vm.getStatus()) {
            case "30":
            case "50":
                type = "1";
                break;
            case "45":
                type = "3";
                break;
            default:
                type = "2";
                break;
        }
        // The row's id and the chosen type are all the detail screen receives.
        RepayDetailsActivity.callMe(this, vm.getId(), type);
    }

    /**
     * Rows for datas; the view model's colours are colour values.
     */
    class BorrowAdapter extends RecyclerView.Adapter<BorrowAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_borrow, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final LendRecordItemVM vm = datas.get(position);
            // Background, icon, text and both colours are all set on every bind, so a recycled row
            // is fully restyled for the borrow it now shows.
            holder.itemView.setBackgroundResource(vm.getBgIcon());
            holder.icon.setImageResource(vm.getLoanIcon());
            holder.money.setText(vm.getMoney());
            holder.money.setTextColor(vm.getMoneyColor());
            // my_borrow_item_time is a format string filled with the time limit first and the
            // creation time second.
            holder.time.setText(getString(R.string.my_borrow_item_time, vm.getTimeLimit(), vm.getTime()));
            holder.status.setText(vm.getStatuStr());
            holder.status.setTextColor(vm.getStatusColor());
            // A new listener on each bind captures this position's view model, so a recycled
            // holder opens the borrow it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDetails(vm);
                }
            });
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView money;
            TextView time;
            TextView status;

            Holder(View itemView) {
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.borrow_icon);
                money = (TextView) itemView.findViewById(R.id.borrow_money);
                time = (TextView) itemView.findViewById(R.id.borrow_time);
                status = (TextView) itemView.findViewById(R.id.borrow_status);
            }
        }
    }
}
