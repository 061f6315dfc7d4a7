package com.fenvevia.learninglog.util

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import java.io.File

// Records AAC audio in an MPEG-4 file under files/recordings/, which MediaPlayer plays back.
class AudioRecorder(private val context: Context) {
    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null

    // Throws when the microphone cannot be opened; no file is left behind then.
    fun startRecording(): File {
        val dir = File(context.filesDir, "recordings").apply { mkdirs() }
        val file = File(dir, "audio_${System.currentTimeMillis()}.m4a")
        @Suppress("DEPRECATION")
        val mediaRecorder = if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            mediaRecorder.release()
            file.delete()
            throw e
        }
        recorder = mediaRecorder
        outputFile = file
        return file
    }

    // Returns the finished file's path, or null when nothing was recording or the recording failed.
    fun stopRecording(): String? {
        val mediaRecorder = recorder ?: return null
        val file = outputFile
        recorder = null
        outputFile = null
        return try {
            mediaRecorder.stop()
            file?.absolutePath
        } catch (e: RuntimeException) {
            file?.delete()
            null
        } finally {
            mediaRecorder.release()
        }
    }

    fun deleteAudioFile(path: String) {
        File(path).delete()
    }
}
