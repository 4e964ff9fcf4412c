/*
 * Streams the DAO's full history list into HistoryCollector id 0 for MainChatFragment.
 */
package app.chatai

internal class MainChatHistoryCollectJob(private val fragment: MainChatFragment) {
    suspend fun invokeSuspend() {
        val appDB = fragment.appDB
        appDB.chatDao.getAll().collect(HistoryCollector(0, fragment))
    }
}
