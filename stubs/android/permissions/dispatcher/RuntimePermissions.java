// Stand-in for PermissionsDispatcher's annotations (permissions.dispatcher): the served 4.9.2
// library is built on androidx and does not run with the support library used here.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an Activity or Fragment whose permission methods a *PermissionsDispatcher class drives.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
