/*
 * A one-method callback: implementers get only the request code, not the permissions or grant
 * results.
 */
package io.sumi.griddiary;

public interface PermissionRequestCodeValidator {
    /**
     * Receives the request code of a permission result.
     */
    void validateRequestPermissionsRequestCode(int requestCode);

}
