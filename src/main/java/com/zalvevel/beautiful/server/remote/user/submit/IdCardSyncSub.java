package com.zalvevel.beautiful.server.remote.user.submit;

/**
 * Identity card data from the OCR SDK (MineService.ocrSynchron).
 */
public class IdCardSyncSub {
}
