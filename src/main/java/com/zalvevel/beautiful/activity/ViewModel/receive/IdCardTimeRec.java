/*
 * Read-only holder for two time strings: one for the face step and one for the OCR step.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

public class IdCardTimeRec {
    private String faceTime;
    private String ocrTime;

    public String getFaceTime() {
        return faceTime;
    }

    public String getOcrTime() {
        return ocrTime;
    }
}
