/*
 * Streams the DAO's full history list into HistoryCollector id 1 for MainHistoryFragment.
 */
package app.chatai

internal class MainHistoryCollectJob(private val fragment: MainHistoryFragment) {
    suspend fun invokeSuspend() {
        val appDB = fragment.appDB
        appDB.chatDao.getAll().collect(HistoryCollector(1, fragment))
    }
}
