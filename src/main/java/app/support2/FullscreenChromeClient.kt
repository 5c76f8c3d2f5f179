/*
 * Shows a web page's fullscreen custom view by adding it over the activity's decor view, and takes
 * it down again. onShowCustomView saves the window's system UI flags and requested orientation,
 * stores the view and its callback, and then switches the window to fullscreen. onHideCustomView
 * removes the view, restores the saved values and notifies the callback, so the two calls must be
 * paired. Each mode casts host to a different fragment class, so a mode that does not match its
 * host throws ClassCastException.
 */
package app.support2

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import app.base.BaseFragment

/** Shows a page's fullscreen video over the host's decor view; [mode] tells which kind of host it is. */
class FullscreenChromeClient(
    val host: BaseFragment,
    val mode: Int
) : WebChromeClient() {

    /**
     * Non-null while a custom view is on screen. Show uses it to detect a second request, and hide
     * sets it back to null.
     */
    var customView: View? = null
    /**
     * Show stores it and hide notifies it. Modes 1 and 3 accept null here, while modes 0 and 2 and
     * the else branch use !! and need a prior show.
     */
    var customViewCallback: CustomViewCallback? = null
    /**
     * Window UI flags captured before show overwrites them, so that hide can put them back.
     */
    var savedUiVisibility = 0
    /**
     * The activity's requested orientation from before show switched to sensor rotation; hide
     * restores it.
     */
    var savedOrientation = 0

    /**
     * Mode 4 matches no numbered branch, so every callback on a client built this way takes the
     * else branch, which casts host to VideoFragment.
     */
    constructor(host: VideoFragment) : this(host, 4) {
        Log.d("VIDEODBG", "MyChrome() ")
    }

    /**
     * Each branch undoes onShowCustomView in the same order: it removes the view, clears
     * customView so a later show goes ahead, restores the flags and orientation, and then notifies
     * and drops the callback.
     */
    override fun onHideCustomView() {
        when (mode) {
            0 -> {
                val f = host as LessonFragment
                Log.d(f.logTag, "onHideCustomView: ")
                // Only this branch guards the teardown. An exception at any step is logged, and
                // the steps after it, including clearing the callback, do not run.
                try {
                    val activity = f.requireActivity()
                    val decorView = activity.window.decorView as FrameLayout
                    decorView.removeView(customView)
                    customView = null
                    activity.window.decorView.systemUiVisibility = savedUiVisibility
                    activity.requestedOrientation = savedOrientation
                    customViewCallback!!.onCustomViewHidden()
                    customViewCallback = null
                } catch (e: Exception) {
                    e.printStackTrace()
                } catch (th: Throwable) {
                    Log.e("Error", "Throwable capturado: ${th.message}", th)
                }
            }

            1 -> {
                val f = host as PhaseListFragment
                Log.d(f.logTag, "onHideCustomView: ")
                // f.activity is nullable, so this cast throws if the fragment is not attached, as
                // requireActivity does in mode 0.
                val a = f.activity as Activity
                val decorView = a.window.decorView as FrameLayout
                decorView.removeView(customView)
                customView = null
                a.window.decorView.systemUiVisibility = savedUiVisibility
                a.requestedOrientation = savedOrientation
                // The ?. call skips a missing callback, unlike the !! in mode 2.
                customViewCallback?.onCustomViewHidden()
                customViewCallback = null
            }

            2 -> {
                val f = host as ProjectFragment
                Log.d(f.logTag, "onHideCustomView: ")
                val a = f.activity as Activity
                val decorView = a.window.decorView as FrameLayout
                decorView.removeView(customView)
                customView = null
                a.window.decorView.systemUiVisibility = savedUiVisibility
                a.requestedOrientation = savedOrientation
                customViewCallback!!.onCustomViewHidden()
                customViewCallback = null
            }

            3 -> {
                val f = host as LessonDetailFragment
                Log.d(f.logTag, "onHideCustomView: ")
                val a = f.activity as Activity
                val decorView = a.window.decorView as FrameLayout
                decorView.removeView(customView)
                customView = null
                a.window.decorView.systemUiVisibility = savedUiVisibility
                a.requestedOrientation = savedOrientation
                customViewCallback?.onCustomViewHidden()
                customViewCallback = null
            }

            else -> {
                Log.d("VIDEODBG", "onHideCustomView: ")
                // Reached for mode 4, which the VideoFragment constructor sets, and for any other
                // unmatched mode.
                val activity = (host as VideoFragment).requireActivity()
                val decorView = activity.window.decorView as FrameLayout
                decorView.removeView(customView)
                customView = null
                activity.window.decorView.systemUiVisibility = savedUiVisibility
                activity.requestedOrientation = savedOrientation
                customViewCallback!!.onCustomViewHidden()
                customViewCallback = null
            }
        }
    }

    /**
     * A second show while a view is up does not replace it. The call hides the current view and
     * returns, so the new paramView is never added and its callback is never stored.
     */
    override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
        when (mode) {
            0 -> {
                val f = host as LessonFragment
                Log.d(f.logTag, "onShowCustomView: ")
                if (customView != null) {
                    onHideCustomView()
                    return
                }
                // Both values are saved before anything below changes them, so hide restores the
                // values from before fullscreen. Saving after the changes would store the
                // fullscreen values instead.
                val activity = f.requireActivity()
                customView = paramView
                paramView.setBackgroundColor(Color.rgb(0, 0, 0))
                savedUiVisibility = activity.window.decorView.systemUiVisibility
                savedOrientation = activity.requestedOrientation
                customViewCallback = paramCustomViewCallback
                // The device can rotate freely while the view is shown; savedOrientation keeps the
                // previous setting.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                val decorView = activity.window.decorView as FrameLayout
                // -1 for both dimensions is MATCH_PARENT, so the view covers the whole decor view.
                decorView.addView(customView, FrameLayout.LayoutParams(-1, -1))
                // Immersive fullscreen: hide the status and navigation bars
                activity.window.decorView.systemUiVisibility = 3846
            }

            1 -> {
                val f = host as PhaseListFragment
                Log.d(f.logTag, "onShowCustomView: ")
                if (customView != null) {
                    onHideCustomView()
                    return
                }
                // Modes 1 to 3 repeat mode 0's steps, differing only in the host class cast and in
                // reading f.activity through a cast instead of requireActivity.
                val a = f.activity as Activity
                customView = paramView
                paramView.setBackgroundColor(Color.rgb(0, 0, 0))
                savedUiVisibility = a.window.decorView.systemUiVisibility
                savedOrientation = a.requestedOrientation
                customViewCallback = paramCustomViewCallback
                a.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                val decorView = a.window.decorView as FrameLayout
                decorView.addView(customView, FrameLayout.LayoutParams(-1, -1))
                a.window.decorView.systemUiVisibility = 3846
            }

            2 -> {
                val f = host as ProjectFragment
                Log.d(f.logTag, "onShowCustomView: ")
                if (customView != null) {
                    onHideCustomView()
                    return
                }
                val a = f.activity as Activity
                customView = paramView
                paramView.setBackgroundColor(Color.rgb(0, 0, 0))
                savedUiVisibility = a.window.decorView.systemUiVisibility
                savedOrientation = a.requestedOrientation
                customViewCallback = paramCustomViewCallback
                a.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                val decorView = a.window.decorView as FrameLayout
                decorView.addView(customView, FrameLayout.LayoutParams(-1, -1))
                a.window.decorView.systemUiVisibility = 3846
            }

            3 -> {
                val f = host as LessonDetailFragment
                Log.d(f.logTag, "onShowCustomView: ")
                if (customView != null) {
                    onHideCustomView()
                    return
                }
                val a = f.activity as Activity
                customView = paramView
                paramView.setBackgroundColor(Color.rgb(0, 0, 0))
                savedUiVisibility = a.window.decorView.systemUiVisibility
                savedOrientation = a.requestedOrientation
                customViewCallback = paramCustomViewCallback
                a.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                val decorView = a.window.decorView as FrameLayout
                decorView.addView(customView, FrameLayout.LayoutParams(-1, -1))
                a.window.decorView.systemUiVisibility = 3846
            }

            else -> {
                Log.d("VIDEODBG", "onShowCustomView: ")
                if (customView != null) {
                    onHideCustomView()
                    return
                }
                val activity = (host as VideoFragment).requireActivity()
                customView = paramView
                paramView.setBackgroundColor(Color.rgb(0, 0, 0))
                savedUiVisibility = activity.window.decorView.systemUiVisibility
                savedOrientation = activity.requestedOrientation
                customViewCallback = paramCustomViewCallback
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                val decorView = activity.window.decorView as FrameLayout
                decorView.addView(customView, FrameLayout.LayoutParams(-1, -1))
                // After this line, customView, the callback and both saved values are set, which
                // is the state every hide branch expects.
                activity.window.decorView.systemUiVisibility = 3846
            }
        }
    }
}
