/*
 * Gathers unrelated static helpers in the companion of an abstract class whose subclasses get
 * enabled and active state callbacks. The HTTP helpers find a download's MIME type, build a 304
 * response merged with cached headers, parse Cache-Control values, read a stream through a pooled
 * buffer and encode protocol names. Other helpers build translation animators, manage view tags,
 * assemble tasks and start coroutines. The only shared state is the appContext and
 * cachedInstantApp pair, read and written by the synchronized isInstantApp2. protocolNames feeds
 * encodeProtocols; no other helper calls another.
 */
package app.util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.view.View
import android.view.animation.BaseInterpolator
import android.webkit.MimeTypeMap
import androidx.core.view.DialogNegativeListener
import androidx.customview.poolingcontainer.TransitionTagHolder
import androidx.lifecycle.LifecycleOwner
import androidx.transition.Transition
import androidx.transition.TransitionValues
import androidx.transition.TranslationListener
import app.dispatch.CurriculoResponseHandler
import app.tasks2.CurriculoErrorHandler
import br.com.dorveto.ligaonline.R
import com.android.volley.Header
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyLog
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.PoolingByteArrayOutputStream
import com.google.firebase.components.DelayedAction
import com.google.firebase.components.Task
import com.google.firebase.platforminfo.DownloadListener
import com.google.firebase.platforminfo.RequestData
import kotlinx.coroutines.internal.SelectionItem
import kotlinx.coroutines.intrinsics.ContinuationResumer
import okhttp3.CacheControl
import okhttp3.ChromeClient
import okhttp3.QuestaoViewContainer
import okhttp3.internal.http.HeaderParser
import okio.VolleyJsonRequest
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.TreeSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

/**
 * Subclasses supply only the two state callbacks; every helper sits in the companion and needs no
 * instance.
 */
abstract class ContentTypeResolver {
    abstract fun onEnabledChanged(enabled: Boolean)

    abstract fun onActiveChanged(active: Boolean)

    companion object {
        // Application context seen by the last isInstantApp2 call; the cached answer is reused
        // only while this stays the same object.
        var appContext: Context? = null
        // Cached result of the last instant-app lookup; null means no answer has been stored yet
        // or the last lookup did not finish.
        var cachedInstantApp: Boolean? = null

        // Copies each protocolId in input order but drops entries identical to
        // ChromeClient.HTTP_1_0, so a list of three entries with one HTTP_1_0 gives two names. The
        // list is sized for the input, which is at most one slot too many.
        fun protocolNames(protocols: List<ChromeClient>): ArrayList<String> {
            val result = ArrayList<String>(protocols.size)
            for (protocol in protocols) {
                if (protocol === ChromeClient.HTTP_1_0) continue
                result.add(protocol.protocolId)
            }
            return result
        }

        // A given transformer always wins, even for null or CharSequence values. Without one,
        // StringBuilder.append with a null CharSequence writes the text "null", a Char is added as
        // one character, and anything else goes through toString.
        fun appendValue(builder: StringBuilder, value: Any?, transformer: ((Any?) -> CharSequence)?) {
            if (transformer != null) {
                builder.append(transformer.invoke(value))
            } else if (value == null || value is CharSequence) {
                builder.append(value as CharSequence?)
            } else if (value is Char) {
                builder.append(value)
            } else {
                builder.append(value.toString())
            }
        }

        // Completes the item and marks it done, then returns the same item only while it still has
        // pending work; with pending at zero or below the shared SelectionItem.EMPTY is returned
        // instead, so callers must not expect the argument back.
        fun markDone(tasks: SelectionItem): SelectionItem {
            tasks.complete()
            tasks.done = true
            return if (tasks.pending > 0) tasks else SelectionItem.EMPTY
        }

        @Suppress("UNCHECKED_CAST")
        fun resetViewTags(view: View) {
            // The DialogNegativeListener is cast to a sequence builder, so views come out lazily
            // in the order that builder yields them, starting from the given view.
            val views = iterator(DialogNegativeListener(view, null) as suspend SequenceScope<View>.() -> Unit)
            for (v in views) {
                // Each visited view gets a TransitionTagHolder under listenable_builder_tag; a
                // missing holder is created and stored first, so later reads of that tag find one.
                var holder =
                    v.getTag(R.id.listenable_builder_tag) as TransitionTagHolder?
                if (holder == null) {
                    holder = TransitionTagHolder()
                    v.setTag(R.id.listenable_builder_tag, holder)
                }
                val items = holder.items
                val lastIndex = items.lastIndex
                if (-1 < lastIndex) {
                    // a stored entry always ends in a ClassCastException
                    items[lastIndex]!!
                    throw ClassCastException()
                }
            }
        }

        // Builds a length-prefixed list: for each name kept by protocolNames, one byte with its
        // character count, then its UTF-8 bytes. A three-letter name adds four bytes.
        // readByteArray(size) drains the whole buffer into the result.
        fun encodeProtocols(protocols: List<ChromeClient>): ByteArray {
            val data = VolleyJsonRequest()
            for (protocol in protocolNames(protocols)) {
                data.writeByte(protocol.length)
                data.writeUtf8(protocol)
            }
            return data.readByteArray(data.size)
        }

        // Wraps the two ids in a RequestData, then builds a task for that type with priority 1
        // whose callback is a CurriculoResponseHandler given 25 and the data.
        fun createRequestTask(mid: String, submissionId: String): Task {
            val data = RequestData(mid, submissionId)
            val builder = Task.create(RequestData::class.java)
            builder.priority = 1
            builder.callback = CurriculoResponseHandler(25, data)
            return builder.build()
        }

        // Sets the view's translation to the start point right away and returns an animator to the
        // target translation, or null when start and target are equal. The caller must run the
        // returned animator.
        fun createTranslationAnimator(
            view: View,
            userPage: TransitionValues,
            toLeft: Int,
            toTop: Int,
            fromTranslationX: Float,
            fromTranslationY: Float,
            toTranslationX: Float,
            toTranslationY: Float,
            interpolator: BaseInterpolator?,
            gravityTracker: Transition
        ): ObjectAnimator? {
            val currentTranslationX = view.translationX
            val currentTranslationY = view.translationY
            // A stored transition_position on the userPage view replaces the given start values.
            // With pos[0] = 120, toLeft = 100 and a current translationX of 5, startX becomes 20 +
            // 5 = 25.
            val pos = userPage.view.getTag(R.id.transition_position) as IntArray?
            var startX = fromTranslationX
            var startY = fromTranslationY
            if (pos != null) {
                startX = pos[0] - toLeft + currentTranslationX
                startY = pos[1] - toTop + currentTranslationY
            }
            // The start translation is applied even when no animator is returned, so a null result
            // still leaves the view at its final position.
            view.translationX = startX
            view.translationY = startY
            if (startX == toTranslationX && startY == toTranslationY) {
                return null
            }

            // Animate transX/Y from x/y.
            val transX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, toTranslationX)
            val transY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, toTranslationY)
            val anim = ObjectAnimator.ofPropertyValuesHolder(view, transX, transY)

            // The listener keeps the translation the view had on entry, so it has the values
            // needed to put the view back.
            val automaticResetListener =
                TranslationListener(view, userPage.view, currentTranslationX, currentTranslationY)

            // The same listener is attached to both the transition and the animator, so it hears
            // events from either.
            gravityTracker.addListener(automaticResetListener)

            anim.addListener(automaticResetListener)
            anim.interpolator = interpolator
            return anim
        }

        @Throws(IOException::class)
        fun resolveDownloadMimeType(strURL: String?): String? {
            val url = URL(strURL)
            val httpConn = url.openConnection() as HttpURLConnection
            // Reading the response code sends the request and waits for the status line.
            val responseCode = httpConn.responseCode
            var mimeType: String? = null

            // always check HTTP response code first
            if (responseCode == HttpURLConnection.HTTP_OK) {
                var fileName = ""
                val disposition: String? = httpConn.getHeaderField("Content-Disposition")
                val contentType: String? = httpConn.getContentType()
                val contentLength: Int = httpConn.getContentLength()
                if (disposition != null) {
                    // extracts file name from header field
                    val index: Int = disposition.indexOf("filename=")
                    // The name starts ten characters after "filename=", skipping that text and one
                    // more character, and the last character of the header is dropped. For
                    // `attachment; filename="report.pdf"` the index is 12 and the result is
                    // report.pdf.
                    if (index > 0) {
                        fileName = disposition.substring(
                            index + 10,
                            disposition.length - 1
                        )
                    }
                } else {
                    // extracts file name from URL
                    fileName = strURL!!.substring(
                        strURL.lastIndexOf("/") + 1,
                        strURL.length
                    )
                }
                println("Content-Type = $contentType")
                println("Content-Disposition = $disposition")
                println("Content-Length = $contentLength")
                println("fileName = $fileName")
                // All header values are read before disconnecting, so closing here loses nothing
                // the rest of the method needs.
                httpConn.disconnect()
                if (contentType == null) {
                    // The extension is the text after the last dot, so a.png maps through "png". A
                    // name without a dot is used whole, and MimeTypeMap may answer null for an
                    // unknown extension.
                    val fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1)
                    mimeType =
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                } else {
                    mimeType = contentType
                }
                return mimeType
            } else {
                // A non-200 reply only logs the status and disconnects; mimeType is still null
                // here, so null is returned.
                println("No file to download. Server replied HTTP code: $responseCode")
                httpConn.disconnect()
            }
            return mimeType
        }

        // Builds a RequestData task with priority 1 that declares a dependency on Context, with a
        // CurriculoErrorHandler callback built from the id, 2 and the listeners.
        fun createComponent(
            autoId: String,
            downloadListeners: DownloadListener
        ): Task {
            val builder = Task.create(RequestData::class.java)
            builder.priority = 1
            builder.addDependency(DelayedAction.of(Context::class.java))
            builder.callback = CurriculoErrorHandler(autoId, 2, downloadListeners)
            return builder.build()
        }

        // Builds a 304 response marked as not modified with a network time of 0. Without a cache
        // entry it has no body and only the server's headers; with one it carries the cached body.
        fun buildNotModifiedResponse(
            request: Request<*>,
            entries: List<Header>
        ): NetworkResponse {
            val cacheEntry = request.cacheEntry
            return if (cacheEntry == null) {
                NetworkResponse(
                    304, null,  /* not modified, no data */
                    true,  /* not modified = cached */
                    0L, entries
                )
            } else {
                /**
                 * Figure out the combined list. Header from server with same name will override
                 * that from cache. Add headers from cache if it is not overridden.
                 */
                val combinedHeaders = TreeSet(java.lang.String.CASE_INSENSITIVE_ORDER)
                if (entries.isNotEmpty()) {
                    for (i in entries.indices) {
                        combinedHeaders.add(entries[i].name)
                    }
                }
                // Server headers keep their order and come first; cached headers are appended only
                // when their name is not already present. With server [etag] and cache [ETag,
                // Date] the result is [etag, Date].
                val combined = ArrayList(entries)
                val cachedHeaders = cacheEntry.allResponseHeaders
                if (cachedHeaders != null) {
                    if (!cachedHeaders.isEmpty()) {
                        for (i in cachedHeaders.indices) {
                            val h = cachedHeaders[i]
                            if (!combinedHeaders.contains(h.name)) {
                                combined.add(h)
                            }
                        }
                    }
                } else {
                    // Older cache entries may carry only the name-to-value map, so its entries are
                    // turned into Header objects under the same override rule.
                    if (!cacheEntry.responseHeaders.isEmpty()) {
                        for (entry in cacheEntry.responseHeaders.entries) {
                            if (!combinedHeaders.contains(entry.key)) {
                                combined.add(Header(entry.key, entry.value))
                            }
                        }
                    }
                }
                NetworkResponse(
                    304,
                    cacheEntry.data,  /* not modified = cached */true, 0L, combined
                )
            }
        }

        @Throws(IOException::class)
        fun readStreamToBytes(
            `is`: InputStream, size: Int,
            pool: ByteArrayPool
        ): ByteArray {
            // The output stream draws its backing arrays from the same pool, starting with room
            // for the expected size.
            val bytes = PoolingByteArrayOutputStream(pool, size)
            var buf: ByteArray? = null
            try {
                // The read buffer is borrowed from the pool and must go back through returnBuf,
                // which the finally block does on every path.
                buf = pool.getBuf(1024)
                var count: Int
                // Copies chunk by chunk until read reports -1 at end of stream; a read of zero
                // bytes just loops again.
                while (`is`.read(buf).also { count = it } != -1) {
                    bytes.write(buf, 0, count)
                }
                return bytes.toByteArray()
            } finally {
                // The stream is always closed, even after a read failure; a close failure is only
                // logged, so it never hides the original exception or the result.
                try {
                    `is`.close()
                } catch (ignored: IOException) {
                    VolleyLog.v("Error occurred when closing InputStream")
                }
                pool.returnBuf(buf)
                bytes.close()
            }
        }

        val isDalvikVm: Boolean
            get() = "Dalvik" == System.getProperty("java.vm.name")

        // Synchronized on the companion, so concurrent callers never see appContext and
        // cachedInstantApp from two different lookups.
        @Synchronized
        fun isInstantApp2(context: Context): Boolean {
            val appContext = context.applicationContext

            // Only return the cached value when the application context hasn't changed
            // between checks.
            if (this.appContext != null && cachedInstantApp != null
                && this.appContext === appContext
            ) {
                return cachedInstantApp!!
            }
            // The stale answer is cleared before the lookup, so if the package manager call
            // throws, the null forces a fresh lookup next time instead of reusing an answer for
            // another context.
            cachedInstantApp = null
            cachedInstantApp = appContext.packageManager.isInstantApp
            this.appContext = appContext
            return cachedInstantApp!!
        }

        // Returns an immutable one-element list; add or remove on it throws
        // UnsupportedOperationException.
        fun <T> singletonListOf(obj: T): List<T> {
            return Collections.singletonList(obj)
        }

        fun parseCacheControl(headers: QuestaoViewContainer): CacheControl {
            var noCache = false
            var noStore = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false
            var canUseHeaderValue = true
            var headerValue: String? = null
            run {
                var i = 0
                val size = headers.size()
                while (i < size) {
                    val name = headers.name(i)
                    val value = headers.value(i)
                    if (name.equals("Cache-Control", ignoreCase = true)) {
                        if (headerValue != null) {
                            // Multiple cache-control headers means we can't use the raw value.
                            canUseHeaderValue = false
                        } else {
                            headerValue = value
                        }
                    } else if (name.equals("Pragma", ignoreCase = true)) {
                        // Might be in addition to the cache-control header, don't override
                        // headerValue, but make sure we don't use the raw headerValue.
                        canUseHeaderValue = false
                    } else {
                        // Headers with other names are skipped without parsing their values.
                        i++
                        continue
                    }
                    var pos = 0
                    while (pos < value.length) {
                        val tokenStart = pos
                        // directive ends at '=', ',' or ';'
                        while (pos < value.length && !"=,;".contains(value[pos])) {
                            pos++
                        }
                        // Example: "max-age=60, private" yields directive "max-age" with parameter
                        // "60", then " private" trimmed to "private" with no parameter.
                        val directive = value.substring(tokenStart, pos).trim()
                        val parameter: String?
                        if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                            pos++ // consume ',' or ';' (if necessary)
                            parameter = null
                        } else {
                            pos++ // consume '='
                            // skip spaces and tabs
                            while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                                pos++
                            }

                            // quoted string
                            if (pos < value.length && value[pos] == '\"') {
                                pos++ // consume '"' open quote
                                val parameterStart = pos
                                // A quoted parameter runs to the next double quote, so commas and
                                // semicolons inside quotes stay part of it.
                                pos = value.indexOf('"', pos)
                                parameter = value.substring(parameterStart, pos)
                                pos++ // consume '"' close quote
                            } else {
                                // unquoted string
                                val parameterStart = pos
                                // An unquoted parameter runs to the next comma or semicolon and is
                                // trimmed of surrounding whitespace.
                                while (pos < value.length && !",;".contains(value[pos])) {
                                    pos++
                                }
                                parameter = value.substring(parameterStart, pos).trim()
                            }
                        }
                        if ("no-cache".equals(directive, ignoreCase = true)) {
                            noCache = true
                        } else if ("no-store".equals(directive, ignoreCase = true)) {
                            noStore = true
                        } else if ("max-age".equals(directive, ignoreCase = true)) {
                            maxAgeSeconds = HeaderParser.parseSeconds(-1, parameter)
                        } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                            sMaxAgeSeconds = HeaderParser.parseSeconds(-1, parameter)
                        } else if ("private".equals(directive, ignoreCase = true)) {
                            isPrivate = true
                        } else if ("public".equals(directive, ignoreCase = true)) {
                            isPublic = true
                        } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                            mustRevalidate = true
                        } else if ("max-stale".equals(directive, ignoreCase = true)) {
                            // max-stale passes Int.MAX_VALUE as the first argument to
                            // parseSeconds, where the other time directives pass -1.
                            maxStaleSeconds = HeaderParser.parseSeconds(Int.MAX_VALUE, parameter)
                        } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                            minFreshSeconds = HeaderParser.parseSeconds(-1, parameter)
                        } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                            onlyIfCached = true
                        } else if ("no-transform".equals(directive, ignoreCase = true)) {
                            noTransform = true
                        } else if ("immutable".equals(directive, ignoreCase = true)) {
                            immutable = true
                        }
                    }
                    i++
                }
            }
            if (!canUseHeaderValue) {
                headerValue = null
            }
            return CacheControl(
                noCache,
                noStore,
                maxAgeSeconds,
                sMaxAgeSeconds,
                isPrivate,
                isPublic,
                mustRevalidate,
                maxStaleSeconds,
                minFreshSeconds,
                onlyIfCached,
                noTransform,
                immutable,
                headerValue
            )
        }

        fun setTreeOwner(view: View, lifecycleOwner: LifecycleOwner?) {
            // Stores the owner as a view tag under view_tree_lifecycle_owner; passing null
            // replaces any stored owner with null.
            view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)
        }

        // Creates the coroutine without an interceptor, wraps it with the dispatcher from the
        // completion's context, and resumes it with Unit through resumeCancellable.
        fun <T> startCoroutine(
            block: suspend T.() -> Unit,
            receiver: T,
            completion: Continuation<Unit>
        ) {
            try {
                ContinuationResumer.resumeCancellable(
                    Unit,
                    block.createCoroutineUnintercepted(receiver, completion)
                        .intercepted()
                )
            } catch (e: Throwable) {
                // report the failure to the completion, then rethrow
                completion.resumeWithException(e)
                throw e
            }
        }
    }
}
