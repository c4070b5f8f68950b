/*
 * Encodes text into a square QR bit matrix with ZXing's MultiFormatWriter and paints that matrix
 * into a Bitmap through BarcodeEncoder.
 */
package com.dorrodor.socuslugi.ui

import android.content.res.Resources
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.util.EnumMap
import timber.log.Timber

/**
 * QR code of [content] for the document screens, half of [widthInPx] on a side (by default half
 * the screen width) and without margin; returns null if encoding fails.
 */
fun generateQR(
    content: String?,
    widthInPx: Int = Resources.getSystem().displayMetrics.widthPixels
): Bitmap? {
    // Any encoder exception, such as a zero size when widthInPx is below 2, is logged and turned
    // into null instead of crashing composition.
    return kotlin.runCatching {
        // On a 1080-pixel-wide screen the matrix is 540 by 540; a width of 1081 also gives 540
        // because integer division rounds down. A null or empty content makes the encoder throw,
        // which ends as a null bitmap.
        MultiFormatWriter().encode(
            content,
            BarcodeFormat.QR_CODE,
            widthInPx / 2,
            widthInPx / 2,
            EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
                // Margin 0 drops the quiet zone the encoder would otherwise add, so the code fills
                // the whole requested square.
                this[EncodeHintType.MARGIN] = 0
            }
        ).let { BarcodeEncoder().createBitmap(it) }
    }.onFailure { Timber.e(it.stackTraceToString()) }.getOrNull()
}
