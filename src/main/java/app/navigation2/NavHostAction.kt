package app.navigation2

import androidx.navigation.NavHostController
import com.mirelio.drarino.presentation.navigation.AddTransaction
import com.mirelio.drarino.presentation.navigation.Home
import com.mirelio.drarino.presentation.navigation.OnBoarding
import com.mirelio.drarino.presentation.navigation.TransactionDetail

// Glue written from their callers (NavHostContent, SharedRouteContent): the destinations'
// navigation callbacks over one controller, each fixed by index.

/**
 * No-argument callbacks: unlocking (10) and finishing the onboarding (17) open home, dropping the
 * lock or the onboarding from the back stack; 13 opens the add screen; the rest go back.
 */
class NavHostAction(private val navController: NavHostController, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            10 -> Navigator.navigateAndDispatch(navController, Home.INSTANCE, Navigator.popAppLock)
            13 -> Navigator.navigateTo(navController, AddTransaction())
            17 -> Navigator.navigateAndDispatch(navController, Home.INSTANCE) { it.popUpTo(OnBoarding.INSTANCE) { inclusive = true } }
            else -> Navigator.navigateBack(navController)
        }
    }
}

/** A transaction picked in the list opens its detail (id and shared-element key). */
class NavHostCallback(private val navController: NavHostController, private val index: Int) : (Any?, Any?) -> Unit {
    override fun invoke(transactionId: Any?, sharedElementKey: Any?) {
        Navigator.navigateTo(navController, TransactionDetail(transactionId as Long, sharedElementKey as String?))
    }
}
