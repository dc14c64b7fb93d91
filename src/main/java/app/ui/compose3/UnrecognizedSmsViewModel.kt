/*
 * Backs the unrecognized-SMS screen: it exposes the stored messages as a StateFlow, soft-deletes
 * them, and turns one into a prefilled issue report opened in a browser. uiState follows the DAO's
 * flow, so deletions and report marks reach the screen when the database re-emits.
 */
package app.ui.compose3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.UnrecognizedSmsRepository
import com.mirelio.drarino.data.database.entity.UnrecognizedSmsEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class UnrecognizedSmsViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val repository: UnrecognizedSmsRepository
) : ViewModel() {

    private val _showDialog = MutableStateFlow(false)
    val showDialog: StateFlow<Boolean> = _showDialog.asStateFlow()

    private val _visible = MutableStateFlow(true)
    val visible: StateFlow<Boolean> = _visible.asStateFlow()

    /**
     * When _visible is true, every message passes through; when it is false, reported ones are
     * dropped, so three messages with one reported give two. WhileSubscribed(5000) keeps the
     * upstream for five seconds after the last collector leaves, and emptyList shows until the
     * first emission.
     */
    val uiState: StateFlow<List<UnrecognizedSmsEntity>> = combine(
        repository.dao.getAllVisible(),
        _visible
    ) { smsList, visible ->
        if (visible) smsList else smsList.filter { !it.reported }
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Runs in viewModelScope, so the soft delete is cancelled if the view model is cleared.
     */
    fun deleteSms(sms: UnrecognizedSmsEntity) {
        viewModelScope.launch {
            try {
                repository.dao.softDeleteById(sms.id)
            } catch (e: Exception) {
                // Failures are ignored
            }
        }
    }

    fun reportSms(sms: UnrecognizedSmsEntity) {
        viewModelScope.launch {
            try {
                val subject = "[Unrecognized SMS] From: ${sms.sender}"
                val body = """
                    ### Unrecognized SMS Details
                    - **Sender:** ${sms.sender}
                    - **Date:** ${sms.receivedAt}
                    
                    ### Original SMS
                    ```
                    ${sms.smsBody}
                    ```
                    
                    ### Expected Behavior
                    _Describe how this SMS should have been parsed (e.g., this is a transaction of 500 INR from HDFC bank)_
                """.trimIndent()

                // Form encoding turns spaces into plus signs and escapes newlines and Markdown
                // symbols so that they survive as query parameters.
                val encodedSubject = URLEncoder.encode(subject, "UTF-8")
                val encodedBody = URLEncoder.encode(body, "UTF-8")
                val url = "https://github.com/example-dev/example-app/issues/new?title=$encodedSubject&body=$encodedBody"

                // The context is the application context, not an Activity, so Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

                context.startActivity(intent)

                // The message is marked only after startActivity returns; if no app can open the
                // link, the exception skips the marking and the toast is shown.
                val ids = listOf(sms.id)
                if (ids.isNotEmpty()) {
                    repository.dao.markAsReported(ids)
                }
            } catch (e: Exception) {
                // Failures are shown as a short message
                Toast.makeText(context, "Could not complete the report", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
