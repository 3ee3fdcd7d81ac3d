package com.zalvevel.beautiful.activity.ViewModel.receive;

import java.util.List;

/**
 * Dictionary lists (MineService.getDicts); each list sits under the name of its type.
 */
public class DicRec {
    private List<KeyValueRec> workInfo;

    public List<KeyValueRec> getWorkInfo() {
        return workInfo;
    }

    public void setWorkInfo(List<KeyValueRec> workInfo) {
        this.workInfo = workInfo;
    }
}
