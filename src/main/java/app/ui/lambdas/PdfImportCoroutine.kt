/*
 * Reads a PDF chosen by URI, extracts its text and picks a statement parser by looking for marker
 * words. It then matches each account's last four digits against stored accounts. The outcome goes
 * into the shared UI state as an analysis result or an error message. The busy flag is set at the
 * start and cleared on both paths.
 */
package app.ui.lambdas

import android.net.Uri
import app.statements.StatementParserType
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import kotlinx.coroutines.flow.update
import sms.parse.ParsedPdfTransaction

class PdfImportCoroutine(
    val viewModel: DataPrivacyViewModel,
    val pdfUri: Uri,
) {
    suspend fun run() {
        try {
            // Clears any earlier result and error first, so a previous import's data never shows
            // beside the new run.
            viewModel.uiState.update { it.copy(isPdfProcessing = true, pdfProcessingError = null, pdfAnalysisResult = null) }

            // PdfBox on Android needs its resources initialised before a document is loaded.
            PDFBoxResourceLoader.init(viewModel.context)
            // Both the stream and the document are closed by use. A null stream becomes an
            // exception, which ends up as the error message below.
            val text = viewModel.context.contentResolver.openInputStream(pdfUri)?.use { stream ->
                PDDocument.load(stream).use { document ->
                    PDFTextStripper().getText(document)
                }
            } ?: throw Exception("Failed to open PDF")

            // A 500-character preview is taken but not used
            text.take(500)

            // Try each statement parser whose markers appear in the text
            val statementParsers = listOf(StatementParserType(0), StatementParserType(1))
            var results = emptyList<ParsedPdfTransaction>()

            // Parsers are tried in order, and the first match that yields transactions wins. For
            // example, text containing "Google Pay" and "UPI Transaction ID" tries kind 0. If that
            // returns nothing, kind 1 is tried only when a PhonePe marker is present.
            for (parserType in statementParsers) {
                val isMatch = when (parserType.kind) {
                    0 -> (text.contains("GPay", ignoreCase = true) || text.contains("Google Pay", ignoreCase = true)) && text.contains("UPI Transaction ID", ignoreCase = true)
                    else -> text.contains("PhonePe", ignoreCase = true) || text.contains("Phone Pe", ignoreCase = true)
                }
                if (isMatch) {
                    results = parserType.parse(text)
                    if (results.isNotEmpty()) break
                }
            }

            // This message reaches the user through the catch block as pdfProcessingError.
            if (results.isEmpty()) {
                throw Exception(
                    "No transactions found in this PDF. Please ensure you are importing a supported GPay or PhonePe statement."
                )
            }

            // Extract unique account last 4 digits
            val detectedAccounts = results.mapNotNull { it.accountLast4 }.distinct()

            // For each detected account, try to match it to an existing account in the database
            val accountMatches = detectedAccounts.map { last4 ->
                val existingAccount = viewModel.accountBalanceRepository.dao.getAccountByLast4(last4)
                // Determine the platform from the results to pre-populate
                val firstTxn = results.find { it.accountLast4 == last4 }
                // Transactions whose accountLast4 is null stay in the results but get no account
                // match. A missing bank name falls back to "PhonePe".
                PdfAccountMatch(
                    last4 = last4,
                    bankNameInPdf = firstTxn?.bankName ?: "PhonePe",
                    existingAccount = existingAccount,
                )
            }

            viewModel.uiState.update {
                it.copy(
                    isPdfProcessing = false,
                    pdfAnalysisResult = PdfAnalysisResult(results, results.size, accountMatches),
                )
            }
        } catch (e: Exception) {
            // Any exception ends processing and stores its message. The analysis result stays null
            // from the reset at the start.
            viewModel.uiState.update {
                it.copy(isPdfProcessing = false, pdfProcessingError = e.message)
            }
        }
    }
}
