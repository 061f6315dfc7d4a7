/*
 * Click callback that hands its fixed photo index, the shared path list and the view model to
 * removePhoto.
 */
package com.fenvevia.learninglog.ui.entry

import O.t_2

/**
 * 删除照片的回调。
 */
internal class RemovePhotoAction(
    private val index: Int,
    private val photoPaths: t_2<String>,
    private val viewModel: EntryViewModel
) : () -> Unit {
    override fun invoke() {
        removePhoto(photoPaths, viewModel, index)
    }
}
