/*
 * Holds the state of one biometric prompt session: executor, callback, crypto objects,
 * negative-button data, status flags and a set of LiveData channels. Each post method creates its
 * LiveData on first use and routes the value through postValue. postValue sets the value
 * synchronously on the main thread and posts it from any other thread. BiometricCallback,
 * NegativeClickListener and WeakRunnable read and write the public flags directly.
 */
package biometric;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.f1_2;

import java.util.concurrent.Executor;

import callback.PromptCallback;
import app.subscription.FontParser;
import crypto.CryptoHolder;
import prompt.CryptoSettings;

public class BiometricViewModel extends f1_2 {
   public Executor executor;
   public PromptCallback callback;
   public CryptoSettings cryptoObject;
   public CryptoHolder cryptoHolder;
   public CryptoSettings pendingCryptoObject;
   public FontParser dialogHost;
   public NegativeClickListener negativeButtonListener;
   public String negativeText;
   public boolean isAwaiting;
   public boolean isActive;
   public boolean isError;
   public boolean delayedCancel;
   public boolean isPending;
   public MutableLiveData authResult;
   public MutableLiveData errorLiveData;
   public MutableLiveData negativeTextLiveData;
   public MutableLiveData messageLiveData;
   public MutableLiveData enabledLiveData;
   public MutableLiveData dismissLiveData;
   public MutableLiveData statusCodeLiveData;
   public MutableLiveData helpLiveData;
   public int state = 0;
   public boolean visible = true;
   public int mode = 0;

   // Sets the value directly on the main thread, posts it otherwise
   public static void postValue(MutableLiveData liveData, Object value) {
      // Comparing against the main looper's thread decides the path. setValue is only legal on the
      // main thread, while postValue defers the update to it.
      if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
         liveData.setValue(value);
      } else {
         liveData.postValue(value);
      }
   }

   /**
    * Returns 32783 when a crypto object is set and 0 otherwise. BiometricCallback masks this with
    * 0x7fff to resolve an unset result type.
    */
   public final int getAuthenticators() {
      int authenticators = 0;
      if (this.cryptoObject != null) {
         authenticators = 32783;
      }

      return authenticators;
   }

   public final void postError(AnimationCallbacksAction error) {
      // Each channel stays null until its first post, so a channel that was never posted to has no
      // LiveData to observe.
      if (this.errorLiveData == null) {
         this.errorLiveData = new MutableLiveData();
      }

      postValue(this.errorLiveData, error);
   }

   public final void postHelp(CharSequence help) {
      if (this.helpLiveData == null) {
         this.helpLiveData = new MutableLiveData();
      }

      postValue(this.helpLiveData, help);
   }

   public final void postStatus(int status) {
      if (this.statusCodeLiveData == null) {
         this.statusCodeLiveData = new MutableLiveData();
      }

      // The int status is boxed to an Integer before it is stored in the LiveData.
      postValue(this.statusCodeLiveData, status);
   }

   public final void postEnabled(boolean enabled) {
      if (this.enabledLiveData == null) {
         this.enabledLiveData = new MutableLiveData();
      }

      postValue(this.enabledLiveData, enabled);
   }
}
