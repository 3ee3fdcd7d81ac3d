// Stand-in for the Moxie credit-data SDK (com.moxie.client.manager.MoxieCallBack): how a Moxie task
// reports its progress back to the app.
package com.moxie.client.manager;

/**
 * Receives the task's events. Return true when the app has handled the event.
 */
public abstract class MoxieCallBack {
    public abstract boolean callback(MoxieContext moxieContext, MoxieCallBackData moxieCallBackData);
}
