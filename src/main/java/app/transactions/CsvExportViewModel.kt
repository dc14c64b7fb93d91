package app.transactions

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.transaction.CsvExporter
import javax.inject.Inject

/**
 * ViewModel holding the [CsvExporter].
 */
@HiltViewModel
class CsvExportViewModel @Inject constructor(
    val csvExporter: CsvExporter
) : ViewModel()
