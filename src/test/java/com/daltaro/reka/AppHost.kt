package com.daltaro.reka

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import apiserver.ApiServer
import apiserver.User
import com.brarafen.base.base.PreferenceHelper
import com.brarafen.base.net.OkHttpUtils
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.time.Duration

/**
 * What a device does for the app, with Robolectric as its host: the replacement API server,
 * started once and set as the app's address before the app reads it; the manifest's content
 * providers; the launcher activity; each activity the app starts; and the main looper, run while
 * the network answers on OkHttp's threads.
 */
object AppHost {

    val server: ApiServer = ApiServer.start(0).also { System.setProperty("reka.api.url", it.url()) }

    private var mobiles = 0
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val stopped = mutableSetOf<ActivityController<out Activity>>()
    private var providersOf: android.app.Application? = null

    /**
     * For tests that begin behind the login: a new user on the server, signed in on this device as
     * the SMS-code login stores it, the agreement accepted.
     */
    fun signIn(): User {
        val user = server.createUser("1390000%04d".format(++mobiles))
        PreferenceHelper.putString("ISNOAGREEN", "1")
        PreferenceHelper.putString("USERID", user.id.toString())
        PreferenceHelper.putInt("UID", user.id)
        PreferenceHelper.putString("TOKEN", user.token)
        return user
    }

    /** Starts the app the way the launcher does, and returns the launcher activity. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Starts the activity that the app asked for last, as the system would, or returns null. */
    fun next(): Activity? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { start(it) }

    /**
     * Starts an activity. As on a device, the activities that finished are destroyed first, and
     * the one the new activity covers is paused before it starts and stopped after. Before a new
     * app (a new test's) starts, the earlier app's activities are stopped too, and left; the new
     * app's content providers are created before its first activity.
     */
    fun start(intent: android.content.Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        if (providersOf !== app) {
            providersOf = app
            (controllers - stopped).filterNot { it.get().isFinishing }.forEach { it.pause().stop() }
            destroyFinished()
            controllers.clear()
            stopped.clear()
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        }
        uncover()
        val covered = controllers.lastOrNull()?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val started = Robolectric.buildActivity(type, intent).setup()
        covered?.let { stopped.add(it.stop()) }
        return started.also { controllers.add(it) }.get()
    }

    /** What a rotation does to the activity on top: it is saved, destroyed and built anew. */
    fun recreate(): Activity = controllers.last().recreate().get()

    /**
     * What the system does when the activity on top finishes: destroys it, and restarts and
     * resumes the one it covered.
     */
    private fun uncover() {
        if (providersOf !== RuntimeEnvironment.getApplication()) return
        destroyFinished()
        controllers.lastOrNull()?.takeIf { stopped.remove(it) }?.restart()?.resume()
    }

    private fun destroyFinished() {
        controllers.removeAll { it.get().isDestroyed }
        controllers.filter { it.get().isFinishing }.forEach {
            (if (stopped.remove(it)) it else it.pause().stop()).destroy()
            controllers.remove(it)
        }
    }

    private fun field(name: String) = OkHttpUtils::class.java.getDeclaredField(name).apply { isAccessible = true }.get(OkHttpUtils)

    /** The app's calls that have not answered yet. */
    fun callsRunning() = (field("mOkHttpClient") as OkHttpClient).dispatcher.runningCallsCount()

    /**
     * Lets the calls of an earlier test's app end and drops their answers: that app is gone. Before
     * the first test there is no main looper yet, and no call.
     */
    fun dropEarlierAnswers() {
        if (Looper.getMainLooper() == null) return
        val end = System.currentTimeMillis() + 10_000
        while (callsRunning() > 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        (field("mHandler") as Handler).removeCallbacksAndMessages(null)
    }

    /** Lets the main looper's clock run on by [ms] and runs what falls due. */
    fun runFor(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        uncover()
    }

    /** Runs the main looper until [done] holds (answers from the server arrive on it), or fails. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            uncover()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}

/**
 * Robolectric runs the main looper while it sets up each test's app, before it installs the app's
 * package. An answer to the test before that ran then and called the server again found no
 * package to read its version from. Named in META-INF/services, this runs first in each setup.
 */
class EarlierAnswersDropped : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = AppHost.dropEarlierAnswers()
}
