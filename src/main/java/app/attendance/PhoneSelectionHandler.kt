/*
 * Activity-result callback. It turns the returned intent into a selected phone value through
 * O_2.a(activity).d, then launches CredentialLoadCoroutine with that value, the server key and the
 * shared state holders. If the extraction or the launch throws, errorState gets a fixed message
 * instead.
 */
package app.attendance

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.attendance.checkin.Api
import com.google.android.gms.internal.mlkit_vision_face_bundled.O_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Reads the picked phone number from the activity result and loads credentials for it.
class PhoneSelectionHandler(
    val activity: ComponentActivity,
    val scope: CoroutineScope,
    val api: Api,
    val serverKey: String,
    val context: Context,
    val phoneState: MutableState<AccountStatus?>,
    val selectedState: MutableState<BootState>,
    val approvalStatus: MutableLongState,
    val errorState: MutableState<String?>,
) : (androidx.activity.result.ActivityResult) -> Unit {
    override fun invoke(result: androidx.activity.result.ActivityResult) {
        // result.data can be null. It is passed on to d as it is, and any exception d throws ends
        // in the catch below.
        val data = result.data
        try {
            val selectedPhone = O_2.a(activity).d(data)
            scope.launch(
                block = CredentialLoadCoroutine(
                    credentials = api,
                    selectedPhone = selectedPhone,
                    serverKey = serverKey,
                    context = context,
                    phoneState = phoneState,
                    selectedState = selectedState,
                    approvalStatus = approvalStatus,
                    errorState = errorState,
                ),
            )
        } catch (e: Exception) {
            // Only exceptions thrown before launch returns land here. Failures inside the launched
            // coroutine do not reach this catch.
            errorState.value = "No phone number selected."
        }
    }
}
