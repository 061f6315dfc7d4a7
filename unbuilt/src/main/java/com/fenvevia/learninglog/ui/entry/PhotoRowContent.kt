/*
 * Fills the lazy row with one item per path. The count is photoPaths.size, keys come from
 * PhotoRowKey and content types from NullItemKey, both looked up by index, and PhotoItemContent
 * composes each item. The same list is passed as both items and photoPaths, so the path read by
 * index is found again by indexOf.
 */
package com.fenvevia.learninglog.ui.entry

import O.t_2

import android.content.Context

import com.fenvevia.learninglog.ui.theme.AppColors

import s.g_2
import s.s_2

/**
 * 照片列表（横向 LazyRow）。
 * 传递原始 photoPaths，PhotoItemContent 内部通过 indexOf 获取索引。
 */
internal class PhotoRowContent(
    private val photoPaths: t_2<String>,
    private val context: Context,
    private val viewModel: EntryViewModel,
    private val colors: AppColors
) : (s_2) -> Unit {
    override fun invoke(scope: s_2) {
        val lazyScope = scope as g_2
        lazyScope.c(
            photoPaths.size,
            ItemKeyAt(PhotoRowKey, photoPaths),
            ItemContentTypeAt(NullItemKey, photoPaths),
            M.c_2(
                -632812321,
                true,
                PhotoItemContent(photoPaths, photoPaths, context, viewModel, colors)
            )
        )
    }
}
