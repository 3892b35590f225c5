// Stand-in for PermissionsDispatcher 4.x (not served here): the runtime part the generated *PermissionsDispatcher classes of this app call.
package permissions.dispatcher;

/** A pending permission request that the app's rationale UI goes on with or drops. */
public interface PermissionRequest {
    void proceed();

    void cancel();
}
