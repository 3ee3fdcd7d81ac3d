/*
 * Shows the invite records as a list with pull-to-refresh and load-more. pageMo carries the paging
 * state: it is sent with each request and then replaced by the page returned from the server.
 * datas collects rows across pages, and the adapter holds the same list, so clearing or appending
 * it changes what the adapter shows. Refresh empties the list and turns load-more back on, and a
 * page reported as the last one turns load-more off.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.InviteRecordItemRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityInviteBinding;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;
import com.zalvevel.wireless.network.entity.PageMo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InviteActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private ActivityInviteBinding binding;
    /**
     * The adapter keeps this very list after setItems, so the clear in onRefresh also empties the
     * adapter.
     */
    List<InviteRecordItemRec> datas = new ArrayList<>();
    BindingAdapter bindingAdapter = new BindingAdapter();

    public static void callMe(Context context) {
        Intent intent = new Intent(context, InviteActivity.class);
        context.startActivity(intent);
    }
    /**
     * Replaced by the server's page after every successful response, so later loadMore or refresh
     * calls start from the server's values.
     */
    PageMo pageMo = new PageMo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite);
        // enqueue is asynchronous, so the request can start before the adapter and listeners below
        // are attached.
        req_data();
        MyApplication.setPage(PageType.INVITE);
        binding.recList.setLayoutManager(new LinearLayoutManager(this));
        binding.recList.setAdapter(bindingAdapter);
        binding.swipeLayout.setOnLoadMoreListener(this);
        binding.swipeLayout.setOnRefreshListener(this);
    }

    public void req_data() {
        // The page size is set again before each request because the PageMo returned by the server
        // replaces the local object.
        pageMo.setPageSize(15);
        Call<HttpResult<ListData<InviteRecordItemRec>>> call = RDDClient.getService(MineService.class).inviteList("", pageMo.getPage(), pageMo.getPageSize());
        call.enqueue(new RequestCallBack<HttpResult<ListData<InviteRecordItemRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<InviteRecordItemRec>>> call, Response<HttpResult<ListData<InviteRecordItemRec>>> response) {
                binding.swipeLayout.setRefreshing(false);
                binding.swipeLayout.setLoadingMore(false);
                pageMo = response.body().getPage();
                // Once the server reports the last page, load-more stays off until onRefresh turns
                // it back on.
                if (pageMo.isOver()){
                    binding.swipeLayout.setLoadMoreEnabled(false);
                }
                // Rows are appended, not replaced. For example, after a refresh the first page
                // adds 15 rows, and one load-more brings the list to 30.
                datas.addAll(response.body().getData().getList());
                // The same datas list is passed each time, and notifyDataSetChanged redraws every
                // row rather than only the new ones.
                bindingAdapter.setItems(datas);
                bindingAdapter.notifyDataSetChanged();
                // The list is also exposed to the layout as its listData variable.
                binding.setListData(datas);
            }
        });

    }

    @Override
    public void onLoadMore() {
        // The paging state is advanced first, so req_data sends the next page number.
        pageMo.loadMore();
        req_data();
    }

    @Override
    public void onRefresh() {
        // Clearing before the request keeps the refreshed first page from being appended after the
        // old rows; the later pages can be loaded again.
        datas.clear();
        bindingAdapter.notifyDataSetChanged();
        binding.swipeLayout.setLoadMoreEnabled(true);
        pageMo.refresh();
        req_data();
    }

    /**
     * The adapter shows whatever list setItems gave it; clearItems clears that same list, which
     * here is datas.
     */
    public class BindingAdapter extends RecyclerView.Adapter<BindingAdapter.BindingHolder> {

        List<InviteRecordItemRec> items = new ArrayList<>();

        public List<InviteRecordItemRec> getItems() {
            return items;
        }

        public void setItems(List<InviteRecordItemRec> items) {
            this.items = items;
        }

        public void clearItems() {
            items.clear();
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_invite , parent,false);
            return new BindingHolder(binding);
        }

        @Override
        public void onBindViewHolder(BindingHolder holder, int position) {
            holder.bindData(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            ViewDataBinding binding;

            public BindingHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bindData(InviteRecordItemRec item) {
                // list_item_invite must declare a binding variable named item, otherwise the row
                // stays empty.
                binding.setVariable(BR.item, item);
            }
        }
    }
}
