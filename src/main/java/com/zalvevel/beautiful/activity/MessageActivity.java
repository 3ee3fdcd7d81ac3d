/*
 * Loads the server's notice list once, on creation. Each notice is copied into a map holding the
 * three keys the item layout reads, and the list adapter is refreshed. The adapter binds rows from
 * datas by position, and the empty view is also decided from datas. Each response therefore
 * rebuilds that list completely before the UI is updated.
 */
package com.zalvevel.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvevel.beautiful.ListItemMessageBinding;
import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.NoticeRec;
import com.zalvevel.beautiful.beans.common.PageType;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.LoanService;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Message centre: the server's notices, each shown through ListItemMessageBinding, which reads
 * "title", "content" and "date" from a map.
 */
public class MessageActivity extends BaseActivity {
    /**
     * Shared by the activity and its adapter. Only the success callback changes it, and Retrofit
     * on Android delivers that callback on the main thread, which is the thread the adapter reads
     * from.
     */
    private List<Map<String, Object>> datas = new ArrayList<>();
    private MessageAdapter adapter = new MessageAdapter();
    private View emptyView;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ((TextView) findViewById(R.id.top_bar_title)).setText(getTitle());
        // Shown or hidden only after a response. Until then, and after a failed request, it keeps
        // the visibility set in the layout.
        emptyView = findViewById(R.id.empty_view);
        RecyclerView recList = (RecyclerView) findViewById(R.id.rec_list);
        recList.setLayoutManager(new LinearLayoutManager(this));
        recList.setAdapter(adapter);
        MyApplication.setPage(PageType.MESSAGE);
        req_data();
    }

    private void req_data() {
        Call<HttpResult<ListData<NoticeRec>>> call = RDDClient.getService(LoanService.class).getNoticeList();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<ListData<NoticeRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<NoticeRec>>> call, Response<HttpResult<ListData<NoticeRec>>> response) {
                // Cleared before refilling, so a repeated load replaces the list instead of
                // appending duplicates.
                datas.clear();
                for (NoticeRec rec : response.body().getData().getList()) {
                    Map<String, Object> item = new HashMap<>();
                    item.put("title", rec.getTitle());
                    item.put("content", rec.getContent());
                    // createTime is passed on exactly as the server returned it. Any date
                    // formatting is left to the item binding.
                    item.put("date", rec.getCreateTime());
                    datas.add(item);
                }
                // Refreshes the whole list, because every item may have changed.
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * An inner class that is not static, so it reads the activity's datas directly instead of
     * keeping its own copy.
     */
    class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            ListItemMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_message, parent, false);
            return new Holder(binding);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // executePendingBindings applies the new map immediately, so a recycled row does not
            // briefly show its previous notice.
            holder.binding.setItemData(datas.get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // Follows datas, so the list stays empty until the first successful response.
            return datas.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ListItemMessageBinding binding;

            Holder(ListItemMessageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
