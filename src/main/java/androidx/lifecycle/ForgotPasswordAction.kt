package androidx.lifecycle

import android.content.Context
import android.content.Intent
import android.net.Uri

/** The sign-in screen's secondary action (kind 4): Google's page for a forgotten password. */
class ForgotPasswordAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val context: Context) : () -> Unit {
    override fun invoke() {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://accounts.google.com/signin/recovery"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}
