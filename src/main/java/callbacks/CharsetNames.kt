@file:JvmName("CharsetNames")

package callbacks

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation2.DrarinoNavHost
import app.prefs.DataStoreProvider.getDataStore
import app.prefs.PreferenceKeys
import app.settingsui.Holder
import app.theme.ThemedContent
import applock.AppLockViewModel
import com.mirelio.drarino.LifecycleDispatcher
import com.mirelio.drarino.startRoute
import com.mirelio.drarino.presentation.navigation.AppLock
import com.mirelio.drarino.presentation.navigation.Home
import com.mirelio.drarino.presentation.navigation.TransactionDetail

/**
 * MainActivity's content: the app in the theme of its appearance settings ([holder]), shown by
 * DrarinoNavHost. The first screen is the app lock while the lock is on and locked, else the
 * onboarding until it has once led home (the store then holds the first launch time), else home;
 * nothing is drawn until that is read. On each resume the lock is checked again and, once it has
 * locked, its screen comes back over the others. [editTransactionId], when set, opens that
 * transaction; [onEditClosed] is the host's action that clears it.
 */
@Composable
fun Content(holder: Holder, appLockViewModel: AppLockViewModel, editTransactionId: Long?, onEditClosed: () -> Unit) {
    val settings by holder.uiState.collectAsState()
    val lock by appLockViewModel.uiState.collectAsState()
    val start by produceState<Any?>(null, holder, appLockViewModel) {
        value = startRoute(holder.repository, appLockViewModel.appLockRepository)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, appLockViewModel) {
        val observer = LifecycleDispatcher(appLockViewModel, 0)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    ThemedContent(
        darkTheme = settings.isDarkThemeEnabled ?: isSystemInDarkTheme(),
        themeMode = settings.themeStyle,
        dynamicColor = settings.isDynamicColorEnabled,
        amoled = settings.isAmoledMode,
        accent = settings.accentColor,
        fontChoice = settings.appFont,
        materialInterface = settings.blurEffects,
    ) {
        val route = start ?: return@ThemedContent
        val navController = rememberNavController()
        DrarinoNavHost(navController, route = route, clickAction = onEditClosed)

        val destination = navController.currentBackStackEntryAsState().value?.destination
        LaunchedEffect(lock.isLocked, destination) {
            if (lock.isLocked && destination != null && !destination.hasRoute(AppLock::class)) {
                navController.navigate(AppLock.INSTANCE) { launchSingleTop = true }
            }
        }
        // Home reached: the onboarding is done, and the store keeps when.
        LaunchedEffect(destination) {
            if (destination?.hasRoute(Home::class) == true) {
                getDataStore(holder.repository.context).edit {
                    if (it[PreferenceKeys.firstLaunchTime] == null) it[PreferenceKeys.firstLaunchTime] = System.currentTimeMillis()
                }
            }
        }
        LaunchedEffect(editTransactionId) {
            if (editTransactionId != null) navController.navigate(TransactionDetail(editTransactionId))
        }
    }
}
