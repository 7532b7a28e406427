// Stand-in for the Play services phone-number hint picker: it offers the SIM's number and answers
// the way Play services does (a Status and the number), or cancels when the SIM has none.
package standin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer

class PhoneNumberHintPicker : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION", "MissingPermission")
        val number = getSystemService(TelephonyManager::class.java)?.line1Number
        if (number.isNullOrBlank()) {
            setResult(RESULT_CANCELED)
        } else {
            val reply = Intent().putExtra("phone_number_hint_result", number)
            SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, reply, "status")
            setResult(RESULT_OK, reply)
        }
        finish()
    }
}
