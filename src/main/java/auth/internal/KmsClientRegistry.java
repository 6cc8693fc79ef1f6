/*
 * Finds a KmsClient for a key URI by scanning a shared copy-on-write list of clients in order. It
 * returns the first client whose doesSupport accepts the URI.
 */
package auth.internal;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {
   private static final CopyOnWriteArrayList<KmsClient> clients = new CopyOnWriteArrayList<>();

   public static KmsClient getClient(String keyUri) throws GeneralSecurityException {
      Iterator<KmsClient> iterator = clients.iterator();

      KmsClient client;
      // When several clients accept a URI, the earliest in the list wins. An empty list or no
      // match throws GeneralSecurityException.
      do {
         if (!iterator.hasNext()) {
            // String.valueOf turns a null keyUri into the text null, so the message then ends in
            // null.
            String uri = String.valueOf(keyUri);
            throw new GeneralSecurityException(
                    uri.length() != 0 ? "No KMS client does support: ".concat(uri) : new String("No KMS client does support: "));
         }

         client = iterator.next();
      } while(!client.doesSupport(keyUri));

      return client;
   }
}
