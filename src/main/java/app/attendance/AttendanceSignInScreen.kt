/*
 * Composes a Google sign-in column: a fingerprint vector icon that is built on first use and kept
 * in O5.a, then title and prompt strings, a remembered sign-in handler, a remembered secondary
 * handler and a closing status line. scope, activity, context and api are keys that decide when
 * the stored GoogleSignInAction is rebuilt. The state holders are only passed through to that
 * action. Each handler is read and written inside its own replace group, and statusText.value is
 * read last.
 */
package app.attendance

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.text.font.FontWeight
import app.attendance.checkin.Api
import com.google.android.gms.internal.mlkit_vision_face_bundled.O5
import com.google.android.gms.internal.mlkit_vision_face_bundled.R6
import com.google.android.gms.internal.mlkit_vision_face_bundled.AppRoot
import com.google.android.gms.internal.mlkit_vision_face_bundled.a5
import kotlinx.coroutines.CoroutineScope

/**
 * An instance can be passed wherever a ColumnScope body of this function type is expected. invoke
 * works only through the composer and the nine captured values.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class) internal class AttendanceSignInScreen(private val api: Api, private val context: Context, private val activity: androidx.activity.ComponentActivity, private val statusText: MutableState<String?>, private val webClientId: MutableState<String?>, private val accountStatus: MutableState<AccountStatus?>, private val screen: MutableState<BootState>, private val since: MutableLongState, private val scope: CoroutineScope) : (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit { override fun invoke(invoke: ColumnScope, `$composer`: androidx.compose.runtime.Composer, `$changed`: Int) {
      // When $changed masked with 0x11 gives 16 and the composer reports skipping, the previous
      // output is kept. For example, 16 passes this test, while 17 or 0 does not.
      if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
  `$composer`.skipToGroupEnd()
      } else {
          // The fingerprint icon is built once and cached.
          var icon = O5.a
          // A non-null O5.a skips straight to layout with the stored icon.
          if (icon == null) {
              val builder = K0.d_2("Filled.Fingerprint")
              val fillType = DefaultFillType
              val fill = E0.H_2(E0.o_2.b)
              val path = I2.i_2(7)
   // The calls below form five groups, each opened by z and closed by p, and their coordinates are
   // used as written.
   path.z(17.81f, 4.47f)
   path.r(-0.08f, 0.0f, -0.16f, -0.02f, -0.23f, -0.06f)
   path.q(15.66f, 3.42f, 14.0f, 3.0f, 12.01f, 3.0f)
   path.r(-1.98f, 0.0f, -3.86f, 0.47f, -5.57f, 1.41f)
   path.r(-0.24f, 0.13f, -0.54f, 0.04f, -0.68f, -0.2f)
   path.r(-0.13f, -0.24f, -0.04f, -0.55f, 0.2f, -0.68f)
   path.q(7.82f, 2.52f, 9.86f, 2.0f, 12.01f, 2.0f)
   path.r(2.13f, 0.0f, 3.99f, 0.47f, 6.03f, 1.52f)
   path.r(0.25f, 0.13f, 0.34f, 0.43f, 0.21f, 0.67f)
   path.r(-0.09f, 0.18f, -0.26f, 0.28f, -0.44f, 0.28f)
   path.p()
   path.z(3.5f, 9.72f)
   path.r(-0.1f, 0.0f, -0.2f, -0.03f, -0.29f, -0.09f)
   path.r(-0.23f, -0.16f, -0.28f, -0.47f, -0.12f, -0.7f)
   path.r(0.99f, -1.4f, 2.25f, -2.5f, 3.75f, -3.27f)
   path.q(9.98f, 4.04f, 14.0f, 4.03f, 17.15f, 5.65f)
   path.r(1.5f, 0.77f, 2.76f, 1.86f, 3.75f, 3.25f)
   path.r(0.16f, 0.22f, 0.11f, 0.54f, -0.12f, 0.7f)
   path.r(-0.23f, 0.16f, -0.54f, 0.11f, -0.7f, -0.12f)
   path.r(-0.9f, -1.26f, -2.04f, -2.25f, -3.39f, -2.94f)
   path.r(-2.87f, -1.47f, -6.54f, -1.47f, -9.4f, 0.01f)
   path.r(-1.36f, 0.7f, -2.5f, 1.7f, -3.4f, 2.96f)
   path.r(-0.08f, 0.14f, -0.23f, 0.21f, -0.39f, 0.21f)
   path.p()
   path.z(9.75f, 21.79f)
   path.r(-0.13f, 0.0f, -0.26f, -0.05f, -0.35f, -0.15f)
   path.r(-0.87f, -0.87f, -1.34f, -1.43f, -2.01f, -2.64f)
   path.r(-0.69f, -1.23f, -1.05f, -2.73f, -1.05f, -4.34f)
   path.r(0.0f, -2.97f, 2.54f, -5.39f, 5.66f, -5.39f)
   path.A(5.66f, 2.42f, 5.66f, 5.39f)
   path.r(0.0f, 0.28f, -0.22f, 0.5f, -0.5f, 0.5f)
   path.A(-0.5f, -0.22f, -0.5f, -0.5f)
   path.r(0.0f, -2.42f, -2.09f, -4.39f, -4.66f, -4.39f)
   path.r(-2.57f, 0.0f, -4.66f, 1.97f, -4.66f, 4.39f)
   path.r(0.0f, 1.44f, 0.32f, 2.77f, 0.93f, 3.85f)
   path.r(0.64f, 1.15f, 1.08f, 1.64f, 1.85f, 2.42f)
   path.r(0.19f, 0.2f, 0.19f, 0.51f, 0.0f, 0.71f)
   path.r(-0.11f, 0.1f, -0.24f, 0.15f, -0.37f, 0.15f)
   path.p()
   path.z(16.92f, 19.94f)
   path.r(-1.19f, 0.0f, -2.24f, -0.3f, -3.1f, -0.89f)
   path.r(-1.49f, -1.01f, -2.38f, -2.65f, -2.38f, -4.39f)
   path.r(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f)
   path.A(0.5f, 0.22f, 0.5f, 0.5f)
   path.r(0.0f, 1.41f, 0.72f, 2.74f, 1.94f, 3.56f)
   path.r(0.71f, 0.48f, 1.54f, 0.71f, 2.54f, 0.71f)
   path.r(0.24f, 0.0f, 0.64f, -0.03f, 1.04f, -0.1f)
   path.r(0.27f, -0.05f, 0.53f, 0.13f, 0.58f, 0.41f)
   path.r(0.05f, 0.27f, -0.13f, 0.53f, -0.41f, 0.58f)
   path.r(-0.57f, 0.11f, -1.07f, 0.12f, -1.21f, 0.12f)
   path.p()
   path.z(14.91f, 22.0f)
   path.r(-0.04f, 0.0f, -0.09f, -0.01f, -0.13f, -0.02f)
   path.r(-1.59f, -0.44f, -2.63f, -1.03f, -3.72f, -2.1f)
   path.r(-1.4f, -1.39f, -2.17f, -3.24f, -2.17f, -5.22f)
   path.r(0.0f, -1.62f, 1.38f, -2.94f, 3.08f, -2.94f)
   path.r(1.7f, 0.0f, 3.08f, 1.32f, 3.08f, 2.94f)
   path.r(0.0f, 1.07f, 0.93f, 1.94f, 2.08f, 1.94f)
   path.A(2.08f, -0.87f, 2.08f, -1.94f)
   path.r(0.0f, -3.77f, -3.25f, -6.83f, -7.25f, -6.83f)
   path.r(-2.84f, 0.0f, -5.44f, 1.58f, -6.61f, 4.03f)
   path.r(-0.39f, 0.81f, -0.59f, 1.76f, -0.59f, 2.8f)
   path.r(0.0f, 0.78f, 0.07f, 2.01f, 0.67f, 3.61f)
   path.r(0.1f, 0.26f, -0.03f, 0.55f, -0.29f, 0.64f)
   path.r(-0.26f, 0.1f, -0.55f, -0.04f, -0.64f, -0.29f)
   path.r(-0.49f, -1.31f, -0.73f, -2.61f, -0.73f, -3.96f)
   path.r(0.0f, -1.2f, 0.23f, -2.29f, 0.68f, -3.24f)
   path.r(1.33f, -2.79f, 4.28f, -4.6f, 7.51f, -4.6f)
   path.r(4.55f, 0.0f, 8.25f, 3.51f, 8.25f, 7.83f)
   path.r(0.0f, 1.62f, -1.38f, 2.94f, -3.08f, 2.94f)
   path.A(-3.08f, -1.32f, -3.08f, -2.94f)
   path.r(0.0f, -1.07f, -0.93f, -1.94f, -2.08f, -1.94f)
   path.A(-2.08f, 0.87f, -2.08f, 1.94f)
   path.r(0.0f, 1.71f, 0.66f, 3.31f, 1.87f, 4.51f)
   path.r(0.95f, 0.94f, 1.86f, 1.46f, 3.27f, 1.85f)
   path.r(0.27f, 0.07f, 0.42f, 0.35f, 0.35f, 0.61f)
   path.r(-0.05f, 0.23f, -0.26f, 0.38f, -0.47f, 0.38f)
   path.p()
              // This runs only after all five groups are recorded. Only after this hand-off does
              // builder.b() produce the icon that O5.a keeps.
              K0.d_2.a(builder, path.L as ArrayList<*>, fill)
              icon = builder.b()
              O5.a = icon
          }

          val modifier = Modifier
   // The color is the primary field of the ColorScheme obtained through consume(i0.p_2.a).
   i0.w_2.a(icon, androidx.compose.foundation.layout.b_2.g(modifier, 72), (`$composer`.consume(i0.p_2.a) as androidx.compose.material3.ColorScheme).primary, `$composer`, 432, 0)
   a5.a(`$composer`, androidx.compose.foundation.layout.b_2.b(modifier, 12))
   i0.U_2.b("Attendance", null, 0L, R6.b(28), FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 199686, 131030)
   i0.U_2.b("Sign in with your Google (Gmail) account", null, E0.o_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 390, 131066)
   a5.a(`$composer`, androidx.compose.foundation.layout.b_2.b(modifier, 28))
   // The remembered-value read and its update sit inside this group, so each pass reads back the
   // slot it wrote last time.
   `$composer`.startReplaceGroup(-1224400529)
   // The non-short-circuit or calls changed() for all four keys on every pass. With ||, a true
   // first result would skip the later calls, and the stored key values would fall out of step
   // with their slots.
   val signInChanged: Boolean = `$composer`.changed(scope) or `$composer`.changed(activity) or `$composer`.changed(context) or `$composer`.changed(api)
          var onSignIn: Any? = `$composer`.rememberedValue()
          val empty = Composer.Empty
          // The sentinel is compared by identity. A new GoogleSignInAction is made only on first
          // use or when scope, activity, context or api changed; otherwise the stored one is
          // reused.
          if (signInChanged || onSignIn === empty) {
              // statusText, webClientId, accountStatus, screen and since are not keys. A stored
              // action therefore keeps the holders it was built with until one of the four keys
              // changes.
              onSignIn = GoogleSignInAction(api, context, activity, statusText, webClientId, accountStatus, screen, since, scope)
   `$composer`.updateRememberedValue(onSignIn)
          }

   `$composer`.endReplaceGroup()

          i0.I_2.a(onSignIn as () -> Unit, androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a, 52), false, null, null, null, null, null, ComposableLambdas.headerLambda, `$composer`, 805306416, 508)
   a5.a(`$composer`, androidx.compose.foundation.layout.b_2.b(modifier, 10))
   `$composer`.startReplaceGroup(5004770)
   // This group is keyed on context alone, so a change to scope, activity or api leaves the stored
   // secondary action in place.
   val contextChanged = `$composer`.changed(context)
          var onSecondaryAction: Any? = `$composer`.rememberedValue()
          if (contextChanged || onSecondaryAction === empty) {
              // The action receives the fixed value 4 and context, and none of the state holders.
              onSecondaryAction = androidx.lifecycle.ForgotPasswordAction(4, context)
   `$composer`.updateRememberedValue(onSecondaryAction)
          }

   `$composer`.endReplaceGroup()

          i0.I_2.d(onSecondaryAction as () -> Unit, null, false, null, null, null, ComposableLambdas.footerLambda, `$composer`, 805306368)
   // statusText.value is read during composition, so writing a new value into that holder makes
   // this body compose again.
   AppRoot.statusLine(statusText.value, `$composer`, 0)
      }
   }
}
