package app.analytics

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Glue written from its caller (the graph's kind 6): the fixed items framing a row of period chips. */
object AnalyticsChipSingletons {
    val leadingItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.width(8.dp)) }
    val trailingItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.width(8.dp)) }
}
