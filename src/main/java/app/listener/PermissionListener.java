/*
 * Result of a permission request, either success or fail, with no details.
 */
package app.listener;

public interface PermissionListener {
    void success();

    void fail();
}
