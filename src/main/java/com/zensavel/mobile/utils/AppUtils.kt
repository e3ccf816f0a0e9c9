/*
 * A single process-wide instance keeps the application context that the font and resource lookups
 * read. Callers reach it through getInstance. init must run before getTypeface returns a font.
 * Each tracking call writes one info line under TAG.
 */
package com.zensavel.mobile.utils

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import com.app.abhibus.R

/**
 * App-wide helpers: the app's font, resources looked up by name, and event tracking, which this
 * program records in the log.
 */
class AppUtils private constructor() {
    /**
     * Null until init. Holding the application context, not the caller's activity, stops the
     * shared instance from keeping an activity alive.
     */
    private var context: Context? = null

    /**
     * Gives the helpers the application, whose resources they read.
     */
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * The app's regular font; null before [init].
     */
    fun getTypeface(): Typeface? {
        return context?.let { ResourcesCompat.getFont(it, R.font.abhibus_font_regular) }
    }

    /**
     * The value of resourceClass's static int field called name; throws when there is none.
     */
    fun getResourceId(name: String?, resourceClass: Class<*>): Int {
        // For example, "ic_mobile_icon" with the drawable class gives that drawable's id. A null
        // or unknown name throws; it never returns 0.
        return resourceClass.getField(name).getInt(null)
    }

    /**
     * The attributes to send with an event. This program holds no user profile, so they are the
     * given ones.
     */
    fun getCleverTapUserAttributes(attributes: HashMap<String, Any?>): HashMap<String, Any?> {
        return attributes
    }

    /**
     * Records the event in the log.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any?>) {
        // The line is the event name, a space, and the map's toString, for example
        // "payment_roundtrip_bus_details_click {type=return}". The trip sheet test matches this
        // exact text.
        Log.i(TAG, "$eventName $attributes")
    }

    companion object {
        /**
         * Public so that tests can read the log lines written under this tag.
         */
        const val TAG = "AppUtils"
        private val instance = AppUtils()

        @JvmStatic
        fun getInstance(): AppUtils {
            return instance
        }
    }
}
