/*
 * Prints the stack trace of an issue-report start error to standard error.
 */
package us.dorvobex.purplevrs.ui.call

internal object StartIssueReportErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
