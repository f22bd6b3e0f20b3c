// Stand-in for the Longan utility library (com.dylanc.longan), which no registry serves. Declared
// in the manifest, it is created before Application.onCreate and keeps activityStack from the
// activity lifecycle, so topActivity needs no call from the app.
package com.dylanc.longan

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

class LonganProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        (context!!.applicationContext as Application).registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    activityStack.add(activity)
                }

                // The resumed activity moves to the top, so going back makes the one below current.
                override fun onActivityResumed(activity: Activity) {
                    activityStack.remove(activity)
                    activityStack.add(activity)
                }

                override fun onActivityDestroyed(activity: Activity) {
                    activityStack.remove(activity)
                }

                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
}
