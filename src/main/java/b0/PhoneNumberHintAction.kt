package b0

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.internal.mlkit_vision_face_bundled.O_2

/**
 * "Select phone number": asks Play services' Identity API for a phone-number hint and launches
 * its picker with the launcher; the picked number comes back to the launcher's result handler.
 * A failed request leaves its message.
 */
class PhoneNumberHintAction(
    private val activity: ComponentActivity,
    private val message: MutableState<String?>,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
) : () -> Unit {
    override fun invoke() {
        message.value = null
        O_2.a(activity).c(GetPhoneNumberHintIntentRequest.builder().build())
            .addOnSuccessListener { launcher.launch(IntentSenderRequest.Builder(it).build()) }
            .addOnFailureListener { message.value = it.message }
    }
}
