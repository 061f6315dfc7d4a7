/*
 * Draws the audio card. A padded column holds a fixed label and then a full-width row; the row's
 * left side groups a 44f play/pause button with a small column of status and time text, and its
 * right side holds a 36f stop button. A progress bar follows once the duration is known. All
 * playback state lives in the four delegates, which are read through the EntryDetailScreen$lambda
 * helpers and handed to the callback classes. Callbacks are stored with composer.l0 and read back
 * with composer.P(), so recompositions reuse them instead of creating new objects.
 */
package com.fenvevia.learninglog.ui.entry

import C.F1_2
import C.Y2
import C.a3
import C.b3
import C.x0_2

import E.M0_2
import E.b0_2
import E.d_2
import E.h0_2
import E.i0_2
import E.i1_2
import E.m_2
import E.n_2
import E.s_2
import E.u0_2
import E.u_2

import H1.l_2

import M.c_2

import Q.e_2
import Q.o_2

import U1.a_2
import U1.f_2

import V1.j_2
import V1.k_2

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.b_2

import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.ui.theme.AppColors

import e1.B_2

import i0.H_2
import i0.W_2

import k0.h_2

import r.i_2
import r.p_2
import r.q_2

import s0.C_2

/**
 * Holds the colors, the entry and the shared playback delegates. The k_2 arity of 3 matches
 * invoke's scope, composer and changed parameters.
 */
internal class AudioRecordingCard(
    private val colors: AppColors,
    private val entry: LearningEntry,
    private val isPlayingDelegate: i0_2,
    private val mediaPlayerDelegate: i0_2,
    private val audioDurationDelegate: h0_2,
    private val playProgressDelegate: h0_2,
) : k_2(3), f_2<q_2, m_2, Int, l_2> {

    override fun invoke(cardScope: q_2, rawComposer: m_2, changed: Int): l_2 {
        // As in FollowUpCardContent, the body is skipped only when bit 4 alone of the 0x51 mask is
        // set and G() returns true.
        if ((changed and 0x51) == 16) {
            val skipComposer = rawComposer as s_2
            if (skipComposer.G()) {
                skipComposer.U()
                return l_2.a
            }
        }
        val baseModifier = Q.l_2.b
        val paddedModifier: o_2 = b_2.h(baseModifier, 16f)
        val composer = rawComposer as s_2
        composer.Z(-483455358)
        // columnArrangement and columnAlignment are kept in locals because the inner time column
        // reuses them.
        val columnArrangement: r.b_2 = i_2.c
        val columnAlignment: e_2 = Q.b_2.s
        val columnMeasurePolicy: H_2 = p_2.a(columnArrangement, columnAlignment, composer)
        composer.Z(-1323940314)
        val compositeKeyHash = composer.P_3
        val localMap: u0_2 = composer.p()
        val nodeFactory: k0.i_2 = k0.j_2.b
        val columnContent: c_2 = W_2.i(paddedModifier)
        // Every layout node below repeats this check: composer.a must be a d_2, or u_2.G() runs
        // and a NullPointerException is thrown.
        if (composer.a !is d_2) {
            u_2.G()
            throw NullPointerException()
        }
        composer.c0()
        if (composer.O_3) {
            composer.o(nodeFactory)
        } else {
            composer.o0()
        }
        u_2.S(composer, k0.j_2.f, columnMeasurePolicy)
        u_2.S(composer, k0.j_2.e, localMap)
        // setCompositeKeyHash is read once here and reused by the row, controls and time layouts
        // below.
        val setCompositeKeyHash: h_2 = k0.j_2.g
        if (composer.O_3 || !j_2.a(composer.P(), compositeKeyHash)) {
            n_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        n_2.t(0, columnContent, M0_2(composer), composer, 2058660585)
        val typographyLocal: i1_2 = b3.a
        val labelStyle: C_2 = (composer.m(typographyLocal) as a3).m
        Y2.b(
            "\u5f55\u97f3",
            null,
            colors.getTextSecondary_0d7_KjU(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            labelStyle,
            composer,
            6,
            0,
            65530,
        )
        B_2.c(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 8f))
        // fillMaxWidth is the modifier of the outer row and also the starting modifier of the
        // progress bar.
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val rowArrangement = i_2.f
        val rowAlignment = Q.b_2.q
        composer.Z(693286680)
        val rowMeasurePolicy: H_2 = r.W_2.a(rowArrangement, rowAlignment, composer)
        composer.Z(-1323940314)
        val rowKeyHash = composer.P_3
        val rowLocalMap = composer.p()
        val rowContent: c_2 = W_2.i(fillMaxWidth)
        if (composer.a !is d_2) {
            u_2.G()
            throw NullPointerException()
        }
        composer.c0()
        if (composer.O_3) {
            composer.o(nodeFactory)
        } else {
            composer.o0()
        }
        u_2.S(composer, k0.j_2.f, rowMeasurePolicy)
        u_2.S(composer, k0.j_2.e, rowLocalMap)
        if (composer.O_3 || !j_2.a(composer.P(), rowKeyHash)) {
            n_2.s(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
        }
        n_2.t(0, rowContent, M0_2(composer), composer, 2058660585)
        composer.Z(693286680)
        // The inner controls row keeps the outer row's alignment but uses i_2.a, which groups the
        // toggle button with the time column.
        val controlsMeasurePolicy: H_2 = r.W_2.a(i_2.a, rowAlignment, composer)
        composer.Z(-1323940314)
        val controlsKeyHash = composer.P_3
        val controlsLocalMap = composer.p()
        val controlsContent: c_2 = W_2.i(baseModifier)
        if (composer.a !is d_2) {
            u_2.G()
            throw NullPointerException()
        }
        composer.c0()
        if (composer.O_3) {
            composer.o(nodeFactory)
        } else {
            composer.o0()
        }
        u_2.S(composer, k0.j_2.f, controlsMeasurePolicy)
        u_2.S(composer, k0.j_2.e, controlsLocalMap)
        if (composer.O_3 || !j_2.a(composer.P(), controlsKeyHash)) {
            n_2.s(controlsKeyHash, composer, controlsKeyHash, setCompositeKeyHash)
        }
        n_2.t(0, controlsContent, M0_2(composer), composer, 2058660585)
        // The toggle handler is remembered and recreated when the entry changes
        composer.Z(381237722)
        // composer.g(entry) is true when entry differs from the value it saw last time.
        // ToggleAudioAction captures entry, so keeping an old instance would toggle the previous
        // entry's audio.
        val entryChanged = composer.g(entry)
        var toggleAction = composer.P()
        val emptySentinel: b0_2 = E.l_2.a
        // emptySentinel (E.l_2.a) marks a slot that has nothing stored yet, so the first
        // composition always creates the action.
        if (entryChanged || toggleAction == emptySentinel) {
            toggleAction = ToggleAudioAction(
                entry,
                isPlayingDelegate,
                mediaPlayerDelegate,
                audioDurationDelegate,
                playProgressDelegate,
            )
            composer.l0(toggleAction)
        }
        val onToggle = toggleAction as a_2<l_2>
        composer.t(false)
        // The toggle button is 44f, and its content is PlayPauseIcon wrapped by M.h_2.b under its
        // own key.
        x0_2.g(
            onToggle,
            androidx.compose.foundation.layout.c_2.j(baseModifier, 44f),
            false,
            null,
            null,
            M.h_2.b(composer, 869996912, PlayPauseIcon(colors, isPlayingDelegate)),
            composer,
            196656,
            28,
        )
        composer.Z(-483455358)
        val timeMeasurePolicy: H_2 = p_2.a(columnArrangement, columnAlignment, composer)
        composer.Z(-1323940314)
        val timeKeyHash = composer.P_3
        val timeLocalMap = composer.p()
        val timeContent: c_2 = W_2.i(baseModifier)
        if (composer.a !is d_2) {
            u_2.G()
            throw NullPointerException()
        }
        composer.c0()
        if (composer.O_3) {
            composer.o(nodeFactory)
        } else {
            composer.o0()
        }
        u_2.S(composer, k0.j_2.f, timeMeasurePolicy)
        u_2.S(composer, k0.j_2.e, timeLocalMap)
        if (composer.O_3 || !j_2.a(composer.P(), timeKeyHash)) {
            n_2.s(timeKeyHash, composer, timeKeyHash, setCompositeKeyHash)
        }
        n_2.t(0, timeContent, M0_2(composer), composer, 2058660585)
        // Z(932878268) and the t(false) after the if enclose the optional playing text, so those
        // calls happen whether or not the text is drawn.
        composer.Z(932878268)
        if (`EntryDetailScreen$lambda$13`(isPlayingDelegate)) {
            val playingStyle: C_2 = (composer.m(typographyLocal) as a3).l
            Y2.b(
                "\u64ad\u653e\u4e2d\u2026",
                null,
                colors.getPrimaryLight_0d7_KjU(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                playingStyle,
                composer,
                6,
                0,
                65530,
            )
        }
        composer.t(false)
        // The time text joins formatSeconds of the current progress and formatSeconds of the
        // duration with a slash. Both values are read fresh from the delegates on every
        // composition.
        val timeText = "${formatSeconds(`EntryDetailScreen$lambda$16`(playProgressDelegate))} / ${formatSeconds(`EntryDetailScreen$lambda$19`(audioDurationDelegate))}"
        val timeStyle: C_2 = (composer.m(typographyLocal) as a3).o
        Y2.b(
            timeText,
            null,
            colors.getTextHint_0d7_KjU(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            timeStyle,
            composer,
            0,
            0,
            65530,
        )
        // Each layout opened above gets exactly one n_2.v. These two in a row end the time column
        // first and then the controls row.
        n_2.v(composer, false, true, false, false)
        n_2.v(composer, false, true, false, false)
        composer.Z(-2012133735)
        // Unlike the toggle action, StopAudioAction captures no entry. It is created only when the
        // slot holds emptySentinel and is kept after that.
        var stopAction = composer.P()
        if (stopAction == emptySentinel) {
            stopAction = StopAudioAction(mediaPlayerDelegate, isPlayingDelegate, playProgressDelegate)
            composer.l0(stopAction)
        }
        val onStop = stopAction as a_2<l_2>
        composer.t(false)
        // The stop button is 36f with StopLabel as its content, and it sits after the controls row
        // inside the outer row.
        x0_2.g(
            onStop,
            androidx.compose.foundation.layout.c_2.j(baseModifier, 36f),
            false,
            null,
            null,
            M.h_2.b(composer, 726841548, StopLabel(colors)),
            composer,
            196662,
            28,
        )
        // Ends the outer full-width row before the optional progress bar, so the bar becomes the
        // next child of the card's column.
        n_2.v(composer, false, true, false, false)
        // The progress bar is only shown once the duration is known
        composer.Z(-1922330285)
        if (`EntryDetailScreen$lambda$19`(audioDurationDelegate) > 0) {
            composer.Z(-1922326860)
            // ProgressFraction reads both delegates each time it is invoked, so one stored
            // instance stays current as playback moves and is never rebuilt.
            var progressAction = composer.P()
            if (progressAction == emptySentinel) {
                progressAction = ProgressFraction(audioDurationDelegate, playProgressDelegate)
                composer.l0(progressAction)
            }
            val progress = progressAction as a_2<Float>
            composer.t(false)
            // progress is passed as the function itself, not as a number. The bar is 4f high from
            // fillMaxWidth and uses the primary and input colors.
            F1_2.b(
                progress,
                androidx.compose.foundation.layout.c_2.e(fillMaxWidth, 4f),
                colors.getPrimary_0d7_KjU(),
                colors.getInput_0d7_KjU(),
                0,
                composer,
                54,
                16,
            )
        }
        // This last n_2.v uses different flags from the others and closes the outermost padded
        // column opened at the start of invoke.
        n_2.v(composer, false, false, true, false)
        composer.t(false)
        return l_2.a
    }
}
