/*
 * Returns the signatures array from the PackageManager's package info for the named package; an
 * unknown name raises NameNotFoundException.
 */
package app.emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.signature.SignatureSupport;

public final class SignatureLookup extends SignatureSupport {
    public SignatureLookup(int i) {
        super(i);
    }

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}
