/*
 * Fetches an image with Picasso, scales it to the screen width, puts it into a
 * DelegatingBitmapDrawable, and then runs TextRefreshCoroutine on the main dispatcher. Picasso's
 * blocking get() must not run on the main thread, so the caller has to start this on a background
 * dispatcher. Any exception inside runCatching, including an empty path, ends the load and leaves
 * the delegate unchanged.
 */
package app.support2

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadImageCoroutine(
    imagePath: String,
    context: HtmlImageGetter,
    delegatingDrawable: DelegatingBitmapDrawable
) {
    // Falhas no carregamento da imagem são ignoradas
    runCatching {
        val engine = Picasso.get()

        // The trim predicate removes spaces and control characters, so a whitespace-only path also
        // throws and is swallowed by runCatching.
        if (imagePath.trim { it <= ' ' }.isEmpty()) {
            throw IllegalArgumentException("Path must not be empty.")
        }
        val bitmap = engine.load(Uri.parse(imagePath)).get()

        val drawable = BitmapDrawable(context.resources, bitmap)
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        // Worked example: a 1080-pixel-wide screen gives 930.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels - 150

        // Redimensiona o drawable para caber na largura da tela
        val aspectRatio = drawableWidth.toFloat() / drawableHeight.toFloat()

        // Worked example: an 800x400 image has aspect ratio 2, so with screenWidth 930 the bottom
        // is at 465.
        val newHeight = (screenWidth / aspectRatio).toInt()
        // setBounds takes coordinates (left, top, right, bottom), not sizes, so the drawn area is
        // (screenWidth−10) by (newHeight−20), which is 920x445 in the example.
        drawable.setBounds(10, 20, screenWidth, newHeight)

        delegatingDrawable.delegate = drawable
        // The wrapper gets the same bounds as its delegate so that layout uses the scaled size.
        delegatingDrawable.setBounds(10, 20, screenWidth, newHeight)

        // Depois volta para a thread principal a fim de atualizar a view
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, TextRefreshCoroutine(context, null) as suspend CoroutineScope.() -> Unit)
    }
}
