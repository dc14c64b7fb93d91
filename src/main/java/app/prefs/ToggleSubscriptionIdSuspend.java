/*
 * Edits the set of disabled subscription notification ids during a DataStore preferences edit.
 * create binds the MutablePreferences receiver to a fresh copy holding the id and the add flag.
 * invokeSuspend then adds or removes that id as a string.
 */
package app.prefs;

import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleSubscriptionIdSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
  public final boolean $add;

  public final long $id;

  /**
   * The MutablePreferences being edited; create stores it here before invokeSuspend reads it.
   */
  public Object result;

  public ToggleSubscriptionIdSuspend(long id, boolean add, Continuation continuation) {
    super(2, continuation);
    this.$add = add;
    this.$id = id;
  }

  @Override
  public final Continuation create(Object receiver, Continuation continuation) {
    ToggleSubscriptionIdSuspend toggleSubscriptionIdSuspend = new ToggleSubscriptionIdSuspend($id, $add, continuation);
    toggleSubscriptionIdSuspend.result = receiver;
    return toggleSubscriptionIdSuspend;
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences)result;
    ResultKt.throwOnFailure(outcome);
    androidx.datastore.preferences.core.Preferences.Key key = PreferenceKeys.DISABLED_SUBSCRIPTION_NOTIFICATION_IDS;
    Set set = (Set)preferences.get(key);
    // A key that has never been written is treated as an empty set, so the first add produces a
    // one-element set.
    if (set == null)
      set = EmptySet.INSTANCE; 
    boolean add = $add;
    long id = $id;
    // ids are stored as strings
    if (add) {
      // SetsKt.plus returns a new set instead of changing the stored one. Adding an id that is
      // already present leaves the contents unchanged, and removing an absent id below is likewise
      // a no-op.
      preferences.set(key, kotlin.collections.SetsKt.plus(set, String.valueOf(id)));
    } else {
      preferences.set(key, kotlin.collections.SetsKt.minus(set, String.valueOf(id)));
    } 
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object preferences, Object continuation) {
    ToggleSubscriptionIdSuspend toggleSubscriptionIdSuspend = (ToggleSubscriptionIdSuspend)create(preferences, (Continuation)continuation);
    toggleSubscriptionIdSuspend.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }
}
