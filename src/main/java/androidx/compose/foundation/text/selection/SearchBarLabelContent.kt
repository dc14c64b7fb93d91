package androidx.compose.foundation.text.selection

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Written from its callers (CategoryListComposables kind 3, CategoryEmptyComposables kind 4: the
// content that AnimatedContentLambda hands to AnimatedContent labelled "SearchBarLabelAnimation"),
// which name it and nothing else holds: a search bar's label, the text it animates to.
class SearchBarLabelContent(val kind: Int) : @Composable (AnimatedContentScope, Any?) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, label: Any?) {
        Text(label.toString())
    }
}
