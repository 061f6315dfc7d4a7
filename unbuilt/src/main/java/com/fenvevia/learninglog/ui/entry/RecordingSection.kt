/*
 * Renders the recording card body and picks one of three layouts on every invocation from the
 * state holders it captures. A padded column wraps one full-width row. If isRecording is true, the
 * row shows an indicator with the elapsed seconds and a stop button. Otherwise a non-null
 * recordedPath shows a status with delete and re-record buttons, and failing both the row shows a
 * hint with a start button. Every click object is built from the same recorder, view model,
 * holders, context and launcher, so all buttons act on one shared state. Every node opened here
 * must be closed in reverse order.
 */
package com.fenvevia.learninglog.ui.entry

import C.G_2
import C.T0_2
import C.Y2
import C.a3
import C.b3
import C.o0_2
import C.q0_2
import C.x0_2

import E.M0_2
import E.d_2
import E.h0_2
import E.i0_2
import E.m_2
import E.n_2
import E.s_2
import E.u_2

import H1.l_2

import U1.f_2

import V1.j_2
import V1.k_2

import W.N_2

import a.a_2

import a0.r_2

import android.content.Context

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2

import c.i_2

import com.fenvevia.learninglog.ui.theme.AppColors
import com.fenvevia.learninglog.ui.theme.ColorKt
import com.fenvevia.learninglog.util.AudioRecorder

import e1.B_2

import i0.W_2

import java.util.ArrayList

import r.p_2
import r.q_2

internal class RecordingSection(
    private val colors: AppColors,
    private val isRecording: i0_2,
    private val recordSeconds: h0_2,
    private val recorder: AudioRecorder,
    private val viewModel: EntryViewModel,
    private val recordedPath: i0_2,
    private val context: Context,
    private val audioPermissionLauncher: i_2,
) : k_2(3), f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any { invoke(p1 as q_2, p2 as m_2, (p3 as Number).toInt()); return l_2.a }

    fun invoke(ColumnScope: q_2, composer: m_2, flags: Int) {
        // The early exit requires flags and 0x51 to equal 16 and G() to be true, and then only U()
        // runs. Flags 16 qualifies, but flags 17 gives 17 and the card is drawn.
        if ((flags and 0x51) == 16) {
            val composerImpl = composer as s_2
            if (composerImpl.G()) { composerImpl.U(); return }
        }
        // Every child below derives its modifier from this plain baseModifier. Only the column
        // gets the b_2.h value of 12.
        val baseModifier = Q.l_2.b
        val m = b_2.h(baseModifier, 12)
        val s = composer as s_2
        // Padded column wrapping the whole recording card content
        s.Z(-483455358)
        val columnMeasurePolicy = p_2.a(r.i_2.c, Q.b_2.s, s)
        s.Z(-1323940314)
        val columnHash = s.P_3
        val columnLocals = s.p()
        val nodeConstructor = k0.j_2.b
        val materializationOf = W_2.i(m)
        // hasApplier is computed once and checked before each nested node. If s.a is not a d_2,
        // u_2.G() runs and a NullPointerException ends the method.
        val hasApplier = s.a is d_2
        if (!hasApplier) { u_2.G(); throw NullPointerException() }
        s.c0()
        if (s.O_3) { s.o(nodeConstructor) } else { s.o0() }
        val setMeasurePolicy = k0.j_2.f
        u_2.S(s, setMeasurePolicy, columnMeasurePolicy)
        val setLocals = k0.j_2.e
        u_2.S(s, setLocals, columnLocals)
        val setHash = k0.j_2.g
        // The hash setter runs only when O_3 is true or j_2.a finds that P() differs from
        // columnHash, so an unchanged hash is not written again.
        if (s.O_3 || !j_2.a(s.P(), columnHash)) { n_2.s(columnHash, s, columnHash, setHash) }
        n_2.t(0, materializationOf, M0_2(s), s, 2058660585)
        // Full-width row holding the status on one side and the buttons on the other
        val d_horizontalArrangement = r.i_2.f
        val d_verticalAlignment = Q.b_2.q
        s.Z(693286680)
        val measurePolicy = r.W_2.a(d_horizontalArrangement, d_verticalAlignment, s)
        s.Z(-1323940314)
        val rowHash = s.P_3
        val rowLocals = s.p()
        val materializationOf2 = W_2.i(c_2.a)
        if (!hasApplier) { u_2.G(); throw NullPointerException() }
        s.c0()
        if (s.O_3) { s.o(nodeConstructor) } else { s.o0() }
        u_2.S(s, setMeasurePolicy, measurePolicy)
        u_2.S(s, setLocals, rowLocals)
        if (s.O_3 || !j_2.a(s.P(), rowHash)) { n_2.s(rowHash, s, rowHash, setHash) }
        n_2.t(0, materializationOf2, M0_2(s), s, 2058660585)
        // isRecording is tested first, so while it is true a non-null recordedPath is ignored. A
        // value that is not a Boolean makes this cast throw.
        if (isRecording.getValue() as Boolean) {
            // Recording in progress: red dot, elapsed time and a stop button
            s.Z(957299104)
            s.Z(693286680)
            val indicatorPolicy = r.W_2.a(r.i_2.a, d_verticalAlignment, s)
            s.Z(-1323940314)
            val indicatorHash = s.P_3
            val indicatorLocals = s.p()
            val indicatorContent = W_2.i(baseModifier)
            if (!hasApplier) { u_2.G(); throw NullPointerException() }
            s.c0()
            if (s.O_3) { s.o(nodeConstructor) } else { s.o0() }
            u_2.S(s, setMeasurePolicy, indicatorPolicy)
            u_2.S(s, setLocals, indicatorLocals)
            if (s.O_3 || !j_2.a(s.P(), indicatorHash)) { n_2.s(indicatorHash, s, indicatorHash, setHash) }
            n_2.t(0, indicatorContent, M0_2(s), s, 2058660585)
            // Lazily built and cached icon
            var recordIcon = a_2.d
            if (recordIcon == null) {
                val builder = a0.d_2("Filled.FiberManualRecord")
                val black = N_2(W.s_2.b)
                val arrayList_elements = ArrayList<Any>(32)
                arrayList_elements.add(a0.l_2(12.0f, 12.0f))
                arrayList_elements.add(r_2(-8.0f))
                arrayList_elements.add(a0.n_2(8.0f, 8.0f, 16.0f))
                arrayList_elements.add(a0.n_2(8.0f, 8.0f, -16.0f))
                a0.d_2.a(builder, arrayList_elements, 0, black)
                recordIcon = builder.b()
                a_2.d = recordIcon
            }
            val primary = colors.getPrimary_0d7_KjU()
            T0_2.b(recordIcon, null, c_2.j(baseModifier, 16f), primary, s, 432, 0)
            B_2.c(s, c_2.m(baseModifier, 6f))
            // The time text is recomputed from recordSeconds on each pass, so it follows the
            // counter whenever the card is invoked again.
            val formatTime = formatSeconds(recordSeconds.getIntValue())
            val style = (s.m(b3.a) as a3).h
            Y2.b(formatTime, null, colors.getPrimaryLight_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, s, 0, 0, 65530)
            // These four closes end the indicator row before the stop button is added. The button
            // therefore becomes the next child of the outer row and does not sit inside the
            // indicator.
            s.t(false)
            s.t(true)
            s.t(false)
            s.t(false)
            val onStopClick = RecordButtonAction(recorder, viewModel, isRecording, recordedPath, context, audioPermissionLauncher)
            val containerColor = colors.getPrimaryDark_0d7_KjU()
            val contentColor = ColorKt.getColorWhite()
            s.Z(-339300779)
            val transparent = W.s_2.g
            // The content colour comes from ColorKt.getColorWhite, not from colors, and the last
            // two slots both receive W.s_2.g.
            val buttonColors = G_2.a(s.m(q0_2.a) as o0_2).a(containerColor, contentColor, transparent, transparent)
            s.t(false)
            x0_2.a(onStopClick, null, false, null, buttonColors, null, null, null, null, `ComposableSingletons$AddEditEntryScreenKt`.INSTANCE.`getLambda_7$app_release`(), s, 805306368, 494)
            s.t(false)
        } else if (recordedPath.getValue() != null) {
            // A recording exists: status, delete and re-record buttons
            s.Z(958814136)
            s.Z(693286680)
            val statusPolicy = r.W_2.a(r.i_2.a, d_verticalAlignment, s)
            s.Z(-1323940314)
            val statusHash = s.P_3
            val statusLocals = s.p()
            val statusContent = W_2.i(baseModifier)
            if (!hasApplier) { u_2.G(); throw NullPointerException() }
            s.c0()
            if (s.O_3) { s.o(nodeConstructor) } else { s.o0() }
            u_2.S(s, setMeasurePolicy, statusPolicy)
            u_2.S(s, setLocals, statusLocals)
            if (s.O_3 || !j_2.a(s.P(), statusHash)) { n_2.s(statusHash, s, statusHash, setHash) }
            statusContent.invoke(M0_2(s), s, 0)
            s.Z(2058660585)
            val m2 = c_2.j(baseModifier, 20f)
            val accentGreen = colors.getAccentGreen_0d7_KjU()
            T0_2.b(v2.l_2.w(), null, m2, accentGreen, s, 432, 0)
            B_2.c(s, c_2.m(baseModifier, 6f))
            // The label joins a fixed prefix, formatSeconds of the current recordSeconds and a
            // closing parenthesis. It shows the same counter that the recording branch shows.
            val recordedLabel = "已录音 (" + formatSeconds(recordSeconds.getIntValue()) + ")"
            val style2 = (s.m(b3.a) as a3).k
            Y2.b(recordedLabel, null, colors.getAccentGreen_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, s, 0, 0, 65530)
            // Closing the status row before the actions row opens keeps the delete and re-record
            // buttons as a separate child of the outer row.
            n_2.v(s, false, true, false, false)
            val arrangement = r.f_2(8)
            s.Z(693286680)
            val measurePolicy2 = r.W_2.a(arrangement, Q.b_2.p, s)
            s.Z(-1323940314)
            val actionsHash = s.P_3
            val actionsLocals = s.p()
            val materializationOf3 = W_2.i(baseModifier)
            if (!hasApplier) { u_2.G(); throw NullPointerException() }
            s.c0()
            if (s.O_3) { s.o(nodeConstructor) } else { s.o0() }
            u_2.S(s, setMeasurePolicy, measurePolicy2)
            u_2.S(s, setLocals, actionsLocals)
            if (s.O_3 || !j_2.a(s.P(), actionsHash)) { n_2.s(actionsHash, s, actionsHash, setHash) }
            materializationOf3.invoke(M0_2(s), s, 0)
            s.Z(2058660585)
            // The delete button takes a c_2.j modifier of 36, and its content is
            // DeleteRecordingLabel wrapped by M.h_2.b. The re-record button next to it runs
            // RecordTapAction2.
            x0_2.g(DeleteRecordingAction(viewModel, recordedPath, recorder), c_2.j(baseModifier, 36f), false, null, null, M.h_2.b(s, 1867451763, DeleteRecordingLabel(colors)), s, 196656, 28)
            x0_2.e(RecordTapAction2(recorder, viewModel, isRecording, recordedPath, context, audioPermissionLauncher), null, false, null, null, null, null, null, null, `ComposableSingletons$AddEditEntryScreenKt`.INSTANCE.`getLambda_8$app_release`(), s, 805306368, 510)
            n_2.v(s, false, true, false, false)
            s.t(false)
        } else {
            // Nothing recorded yet: hint and start button
            s.Z(960369747)
            // The hint text uses the textHint colour, and the start button runs RecordTapAction3
            // with the same captured state.
            Y2.b("点击开始录音", null, colors.getTextHint_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (s.m(b3.a) as a3).k, s, 6, 0, 65530)
            x0_2.e(RecordTapAction3(recorder, viewModel, isRecording, recordedPath, context, audioPermissionLauncher), null, false, null, null, null, null, null, null, `ComposableSingletons$AddEditEntryScreenKt`.INSTANCE.`getLambda_9$app_release`(), s, 805306368, 510)
            s.t(false)
        }
        // These two calls close the outer row and then the padded column, the reverse of their
        // opening order.
        n_2.v(s, false, true, false, false)
        n_2.v(s, false, true, false, false)
    }
}
