// Stand-in for the Moxie credit-data SDK (com.moxie.client.manager.MoxieContext): the handle of a
// running Moxie task. The SDK closes its sign-in screen on finish(); the stand-in shows no screen,
// so there is nothing to close.
package com.moxie.client.manager;

/**
 * Handle passed to MoxieCallBack.callback.
 */
public class MoxieContext {
    MoxieContext() {
    }

    public void finish() {
    }
}
