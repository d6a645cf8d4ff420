/*
 * Reads a package's signatures by requesting its PackageInfo with GET_SIGNATURES, and passes the
 * minimum API level up to FactoryHolder. An unknown package raises NameNotFoundException.
 */
package io.sumi.griddiary;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureFetcher extends FactoryHolder {
    public SignatureFetcher(int minApi) {
        super(minApi);
    }

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
