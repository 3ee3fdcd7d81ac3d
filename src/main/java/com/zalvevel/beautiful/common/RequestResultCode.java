package com.zalvevel.beautiful.common;

/**
 * Request and result codes passed to startActivityForResult, setResult and onActivityResult.
 * Each value is distinct and fits the 16 bits a support-library activity allows.
 */
public class RequestResultCode {
    /**
     * Picking a place on the map; the answer carries a PoiItem under "data".
     */
    public static final int REQ_GD_MAP = 101;
    /**
     * Opening the forgot pay password screen from the loan screen.
     */
    public static final int REQ_FORGOT_PAY = 102;
    /**
     * Taobao verification: used both as the request code and as the result code that closes
     * AliZmAuthActivity.
     */
    public static final int RES_TB = 103;
}
