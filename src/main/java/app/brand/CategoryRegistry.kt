package app.brand

import androidx.compose.ui.graphics.Color
import com.mirelio.drarino.R

/**
 * The built-in categories by name: the names the SMS pipeline and the add screen file
 * transactions under, each with its icon and colour. "Miscellaneous" is the last fallback of
 * [resolveIcon].
 */
object CategoryRegistry {
    val categories: Map<String, CategoryInfo> = mapOf(
        "Food" to CategoryInfo("Food", R.drawable.ic_category_food, Color(0xFFEF6C00)),
        "Shopping" to CategoryInfo("Shopping", R.drawable.ic_category_shopping, Color(0xFFAD1457)),
        "Rent" to CategoryInfo("Rent", R.drawable.ic_category_rent, Color(0xFF6D4C41)),
        "Healthcare" to CategoryInfo("Healthcare", R.drawable.ic_category_healthcare, Color(0xFFC62828)),
        "Fuel" to CategoryInfo("Fuel", R.drawable.ic_category_fuel, Color(0xFF455A64)),
        "Subscriptions" to CategoryInfo("Subscriptions", R.drawable.ic_category_subscriptions, Color(0xFF6A1B9A)),
        "EMI" to CategoryInfo("EMI", R.drawable.ic_category_emi, Color(0xFF283593)),
        "Cash Withdrawal" to CategoryInfo("Cash Withdrawal", R.drawable.ic_category_cash_withdrawal, Color(0xFF2E7D32)),
        "Salary" to CategoryInfo("Salary", R.drawable.ic_category_salary, Color(0xFF00897B)),
        "Income" to CategoryInfo("Income", R.drawable.ic_category_income, Color(0xFF388E3C)),
        "Cashback" to CategoryInfo("Cashback", R.drawable.ic_category_cashback, Color(0xFF7CB342)),
        "Investment" to CategoryInfo("Investment", R.drawable.ic_category_investment, Color(0xFF1565C0)),
        "Transfer" to CategoryInfo("Transfer", R.drawable.ic_category_transfer, Color(0xFF00838F)),
        "Self Transfer" to CategoryInfo("Self Transfer", R.drawable.ic_category_self_transfer, Color(0xFF0097A7)),
        "Miscellaneous" to CategoryInfo("Miscellaneous", R.drawable.ic_category_miscellaneous, Color(0xFF757575)),
    )
}
