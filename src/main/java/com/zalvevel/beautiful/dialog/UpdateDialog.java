/*
 * Shows an app update dialog and downloads the update package through the system DownloadManager,
 * tracking progress in the dialog. getInstance keeps one dialog, binding and UpdateDialog in
 * static fields and refreshes the URL and text on every call. Tapping the update button enqueues
 * the download, stores its id in shared preferences and registers a DownloadChangeObserver. That
 * observer pushes a percentage into the binding and dismisses the dialog on success. dismiss tears
 * down the static state and unregisters the observer.
 */
package com.zalvevel.beautiful.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.WebActivity;
import com.zalvevel.beautiful.databinding.DialogUpdateBinding;
import com.zalvevel.beautiful.utils.Util;

import java.io.File;

public class UpdateDialog implements View.OnClickListener {

    private static Dialog dialog;
    private static DialogUpdateBinding updateBinding;
    private static UpdateDialog updateDialog;

    private static String downText;
    private static String downUrl;

    /**
     * Only the first call after a dismiss builds the views with the given context. Later calls
     * reuse them and only replace downUrl and the shown text, so the context passed then is not
     * used.
     */
    public static synchronized UpdateDialog getInstance(Context context, String downurl, String content) {
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(context);
            View view = updateBinding.getRoot();
            dialog = new AlertDialog.Builder(context, R.style.AppTheme_UpdateBox)
                    .setView(view)
                    .create();
        }
        downUrl=downurl;
        downText=content;
        updateBinding.downText.setText(downText);
        return updateDialog;
    }


    /**
     * Returns true whenever the path names a regular file, without looking at what delete
     * returned. Directories and absent paths give false.
     */
    public static boolean deleteFileWithPath(String filePath) {
        SecurityManager checker = new SecurityManager();
        File f = new File(filePath);
        checker.checkDelete(filePath);
        if (f.isFile()) {
            f.delete();
            return true;
        }
        return false;
    }

    /**
     * Runs from getInstance only when no instance exists. It first removes any package left at the
     * same fixed path that downApp writes to. It then builds the binding with loading off and
     * progress 0.
     */
    public UpdateDialog(Context context) {
        String filePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + "/xinyonge.apk";

        File file = new File(filePath);
        if (file.exists()) {
            UpdateDialog.deleteFileWithPath(filePath);
        }
        updateBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_update, null, false);
        // downText still holds the previous call's value here, or null the first time. getInstance
        // sets the real text right after.
        updateBinding.downText.setText(downText);
        updateBinding.closebtn.setVisibility(View.GONE);
        updateBinding.updatebtn.setOnClickListener(this);
        updateBinding.kefu.setOnClickListener(this);
        updateBinding.setLoading(false);
        updateBinding.setProgress(0);
    }

    public UpdateDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public UpdateDialog show() {
        dialog.show();
        return this;
    }

    /**
     * Guarded by both statics, so a second call does nothing. The context comes from the binding's
     * root view, which is still reachable because updateBinding itself is not cleared.
     */
    public void dismiss() {
        if (dialog != null && updateDialog!=null) {
            dialog.dismiss();
            dialog = null;
            updateDialog = null;
            updateBinding.getRoot().getContext().getContentResolver().unregisterContentObserver(downloadChangeObserver);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == UpdateDialog.updateBinding.closebtn) {
            dismiss();
        } else if (view == UpdateDialog.updateBinding.updatebtn) {
            downApp(view.getContext());
            updateBinding.setLoading(true);
        } else if (view == UpdateDialog.updateBinding.kefu) {
            WebActivity.callMe(Util.getActivity(view), "在线客服",
                    "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2", 17);
        }
    }

    /**
     * Handles no messages itself. The observer is built with it, so its onChange calls run on the
     * looper of the thread that created this instance.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Builds a request that saves to Downloads/xinyonge.apk and shows a notification while
     * running. It enqueues the request and saves the returned id under the key downloadId before
     * it starts watching the downloads provider.
     */
    private void downApp(Context context){
        //获取DownloadManager
        DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request= new DownloadManager.Request(Uri.parse(UpdateDialog.downUrl));
        //创建下载文件夹
        Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdir();
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "xinyonge.apk");
        request.setTitle("信用额");
        request.setDescription("信用额");
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        //下载过程中在通知栏显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        //将下载请求放入队列
        long downloadId= downloadManager.enqueue(request);
        //保存downloadId到本地
        SharedPreferences sPreferences = context.getSharedPreferences(context.getPackageName(), context.MODE_PRIVATE);
        sPreferences.edit().putLong("downloadId", downloadId).commit();
        Log.d("=====", "开始下载的downloadId: " + downloadId);
        downloadChangeObserver = new DownloadChangeObserver(mHandler, context, downloadId);
        // notifyForDescendants is true, so a change to any download row under this URI reaches
        // onChange, which then narrows the result to this id through its query.
        context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/"), true, downloadChangeObserver);

    }

    //监听下载
    private DownloadChangeObserver downloadChangeObserver;

    /**
     * On each change it re-reads only the download selected by query. Its cursor field is replaced
     * and closed on every pass.
     */
    private class DownloadChangeObserver extends ContentObserver {
        private DownloadManager mDownloadManager;
        private Context mContext;
        private Handler mHandler;
        private DownloadManager.Query query;
        private int progress;
        private Cursor cursor;

        public DownloadChangeObserver(Handler handler, Context context, long downId) {
            super(handler);
            this.mHandler = handler;
            this.mContext = context;
            //获取DownloadManager
            mDownloadManager = (DownloadManager)mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            query = new DownloadManager.Query().setFilterById(downId);

        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            cursor = mDownloadManager.query(query);
            //下载已被删除：停止监听，可重新下载
            if (!cursor.moveToFirst()) {
                cursor.close();
                mContext.getContentResolver().unregisterContentObserver(this);
                UpdateDialog.updateBinding.setLoading(false);
                return;
            }
            // For example, 512 of 2048 bytes gives 512*100/2048 = 25. A total reported as zero or
            // negative, as when the size is not yet known, shows 0.
            long bytes_downloaded = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            //获取下载文件的总大小
            long bytes_total = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            //使用long型数据进行运算，否则运算失败，一直输出为0
            progress = bytes_total > 0 ? (int)(bytes_downloaded *100 / bytes_total) : 0;
            //将progress赋值给进度条
            Log.d("down", "=====onChange progress:" + progress);
            UpdateDialog.updateBinding.setProgress(progress);
            //根据下载状态处理
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                // dismiss here is the outer dialog's method, which also unregisters this observer
                // through downloadChangeObserver. The cursor is still closed after the switch.
                case DownloadManager.STATUS_SUCCESSFUL:
                    //下载完成，关闭弹窗
                    dismiss();
                    break;
                case DownloadManager.STATUS_FAILED:
                    //下载失败：停止监听，可重新下载
                    mContext.getContentResolver().unregisterContentObserver(this);
                    UpdateDialog.updateBinding.setLoading(false);
                    break;
                default:
                    break;
            }
            cursor.close();
        }
    }
}
