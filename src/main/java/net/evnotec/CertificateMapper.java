/*
 * Declares one operation that maps an X.509 certificate to another certificate.
 */
package net.evnotec;

import java.security.cert.X509Certificate;

/**
 * 证书映射器
 */
public interface CertificateMapper {

    X509Certificate transform(final X509Certificate certificate);
}
