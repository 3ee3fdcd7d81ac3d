// Stand-in for the SweetAlert dialog library (cn.pedant.SweetAlert, the fork that keeps the alert
// types in their own class): the alert type constants passed to SweetAlertDialog.
package cn.pedant.SweetAlert;

/**
 * Alert types of {@link SweetAlertDialog}, with the values the library gives them.
 */
public final class SweetAlertType {
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    private SweetAlertType() {
    }
}
