package addscreen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.graphics.AccountMenuState

// The add-transaction route's screen, in the form its caller (app/transactions/TransactionLambda.kt)
// uses: a transaction page and a subscription page under tabs, [initialTab] first. A null view
// model is the route's own. Saving either form goes back.

@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun AddScreen(
    sharedTransitionScope: SharedTransitionScope,
    viewModel: AddViewModel? = null,
    onNavigateBack: () -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
    initialTab: Int = 0,
    isLoading: Boolean
) {
    val vm = viewModel ?: hiltViewModel<AddViewModel>()
    var tab by remember { mutableIntStateOf(initialTab) }
    val blurState = remember { AccountMenuState() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Add") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            PrimaryTabRow(selectedTabIndex = tab) {
                Tab(selected = tab == 0, onClick = { tab = 0 }, text = { Text("Transaction") })
                Tab(selected = tab == 1, onClick = { tab = 1 }, text = { Text("Subscription") })
            }
            if (tab == 0) render(vm, onNavigateBack, isLoading, false, blurState)
            else renderContent(vm, onNavigateBack, isLoading, false, blurState)
        }
    }
}
