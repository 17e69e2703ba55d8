package app.ads

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap

/** The app's icon as a bitmap, for a notification's large icon; null when it cannot be drawn. */
fun Context.getAppIconBitmap(): Bitmap? =
    runCatching { packageManager.getApplicationIcon(applicationInfo).toBitmap() }.getOrNull()
