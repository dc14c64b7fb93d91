package biometric;

import crypto.CryptoHolder;

/**
 * Outcome of a successful authentication. A flags value of -1 means the type is unset.
 */
public final class CryptoResult {
   public final CryptoHolder cryptoObject;
   public final int flags;

   public CryptoResult(CryptoHolder cryptoObject, int flags) {
      this.cryptoObject = cryptoObject;
      this.flags = flags;
   }
}
