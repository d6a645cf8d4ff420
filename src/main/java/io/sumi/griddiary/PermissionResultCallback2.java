package io.sumi.griddiary;

public interface PermissionResultCallback2 {
    /**
     * Receives the request code of a permission result.
     */
    void validateRequestPermissionsRequestCode(int requestCode);

}
