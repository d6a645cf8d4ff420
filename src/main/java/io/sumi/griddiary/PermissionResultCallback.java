/*
 * Callback that receives a permission request's code together with the requested permissions and
 * their grant results.
 */
package io.sumi.griddiary;

public interface PermissionResultCallback {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
