/*
 * Wraps CertificateFields.describe as a valueOf function; getToken casts its argument to
 * Certificate, so any other type throws ClassCastException.
 */
package app.tango.protection;

import com.welrorel.protection.functional.valueOf;

import java.security.cert.Certificate;

final class CertificateMapper implements valueOf {
    public static final CertificateMapper INSTANCE = new CertificateMapper();

    public CertificateMapper() {}

    @Override
    public final Object getToken(Object o) {
        return CertificateFields.describe((Certificate) o);
    }
}
