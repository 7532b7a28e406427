/*
 * Wraps AppRoot.refreshStatus as a no-argument function object. The seven captured values are
 * handed on unchanged and in the same order on each call, and no state is held here.
 */
package app.attendance

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.attendance.checkin.Api
import com.google.android.gms.internal.mlkit_vision_face_bundled.AppRoot
import kotlinx.coroutines.CoroutineScope

// Reference to AppRoot's refreshStatus.
internal class RefreshStatusFunction(private val api: Api, private val context: Context, private val statusText: MutableState<String?>, private val account: MutableState<AccountStatus?>, private val screen: MutableState<BootState>, private val since: MutableLongState, private val scope: CoroutineScope) : () -> Unit {
   override fun invoke() {
      AppRoot.refreshStatus(api, context, statusText, account, screen, since, scope)
   }
}
