// Stand-in for Firebase Remote Config (not served here). Defaults come from the app's XML defaults
// resource; a fetch reads the JSON object in the file that the system property
// "remote.config.file" names (key -> value; a nested object is kept as its JSON text). With no
// such file the fetch activates nothing new, so the defaults stay.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import com.google.firebase.FirebaseApp
import java.io.File
import java.util.concurrent.Executors

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var interval = 0L
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { interval = seconds }
        fun build() = FirebaseRemoteConfigSettings(interval)
    }
}

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, String>()
    private val activated = mutableMapOf<String, String>()
    private val executor = Executors.newSingleThreadExecutor()

    fun setDefaultsAsync(xmlRes: Int): Task<Void?> {
        val parser = FirebaseApp.getInstance().applicationContext.resources.getXml(xmlRes)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text.trim() else if (tag == "value" && key != null) defaults[key] = parser.text.trim()
                XmlPullParser.END_TAG -> tag = null
            }
        }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> = Tasks.call(executor) {
        val file = System.getProperty("remote.config.file")?.let(::File)
        if (file == null || !file.exists()) return@call false
        val json = JSONObject(file.readText())
        synchronized(activated) { json.keys().forEach { activated[it] = json.get(it).toString() } }
        true
    }

    fun getString(key: String): String = synchronized(activated) { activated[key] } ?: defaults[key] ?: ""

    companion object {
        private val config by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance() = config
    }
}
