// Stand-in for the Moxie credit-data SDK (com.moxie.client.manager.MoxieSDK): the SDK opens a screen
// where the user signs in to the data source (e.g. Alipay) and imports the data on Moxie's servers.
// That outside service is not rebuilt: start() creates a task with a new id for the given source and
// user and reports it back on the main thread as finished (code 1), with no account and no data.
package com.moxie.client.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.moxie.client.model.MxParam;

import java.util.UUID;

/**
 * Starts Moxie tasks.
 */
public final class MoxieSDK {
    /** The SDK's code for a finished import. */
    private static final int CODE_IMPORT_SUCCESS = 1;

    private static final MoxieSDK INSTANCE = new MoxieSDK();

    private MoxieSDK() {
    }

    public static MoxieSDK getInstance() {
        return INSTANCE;
    }

    public void start(Activity activity, final MxParam param, final MoxieCallBack callBack) {
        final MoxieContext moxieContext = new MoxieContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MoxieCallBackData data = new MoxieCallBackData();
                data.setCode(CODE_IMPORT_SUCCESS);
                data.setTaskType(param.getFunction());
                data.setTaskId(UUID.randomUUID().toString());
                data.setBusinessUserId(param.getUserId());
                data.setLoginDone(true);
                data.setMessage("no Moxie service here; task finished locally");
                callBack.callback(moxieContext, data);
            }
        });
    }
}
