/*
 * Click callback for the camera button: each call hands the context, the camera launcher and the
 * pending-photo delegate to takePhoto.
 */
package com.fenvevia.learninglog.ui.entry

import E.i0_2

import android.content.Context

import c.i_2

/**
 * 拍照按钮的回调。
 */
internal class TakePhotoAction(
    private val context: Context,
    private val simpleCameraLauncher: i_2,
    private val pendingPhotoFileDelegate: i0_2
) : () -> Unit {
    override fun invoke() {
        takePhoto(context, simpleCameraLauncher, pendingPhotoFileDelegate)
    }
}
