/*
 * Extension and helper functions for ImageViews and images. They tint icons, render views to
 * shareable JPEG URIs, copy content URIs into app storage, save bitmaps to the gallery, scale
 * bitmaps down, and load images into views. Coil handles most loading: some helpers use the shared
 * Coil.imageLoader, while initImageLoader and loadImageAsBitmap build their own loader. Glide
 * handles the loaders that report pixel dimensions through a CustomTarget. Nothing is shared
 * between calls; each helper builds and enqueues its own request, and results arrive later on the
 * loader's callbacks.
 */
package com.zalvator.style.util.extension

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.drawToBitmap
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.decode.VideoFrameDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.request.videoFrameMillis
import coil.size.Scale
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zalvator.style.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt

/**
 * The first color of the pair becomes the view's background and the second is applied as a color
 * filter that tints the drawable.
 */
fun ImageView.changeIconColor(colors: Pair<Int, Int>) {
    setBackgroundColor(colors.first)
    setColorFilter(colors.second)
}

fun changeIconColorWhenCollapse(
    isCollapsing: Boolean,
    expandColors: Pair<Int, Int>,
    collapseColors: Pair<Int, Int>,
    vararg imageViews: ImageView
) {
    // Picks one pair from the flag and applies it to every view in the same way changeIconColor
    // does, so all views passed in always end up with matching colors.
    imageViews.forEach { imageView ->
        if (isCollapsing) {
            imageView.setBackgroundColor(collapseColors.first)
            imageView.setColorFilter(collapseColors.second)
        } else {
            imageView.setBackgroundColor(expandColors.first)
            imageView.setColorFilter(expandColors.second)
        }
    }
}

/**
 * The view must already be laid out for drawToBitmap to succeed; an unmeasured view throws before
 * any file is written.
 */
fun Context.convertBitmapToURI(view: View): Uri {
    val bitmap = view.drawToBitmap(Bitmap.Config.ARGB_8888)
    // Each call writes a new file named from the current time in milliseconds, so repeated calls
    // never overwrite an earlier file.
    val file = File(
        this.externalCacheDir,
        System.currentTimeMillis().toString() + "_cache.jpg"
    )
    try {
        val stream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
        stream.close()
    } catch (e: Exception) {
        // Any failure while writing, such as a missing external cache directory, reaches the
        // caller as an unchecked RuntimeException rather than an IOException.
        throw RuntimeException(e)
    }
    // The authority is built from the package name, so it has to match a FileProvider declared
    // with that authority and covering the external cache directory.
    return FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
}

/**
 * Copies the content behind a URI into filesDir under the provider's display name and returns the
 * resulting file. With a null uri nothing is read or copied.
 */
@Throws(IOException::class)
fun convertUriToFile(context: Context, uri: Uri?): File {
    val folder = context.filesDir.path + File.separatorChar
    val fileName = uri?.let {
        // A provider that returns no cursor fails here with a NullPointerException, before the
        // name check runs.
        val cursor = context.contentResolver.query(uri, null, null, null, null)!!
        val name: String = try {
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            cursor.getString(nameIndex)
        } finally {
            cursor.close()
        }
        // Keeping only the last path segment strips directory parts, so a display name of "../x"
        // becomes "x".
        File(name).name
    }
    val outputFile = File("$folder$fileName")
    // A name that still resolves outside filesDir is rejected. For example, a display name of ".."
    // survives the step above, but folder plus ".." resolves to filesDir's parent, which does not
    // start with filesDir plus a separator, so an IOException is thrown.
    if (!outputFile.canonicalPath.startsWith(File(folder).canonicalPath + File.separator)) {
        throw IOException("Invalid file name: $fileName")
    }
    if (uri != null) {
        try {
            context.contentResolver.openInputStream(uri).use { input ->
                // Nothing is copied when the provider gives no stream
                if (input != null) {
                    try {
                        FileOutputStream(outputFile).use { output ->
                            val buffer = ByteArray(4096)
                            var read: Int
                            // Reads in 4096-byte chunks until read returns -1 at end of stream,
                            // writing exactly the number of bytes each read produced.
                            while (input.read(buffer).also {
                                    read = it
                                } > 0) {
                                output.write(buffer, 0, read)
                            }
                            output.flush()
                        }
                    } catch (e: Exception) {
                        // Copy failures remove the partial file and reach the caller as an
                        // IOException.
                        outputFile.delete()
                        throw IOException(e)
                    }
                }
            }
        } catch (e: Exception) {
            // Every failure leaves as an IOException: one already of that type is rethrown
            // unchanged, and any other exception is wrapped.
            e.printStackTrace()
            throw if (e is IOException) e else IOException(e)
        }
    }
    return outputFile
}

/**
 * Loads the URI with Glide as a Bitmap into a CustomTarget, so the view supplies only the context
 * and lifecycle, and the bitmap is never set on the view by this function.
 */
fun getImageWithDimension(
    uri: Uri,
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    callback: (Pair<Int, Int>, Bitmap) -> Unit
) {
    Glide.with(imageView.context)
        .asBitmap()
        .load(uri)
        .placeholder(placeholder ?: R.drawable.placeholder_logo_square_rounded)
        .error(error ?: R.drawable.placeholder_logo_square_rounded)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The pair is (width, height) of the delivered bitmap in pixels; the bitmap itself
                // is passed along so the caller can display or process it.
                with(Pair(resource.width, resource.height)) {
                    callback(this, resource)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
}

/**
 * Builds an [ImageLoader] that ignores cache headers and can decode GIF, SVG and video frames.
 */
fun initImageLoader(context: Context): ImageLoader {
    // Each call builds a new loader with its own caches. With cache headers ignored, responses are
    // cached regardless of what the server sends.
    return ImageLoader.Builder(context)
        .respectCacheHeaders(false)
        .components {
            // On API 28 and above ImageDecoderDecoder handles animated images; older versions fall
            // back to GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
            add(SvgDecoder.Factory())
            add(VideoFrameDecoder.Factory())
        }
        .build()
}

/**
 * Scale.FILL makes the image cover the target bounds rather than fit inside them. Disabling
 * hardware bitmaps keeps the pixels readable in software.
 */
fun loadFullSizeImage(
    url: String?,
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
) {
    val imageLoader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .target(imageView)
        .scale(Scale.FILL)
        .allowHardware(false)
        .bitmapConfig(Bitmap.Config.ARGB_8888)
    // Placeholder and error drawables are set only when given, so a null leaves the loader's own
    // defaults in place.
    placeholder?.let { request.placeholder(placeholder) }
    error?.let { request.error(error) }
    imageLoader.enqueue(request.build())
}

fun loadImage(
    url: String?,
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    onSuccessCallback: (() -> Unit)? = null
) {
    val imageLoader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .target(imageView)
        .allowHardware(false)
        .bitmapConfig(
            Bitmap.Config.ARGB_8888
        )
        .listener(object : ImageRequest.Listener {
            // The start, cancel and error overrides only call the default implementations;
            // onSuccessCallback runs only after a successful load.
            override fun onCancel(request: ImageRequest) {
                super.onCancel(request)
            }

            override fun onError(request: ImageRequest, result: ErrorResult) {
                super.onError(request, result)
            }

            override fun onStart(request: ImageRequest) {
                super.onStart(request)
            }

            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                super.onSuccess(request, result)
                onSuccessCallback?.invoke()
            }
        })
    placeholder?.let { request.placeholder(placeholder) }
    error?.let { request.error(error) }
    imageLoader.enqueue(request.build())
}

/**
 * Receiver forms of loadImage and loadImageWithCache, for callers that write url.loadImage(view).
 */
@JvmName("loadImageFrom")
fun String?.loadImage(
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    onSuccessCallback: (() -> Unit)? = null
) = loadImage(this, imageView, placeholder, error, onSuccessCallback)

/**
 * Forwards with no success callback, because the Uri overload takes none.
 */
@JvmName("loadImageFrom")
fun Uri?.loadImage(
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
) = loadImage(this, imageView, placeholder, error)

@JvmName("loadImageFrom")
fun Bitmap?.loadImage(
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
) = loadImage(this, imageView, placeholder, error)

@JvmName("loadImageWithCacheFrom")
fun String?.loadImageWithCache(
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null
) = loadImageWithCache(this, imageView, placeholder, error)

/**
 * Delivers the decoded image as a Bitmap without any view. Each call creates a fresh loader
 * through initImageLoader, so the GIF, SVG and video decoders are available.
 */
fun loadImageAsBitmap(
    context: Context,
    url: String?,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    onBitmapLoaded: ((bitmap: Bitmap) -> Unit)? = null
) {
    val imageLoader = initImageLoader(context)
    // A BitmapDrawable hands over its bitmap directly. Any other drawable, such as an SVG result,
    // is rasterized with toBitmap at its intrinsic size. The callback runs only on success.
    val request = ImageRequest.Builder(context)
        .data(url)
        .allowHardware(false)
        .bitmapConfig(
            Bitmap.Config.ARGB_8888
        )
        .target(
            onSuccess = { result ->
                val bitmap = (result as? BitmapDrawable)?.bitmap ?: result.toBitmap()
                onBitmapLoaded?.invoke(bitmap)
            }
        )
    placeholder?.let { request.placeholder(placeholder) }
    error?.let { request.error(error) }
    imageLoader.enqueue(request.build())
}

/**
 * A null res loads the gallery placeholder drawable instead, so the view always receives some
 * image.
 */
fun loadImageRes(
    res: Int?,
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null
) {
    val imageLoader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(res ?: R.drawable.ic_placeholder_gallery)
        .target(imageView)
    placeholder?.let { request.placeholder(placeholder) }
    error?.let { request.error(error) }
    imageLoader.enqueue(request.build())
}

/**
 * Uses the same request as loadImageRes, so whether a GIF resource animates depends on the
 * decoders registered on the shared loader.
 */
fun loadImageResAsGif(
    res: Int?,
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null
) {
    loadImageRes(res,imageView, placeholder, error)
}

/**
 * Only builds the request, forcing the SVG decoder for it; nothing loads until the caller executes
 * or enqueues it on a loader.
 */
fun loadImageSvgUrl(
    context: Context,
    url: String
): ImageRequest {
    return ImageRequest.Builder(context)
        .data(url)
        .decoderFactory(SvgDecoder.Factory())
        .build()
}

/**
 * Delegates to the String loadImage with no success callback and adds no cache settings of its
 * own.
 */
fun loadImageWithCache(
    url: String?,
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null
) {
    loadImage(url,imageView, placeholder, error)

}


/**
 * Both listener methods return false so that Glide still runs its normal target handling after
 * them.
 */
fun loadImageWithDimension(
    url: String?,
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    dimensionCallback: (Pair<Int, Int>) -> Unit
) {
    Glide.with(imageView.context)
        .asBitmap()
        .load(url)
        .apply {
            addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The placeholder, or the default logo, is set only when Glide reports an
                    // exception; a null exception leaves the view untouched.
                    e?.let {
                        placeholder?.let {
                            imageView.setImageResource(it)
                        } ?: run {
                            imageView.setImageResource(R.drawable.placeholder_logo_square_rounded)
                        }
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })

        }
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The dimensions are reported before the bitmap is set, so the caller can resize
                // the view before the image appears in it.
                with(Pair(resource.width, resource.height)) {
                    dimensionCallback(this)
                    imageView.setImageBitmap(resource)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
}

fun loadImageWithUrl(
    url: String?,
    imageView: ImageView,
    @DrawableRes error: Int? = null
) {
    // Uses Glide's default request, so only the URL and the view affect the load.
    Glide.with(imageView.context)
        .load(url)
        .apply {
            diskCacheStrategy
        }
        .into(imageView)

}

/**
 * Requests the frame at 1000 ms into the video. A frame can be decoded only when the loader in use
 * has a video frame decoder, as one built by initImageLoader does.
 */
fun loadVideoThumbnail(
    url: String,
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
) {
    val imageLoader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .target(imageView)
        .videoFrameMillis(1000L)
    placeholder?.let { request.placeholder(placeholder) }
    error?.let { request.error(error) }
    imageLoader.enqueue(request.build())
}

/**
 * The lambda target passed second is the one the request uses, and it places the drawable on the
 * view itself on success.
 */
fun loadImageWithFallbackUrl(
    context: Context,
    imageView: ImageView,
    url: String,
    fallbackUrls: List<String>? = null
) {
    val imageLoader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .target(imageView)
        .scale(Scale.FIT)
        .target(
            onSuccess = { result ->
                imageView.setImageDrawable(result)
            },
            onError = { _ ->
                if (!fallbackUrls.isNullOrEmpty()) {
                    // Tries the next URL with the rest of the list. For example, with url A and
                    // fallbacks [B, C]: if A fails, B is tried with [C]; if B fails, C is tried
                    // with null; if C also fails, loading stops.
                    val newUrl = fallbackUrls.first()
                    loadImageWithFallbackUrl(
                        context,
                        imageView,
                        newUrl,
                        if (fallbackUrls.size > 1) {
                            fallbackUrls.subList(1, fallbackUrls.size)
                        } else {
                            null
                        }
                    )
                }
            }
        )
    imageLoader.enqueue(request.build())
}

/**
 * Returns a URI for the saved JPEG. On API 29 and above it is the MediaStore URI, and onSuccess
 * runs before the function returns. Below that it is a FileProvider URI for fileProvider, and
 * onSuccess gets the scanner's URI later.
 */
fun Context.saveImage(
    fileProvider: String,
    bitmap: Bitmap,
    onSuccess: ((uri: Uri) -> Unit)? = null
): Uri {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val resolver = this.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis().toString())
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + "HomeGallery" + File.separator
            )
            // Marking the row pending while bytes are written hides it from other apps until
            // IS_PENDING is reset to 0 below.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        // An insert that returns no URI throws a NullPointerException here, before any data is
        // written.
        val uri = resolver.insert(
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
            contentValues
        )!!
        // If no output stream is returned, nothing is compressed, yet the row is still published
        // and its URI returned.
        resolver.openOutputStream(uri).use { out ->
            out?.let { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        }
        contentValues.clear()
        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
        resolver.update(uri, contentValues, null, null)
        onSuccess?.invoke(uri)
        uri
    } else {
        // Uses a HomeGallery folder at the root of shared external storage. Each file is named
        // from the current time in milliseconds.
        val file = File(Environment.getExternalStorageDirectory().toString(), "HomeGallery")
        if (!file.exists()) file.mkdir()
        val outFile = File(file, System.currentTimeMillis().toString() + ".jpg")
        if (!outFile.exists()) outFile.createNewFile()
        val out = FileOutputStream(outFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        out.close()
        // Scanning adds the file to the media index; the callback runs asynchronously with the
        // MediaStore URI.
        MediaScannerConnection.scanFile(
            this,
            arrayOf(outFile.path),
            null
        ) { _, uri ->
            onSuccess?.invoke(uri)
        }
        FileProvider.getUriForFile(this, fileProvider, outFile)
    }
}

/**
 * Shrinks the bitmap to fit within a square of maxImageSize while keeping its aspect ratio.
 */
fun Bitmap.scaleDown(maxImageSize: Float, filter: Boolean = false): Bitmap {
    val ratio: Float = Math.min(
        maxImageSize / width,
        maxImageSize / height
    )

    // A ratio of 1 or more means the bitmap already fits, so the same instance is returned rather
    // than a copy.
    if (ratio >= 1) {
        return this
    }

    // Example: for a 2000×1000 bitmap with maxImageSize 500, ratio = min(0.25, 0.5) = 0.25, so the
    // result is 500×250.
    val width: Int = (ratio * width).roundToInt()
    val height: Int = (ratio * height).roundToInt()

    return Bitmap.createScaledBitmap(this, width, height, filter)
}

fun ImageView.setImageTint(
    @ColorInt color: Int?
) {
    // A null color leaves any existing color filter unchanged.
    color?.let {
        this.setColorFilter(it)
    }
}


/**
 * A blank string changes nothing and still returns success. An unparseable string such as "red1"
 * makes parseColor throw IllegalArgumentException, which comes back as a failure Result instead of
 * crashing.
 */
fun ImageView.setTint(color: String): Result<Unit> {
    return runCatching {
        if (color.isNotBlank()) {
            this.setColorFilter(
                Color.parseColor(
                    color
                )
            )
        }
    }
}

/**
 * The Uri counterpart of the String loadImage, without the listener or success callback.
 */
fun loadImage(
    uri: Uri?,
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
) {
    val imageLoader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(uri)
        .target(imageView)
        .allowHardware(false)
        .bitmapConfig(
            Bitmap.Config.ARGB_8888
        )
    placeholder?.let { request.placeholder(placeholder) }
    error?.let { request.error(error) }
    imageLoader.enqueue(request.build())
}


/**
 * The Uri variant passes placeholder and error to Glide and defaults both to the logo. As with the
 * URL variant, the dimensions are reported before the bitmap is set on the view.
 */
fun loadImageWithDimension(
    uri: Uri,
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    dimensionCallback: (Pair<Int, Int>) -> Unit
) {
    Glide.with(imageView.context)
        .asBitmap()
        .load(uri)
        .placeholder(placeholder ?: R.drawable.placeholder_logo_square_rounded)
        .error(error ?: R.drawable.placeholder_logo_square_rounded)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                with(Pair(resource.width, resource.height)) {
                    dimensionCallback(this)
                    imageView.setImageBitmap(resource)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
}

/**
 * The Bitmap counterpart of loadImage. Crossfade makes the new image fade in over whatever the
 * view currently shows.
 */
fun loadImage(
    bitmap: Bitmap?,
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
) {
    val imageLoader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(bitmap)
        .target(imageView)
        .allowHardware(false)
        .bitmapConfig(Bitmap.Config.ARGB_8888)
        .crossfade(true)
    placeholder?.let { request.placeholder(placeholder) }
    error?.let { request.error(error) }
    imageLoader.enqueue(request.build())
}
