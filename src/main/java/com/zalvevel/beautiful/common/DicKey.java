package com.zalvevel.beautiful.common;

/**
 * Dictionary types asked for with MineService.getDicts. The reply carries each list under a field
 * of DicRec named after its type.
 */
public class DicKey {
    /**
     * Professions, returned in DicRec.workInfo.
     */
    public static final String PROFESSION_TYPE = "workInfo";
}
