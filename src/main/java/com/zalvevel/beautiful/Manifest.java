/*
 * Exposes the app's single custom permission name as a string constant.
 */
package com.zalvevel.beautiful;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.zalvevel.beautiful.permission.JPUSH_MESSAGE";
    }
}
