/*
 * Supplies one computed value per index fixed at construction, acting as a ClickAction factory.
 * The indexes cover a shared default value, scheduler and options holders, fresh empty lists, and
 * an error for a missing local. They also cover reflective lookups of hidden SQLiteDatabase
 * methods and service lists built from single fixed implementations. Each call recomputes its
 * value rather than caching it.
 */
package support;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.compose.runtime.ProvidableCompositionLocal;

import collections.BackupRestorer;
import core.LazyValue;
import app.functions.ClickAction;
import locals.LocalHolder;
import options.Options;
import providers.ProviderImpl;
import scheduling.SchedulerDefaults;
import scheduling.ScopeHolder;
import services.OptionsWrapper;
import services.ServiceImpl;
import sqlite.SessionReflection;
import util.AccountMergeStrategy;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class LazyServiceProvider implements ClickAction {
   public final int index;

   public LazyServiceProvider(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      Method method = null;
      switch (index) {
         case 0:
            return ProviderDefaults.VALUE;
         case 1:
            return new ScopeHolder(SchedulerDefaults.DEFAULT, 0);
         case 2: {
            Options options = new Options();
            return new OptionsWrapper(options);
         }
         case 3:
            // Indexes 3 and 4 each return a new mutable empty list on every call.
            return new ArrayList<>();
         case 4:
            return new ArrayList<>();
         case 5:
            // Index 5 throws on every call, with a message naming the lifecycle-owner local.
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
         case 6:
            // Reflective lookup; any failure yields null
            try {
               // Looks up the non-public no-argument getThreadSession method and makes it
               // accessible. If the lookup or access throws, the empty catch leaves method null.
               Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
               declaredMethod.setAccessible(true);
               method = declaredMethod;
            } catch (Throwable e) {
            }
            return method;
         case 7:
            try {
               // Resolves beginTransaction(int, SQLiteTransactionListener, int,
               // CancellationSignal) on the return type of the session method, which is obtained
               // lazily. If that method is null or any step throws, null is returned.
               Method sessionMethod = (Method)((LazyValue)SessionReflection.sessionMethod).getValue();
               if (sessionMethod != null) {
                  Class returnType = sessionMethod.getReturnType();
                  if (returnType != null) {
                     Class[] parameterTypes = new Class[4];
                     // The chained assignment puts int in slot 0 and reuses it for slot 2.
                     Class intType = parameterTypes[0] = int.class;
                     parameterTypes[1] = SQLiteTransactionListener.class;
                     parameterTypes[2] = intType;
                     parameterTypes[3] = CancellationSignal.class;
                     method = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                  }
               }
            } catch (Throwable e) {
            }
            return method;
         case 8: {
            // Reads the holder's field, which can trigger that class's initialization, but the
            // case returns null regardless.
            ProvidableCompositionLocal local = LocalHolder.local;
            return null;
         }
         case 9: {
            Iterator iterator;
            // Wraps the single implementation in an iterator. A failure is rethrown as
            // ServiceConfigurationError, the error type ServiceLoader uses for provider problems.
            try {
               iterator = Arrays.asList(new ServiceImpl[]{new ServiceImpl()}).iterator();
            } catch (Throwable e) {
               throw new ServiceConfigurationError(e.getMessage(), e);
            }
            // The resulting list holds exactly the one ServiceImpl built above.
            return AccountMergeStrategy.wrapList(BackupRestorer.toList(BackupRestorer.toSequence(iterator)));
         }
         // Index 10 and any other value do the same with a single ProviderImpl.
         default: {
            Iterator iterator;
            try {
               iterator = Arrays.asList(new ProviderImpl[]{new ProviderImpl()}).iterator();
            } catch (Throwable e) {
               throw new ServiceConfigurationError(e.getMessage(), e);
            }
            return AccountMergeStrategy.wrapList(BackupRestorer.toList(BackupRestorer.toSequence(iterator)));
         }
      }
   }
}
