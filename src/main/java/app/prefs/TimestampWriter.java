/*
 * Writes one timestamp as a Long into a MutablePreferences store. The key is picked by variant: 0
 * active download id, 1 first launch time, 2 last auth timestamp, 3 last scan timestamp, 4
 * new-transactions alert time, any other value last review prompt time. invoke first makes a fresh
 * copy bound to the store through create and then runs it straight to completion. The write never
 * suspends and the call returns Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Writes the timestamp into the preferences under the key picked by the variant.
public final class TimestampWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MutablePreferences store that invoke hands to create; invokeSuspend casts it back
     * to read and write the store.
     */
    public Object scope;
    /**
     * Chooses the preference key; values 0 to 4 each have their own case, and every other value
     * falls to the default branch.
     */
    public final int variant;
    public final long timestamp;

    public TimestampWriter(long timestamp, Continuation continuation, int variant) {
        // The 2 is the arity, matching the two arguments that invoke takes: the store and the
        // continuation.
        super(2, continuation);
        this.variant = variant;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Copies timestamp and variant into a new instance holding the given scope; the default
        // branch always builds variant 5, so a variant of -1 or 9 becomes 5, which still selects
        // the same default key.
        switch (this.variant) {
            case 0: { TimestampWriter writer = new TimestampWriter(this.timestamp, continuation, 0); writer.scope = scope; return writer; }
            case 1: { TimestampWriter writer = new TimestampWriter(this.timestamp, continuation, 1); writer.scope = scope; return writer; }
            case 2: { TimestampWriter writer = new TimestampWriter(this.timestamp, continuation, 2); writer.scope = scope; return writer; }
            case 3: { TimestampWriter writer = new TimestampWriter(this.timestamp, continuation, 3); writer.scope = scope; return writer; }
            case 4: { TimestampWriter writer = new TimestampWriter(this.timestamp, continuation, 4); writer.scope = scope; return writer; }
            default: { TimestampWriter writer = new TimestampWriter(this.timestamp, continuation, 5); writer.scope = scope; return writer; }
        }
    }

    @Override
    public final Object invoke(Object store, Object cont) {
        // Every branch does the same thing: it binds a new instance to the store and runs
        // invokeSuspend with Unit. It never returns the suspended marker, because the body has no
        // suspension point.
        switch (this.variant) {
            case 0: return ((TimestampWriter) (TimestampWriter) create((MutablePreferences) store, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((TimestampWriter) (TimestampWriter) create((MutablePreferences) store, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
            case 2: return ((TimestampWriter) (TimestampWriter) create((MutablePreferences) store, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
            case 3: return ((TimestampWriter) (TimestampWriter) create((MutablePreferences) store, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
            case 4: return ((TimestampWriter) (TimestampWriter) create((MutablePreferences) store, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
            default: return ((TimestampWriter) (TimestampWriter) create((MutablePreferences) store, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // throwOnFailure rethrows if obj is a failed Result, before anything is written;
            // otherwise, for example, variant 0 with timestamp 1000 sets the active download id
            // key to Long 1000.
            case 0: { CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED; MutablePreferences store = (MutablePreferences) this.scope; ResultKt.throwOnFailure(obj); store.set(PreferenceKeys.activeDownloadId, new Long(this.timestamp)); return unit; }
            case 1: { CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED; MutablePreferences store = (MutablePreferences) this.scope; ResultKt.throwOnFailure(obj); store.set(PreferenceKeys.firstLaunchTime, new Long(this.timestamp)); return unit; }
            case 2: { CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED; MutablePreferences store = (MutablePreferences) this.scope; ResultKt.throwOnFailure(obj); store.set(PreferenceKeys.lastAuthTimestamp, new Long(this.timestamp)); return unit; }
            case 3: { CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED; MutablePreferences store = (MutablePreferences) this.scope; ResultKt.throwOnFailure(obj); store.set(PreferenceKeys.lastScanTimestamp, new Long(this.timestamp)); return unit; }
            case 4: { CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED; MutablePreferences store = (MutablePreferences) this.scope; ResultKt.throwOnFailure(obj); store.set(PreferenceKeys.scanNewTransactionsAlertTime, new Long(this.timestamp)); return unit; }
            // Reached for variant 5 and for any out-of-range variant, so the default key is
            // written whenever variant is not 0 to 4.
            default: { CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED; MutablePreferences store = (MutablePreferences) this.scope; ResultKt.throwOnFailure(obj); store.set(PreferenceKeys.lastReviewPromptTime, new Long(this.timestamp)); return unit; }
        }
    }
}
