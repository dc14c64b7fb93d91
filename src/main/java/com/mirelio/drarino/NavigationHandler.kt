package com.mirelio.drarino

import androidx.navigation.NavHostController
import app.navigation2.Navigator
import com.mirelio.drarino.presentation.navigation.BudgetDetail
import com.mirelio.drarino.presentation.navigation.BudgetHistory
import com.mirelio.drarino.presentation.navigation.CreateRule

/**
 * Glue written from its callers (the nav host's destinations): a one-argument navigation callback
 * fixed by index. 1 and 3 open a budget's history, 2 edits a rule by its id, 4 and 5 open a
 * budget's detail, where it is edited (home's budget card and its edit button give its id).
 */
class NavigationHandler(private val navController: NavHostController, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            1, 3 -> Navigator.navigateTo(navController, BudgetHistory(value as Long))
            2 -> Navigator.navigateTo(navController, CreateRule(value as String?))
            else -> Navigator.navigateTo(navController, BudgetDetail(value as Long))
        }
    }
}
