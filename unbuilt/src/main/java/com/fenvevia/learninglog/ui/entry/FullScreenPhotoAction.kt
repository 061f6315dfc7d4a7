/*
 * A callback that passes one photo path and the fullScreenPhotoDelegate to
 * EntryDetailScreen$lambda$8 and returns l_2.a.
 */
package com.fenvevia.learninglog.ui.entry

import E.i0_2

import H1.l_2

import U1.a_2

import V1.k_2

internal class FullScreenPhotoAction(
    private val path: String,
    private val fullScreenPhotoDelegate: i0_2,
) : k_2(0), a_2<l_2> {

    override fun invoke(): l_2 {
        `EntryDetailScreen$lambda$8`(fullScreenPhotoDelegate, path)
        return l_2.a
    }
}
