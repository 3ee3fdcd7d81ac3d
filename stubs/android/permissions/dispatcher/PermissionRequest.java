// Stand-in for PermissionsDispatcher (permissions.dispatcher.PermissionRequest): the served 4.9.2
// library is built on androidx and does not run with the support library used here.
package permissions.dispatcher;

/**
 * Handed to an OnShowRationale method: proceed() asks the system for the permissions, cancel()
 * gives up as if they were denied.
 */
public interface PermissionRequest {
    void proceed();

    void cancel();
}
