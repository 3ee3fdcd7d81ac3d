package com.zalvevel.beautiful.activity.ViewModel.receive;

/**
 * Front side of an identity card read by OCR.
 */
public class OcrFrontRec {
}
