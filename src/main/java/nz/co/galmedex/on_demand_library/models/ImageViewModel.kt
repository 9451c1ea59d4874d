/*
 * Fetches an image through a proxy URL, decodes it into a mutable bitmap, darkens it in place and
 * publishes it as LiveData, or null on any failure. Opening and decoding run on Dispatchers.IO,
 * and the value is then set back on viewModelScope's main dispatcher.
 */
package nz.co.galmedex.on_demand_library.models

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LightingColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageViewModel : ViewModel() {
    private val _imageBitmap = MutableLiveData<Bitmap?>()
    val imageBitmap: LiveData<Bitmap?> get() = _imageBitmap

    /**
     * Redraws the bitmap onto itself through a filter that multiplies each channel by the first
     * color's components, which changes the pixels in place. A null bitmap throws, so the caller
     * publishes null.
     */
    private fun darkenBitmap(bitmap: Bitmap?): Bitmap {
        val canvas = Canvas(bitmap!!)
        val paint = Paint(-0x10000)
        paint.colorFilter = LightingColorFilter(-0x808081, 0x00000000)
        canvas.drawBitmap(bitmap, Matrix(), paint)
        return bitmap
    }

    fun loadImageAsync(url: String) {
        viewModelScope.launch {
            try {
                val imageUrl = "https://image-proxy.example/blur?url=${URLEncoder.encode(url, "UTF-8")}&sigma=50&minampl=1&width=540&height=360&type=jpeg"
                val inputStream = withContext(Dispatchers.IO) {
                    URL(imageUrl).openStream()
                }
                // Canvas needs a mutable bitmap, otherwise darkenBitmap throws.
                val options = BitmapFactory.Options().apply { inMutable = true }
                val bitmap = withContext(Dispatchers.IO) {
                    inputStream.use { BitmapFactory.decodeStream(it, null, options) }
                }
                _imageBitmap.value = darkenBitmap(bitmap)
            } catch (e: Exception) {
                _imageBitmap.value = null
            }
        }
    }
}
