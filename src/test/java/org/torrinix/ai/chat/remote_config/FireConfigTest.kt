/*
 * Checks FireConfig.fetchConfig. With no remote.config.file property the app config keeps its
 * defaults; with one pointing at a JSON file, the values under app_config_prod replace them.
 * fetchConfig returns a task that the test polls until it is complete.
 */
package org.torrinix.ai.chat.remote_config

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torrinix.ai.chat.awaitMain
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FireConfigTest {

    /**
     * Clears the property, so later fetches see the defaults again.
     */
    @After
    fun clear() {
        System.clearProperty("remote.config.file")
    }

    @Test
    fun fetchFillsTheConfigFromTheFileElseTheDefaultsStay() {
        awaitMain { FireConfig.fetchConfig().also { while (!it.isComplete) kotlinx.coroutines.delay(5) } }
        assertEquals("v2", FireConfig.appConfig.paywallConfig.template)
        assertEquals(3, FireConfig.appConfig.dailyFreeMessages)

        val file = File.createTempFile("remote", ".json").apply {
            // paywall.template and daily_messages_free_limit map to paywallConfig.template and
            // dailyFreeMessages.
            writeText("""{"app_config_prod": {"paywall": {"template": "v5"}, "daily_messages_free_limit": 5}}""")
        }
        System.setProperty("remote.config.file", file.path)
        awaitMain { FireConfig.fetchConfig().also { while (!it.isComplete) kotlinx.coroutines.delay(5) } }
        assertEquals("v5", FireConfig.appConfig.paywallConfig.template)
        assertEquals(5, FireConfig.appConfig.dailyFreeMessages)
    }
}
