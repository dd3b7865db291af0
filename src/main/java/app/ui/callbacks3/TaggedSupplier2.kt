/*
 * Supplies one of eight results, chosen by tag. Most branches build a single object from the
 * target (an adapter, a view pager, a configured chat instance, an iterator, a disk cache) or
 * forward one call, while the else branch runs a full BitmapFactory decode for Coil. That decode
 * takes bounds from a peeked copy of the stream, then reads EXIF data, then picks pixel config and
 * sampling from the request options, then decodes for real and reverses the EXIF transformations.
 * The input is wrapped in an ExceptionCatchingSource, whose recorded exception is rethrown after
 * each read step.
 */
package app.ui.callbacks3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import app.imaging.ColorSpaceHelper
import app.util.math.RoundingUtils
import coil.ImageLoader
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.DecodeUtils
import coil.decode.ExifUtils
import coil.decode.ResourceMetadata
import coil.decode.isRotated
import coil.decode.isSwapped
import coil.size.isOriginal
import coil.util.SingletonDiskCache
import coil.util.toPx
import coil.util.toSoftware
import com.braze.managers.b0_2
import com.braze.push.BrazeFirebaseMessagingService
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.RemoteMessage
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallAdapter
import com.zalvator.app.ui.warranty.MyWarrantyActivity
import com.zalvator.app.util.LiveChatHelper
import com.yellowmessenger.ymchat.YMChat
import com.yellowmessenger.ymchat.YMConfig
import okio.Okio

class TaggedSupplier2(val target: Any?, val tag: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (this.tag) {
            0 -> {
                val forYouFragment: ForYouFragment = this.target as ForYouFragment
                return ProductListingSmallAdapter(false, false, ProductListingCallback(forYouFragment, 0))
            }
            1 -> {
                val myWarrantyActivity = this.target as MyWarrantyActivity
                return BaseViewPager(myWarrantyActivity.supportFragmentManager, myWarrantyActivity.lifecycle)
            }
            2 -> {
                val ymChatInstance = YMChat.getInstance()
                // The shared instance from getInstance gets its config replaced with one built
                // from the helper's botId each time this branch runs.
                ymChatInstance.config = YMConfig((this.target as LiveChatHelper).botId)
                return ymChatInstance
            }
            3 -> return b0_2.a(this.target as Task<*>)
            4 -> return (this.target as Array<*>).iterator()
            5 -> return BrazeFirebaseMessagingService.Companion.g(this.target as RemoteMessage)
            // The disk cache is looked up by the builder's application context.
            6 -> return SingletonDiskCache.get((this.target as ImageLoader.Builder).applicationContext)
            else -> {
                val bitmapFactoryDecoder = this.target as BitmapFactoryDecoder
                // The same Options object serves both the bounds pass and the real decode, so
                // outMimeType, outWidth, outHeight and outConfig from the first pass drive the
                // choices below.
                val options = BitmapFactory.Options()
                val imageSource = bitmapFactoryDecoder.source
                val exceptionCatchingSource = BitmapFactoryDecoder.ExceptionCatchingSource(imageSource.source())
                val buffer = Okio.buffer(exceptionCatchingSource)
                options.inJustDecodeBounds = true
                // peek() reads ahead without consuming the buffer, so the later full decode still
                // starts at the first byte.
                BitmapFactory.decodeStream(buffer.peek().inputStream(), null, options)
                val it = exceptionCatchingSource.exception
                if (it != null) {
                    throw it
                }
                options.inJustDecodeBounds = false
                // The EXIF lookup depends on the mime type found by the bounds pass and on the
                // decoder's orientation policy.
                val exifData = ExifUtils.getExifData(options.outMimeType, buffer, bitmapFactoryDecoder.exifOrientationPolicy)
                val it2 = exceptionCatchingSource.exception
                if (it2 != null) {
                    throw it2
                }
                options.inMutable = false
                // Setting a preferred color space on Options needs API 26, so older devices skip
                // this step.
                if (Build.VERSION.SDK_INT >= 26 && bitmapFactoryDecoder.options.colorSpace != null) {
                    ColorSpaceHelper.setPreferredColorSpace(options, bitmapFactoryDecoder.options.colorSpace)
                }
                options.inPremultiplied = bitmapFactoryDecoder.options.premultipliedAlpha

                val options2 = bitmapFactoryDecoder.options
                var config2 = options2.config
                // Flipped or rotated images are forced to a software config, so
                // reverseTransformations later works on a software bitmap.
                if (exifData.isFlipped || exifData.isRotated) {
                    config2 = config2.toSoftware()
                }
                // JPEG has no alpha channel, so an ARGB_8888 JPEG may drop to RGB_565 when
                // allowed, while a PNG keeps ARGB_8888.
                if (options2.allowRgb565 && config2 == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config2 = Bitmap.Config.RGB_565
                }
                // On API 26 and above, a source that reports RGBA_F16 keeps that config unless
                // HARDWARE was chosen.
                if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config2 != Bitmap.Config.HARDWARE) {
                    config2 = Bitmap.Config.RGBA_F16
                }
                options.inPreferredConfig = config2

                val metadata = imageSource.metadata
                // An Android resource at its original size is not sampled; it is scaled from the
                // resource's density to the screen's. For example, a 160 dpi resource on a 480 dpi
                // screen is drawn three times larger.
                if (metadata is ResourceMetadata && options2.size.isOriginal) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = options2.context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // When EXIF swaps the axes, width and height are swapped so the targets are
                    // compared against the displayed orientation.
                    val outWidth = if (exifData.isSwapped) options.outHeight else options.outWidth
                    val outHeight = if (exifData.isSwapped) options.outWidth else options.outHeight
                    val width = if (options2.size.isOriginal) outWidth else options2.size.width.toPx(options2.scale)
                    val height = if (options2.size.isOriginal) outHeight else options2.size.height.toPx(options2.scale)
                    options.inSampleSize = DecodeUtils.calculateInSampleSize(outWidth, outHeight, width, height, options2.scale)
                    val computeSizeMultiplier = DecodeUtils.computeSizeMultiplier(outWidth / options.inSampleSize.toDouble(), outHeight / options.inSampleSize.toDouble(), width, height, options2.scale)
                    // With allowInexactSize, the multiplier is capped at 1.0, so the sampled image
                    // is never scaled up.
                    val finalMultiplier = if (options2.allowInexactSize) computeSizeMultiplier.coerceAtMost(1.0) else computeSizeMultiplier
                    options.inScaled = finalMultiplier != 1.0
                    if (options.inScaled) {
                        // The remaining fractional scale is applied through the density ratio.
                        if (finalMultiplier > 1.0) {
                            // 2.147483647E9 equals Integer.MAX_VALUE, and the ratio
                            // inTargetDensity/inDensity gives the multiplier. For example, 2.0
                            // gives inDensity 1073741824 against MAX_VALUE, and 0.5 gives
                            // MAX_VALUE against about 1073741824.
                            options.inDensity = RoundingUtils.roundToInt(2.147483647E9 / finalMultiplier)
                            options.inTargetDensity = Integer.MAX_VALUE
                        } else {
                            options.inDensity = Integer.MAX_VALUE
                            options.inTargetDensity = RoundingUtils.roundToInt(2.147483647E9 * finalMultiplier)
                        }
                    }
                } else {
                    // When the bounds are unknown (width or height not positive), the image is
                    // decoded at its native size with no sampling or scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // use closes the buffer once the decode finishes, including when it throws.
                val decodedBitmap = buffer.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                val it3 = exceptionCatchingSource.exception
                if (it3 != null) {
                    throw it3
                }
                val finalBitmap = decodedBitmap ?: error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                // Setting the bitmap density to the screen's lets the BitmapDrawable, built with
                // the same resources, draw it at its pixel size.
                finalBitmap.setDensity(options2.context.resources.displayMetrics.densityDpi)
                val finalBitmap2 = ExifUtils.reverseTransformations(finalBitmap, exifData)
                // The result is marked sampled when either subsampling or density scaling changed
                // the size.
                return DecodeResult(BitmapDrawable(options2.context.resources, finalBitmap2), options.inSampleSize > 1 || options.inScaled)
            }
        }
    }
}
