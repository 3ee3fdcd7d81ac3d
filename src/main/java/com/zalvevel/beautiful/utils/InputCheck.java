package com.zalvevel.beautiful.utils;

/**
 * Checks of what the user typed.
 */
public class InputCheck {

    /**
     * A login password has 6 to 16 letters or digits.
     */
    public static boolean checkPwd(String pwd) {
        return pwd != null && pwd.matches("[A-Za-z0-9]{6,16}");
    }
}
