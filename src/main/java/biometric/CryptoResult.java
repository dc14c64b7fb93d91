/*
 * Pairs a biometric CryptoObject with an int flags value. BiometricCallback treats a flags value
 * of -1 as an unset result type.
 */
package biometric;

import androidx.biometric.BiometricPrompt.CryptoObject;

public final class CryptoResult {
   public final CryptoObject cryptoObject;
   public final int flags;

   public CryptoResult(CryptoObject cryptoObject, int flags) {
      this.cryptoObject = cryptoObject;
      this.flags = flags;
   }
}
