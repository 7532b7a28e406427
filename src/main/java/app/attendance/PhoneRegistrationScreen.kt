/*
 * Composes a phone registration column. A phone vector icon is built on first use and kept in
 * T5.a, then title and instruction strings follow. If accountStatus holds a non-blank phone
 * number, a line showing it is added. Then come two remembered handlers, PhoneNumberHintAction and
 * ClearStateAction, each in its own replace group with its own keys, and finally a status line fed
 * from message.value.
 */
package app.attendance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.text.font.FontWeight
import app.attendance.checkin.Api
import com.google.android.gms.internal.mlkit_vision_face_bundled.R6
import com.google.android.gms.internal.mlkit_vision_face_bundled.T5
import com.google.android.gms.internal.mlkit_vision_face_bundled.AppRoot
import com.google.android.gms.internal.mlkit_vision_face_bundled.a5

/**
 * Registration screen body. It reads accountStatus and message, and passes screen only
 * to the clear handler.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class) internal class PhoneRegistrationScreen(private val activity: androidx.activity.ComponentActivity, private val hintLauncher: androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>, private val api: Api, private val accountStatus: MutableState<AccountStatus?>, private val message: MutableState<String?>, private val screen: MutableState<BootState>) : (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit { override fun invoke(invoke: ColumnScope, `$composer`: androidx.compose.runtime.Composer, `$changed`: Int) {
      // This uses the same skip test as the sign-in body: the 0x11 mask of $changed equal to 16
      // while the composer is skipping.
      if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
  `$composer`.skipToGroupEnd()
      } else {
          // The phone icon is built once and cached.
          var icon = T5.a
          // A non-null T5.a skips the path build. Otherwise the newly built icon is written back
          // to T5.a below.
          if (icon == null) {
              val builder = K0.d_2("Filled.PhoneAndroid")
              val fillType = DefaultFillType
              val fill = E0.H_2(E0.o_2.b)
              val path = I2.i_2(7)
   // The calls below form three groups, each opened by z and closed by p, with coordinates used as
   // written.
   path.z(16.0f, 1.0f)
   path.x(8.0f, 1.0f)
   path.q(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f)
   path.G(16.0f)
   path.r(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
   path.v(8.0f)
   path.r(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
   path.x(19.0f, 4.0f)
   path.r(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
   path.p()
   path.z(14.0f, 21.0f)
   path.v(-4.0f)
   path.G(-1.0f)
   path.v(4.0f)
   path.G(1.0f)
   path.p()
   path.z(17.25f, 18.0f)
   path.x(6.75f, 18.0f)
   path.x(6.75f, 4.0f)
   path.v(10.5f)
   path.G(14.0f)
   path.p()
              K0.d_2.a(builder, path.L as ArrayList<*>, fill)
              icon = builder.b()
              T5.a = icon
          }

          val modifier = Modifier
   i0.w_2.a(icon, androidx.compose.foundation.layout.b_2.g(modifier, 64), (`$composer`.consume(i0.p_2.a) as androidx.compose.material3.ColorScheme).primary, `$composer`, 432, 0)
   a5.a(`$composer`, androidx.compose.foundation.layout.b_2.b(modifier, 12))
   i0.U_2.b("Register this phone", null, 0L, R6.b(24), FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 199686, 131030)
   i0.U_2.b("Pick your SIM phone number. Your account will be locked to this number and this phone.", null, E0.o_2.d, 0L, null, 0L, p1.k_2(3), 0L, 0, false, 0, 0, null, `$composer`, 390, 130554)
          // Only a non-blank registered number is shown.
          val status = accountStatus.value
          var registeredNumber: String? = null
          // A null status or a phone number of only spaces leaves registeredNumber null, so the
          // group below emits nothing. A number such as "0123" is kept and appended to "Registered
          // number: ".
          if (status != null) {
              val phoneNumber = status.phoneNumber
              if (!phoneNumber.isBlank()) {
                  registeredNumber = phoneNumber
              }
          }
   // Wrapping the conditional in its own group keeps the slots of the remembered handlers that
   // follow in the same place whether or not the number line is present.
   `$composer`.startReplaceGroup(1494481921)
          if (registeredNumber != null) {
                  i0.U_2.b("Registered number: " + registeredNumber, androidx.compose.foundation.layout.b_2.f(8), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 48, 131068)
          }
   `$composer`.endReplaceGroup()
   a5.a(`$composer`, androidx.compose.foundation.layout.b_2.b(modifier, 24))
   `$composer`.startReplaceGroup(-1746271574)
          // Only activity and hintLauncher decide whether this handler is rebuilt.
          // message is captured when the handler is built.
          val registerChanged: Boolean = `$composer`.changed(activity) or `$composer`.changed(hintLauncher)
          var onRegister: Any? = `$composer`.rememberedValue()
          val empty = Composer.Empty
          if (registerChanged || onRegister === empty) {
              // The action gets the message holder and hintLauncher, so results it writes into
              // message reach the status line read at the end.
              onRegister = b0.PhoneNumberHintAction(activity, message, hintLauncher)
   `$composer`.updateRememberedValue(onRegister)
          }

   `$composer`.endReplaceGroup()
          i0.I_2.a(onRegister as () -> Unit, androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a, 52), false, null, null, null, null, null, ComposableLambdas.bodyLambda, `$composer`, 805306416, 508)
   `$composer`.startReplaceGroup(-1633490746)
          val apiChanged: Boolean = `$composer`.changed(api)
          var onClear: Any? = `$composer`.rememberedValue()
          // Keyed on api alone, so a new screen holder that arrives with the same api keeps
          // the handler built with the old holder.
          if (apiChanged || onClear === empty) {
              // ClearStateAction receives api and the screen holder. It is the only place screen
              // is used in this body.
              onClear = ClearStateAction(api, screen)
   `$composer`.updateRememberedValue(onClear)
          }

   `$composer`.endReplaceGroup()

          // onClear is cast to () -> Unit and passed with ComposableLambdas.emptyLambda.
          i0.I_2.d(onClear as () -> Unit, null, false, null, null, null, ComposableLambdas.emptyLambda, `$composer`, 805306368)
          // Reading message.value here redraws the screen whenever the registration text
          // changes.
          AppRoot.statusLine(message.value, `$composer`, 0)
      }
   }
}
