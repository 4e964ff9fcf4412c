/*
 * Suspending task that renames the history entry with the given id through the database.
 */
package app.chatai

internal class RenameHistoryJob(
    private val fragment: MainChatFragment,
    private val id: Long,
    private val name: String
) {
    suspend fun invokeSuspend() {
        val appDB = fragment.appDB
        appDB.renameFile(id, name)
    }
}
