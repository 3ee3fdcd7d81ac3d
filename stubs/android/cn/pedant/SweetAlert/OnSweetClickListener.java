// Stand-in for the SweetAlert dialog library (cn.pedant.SweetAlert, the fork with a top-level
// listener): the click callback of a SweetAlertDialog button.
package cn.pedant.SweetAlert;

/**
 * Called when the confirm or cancel button of a {@link SweetAlertDialog} is clicked.
 */
public interface OnSweetClickListener {
    void onClick(SweetAlertDialog sweetAlertDialog);
}
