/*
 * Writes one profile-related string into DataStore preferences during an edit, with kind choosing
 * the key and $value giving the content. create copies the captured value into a fresh instance
 * bound to the MutablePreferences receiver. invokeSuspend then sets or removes the chosen key, and
 * invoke runs both steps and returns Unit.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateProfileValue extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String $value;

  /**
   * Holds the MutablePreferences receiver passed to create; invokeSuspend casts it back before
   * writing.
   */
  public Object result;

  // selects the key: 0 banner image, 1 profile image, 2 system prompt, else user name
  public final int kind;

  public UpdateProfileValue(String value, int kind, Continuation continuation) {
    super(2, continuation);
    this.kind = kind;
    this.$value = value;
  }

  @Override
  public final Continuation create(Object receiver, Continuation continuation) {
    // Kinds 0 to 2 are copied as they are. Any other kind is normalised to 3, which still lands in
    // the user name default branch.
    switch (kind) {
      case 0: {
        UpdateProfileValue updateProfileValue = new UpdateProfileValue($value, 0, continuation);
        updateProfileValue.result = receiver;
        return updateProfileValue;
      }
      case 1: {
        UpdateProfileValue updateProfileValue = new UpdateProfileValue($value, 1, continuation);
        updateProfileValue.result = receiver;
        return updateProfileValue;
      }
      case 2: {
        UpdateProfileValue updateProfileValue = new UpdateProfileValue($value, 2, continuation);
        updateProfileValue.result = receiver;
        return updateProfileValue;
      }
      default: {
        UpdateProfileValue updateProfileValue = new UpdateProfileValue($value, 3, continuation);
        updateProfileValue.result = receiver;
        return updateProfileValue;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences)result;
    // Rethrows if the coroutine was resumed with a failure, before any key is touched.
    ResultKt.throwOnFailure(outcome);
    switch (kind) {
      case 0:
        // A null value removes the key instead of being written.
        if ($value == null) {
          preferences.remove(PreferenceKeys.BANNER_IMAGE_URI);
        } else {
          preferences.set(PreferenceKeys.BANNER_IMAGE_URI, $value);
        } 
        return Unit.INSTANCE;
      case 1:
        if ($value == null) {
          preferences.remove(PreferenceKeys.PROFILE_IMAGE_URI);
        } else {
          preferences.set(PreferenceKeys.PROFILE_IMAGE_URI, $value);
        } 
        return Unit.INSTANCE;
      case 2:
        // Unlike kinds 0 and 1, the value is set here without a null check.
        preferences.set(PreferenceKeys.SYSTEM_PROMPT, $value);
        return Unit.INSTANCE;
      default:
        // Reached by kind 3 and by any kind other than 0, 1 or 2.
        preferences.set(PreferenceKeys.USER_NAME, $value);
        return Unit.INSTANCE;
    }
  }

  @Override
  public final Object invoke(Object preferences, Object continuation) {
    UpdateProfileValue updateProfileValue = (UpdateProfileValue)create(preferences, (Continuation)continuation);
    // The body makes no suspending calls, so it runs to completion here, and its result is
    // replaced by Unit.
    updateProfileValue.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }
}
