package app.attendance.checkin

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import api.ApiClient
import app.attendance.ActivityComposable

/** The launcher activity: creates the server client and shows the app (theme, surface, then the root). */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        setContent(content = ActivityComposable(this, ApiClient(this), 2) as @Composable () -> Unit)
    }
}
