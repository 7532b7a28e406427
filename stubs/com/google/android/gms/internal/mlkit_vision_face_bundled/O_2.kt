// Stand-in for Play services' Identity sign-in client under its R8 name: the hint request opens the
// phone-number picker stand-in (standin.PhoneNumberHintPicker) where Play services opens its own;
// reading the picked number hands on to play-services-auth.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import standin.PhoneNumberHintPicker

class O_2 private constructor(private val activity: Activity) {
    /** getPhoneNumberHintIntent: the picker to launch. */
    fun c(@Suppress("UNUSED_PARAMETER") request: GetPhoneNumberHintIntentRequest): Task<PendingIntent> =
        Tasks.forResult(PendingIntent.getActivity(activity, 0, Intent(activity, PhoneNumberHintPicker::class.java), PendingIntent.FLAG_IMMUTABLE))

    /** getPhoneNumberFromIntent: the number in the picker's reply; throws when none was picked. */
    fun d(data: Intent?): String = Identity.getSignInClient(activity).getPhoneNumberFromIntent(data)

    companion object {
        /** Identity.getSignInClient. */
        @JvmStatic
        fun a(activity: Activity) = O_2(activity)
    }
}
