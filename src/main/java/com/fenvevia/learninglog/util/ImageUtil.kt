package com.fenvevia.learninglog.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

// Photos live under files/photos/; an entry keeps their paths joined by commas.
object ImageUtil {
    fun parseImagePaths(paths: String?): List<String> =
        paths.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }

    // A new file for the camera to write, and the content Uri that TakePicture is handed.
    fun createPhotoFile(context: Context): Pair<File, Uri> {
        val dir = File(context.filesDir, "photos").apply { mkdirs() }
        val file = File(dir, "photo_${System.currentTimeMillis()}.jpg")
        return file to FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }

    fun deletePhotoFile(path: String) {
        File(path).delete()
    }
}
