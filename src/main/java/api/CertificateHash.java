/*
 * Abstract base for certificate objects exposed through the certificate-data binder interface. The
 * constructor accepts exactly 25 bytes and caches their array hash. getVersion reports that hash
 * and getCertificateData wraps the bytes that subclasses return from getBytes. equals accepts any
 * CertDataApi: it checks the version first and only then fetches and compares the remote bytes.
 */
package api;

import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.common.CertDataApi;
import app.common.CertDataStub;
import app.common.Preconditions;
import app.lifecycle.ActivityHelper;
import app.lifecycle.ObjectWrapper;

public abstract class CertificateHash extends CertDataStub {
  private int hash;

  public CertificateHash(byte[] bytes) {
    // The cached hash comes from the constructor argument, not from getBytes(), and hashCode and
    // getVersion both report it.
    Preconditions.checkArgument(bytes.length == 25);
    this.hash = Arrays.hashCode(bytes);
  }

  public static byte[] toIso88591Bytes(String string) {
    try {
      return string.getBytes("ISO-8859-1");
    } catch (UnsupportedEncodingException e) {
      // Every Java platform must support ISO-8859-1, so this cannot happen; the AssertionError
      // spares callers a checked exception.
      throw new AssertionError(e);
    }
  }

  public abstract byte[] getBytes();

  /** {@inheritDoc} */
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (!(obj instanceof CertDataApi)) {
      return false;
    }

    try {
      CertDataApi other = (CertDataApi) obj;
      // Comparing the remote version with this hash rejects most mismatches before the byte data
      // is fetched across the binder.
      if (other.getVersion() != hashCode()) {
        return false;
      }
      ObjectWrapper wrappedCert = other.getCertificateData();
      if (wrappedCert == null) {
        return false;
      }
      byte[] data = (byte[]) ActivityHelper.unwrap(wrappedCert);
      return Arrays.equals(getBytes(), data);
    } catch (RemoteException e) {
      // A failed remote call counts as not equal rather than propagating.
      return false;
    }
  }

  /** {@inheritDoc} */
  @Override
  public final int getVersion() {
    return hashCode();
  }

  @Override
  public int hashCode() {
    return this.hash;
  }

  /** {@inheritDoc} */
  @Override
  public final ObjectWrapper getCertificateData() {
    return ActivityHelper.wrap(getBytes());
  }
}
