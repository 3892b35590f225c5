// Stand-in for PermissionsDispatcher 4.x (not served here): the runtime part the generated *PermissionsDispatcher classes of this app call.
package permissions.dispatcher;

/** A pending request that also runs the guarded method once the permission is granted. */
public interface GrantableRequest extends PermissionRequest {
    void grant();
}
