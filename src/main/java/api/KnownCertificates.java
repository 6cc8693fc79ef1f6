/*
 * Holds a fixed array of two certificate hashes, one release and one debug instance, built when
 * the class loads.
 */
package api;

import annotations2.KeepMarker;

@KeepMarker
public final class KnownCertificates {

  public static final CertificateHash[] KNOWN_CERTIFICATES =
      new CertificateHash[] {
        new ReleaseCertificate(CertificateHash.toIso88591Bytes("")),
        new DebugCertificate(CertificateHash.toIso88591Bytes("")),
      };
}
