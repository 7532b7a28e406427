package app.attendance

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.attendance.checkin.Api
import com.google.android.gms.internal.mlkit_vision_face_bundled.AttendanceApp
import kotlinx.coroutines.CoroutineScope

// Reference to AppRoot's refreshStatus.
internal class RefreshStatusFunction(private val api: Api, private val context: Context, private val statusText: MutableState<String?>, private val isRegistered: MutableState<AccountStatus?>, private val isLoading: MutableState<BootState>, private val lastRefresh: MutableLongState, private val scope: CoroutineScope) : () -> Unit {
   /**
    * Takes no arguments, so it fits any plain () -> Unit callback. Each call forwards the same
    * captured state holders and scope.
    */
   override fun invoke() {
      AttendanceApp.checkAgain(api, context, statusText, isRegistered, isLoading, lastRefresh, scope)
   }
}
