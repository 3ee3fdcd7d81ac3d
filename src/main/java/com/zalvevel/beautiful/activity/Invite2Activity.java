/*
 * Collects every invite record by chaining requests. Each reply's page replaces pageMo and its
 * rows are appended to datas. If the page is not over, the callback advances pageMo and sends the
 * next request itself. InviteAdapter and the binding both read datas, so each reply notifies the
 * adapter and sets the list on the binding again.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.InviteRecordItemRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.databinding.ActivityInvite2Binding;
import com.zalvevel.beautiful.databinding.ListItemInviteBinding;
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

/**
 * All invite records in one list: the pages are requested one after another until the server
 * reports the last one. The binding shows the empty image while the list is empty.
 */
public class Invite2Activity extends BaseActivity {
    /**
     * Its list data drives the empty image.
     */
    private ActivityInvite2Binding binding;
    private List<InviteRecordItemRec> datas = new ArrayList<>();
    private InviteAdapter adapter = new InviteAdapter();
    /**
     * Carries the page and page size into each request, and is replaced by the server's copy from
     * each reply.
     */
    private PageMo pageMo = new PageMo();

    public static void callMe(Context context) {
        Intent intent = new Intent(context, Invite2Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite2);
        binding.listView1.setAdapter(adapter);
        // Set before any data arrives, so the empty state shows while the first request runs.
        binding.setListData(datas);
        MyApplication.setPage(PageType.INVITE2);
        req_data();
    }

    private void req_data() {
        // The first argument is sent as an empty string; the page and size come from pageMo.
        Call<HttpResult<ListData<InviteRecordItemRec>>> call = RDDClient.getService(MineService.class).inviteList("", pageMo.getPage(), pageMo.getPageSize());
        call.enqueue(new RequestCallBack<HttpResult<ListData<InviteRecordItemRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<InviteRecordItemRec>>> call, Response<HttpResult<ListData<InviteRecordItemRec>>> response) {
                pageMo = response.body().getPage();
                datas.addAll(response.body().getData().getList());
                adapter.notifyDataSetChanged();
                // Handing the same list over again gives the binding a new call after each append,
                // for example to hide the empty image once rows arrive.
                binding.setListData(datas);
                // The chain stops only when isOver is true; each request starts inside the
                // previous reply's callback, so pages arrive in order and never overlap.
                if (!pageMo.isOver()) {
                    pageMo.loadMore();
                    req_data();
                }
            }
        });
    }

    /**
     * ListView rows bound through ListItemInviteBinding; a recycled row keeps its binding.
     */
    class InviteAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids change when rows move.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItemInviteBinding itemBinding;
            if (convertView == null) {
                itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_invite, parent, false);
            } else {
                // A bound root view carries its binding as its tag.
                itemBinding = (ListItemInviteBinding) convertView.getTag();
            }
            // executePendingBindings applies the item at once rather than on the next frame, so a
            // reused row does not briefly show the previous record.
            itemBinding.setItem(datas.get(position));
            itemBinding.executePendingBindings();
            return itemBinding.getRoot();
        }
    }
}
