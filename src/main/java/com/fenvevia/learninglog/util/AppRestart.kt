package com.fenvevia.learninglog.util

import android.content.Context
import android.content.Intent
import android.os.Process

object AppRestart {
    // Starts the launcher activity in a new task, then ends this process so every screen and
    // singleton starts again from the restored data.
    fun restart(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        Process.killProcess(Process.myPid())
    }
}
