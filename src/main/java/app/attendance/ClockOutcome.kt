/*
 * Holds the title, detail text and success flag shown after a clock attempt.
 */
package app.attendance

/** Result of a clock attempt. */
data class ClockOutcome(
    val title: String,
    val detail: String,
    val ok: Boolean,
) {
    /**
     * Mixes ok, title and detail with factor 31, the same fields equals compares.
     */
    override fun hashCode(): Int {
        var result = ok.hashCode()
        result = 31 * result + title.hashCode()
        return 31 * result + detail.hashCode()
    }

    override fun toString(): String = "Outcome(ok=$ok, title=$title, detail=$detail)"
}
