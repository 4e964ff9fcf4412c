/*
 * Implements many unrelated callback interfaces in one class. Each method casts primary and
 * secondary to the types it needs, and c, execute and w also choose a branch by kind. The class
 * keeps no mutable state of its own; its writes go to the objects it was given, such as preference
 * editors, the database and the realtime client's fields. An instance built for one callback
 * throws ClassCastException if a different method is called, so each kind must be created with
 * matching primary and secondary objects.
 */
package app.chatai

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.util.Log
import androidx.fragment.app.u0_2
import androidx.fragment.app.y0_2
import bb.w_2
import app.billing.BillingManager
import com.android.billingclient.api.BillingResult
import com.google.android.gms.internal.ads.jz
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.M9
import io.appmetrica.analytics.impl.Ye
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.jvm.internal.Ref
import n7.h9_2
import speech.LocaleSelectedCallback

/**
 * Shared callback implementation; [kind] selects which of the merged callbacks an instance performs.
 */
class DispatchHandler(
    val primary: Any?,
    val kind: Int,
    val secondary: Any?
) : h5.a_2, g5.g_2, m9.e_2, ActivationBarrierCallback, ma.a_2, z7.c_2, z7.a_2, z7.f_2, y0_2 {

    /**
     * Writes the fetch outcome while holding metadata.b. If i() is true, it stores status -1 and
     * fetchTime in milliseconds. A throttled exception stores 2, and any other exception stores 1.
     * If i() is false and there is no exception, nothing is written.
     */
    private fun updateLastFetchStatus(task: Task<*>): Any {
        val fetchHandler = primary as xa.g_2
        val fetchTime = secondary as Date
        if (task.i()) {
            val metadata = fetchHandler.g
            synchronized(metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
            }
        } else {
            val exception = task.f()
            if (exception != null) {
                if (exception is FirebaseRemoteConfigFetchThrottledException) {
                    val metadata = fetchHandler.g
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply()
                    }
                } else {
                    val metadata = fetchHandler.g
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply()
                    }
                }
            }
        }
        return task
    }

    /**
     * Both stored registrants receive the same provider, primary first.
     */
    override fun a(provider: ma.b_2) {
        (primary as ma.a_2).a(provider)
        (secondary as ma.a_2).a(provider)
    }

    /**
     * Builds one batch across priorities. The first n call takes up to eventStore.d.b rows for
     * transportContext itself. Each other priority value gets only the room left, and metadata
     * rows are attached afterwards.
     */
    override fun apply(value: Any?): Any? {
        val sqLiteDatabase: SQLiteDatabase = value as SQLiteDatabase
        val eventStore: g5.i = primary as g5.i
        val max_batch_size: Int = eventStore.d.b
        val transportContext: z4.i = secondary as z4.i
        val events: ArrayList<g5.b_2> = eventStore.n(sqLiteDatabase, transportContext, max_batch_size)
        for (priority: w4.d_2 in w4.d_2.values()) {
            if (priority != transportContext.c) {
                // Room is recomputed on every pass: with a limit of 100 and 60 events so far, the
                // next call asks for 40, and the loop stops once no room is left.
                val batch_size: Int = eventStore.d.b - events.size
                if (batch_size <= 0) {
                    break
                }
                events.addAll(eventStore.n(sqLiteDatabase, transportContext.b(priority), batch_size))
            }
        }
        val tagsForEvents: HashMap<Long, MutableSet<g5.h_2>> = HashMap()
        // Produces a clause such as event_id IN (4,7,9), with commas only between ids.
        val sb = StringBuilder("event_id IN (")
        for (i in events.indices) {
            sb.append(events.get(i).a)
            if (i < events.size - 1) {
                sb.append(',')
            }
        }
        sb.append(')')
        val query: Cursor = sqLiteDatabase.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            sb.toString(),
            null,
            null,
            null,
            null
        )
        try {
            while (query.moveToNext()) {
                val eventId: Long = query.getLong(0)
                // Rows are grouped into one HashSet per event id, created on the first row seen
                // for that id.
                var tagSet: MutableSet<g5.h_2>? = tagsForEvents.get(eventId)
                if (tagSet == null) {
                    tagSet = HashSet()
                    tagsForEvents.put(eventId, tagSet)
                }
                tagSet.add(g5.h_2(query.getString(1), query.getString(2)))
            }
        } finally {
            query.close()
        }
        val listIterator: MutableListIterator<g5.b_2> = events.listIterator()
        while (listIterator.hasNext()) {
            val event: g5.b_2 = listIterator.next()
            if (!tagsForEvents.containsKey(event.a)) {
                continue
            }
            val protoBuilder: jz = event.c.c()
            val eventId2: Long = event.a
            for (tag: g5.h_2 in tagsForEvents.get(eventId2)!!) {
                protoBuilder.a(tag.a, tag.b)
            }
            // set replaces the element in place, so the list keeps its order while each tagged
            // event is rebuilt with the same id and b value.
            listIterator.set(g5.b_2(eventId2, event.b, protoBuilder.b()))
        }
        return events
    }

    /**
     * A missing "lang" key gives the callback null instead of a Locale, and "speech_lang" is
     * passed to fragmentManager.e either way.
     */
    override fun b(bundle: Bundle, key: String) {
        val callback = primary as LocaleSelectedCallback
        val fragmentManager = secondary as u0_2
        val lang = bundle.getString("lang")
        callback.invoke(if (lang != null) Locale.forLanguageTag(lang) else null)
        fragmentManager.e("speech_lang")
    }

    /**
     * Kind 5 wraps a delegated call in a named trace section. Every other kind returns va.a_2,
     * pairing the primary string with a value chosen by the a field of the w_2 in secondary.
     */
    override fun c(container: r5.o_2): Any {
        when (kind) {
            5 -> {
                val sectionName = primary as String
                val tracing = secondary as m9.b_2
                try {
                    // endSection sits in finally so begin and end stay paired on this thread even
                    // when tracing.f.c throws.
                    Trace.beginSection(sectionName)
                    return tracing.f.c(container)
                } finally {
                    Trace.endSection()
                }
            }
            else -> {
                val context = container.a(Context::class.java) as Context
                val version: String
                when ((secondary as w_2).a) {
                    6 -> {
                        val applicationInfo = context.applicationInfo
                        version = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    7 -> {
                        val applicationInfo = context.applicationInfo
                        version = if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }
                    8 -> {
                        val sdkInt = Build.VERSION.SDK_INT
                        // Features are tested in this order: television, watch, automotive, then
                        // embedded, so the first match wins. Embedded is checked only from API 26,
                        // and no match yields an empty string.
                        version = if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                            "tv"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            "watch"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            "auto"
                        } else if (sdkInt >= 26 &&
                            context.packageManager.hasSystemFeature("android.hardware.type.embedded")
                        ) {
                            "embedded"
                        } else {
                            ""
                        }
                    }
                    else -> {
                        val installerPackageName = context.packageManager
                            .getInstallerPackageName(context.packageName)
                        // A null installer name yields an empty string instead of calling
                        // FirebaseCommonRegistrar.a.
                        version = if (installerPackageName != null) {
                            FirebaseCommonRegistrar.a(installerPackageName)
                        } else {
                            ""
                        }
                    }
                }
                return va.a_2(primary as String, version)
            }
        }
    }

    /**
     * Only response code 0 writes is_approved true. Any other code clears the caller's
     * hasSubscription flag and writes has_subs false, and neither branch resets the other key.
     */
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        val billingManager = primary as BillingManager
        val hasSubscription = secondary as Ref.BooleanRef
        val responseCode = billingResult.responseCode
        val preference = billingManager.preference
        if (responseCode == 0) {
            val editor = preference.edit()
            editor.putBoolean("is_approved", true)
            editor.apply()
            Log.d("GPT", "AcknowledgePurchaseResponse - OK")
        } else {
            hasSubscription.element = false
            Log.d("GPT", "AcknowledgePurchaseResponse - FAIL")
            val editor = preference.edit()
            editor.putBoolean("has_subs", false)
            editor.apply()
        }
    }

    /**
     * Kind 1 deletes the listed event ids in one statement. Every other kind passes each map
     * entry's count and key to o with reason INVALID_PAYLOD.
     */
    override fun execute(): Any? {
        when (kind) {
            1 -> {
                val eventStore: g5.i = (primary as f5.k_2).c as g5.i
                val events = secondary as Iterable<*>
                // An empty collection skips the statement, so no DELETE is built without ids.
                if (events.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + g5.i.q(events)
                    eventStore.a().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = primary as f5.k_2
                for (entry in (secondary as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = c5.c_2.INVALID_PAYLOD
                    val logSource = entry.key as String
                    (uploader.i as g5.i).o(count, reason, logSource)
                }
                return null
            }
        }
    }

    override fun onComplete(task: Task<*>) {
        (primary as ta.f_2).a(secondary as Intent)
    }

    override fun onWaitFinished() {
        Ye.a(primary as Ye, secondary as M9)
    }

    /**
     * Stores h9_2.e(container) in client.c under a lock on client, then returns the result of a
     * separate h9_2.e call.
     */
    override fun p(unused: Any?): z7.o_2 {
        val client = primary as xa.b_2
        val container = secondary as xa.c_2
        synchronized(client) {
            client.c = h9_2.e(container)
        }
        return h9_2.e(container)
    }

    /**
     * Kind 9 removes key from store.b under the store's lock. Kind 12 records fetch status, and
     * kind 13 forwards to b with 0L and the headers.
     */
    override fun w(task: Task<*>): Any? {
        when (kind) {
            9 -> {
                val store = primary as ta.i
                val key = secondary as String
                synchronized(store) {
                    (store.b as u.e_2<*, *>).remove(key)
                }
                return task
            }
            12 -> {
                updateLastFetchStatus(task)
                return task
            }
            13 -> {
                val headers = secondary as HashMap<*, *>
                return (primary as xa.g_2).b(task, 0L, headers)
            }
            else -> {
                // Opens the realtime stream, then either schedules a retry or reports the failed connection.
                val connectionTask = secondary as z7.o_2
                val client = primary as xa.k_2
                var inputStream: InputStream? = null
                var errorStream: InputStream? = null
                var responseCode: Int? = null
                try {
                    // Turning a task whose i() is false into an IOException sends it down the same
                    // catch path as a failed read.
                    if (!connectionTask.i()) {
                        throw IOException(connectionTask.f())
                    }
                    client.f = connectionTask.g() as HttpURLConnection
                    inputStream = client.f.inputStream
                    errorStream = client.f.errorStream
                    // responseCode stays null if the connection throws before answering, and the
                    // retry rule treats that as retryable.
                    responseCode = client.f.responseCode
                    if (responseCode == 200) {
                        synchronized(client) {
                            client.c = 8
                        }
                        client.q.e(0, xa.m_2.f)
                        client.g = client.j(client.f)
                        client.g.c()
                    }
                } catch (e: IOException) {
                    // When client.e is set, the error is not logged, and c is set to 8 just as on
                    // a 200 response.
                    if (client.e) {
                        synchronized(client) {
                            client.c = 8
                        }
                    } else {
                        Log.d(
                            "FirebaseRemoteConfig",
                            "Exception connecting to real-time RC backend. Retrying the connection...",
                            e
                        )
                    }
                } finally {
                    // Runs on every outcome: both streams, possibly null, go to client.b, and the
                    // b flag is cleared under the client's lock.
                    client.b(inputStream, errorStream)
                    synchronized(client) {
                        client.b = false
                    }
                    // Retries unless client.e is set or a response code exists that d rejects. For
                    // example, an IOException with no code and e false retries, but a code that d
                    // rejects does not.
                    val retry = !(client.e || responseCode != null && !xa.k_2.d(responseCode))
                    if (retry) {
                        client.k(Date(System.currentTimeMillis()))
                    }
                    // A non-retry with a non-200 code reports a server exception. Every other
                    // case, retries included, calls client.h.
                    if (!retry && responseCode != null && responseCode != 200) {
                        val message = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode
                        )
                        // client.f is still set here, because it is cleared only after the finally
                        // block, so a 403 can use its error stream.
                        val errorMessage = if (responseCode == 403) xa.k_2.f(client.f.errorStream) else message
                        client.g(FirebaseRemoteConfigServerException(errorMessage, responseCode, 0))
                    } else {
                        client.h()
                    }
                }
                client.f = null
                client.g = null
                return h9_2.e(null)
            }
        }
    }
}
