/*
 * Renders one of two composable bodies, picked by kind, as a function taking a ColumnScope
 * receiver, the Composer and the changed flags. Kind 0 emits a status block whose text depends on
 * whether content equals LoadingState. Every other kind reads content as a ClockOutcome and opens
 * an outer node holding an icon and a nested inner node holding the title and detail. Each node is
 * built in a fixed order on the composer: start a reusable node, create or reuse it, apply policy,
 * locals, key hash and modifier, emit children, then end it. The two icons are built on first use
 * and kept in M5.a and N5.a for later calls.
 */
package app.attendance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.mlkit_vision_face_bundled.M5
import com.google.android.gms.internal.mlkit_vision_face_bundled.N5
import com.google.android.gms.internal.mlkit_vision_face_bundled.a5
import java.util.ArrayList

// Kind 0 shows a progress indicator with a status line; any other kind shows the result card.
@OptIn(androidx.compose.runtime.InternalComposeApi::class) class ComposeBlock(
    val kind: Int,
    val content: Any?,
) : (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * When (changed and 0x11) equals 16 and composer.skipping is true, skipToGroupEnd() skips the
     * body and the previous output is kept. Both branches follow this rule.
     */
    override fun invoke(receiver: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val state = content
        // Every modifier below is derived from this bare Modifier. The outer node gets the one
        // from b_2.d with 16, while the inner node is given the bare Modifier itself.
        val modifier = Modifier
        when (kind) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    i0.G_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    a5.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, 16))
                    // The status text is "Sending attendance…" only when content equals
                    // LoadingState, and "Loading…" for any other ScreenState. A null content, or
                    // content of any other type, makes the cast throw.
                    i0.U_2.b(
                        if ((state as ScreenState) == LoadingState) "Sending attendance…" else "Loading…",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070,
                    )
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.b_2.d(modifier, 16)
                    val rowPolicy = Z.z_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 0)
                    // The key hash and composition locals are read before the node is started and
                    // are applied to it once it exists.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = x0.o_2.b(composer, paddedModifier)
                    // The same node factory and the same V0.e_2 setters serve both the outer and
                    // the inner node.
                    val nodeFactory = V0.e_2.b
                    // A node is created when composer.inserting is set (first insertion). Otherwise
                    // the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val applyPolicy = V0.e_2.e
                    l0.b_2.m(applyPolicy, rowPolicy, composer)
                    val applyLocals = V0.e_2.d
                    l0.b_2.m(applyLocals, rowLocals, composer)
                    val applyKeyHash = V0.e_2.f
                    // The key hash is applied on first insertion or when it differs from the
                    // remembered value, and it is remembered at the same time. A recomposition
                    // with an unchanged hash therefore skips composer.apply.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash)
                        composer.apply(rowKeyHash, applyKeyHash)
                    }
                    val applyModifier = V0.e_2.c
                    l0.b_2.m(applyModifier, rowModifier, composer)
                    // content must be a ClockOutcome in this branch. Any other type throws
                    // ClassCastException.
                    val result = state as ClockOutcome
                    var icon: ImageVector?
                    if (result.ok) {
                        // M5.a is read first. The path steps run only while it is null, and the
                        // result is stored back, so later compositions reuse the same ImageVector.
                        icon = M5.a
                        if (icon == null) {
                            val builder = K0.d_2("Filled.CheckCircle")
                            val fill = E0.H_2(E0.o_2.b)
                            val path = I2.i_2(7)
                            path.z(12.0f, 2.0f)
                            path.q(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            path.A(4.48f, 10.0f, 10.0f, 10.0f)
                            path.A(10.0f, -4.48f, 10.0f, -10.0f)
                            val nodes = path.L as ArrayList<Any?>
                            nodes.add(K0.m_2(2))
                            path.p()
                            path.z(10.0f, 17.0f)
                            path.y(-5.0f, -5.0f)
                            path.y(1.41f, -1.41f)
                            path.x(10.0f, 14.17f)
                            path.y(7.59f, -7.59f)
                            path.x(19.0f, 8.0f)
                            path.y(-9.0f, 9.0f)
                            path.p()
                            // The collected nodes and the fill are handed to the builder together
                            // before builder.b() produces the vector.
                            K0.d_2.a(builder, nodes, fill)
                            icon = builder.b()
                            M5.a = icon
                        }
                    } else {
                        // The failure icon uses the same lazy build, cached in N5.a. Its path
                        // repeats the success icon's opening steps and differs only after the
                        // first p() call.
                        icon = N5.a
                        if (icon == null) {
                            val builder = K0.d_2("Filled.Error")
                            val fill = E0.H_2(E0.o_2.b)
                            val path = I2.i_2(7)
                            path.z(12.0f, 2.0f)
                            path.q(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            path.A(4.48f, 10.0f, 10.0f, 10.0f)
                            path.A(10.0f, -4.48f, 10.0f, -10.0f)
                            val nodes = path.L as ArrayList<Any?>
                            nodes.add(K0.m_2(2))
                            path.p()
                            path.z(13.0f, 17.0f)
                            path.v(-2.0f)
                            path.G(-2.0f)
                            path.v(2.0f)
                            path.G(2.0f)
                            path.p()
                            path.z(13.0f, 13.0f)
                            path.v(-2.0f)
                            path.x(11.0f, 7.0f)
                            path.v(2.0f)
                            path.G(6.0f)
                            path.p()
                            K0.d_2.a(builder, nodes, fill)
                            icon = builder.b()
                            N5.a = icon
                        }
                    }
                    // The tint is chosen by result.ok, one constant for success and one for
                    // failure.
                    i0.w_2.a(icon, null, E0.B_2.b(if (result.ok) 4280192574L else 4291109407L), composer, 48, 4)
                    // a5.a is called here with h(12), between the icon and the inner node, much as
                    // the kind 0 branch calls it with the modifier derived with 16.
                    a5.a(composer, androidx.compose.foundation.layout.b_2.h(12))
                    // The inner node uses Arrangement.Top and Alignment.Start. It is started while
                    // the outer node is still open, so it nests inside the outer node after the
                    // icon.
                    val columnPolicy = Z.n_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = x0.o_2.b(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    l0.b_2.m(applyPolicy, columnPolicy, composer)
                    l0.b_2.m(applyLocals, columnLocals, composer)
                    // This is the same remembered key-hash check as for the outer node, now
                    // compared against the hash read for the inner node.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composer.updateRememberedValue(columnKeyHash)
                        composer.apply(columnKeyHash, applyKeyHash)
                    }
                    l0.b_2.m(applyModifier, columnModifier, composer)
                    val titleWeight = FontWeight.Bold
                    val titleColor = E0.o_2.b
                    // The title passes result.title with FontWeight.Bold and E0.o_2.b, the same
                    // E0.o_2.b that the icon fill is built from.
                    i0.U_2.b(result.title, null, titleColor, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 131034)
                    val messageColor = E0.o_2.c
                    // The detail line differs from the title only in passing result.detail,
                    // E0.o_2.c and no font weight.
                    i0.U_2.b(result.detail, null, messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 131066)
                    // The two endNode() calls close the column and then the row, the reverse of the
                    // order they were opened.
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
    }
}
