/*
 * Provides a shared activity base that sets up networking, stored preferences, gateway selection
 * and session tokens, and offers helpers for dialogs, navigation, images, files and runtime
 * permissions. onCreate must run first: it opens the preferences, maps the stored service index to
 * studentBaseUrl and baseUrl, restores saved tokens and builds the Volley queue that every send
 * method adds to. Each send method builds a request wired to ServiceCallback or VolleyCallback
 * objects bound to this activity and adds it to that queue. Process-wide state such as appState,
 * authToken, requestTimestamps and the wake lock lives in the companion object and is shared by
 * every screen, while preferences, the URL arrays and mainHandler belong to each instance.
 */
package br.com.dorveto.ligaonline.BaseFiles

import com.android.volley.toolbox.HurlStack

import com.android.volley.toolbox.BasicNetwork
import java.io.File
import com.android.volley.RequestQueue

import runtime.JsonRequestParams

import com.android.volley.DefaultRetryPolicy

import com.readystatesoftware.viewbadger.BadgeView

import app.base.ActivityTask
import app.base.ButtonClickListener
import app.base.ConfigStore
import base.DialogTask
import app.base.JsonResponseRequest
import app.base.MultipartFileRequest
import app.base.ResponseHandler
import app.base.SessionData
import base.ServiceCallback
import app.base.TypedJsonRequest
import app.base.VolleyCallback

import androidx.core.app.ActivityCompat

import androidx.core.content.ContextCompat

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.VolleyError
import com.android.volley.NoConnectionError
import com.android.volley.NetworkError
import com.android.volley.AuthFailureError
import com.android.volley.ParseError
import com.android.volley.ServerError
import com.android.volley.TimeoutError

import app.util.DateUtils

import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.DiskBasedCache

import com.google.firebase.analytics.FirebaseAnalytics
import com.mikelau.croperino.Croperino

import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoActivity
import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity
import br.com.dorveto.ligaonline.Activities.StartupActivity
import br.com.dorveto.ligaonline.MyApplicationClass
import br.com.dorveto.ligaonline.R

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TabWidget

import java.io.ByteArrayOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

open class BaseActivity : AppCompatActivity() {

    /**
     * Created and started in onCreate; reading it or requestQueue before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var varRequestQueue: RequestQueue
    val requestQueue: RequestQueue get() = varRequestQueue
    private val enabledFlag = AtomicBoolean(true)
    /**
     * Turning this off makes scheduleTokenRefresh return without posting anything.
     */
    @JvmField
    var autoCheckEnabled = true
    /**
     * Posts ActivityTask code 1 on the main handler after 100 ms, but only when a refresh token
     * and an auth token both exist, no call is pending and automatic checks are on. Any failed
     * guard returns quietly. onResume calls it, so each return to the screen re-runs these checks.
     */
    open fun scheduleTokenRefresh() {
        if (appState.refreshToken == null) {
            return
        }
        if (callPending) {
            return
        }

        if (authToken == null) {
            return
        }

        if (!autoCheckEnabled) {
            return
        }

        mainHandler.postDelayed(ActivityTask(this, 1), 100)
    }

    /**
     * Scales by density relative to 160 dpi. For example, 10 dp on a 480 dpi screen gives 480 /
     * 160 * 10 = 30 px, truncated toward zero.
     */
    fun dpToPx(dp: Float): Int = (resources.displayMetrics.densityDpi.toFloat() / 160 * dp).toInt()

    /**
     * Built lazily by the first updateBadge call that finds notificationButton set. It stays
     * attached to that first button afterwards.
     */
    var badgeView: BadgeView? = null
    @JvmField
    var notificationButton: ImageButton? = null
    @JvmField
    var loadingDialog: ProgressDialog? = null
    @JvmField
    var imageBytes: ByteArray? = null
    /**
     * Hands the result to a ResponseHandler run on the UI thread, so subclasses overriding this
     * must keep the thread hop if they touch views.
     */
    open fun onServiceResponse(url: String, resultCode: Int, response: JSONObject?, errorMessage: String?, attempt: Int) {
        runOnUiThread(ResponseHandler(this, resultCode, errorMessage, response, url, attempt))
    }
    /**
     * Alias that goes through the overridable onServiceResponse, so subclass overrides also apply
     * here.
     */
    fun postServiceResult(url: String, resultCode: Int, response: JSONObject?, errorMessage: String?, attempt: Int) = onServiceResponse(url, resultCode, response, errorMessage, attempt)
    /**
     * Only result code -4 does anything here, and it sends the user to the login screen through
     * goToActivity.
     */
    open fun onServiceError(resultCode: Int) {
        if (resultCode == -4) {
            goToActivity(LoginNovoV4Activity::class.java)
        }
    }

    /**
     * The default only logs; subclasses override it to react.
     */
    open fun onServiceRetResult(service: String, value: Double, result: JSONObject, code: Int) {
        Log.d(TAG, "BaseActivity mbaProcessServiceRet: recebeu na classe base")
    }

    /**
     * Returns true only for AuthFailureError, after posting ActivityTask code 2 to the UI thread.
     * Parse, server and timeout errors print a stack trace, and these and every other error type
     * return false.
     */
    fun handleRequestError(error: VolleyError): Boolean {
        return when (error) {
            is NoConnectionError, is NetworkError -> false
            is AuthFailureError -> {
                runOnUiThread(ActivityTask(this, 2))
                true
            }
            is ParseError -> {
                error.printStackTrace()
                false
            }
            is ServerError -> {
                error.printStackTrace()
                false
            }
            is TimeoutError -> {
                error.printStackTrace()
                false
            }
            else -> false
        }
    }

    /**
     * Creates the badge on first use, then syncs its text and visibility with
     * appState.pendingNotifications. It does nothing while notificationButton is null.
     */
    fun updateBadge() {
        val button = notificationButton ?: return

        if (badgeView == null) {
            badgeView = BadgeView(this, null as AttributeSet?, android.R.attr.textViewStyle).apply {
                host = this@BaseActivity
                anchor = button
                position = 2
                margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).toInt()
                offset = 0
                badgeBackground = BadgeView.defaultBackground
                textSize = 12f
                setTypeface(Typeface.DEFAULT)
                val paddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics).toInt()
                setPadding(paddingPx, 0, paddingPx, 0)
                setTextColor(Color.WHITE)
                // fadeIn and fadeOut are static on BadgeView, so setting them here changes the
                // animations for every badge in the process.
                BadgeView.fadeIn = AlphaAnimation(0.0f, 1.0f).apply {
                    interpolator = DecelerateInterpolator()
                }
                BadgeView.fadeIn?.duration = 200
                BadgeView.fadeOut = AlphaAnimation(1.0f, 0.0f).apply {
                    interpolator = AccelerateInterpolator()
                }
                BadgeView.fadeOut?.duration = 200
                visible = false
                // Three placements follow. A TabWidget anchor is swapped for its first tab view
                // and gets a new FrameLayout inside it. A button already inside a FrameLayout gets
                // the badge added to that frame. Otherwise the button is moved into a new
                // FrameLayout at the same child index with the same layout params, so surrounding
                // layout is kept.
                val target = anchor
                if (target != null) {
                    val lp = target.layoutParams
                    val parent = target.parent
                    val container = FrameLayout(host!!)
                    if (target is TabWidget) {
                        anchor = target.getChildTabViewAt(0)
                        val tabView = anchor as ViewGroup
                        tabView.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                        setVisibility(View.GONE)
                        container.addView(this)
                    } else if (target.parent is FrameLayout) {
                        val frame = target.parent as FrameLayout
                        setVisibility(View.GONE)
                        frame.addView(this)
                        frame.invalidate()
                    } else {
                        val group = parent as ViewGroup
                        val index = group.indexOfChild(target)
                        group.removeView(target)
                        group.addView(container, index, lp)
                        container.addView(target)
                        setVisibility(View.GONE)
                        container.addView(this)
                        group.invalidate()
                    }
                } else {
                    show()
                }
            }.also { it.setBadgePosition(2) }
        }

        // A negative count is stored back as 0 before it is displayed.
        if (appState.pendingNotifications < 0) {
            appState.pendingNotifications = 0
        }
        val pending = appState.pendingNotifications
        if (pending == 0) {
            badgeView?.text = ""
            badgeView?.visibility = View.GONE
            badgeView?.visible = false
        } else {
            val label = String.format("%d", pending)
            // A one-digit count gets a space on each side, so 5 shows as " 5 " while 12 shows as
            // "12".
            badgeView?.text = if (label.length == 1) " $label " else label
            badgeView?.show()
        }
    }

    /**
     * Skipped while this activity is finishing. It always asks for the transition, so the
     * no-animation flag is never added on this path.
     */
    fun goToActivity(cls: Class<*>) {
        if (isFinishing) {
            return
        }
        startActivityWithFlags(cls, transition = true)
    }

    /**
     * Returns without starting anything when the target is this activity's own class. SINGLE_TOP
     * is always added. The startup screen also gets CLEAR_TOP, and the login screen also starts a
     * new task and clears the old one, so back cannot return to signed-in screens.
     */
    fun startActivityWithFlags(cls: Class<*>, transition: Boolean) {
        if (cls == javaClass) {
            return
        }

        val intent = Intent(this, cls).apply {
            if (!transition) {
                flags = flags or Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
            if (cls == StartupActivity::class.java) {
                flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            if (cls == LoginNovoV4Activity::class.java) {
                flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        startActivity(intent)
    }

    /**
     * Chooses the version suffix by a substring of studentBaseUrl and stores it in the companion
     * appVersion. onCreate calls it before the stored service index is applied, so there it reads
     * this instance's default URL from index 0.
     */
    fun resolveAppVersion(): String {
        appVersion =  when {
            studentBaseUrl.contains("dev") ->
                "1.99.835d"
            studentBaseUrl.contains("hmg") ->
                "1.99.835h"
            else -> "1.99.835p"
        }
        return appVersion!!
    }

    fun mBAHideKeyboard(v: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Reads the stored service index before clearing everything, then writes it back as both
     * "service" and "newService" and recomputes both base URLs. A sign-out therefore keeps the
     * chosen server while dropping every other preference and, through DateUtils.setTokens, the
     * tokens.
     */
    fun logout() {
        val savedService = preferences?.getInt("service", 0) ?: 0
        requestFactory.values.clear()
        preferencesEditor?.clear()
        // The first commit saves the cleared state; the puts below go into a second commit.
        preferencesEditor?.commit()
        preferencesEditor?.putInt("service", savedService)
        studentBaseUrl = studentGatewayUrls[savedService]
        preferencesEditor?.putInt("newService", savedService)
        baseUrl = gatewayUrls[savedService]
        preferencesEditor?.commit()
        DateUtils.setTokens(null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The most recently created screen becomes the process-wide current instance.
        currentInstance = this
        resolveAppVersion()

        preferences = getSharedPreferences("MyAppPreferences", MODE_PRIVATE)
        preferencesEditor = preferences?.edit()

        // The index must be 0, 1 or 2, because both URL arrays hold three entries; any other
        // stored value throws ArrayIndexOutOfBoundsException.
        val service = preferences?.getInt("service", 0) ?: 0
        studentBaseUrl = studentGatewayUrls[service]
        baseUrl = gatewayUrls[service]
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        val storedToken = preferences?.getString("token", null)
        val storedRefresh = preferences?.getString("refreshToken", null)
        // Tokens are restored only when both are stored and the access token is not empty.
        if (storedToken != null && storedRefresh != null && storedToken.isNotEmpty()) {
            DateUtils.setTokens(storedToken, storedRefresh)
        }

        val config = resources.configuration
        // Caps the system font scale at 1 for this screen by rewriting the configuration and
        // scaledDensity. For example, a user scale of 1.3 becomes 1.0, so text is drawn at
        // scaledDensity equal to density.
        if (config.fontScale > 1) {
            config.fontScale = 1f
            val metrics = resources.displayMetrics
            val wm = getSystemService(WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity = config.fontScale * metrics.density
            baseContext.resources.updateConfiguration(config, metrics)
        }

        // Each activity builds its own queue with a 4096-byte buffer pool and a disk cache under
        // the app cache directory in "volley".
        val stack = HurlStack()
        val pool = ByteArrayPool(4096)
        val network = BasicNetwork(stack, pool)
        varRequestQueue = RequestQueue(DiskBasedCache(DiskBasedCache.FileSupplier { File(applicationContext.cacheDir, "volley") }), network)
        varRequestQueue.start()
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The wake lock is a companion field, so it is created once per process and reused by
        // every screen.
        if (wakeLock == null) {
            val pm = getSystemService(POWER_SERVICE) as PowerManager
            wakeLock = pm.newWakeLock(6, "portal:PORTALTAG")
        }

    }

    fun showMessage(title: Int, text: String) {
        showDialogMessage(getString(title), 0, text)
    }

    /**
     * Blank URLs and URLs no installed app can open are only logged, so the user sees nothing in
     * either case.
     */
    fun openUrl(url: String) {
        if (!url.isBlank()) {
            val target = Uri.parse(url)
            val browserIntent = Intent(Intent.ACTION_VIEW, target)
            if (browserIntent.resolveActivity(packageManager) != null) {
                startActivity(browserIntent)
            } else {
                Log.e("IntentError", "Nenhum aplicativo encontrado para abrir o link: $url")
            }
        } else {
            Log.e("IntentError", "URL inválido ou vazia. Não é possível abrir a página.")
        }
    }

    fun showErrorFromResource(extraMessageRes: Int) {
        val title = getString(R.string.erro_titulo)
        val extra = getString(extraMessageRes)
        showDialogMessage(title, 852, extra)
    }

    /**
     * Decodes twice. The first pass reads only the bounds, and the second decodes with a
     * power-of-two sample size that shrinks the longer side toward 300 px. For example, 1200x800
     * gives scale 4.0 and inSampleSize 4, so the result is 300x200. A 1000 px side gives scale
     * 3.33, floor 3 and highestOneBit 2, so the result is 500 px. Sides of 300 px or less stay at
     * 1.
     */
    fun loadBitmap(uri: Uri): Bitmap? {
        var input = contentResolver.openInputStream(uri) ?: return null
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inDither = true
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        BitmapFactory.decodeStream(input, null, options)
        input.close()

        // A -1 dimension means the stream could not be read as an image, so null is returned.
        if (options.outWidth == -1 || options.outHeight == -1) {
            return null
        }
        val maxSize = if (options.outHeight > options.outWidth) options.outHeight else options.outWidth
        val scale = if (maxSize > 300) maxSize.toDouble() / 300.0 else 1.0

        val resampled = BitmapFactory.Options().apply {
            inSampleSize = Integer.highestOneBit(Math.floor(scale).toInt())
            if (inSampleSize == 0) {
                inSampleSize = 1
            }
            inDither = true
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }

        // The stream from the bounds pass is already closed, so the Uri is opened again for the
        // real decode.
        input = contentResolver.openInputStream(uri) ?: return null
        val bitmap = BitmapFactory.decodeStream(input, null, resampled)
        input?.close()
        return bitmap
    }


    /**
     * content Uris ask the ContentResolver. Other schemes look up the lowercased file extension,
     * so "photo.JPG" maps through "jpg".
     */
    fun getMimeType(uri: Uri): String? {
        val scheme = uri.scheme
        var mimeType: String? = null
        if (scheme == null) {
            return null
        }
        if (scheme == ContentResolver.SCHEME_CONTENT) {
            mimeType = contentResolver.getType(uri)
        } else {
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
        }
        return mimeType
    }

    /**
     * Prefers the provider's display name for content Uris. Otherwise it falls back to the last
     * path segment, so "/storage/x/photo.jpg" gives "photo.jpg". The path is asserted non-null, so
     * a Uri without a path throws on the fallback.
     */
    fun getFileName(uri: Uri): String? {
        var filename: String? = null
        if (uri.scheme == "content") {
            contentResolver.query(uri, null, null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    filename = cursor.getString(cursor.getColumnIndex("_display_name"))
                }
            }
        }
        return if (filename == null) {
            val path = uri.path!!
            val cut = path.lastIndexOf('/')
            if (cut != -1) {
                path.substring(cut + 1)
            } else {
                path
            }
        } else {
            filename
        }
    }

    /**
     * Returns null when the query gives no cursor or the display-name column is missing.
     */
    fun getDisplayName(uri: Uri): String? {
        val cursor = contentResolver.query(uri, null, null, null, null) ?: return null
        cursor.moveToFirst()
        val nameIndex = cursor.getColumnIndex("_display_name")
        val name = if (nameIndex >= 0) cursor.getString(nameIndex) else null
        cursor.close()
        return name
    }

    /**
     * Shows the loading task first, then posts the file to studentBaseUrl plus the service path,
     * with callbacks using codes 2 and 3. It uses a 120 s timeout and one retry, in place of the
     * shared 30 s policy.
     */
    fun uploadFile(mBodyData: HashMap<String, String>?, inServiceOrURL: String, tFilePath: Uri) {
        postOnUiThread(this)

        val respUrl = studentBaseUrl + inServiceOrURL
        val listener = ServiceCallback(this, respUrl, 2)
        val errorListener = ServiceCallback(this, respUrl, 3)

        val uploadRequest = MultipartFileRequest(respUrl, mBodyData, this, tFilePath, listener, errorListener)
        uploadRequest.setRetryPolicy(DefaultRetryPolicy(120000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        varRequestQueue.add(uploadRequest)
    }

    /**
     * Silently does nothing when the screen is destroyed or finishing, or when DateUtils reports
     * no connection, so offline errors raise no dialog. Otherwise the DialogTask runs 100 ms later
     * on the main handler.
     */
    fun showDialogMessage(title: String, iconResId: Int, message: String) {
        if (isDestroyed() || isFinishing() || !DateUtils.isConnected(this)) {
            return
        }

        val dialogRunnable = DialogTask(this, title, message, iconResId)
        mainHandler.postDelayed(dialogRunnable, 100)
    }

    /**
     * The numeric code is appended on its own line after the generic error text.
     */
    fun showErrorCode(errorCode: Int) {
        val title = getString(R.string.alerta_titulo)
        showDialogMessage(title, 0, getString(R.string.geral_erro) + "\n " + errorCode)
    }

    /**
     * Posts ActivityTask code 5 to the UI thread, so it can be called from any thread.
     */
    fun hideLoadingDialog() {
        runOnUiThread(ActivityTask(this, 5))
    }

    /**
     * Uses whichever view currently has focus; with no focused view nothing happens.
     */
    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        scheduleTokenRefresh()
    }

    /**
     * Re-reads the service index on every start, so a server switch made elsewhere applies when
     * the screen returns. It relies on onCreate having set preferences, or the non-null assertion
     * throws.
     */
    override fun onStart() {
        super.onStart()
        val service = preferences!!.getInt("service", 0)
        studentBaseUrl = studentGatewayUrls[service]
        baseUrl = gatewayUrls[service]
    }

    /**
     * Final, so subclasses cannot intercept these results. An empty result array, as after a
     * cancelled request, triggers nothing.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            var hasRead = false
            var hasWrite = false
            for (index in permissions.indices) {
                val permission = permissions[index]
                val result = grantResults[index]
                if (permission == Manifest.permission.READ_EXTERNAL_STORAGE && result == PackageManager.PERMISSION_GRANTED) {
                    hasRead = true
                }
                // On API 33 and above, write access counts as granted for any result in the loop,
                // and READ_MEDIA_IMAGES stands in for external storage read access.
                if (Build.VERSION.SDK_INT >= 33) {
                    hasWrite = true
                    if (!hasRead && permission == Manifest.permission.READ_MEDIA_IMAGES && result == PackageManager.PERMISSION_GRANTED) {
                        hasRead = true
                    }
                }
                if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE && result == PackageManager.PERMISSION_GRANTED) {
                    hasWrite = true
                }
            }
            // After storage access, pendingPermissionAction picks the flow. With 2, the camera
            // opens, or camera permission is first requested under code 2. With 1, the gallery
            // opens. Any other value does nothing.
            if (hasRead && hasWrite) {
                if (pendingPermissionAction == 2) {
                    val hasCamera =
                        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    if (!hasCamera) {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 2)
                    } else {
                        Croperino.prepareCamera(this)
                    }
                } else if (pendingPermissionAction == 1) {
                    Croperino.prepareGallery(this)
                }
            }
        } else if (requestCode == 2) {
            for (index in permissions.indices) {
                val permission = permissions[index]
                val result = grantResults[index]
                if (permission == Manifest.permission.CAMERA && result == PackageManager.PERMISSION_GRANTED) {
                    Croperino.prepareCamera(this)
                }
            }
        }
    }

    /**
     * Must be set before requesting code 1 permissions; it is what routes the grant to the camera
     * or the gallery.
     */
    @JvmField
    var pendingPermissionAction = 0

    /**
     * Not cancelable, so the positive button, handled by ButtonClickListener code 1, is the only
     * way to close it.
     */
    fun showFullVersionDialog() {
        val builder = AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
        builder.setTitle("")
            .setMessage(
                Html.fromHtml(
                    "<font color='#777777'>Este recurso está disponível apenas na versão " +
                            "completa.</font>", 0
                )
            )
            .setPositiveButton(
                Html.fromHtml("<font color='#15A0CF'>Matricule-se já</font>", 0),
                ButtonClickListener(this, 1)
            )
            .setIcon(android.R.drawable.ic_dialog_alert).setCancelable(false)
        val dialog = builder.create()
        dialog.show()
    }
    fun showUnavailable() = showFullVersionDialog()

    /**
     * Compares appState.appVersion part by part against "1.99.835": major first, then minor, then
     * patch, with missing parts read as 0. For example, "1.99.800" gives 835 >= 800 and returns
     * true. "1.100.0" gives 99 > 100 false, so it posts ActivityTask code 6 after 100 ms and
     * returns false. A part that is not a plain integer throws NumberFormatException. A null
     * version returns false without posting anything.
     */
    fun canProceed(): Boolean {
        val appVersionCode = appState.appVersion ?: return false

        val minVersionParts = TextUtils.split("1.99.835", "\\.")
        val minMajor = if (minVersionParts.isNotEmpty()) Integer.parseInt(minVersionParts[0]) else 0
        val minMinor = if (minVersionParts.size > 1) Integer.parseInt(minVersionParts[1]) else 0
        val minPatch = if (minVersionParts.size > 2) Integer.parseInt(minVersionParts[2]) else 0

        val appVersionParts = TextUtils.split(appVersionCode, "\\.")
        val appMajor = if (appVersionParts.isNotEmpty()) Integer.parseInt(appVersionParts[0]) else 0
        val appMinor = if (appVersionParts.size > 1) Integer.parseInt(appVersionParts[1]) else 0
        val appPatch = if (appVersionParts.size > 2) Integer.parseInt(appVersionParts[2]) else 0

        val isUpToDate = when {
            minMajor != appMajor -> minMajor > appMajor
            minMinor != appMinor -> minMinor > appMinor
            else -> minPatch >= appPatch
        }
        if (isUpToDate) {
            return true
        }

        mainHandler.postDelayed(ActivityTask(this, 6), 100)
        return false
    }

    /** A profile reply gave a user for the current token, and this app version may go on. */
    fun isLoggedIn(): Boolean = authToken != null && appState.userId > 0 && canProceed()

    /** Keeps the signed-in email, so the profile can be fetched again on the next start. */
    fun saveSession() {
        preferencesEditor?.putString("email", appState.email)
        preferencesEditor?.commit()
    }

    /**
     * Starting a session only records an access through sendAccessLog.
     */
    fun startSession() {
        sendAccessLog()
    }

    fun hasConnection(): Boolean = DateUtils.isConnected(this)

    /**
     * With inStarupEmail true, the contact type and address come from appState; otherwise they
     * come from saved preferences. Type 2 opens an email chooser, falling back to the default
     * message when no address is saved. Type 3 opens the support screen, first dropping the saved
     * company and project ids on the appState path. Any other type shows the default support
     * message.
     */
    fun openSupport(inStarupEmail: Boolean) {
        var idSupportType = appState.contactType
        if (!inStarupEmail) {
            idSupportType = preferences?.getInt("vIdTipoSuporte", 0) ?: 0
        }

        when (idSupportType) {
            2 -> {
                val emailIntent = Intent(Intent.ACTION_SEND)
                if (inStarupEmail) {
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(appState.supportEmail))
                } else {
                    val storedEmail = preferences!!.getString("vEmailSuporte", null)
                    if (storedEmail == null) {
                        showMessageFromResources(R.string.suporte_titulo, R.string.suporte_texto_padrao)
                        return
                    }
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(storedEmail))
                }
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "App Portal Android")
                emailIntent.type = "message/rfc822"
                startActivity(Intent.createChooser(emailIntent, "Escolha o cliente de email:"))
            }
            3 -> {
                if (inStarupEmail) {
                    preferencesEditor?.run {
                        remove("vIdEmpresa")
                        remove("vIdProjeto")
                        commit()
                    }
                }
                val intent = Intent(this, AtendimentoActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                overridePendingTransition(2130772019, 2130772021)
            }
            else -> showMessageFromResources(R.string.suporte_titulo, R.string.suporte_texto_padrao)
        }
    }

    fun showMessage(title: Int, text: Int) = showMessageFromResources(title, text)

    fun showMessageFromResources(inTitle: Int, inResource: Int) {
        val title = getString(inTitle)
        val message = getString(inResource)
        showDialogMessage(title, 0, message)
    }
    fun showResourceDialog(inTitle: Int, inResource: Int) = showMessageFromResources(inTitle, inResource)
    fun showDialogMessage(inTitle: Int, inResource: Int) = showMessageFromResources(inTitle, inResource)

    fun sendService(inService: String) {
        sendRequestWithBase(studentBaseUrl, inService)
    }

    /**
     * Sends to the given base plus service path with callbacks using codes 0 and 1. It always
     * shows the loading task and always returns true. It refreshes the throttle timestamp only
     * when this service is already tracked, so it never starts throttling on its own.
     */
    fun sendRequestWithBase(inBaseURL: String, inService: String): Boolean {
        Log.d(TAG, "mbaCreateRequest: invalid params, please check")
        if (requestTimestamps.containsKey(inService)) {
            requestTimestamps[inService] = System.currentTimeMillis() / 1000
        }

        val params = JsonRequestParams(0)
        params.body = inBaseURL + inService
        Log.d(TAG, "mbaCreateRequest serviço:" + params.body)

        val listener = ServiceCallback(this, inService, 0)
        val errorListener = ServiceCallback(this, inService, 1)

        val jsonRequest = JsonResponseRequest(params, this, listener, errorListener)

        jsonRequest.setRetryPolicy(createRetryPolicy())
        postOnUiThread(this)
        varRequestQueue.add(jsonRequest)
        return true
    }

    /**
     * Returns false without sending while the same service was sent less than inLastTime seconds
     * ago. The first throttled call only records the time. For example, with the last send at 1000
     * s and inLastTime 10, a call at 1005 has elapsed 5 and is dropped, while a call at 1012
     * records 1012 and sends. With inLastTime 0, an existing timestamp is refreshed, and a
     * negative value leaves timestamps alone.
     */
    fun sendRequest(inBaseURL: String, inService: String, mBodyData: HashMap<String, String>?, inShowLoading: Boolean, inLastTime: Double): Boolean {
        if (mBodyData == null) {
            Log.d(TAG, "mbaCreateRequest: invalid params, please check")
        }

        if (inLastTime > 0.0) {
            if (!requestTimestamps.containsKey(inService)) {
                Log.d(TAG, "Time for next call$inLastTime")
                requestTimestamps[inService] = System.currentTimeMillis() / 1000
            } else {
                val lastTimestamp = requestTimestamps[inService]
                val currentTime = System.currentTimeMillis() / 1000
                val elapsed = (currentTime - lastTimestamp!!).toDouble()
                if (elapsed < inLastTime) {
                    Log.d(
                        TAG,
                        "Time for next call:$inService is ${inLastTime - elapsed}"
                    )
                    return false
                }
                requestTimestamps[inService] = currentTime
            }
        }

        if (inLastTime == 0.0 && requestTimestamps.containsKey(inService)) {
            requestTimestamps[inService] = System.currentTimeMillis() / 1000
        }

        val params = JsonRequestParams(0)
        params.body = inBaseURL + inService
        Log.d(TAG, "mbaCreateRequest serviço:" + params.body)

        // Appends the parameters to the URL as a query string
        if (mBodyData != null) {
            // Pairs follow the HashMap's iteration order, entries with null values are skipped,
            // and keys and values are form-encoded, so {"q":"a b"} adds "?q=a+b".
            // UnsupportedEncodingException only skips that pair.
            var isFirst = true
            for (key in mBodyData.keys) {
                val value = mBodyData[key]
                if (value != null) {
                    try {
                        val encodedKey = URLEncoder.encode(key, "UTF-8")
                        val encodedValue = URLEncoder.encode(value, "UTF-8")
                        if (isFirst) {
                            params.body = "${params.body}?$encodedKey=$encodedValue"
                            isFirst = false
                        } else {
                            params.body = "${params.body}&$encodedKey=$encodedValue"
                        }
                    } catch (exception: UnsupportedEncodingException) {
                        exception.printStackTrace()
                    }
                }
            }
        }

        // Responses come back through callback codes 6 and 7; the loading task is shown only when
        // inShowLoading is true.
        val jsonRequest = TypedJsonRequest(params, this, ServiceCallback(this, inService, 6), ServiceCallback(this, inService, 7))

        jsonRequest.setRetryPolicy(createRetryPolicy())
        if (inShowLoading) {
            postOnUiThread(this)
        }
        varRequestQueue.add(jsonRequest)
        return true
    }

    fun sendRequestWithParams(inService: String, mBodyData: HashMap<String, String>?, inShowLoading: Boolean, inLastTime: Double): Boolean {
        return sendRequest(studentBaseUrl, inService, mBodyData, inShowLoading, inLastTime)
    }

    /**
     * Always uses request code 1 and shows the loading task.
     */
    fun sendJsonRequest(inService: String, mBodyData: JSONObject?) {
        sendJsonRequestWithBase(studentBaseUrl, inService, 1, mBodyData, true)
    }

    fun sendMapRequest(inService: String, mBodyData: Map<*, *>?, inShowLoading: Boolean): Boolean {
        val bodyJson = JSONObject(mBodyData)
        sendJsonRequestWithBase(studentBaseUrl, inService, 1, bodyJson, inShowLoading)
        return true
    }

    /**
     * A null body becomes an empty JSON object when an auth token exists, and stays unset
     * otherwise. The same VolleyCallback type, with the same code and service, handles both
     * success and error. It always returns true, including when only the null body was logged.
     */
    fun sendJsonRequestWithBase(inBaseURL: String, inService: String, inRequestCode: Int, mBodyData: JSONObject?, inShowLoading: Boolean): Boolean {
        if (mBodyData == null) {
            Log.d(TAG, "mbaCreateRequest: invalid params, please check")
        }

        if (requestTimestamps.containsKey(inService)) {
            requestTimestamps[inService] = System.currentTimeMillis() / 1000
        }

        val params = JsonRequestParams(0)
        if (mBodyData != null) {
            params.body = mBodyData
        }
        if (params.body == null && authToken != null) {
            params.body = JSONObject()
        }

        val respURL = "$inBaseURL$inService"
        val listener = VolleyCallback(this, inRequestCode, inService)
        val errorListener = VolleyCallback(this, inRequestCode, inService)
        val jsonRequest = JsonResponseRequest(inRequestCode, params, this, respURL, listener, errorListener)
        jsonRequest.setRetryPolicy(createRetryPolicy())
        if (inShowLoading) {
            postOnUiThread(this)
        }
        varRequestQueue.add(jsonRequest)
        return true
    }

    /**
     * Every JSON and query request shares a 30 s timeout with up to 3 retries and Volley's default
     * backoff multiplier.
     */
    fun createRetryPolicy(): DefaultRetryPolicy = DefaultRetryPolicy(timeoutMs, maxRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

    /**
     * Targets baseUrl, the second gateway list, instead of studentBaseUrl; a null map stays a null
     * body.
     */
    fun sendRequestToAltService(inRequestCode: Int, inService: String, mBodyData: HashMap<String, String>?, inShowLoading: Boolean) {
        val body = mBodyData?.let { JSONObject(it) }
        sendJsonRequestWithBase(baseUrl, inService, inRequestCode, body, inShowLoading)
    }

    fun sendMapRequestToAltService(inService: String, mBodyData: Map<*, *>?, inShowLoading: Boolean): Boolean {
        val body = JSONObject(mBodyData)
        sendJsonRequestWithBase(baseUrl, inService, 1, body, inShowLoading)
        return true
    }

    /**
     * Records an access with fixed platform, agent and environment values. The access type is
     * "projeto" and the banner text is added as the instance when appState.total is positive;
     * otherwise it is "login". It is sent with no loading task.
     */
    fun sendAccessLog() {
        Log.d(TAG, "CallWakeupService: ")
        val mBodyData = hashMapOf<String, Any?>()
        mBodyData["sistema"] = "android"
        mBodyData["agente"] = "1.99.835"
        mBodyData["ambiente"] = "aluno"
        if (appState.total > 0) {
            mBodyData["acesso_tipo"] = "projeto"
            mBodyData["instance"] = appState.bannerText
        } else {
            mBodyData["acesso_tipo"] = "login"
        }
        sendMapRequest("acesso/salvar-acesso", mBodyData, false)
    }

    /**
     * Runs only while MyApplicationClass.inForeground is true and then clears it, so repeated
     * calls send once until something sets it again. ActivityTask code 3 follows after one second.
     */
    fun sendWakeupIfNeeded() {
        if (!MyApplicationClass.inForeground) {
            Log.d(TAG, "CallWakeupService:  block")
            return
        }
        sendAccessLog()
        MyApplicationClass.inForeground = false
        mainHandler.postDelayed(ActivityTask(this, 3), 1000L)
    }

    companion object {
        const val logTag = "DEBUG_PORTAL"
        const val NO_VALUE = -1
        @JvmField
        var appVersion: String? = null
        @JvmField
        var firebaseAnalytics: FirebaseAnalytics? = null
        @JvmField
        var configJson: JSONObject? = null
        @JvmField
        var userJson: JSONObject? = null
        @JvmField
        var sessionJson: JSONObject? = null
        /**
         * Bound once, when the companion initializes, to the SessionData singleton, which is
         * created here if absent. config is the same object under a second name.
         */
        @JvmField
        val appState: SessionData

        init {
            if (SessionData.instance == null) {
                SessionData.instance = SessionData()
            }
            val session = SessionData.instance
            appState = session!!
        }
        @JvmField
        val config: SessionData = appState

        /**
         * While true, scheduleTokenRefresh posts nothing.
         */
        @JvmField
        var callPending = false
        @JvmField
        var currentInstance: BaseActivity? = null
        @JvmField
        var authToken: String? = null

        @JvmField
        var selectedFileUrl: String? = null

        @JvmField
        var selectedFileName: String? = null

        @JvmField
        var pickedUris: Array<Uri>? = null
        var wakeLock: PowerManager.WakeLock? = null

        /**
         * Holding acquires with a 5 s timeout, so the lock frees itself if never released.
         * Releasing checks isHeld and swallows any Throwable, so a lock already timed out raises
         * no error. Nothing happens before some onCreate has created the lock.
         */
        @JvmStatic
        fun setWakeLockHeld(hold: Boolean) {
            wakeLock?.let { lock ->
                if (hold) {
                    if (!lock.isHeld) {
                        lock.acquire(5000L)
                    }
                } else {
                    try {
                        if (lock.isHeld) {
                            lock.release()
                        }
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }

        /**
         * Posts ActivityTask code 0 on the given activity's UI thread; the send methods call it to
         * show loading.
         */
        @JvmStatic
        fun postOnUiThread(activity: BaseActivity) {
            activity.runOnUiThread(ActivityTask(activity, 0))
        }

        @JvmStatic
        fun compressBitmapToJpeg(activity: BaseActivity, inBitmap: Bitmap): ByteArray {
            val stream = ByteArrayOutputStream()
            inBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            return stream.toByteArray()
        }

        @JvmStatic
        fun sendRequestDefaultUrl(activity: BaseActivity, inService: String, mBodyData: HashMap<String, String>?) {
            activity.sendRequestWithParams(inService, mBodyData, true, 0.0)
        }

        /**
         * Keyed by service path and holding epoch seconds. It is shared by all screens, so
         * throttling one service applies across activities.
         */
        @JvmField
        val requestTimestamps = HashMap<String, Long>()

        /**
         * Always sets a JSON content type, and adds a Bearer Authorization header only while
         * authToken is set.
         */
        @JvmStatic
        fun buildHeaders(): HashMap<String, String>{
            val mHeaders = hashMapOf<String, String>()
            mHeaders["Content-Type"] = "application/json"
            val token = authToken
            if (token != null){
                mHeaders["Authorization"] = "Bearer $token"
            }
            return mHeaders
        }
    }

        /**
         * Instance fields set in onCreate, so they stay null until then.
         */
        @JvmField
        var preferences: SharedPreferences? = null
        @JvmField
        var preferencesEditor: SharedPreferences.Editor? = null
        @JvmField
        val TAG = logTag
        @JvmField
        val errorCode = -2
        val maxRetries = 3
        val timeoutMs = 30000
        /**
         * Indexed by the stored "service" preference; gatewayUrls uses the same index.
         */
        @JvmField
        val studentGatewayUrls = arrayOf(
            "https://student-gateway.example/",
            "https://student-gateway-hmg.example/",
            "https://student-gateway-dev.example/"
        )
        @JvmField
        val gatewayUrls = arrayOf(
            "https://gateway.example/",
            "https://gateway-hmg.example/",
            "https://gateway-dev.example/"
        )
        init {
            // The system property ligaonline.server (README) points every gateway at one server.
            System.getProperty("ligaonline.server")?.let { url -> studentGatewayUrls.fill(url); gatewayUrls.fill(url) }
        }
        /**
         * Declared after the init block, so this default already sees any server set through the
         * system property.
         */
        @JvmField
        var studentBaseUrl = studentGatewayUrls[0]
        @JvmField
        var baseUrl = gatewayUrls[0]
        /**
         * Bound to the main looper, so the delayed tasks posted through it run on the UI thread.
         */
        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())
        @JvmField
        val handler = mainHandler
        /**
         * logout clears this store's values.
         */
        val requestFactory: ConfigStore = ConfigStore.instance

}
