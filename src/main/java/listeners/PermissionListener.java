/*
 * Two outcome callbacks: one for a granted request and one for a refused request.
 */
package listeners;

/** Told the outcome of BindingActivity's permission request. */
public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied();
}
