/*
 * Wraps one OcrFrontRec in the field front, read-only with no setter.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

public class OcrMsgRec {
    private OcrFrontRec front;

    public OcrFrontRec getFront() {
        return front;
    }
}
