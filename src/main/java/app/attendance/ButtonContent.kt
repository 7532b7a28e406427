/*
 * Each entry serves as a button's content lambda and shows its fixed label as one Text in the
 * button's row; SignOutButton and SignOutTextButton carry the same word.
 */
package app.attendance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The button labels: each is the content a ComposableLambdas holder wraps, a word for its button. */
enum class ButtonContent(private val label: String) : (RowScope, Composer, Int) -> Unit {
    HeaderButton("Sign in with Google"),
    ForgotPasswordButton("Forgot password?"),
    SelectPhoneButton("Select phone number"),
    UseAnotherAccountButton("Use another account"),
    CheckAgainButton("Check again"),
    SignOutButton("Sign out"),
    SignOutTextButton("Sign out"),
    ClockInButton("Clock in"),
    ClockOutButton("Clock out"),
    CancelButton("Cancel"),
    ;

    override fun invoke(row: RowScope, composer: Composer, changed: Int) {
        // When the changed bits (masked to 16) report no change and the composer may skip, the
        // label already shown is kept and the group is skipped.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label is shown by calling this content with the current composer and no changed
            // bits.
            val text: @Composable () -> Unit = { Text(label) }
            @Suppress("UNCHECKED_CAST")
            (text as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
