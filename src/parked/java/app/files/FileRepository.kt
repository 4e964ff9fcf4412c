/*
 * Opens the "database.db" app database with two g_2 values registered on its builder, and keeps
 * its message, session and chat DAOs. Saving a message runs up to four database calls in order:
 * insert the message, stamp the chat's date, look up the history row, and stamp that row too.
 * Renaming reads a history row and writes back a copy with only the name changed.
 */
package app.files

import app.chat.db.ChatDaoImpl
import app.chat.db.ChatTransaction
import app.chat.db.DateModify
import app.chat.db.HistoryQuery
import app.chat.db.HistoryTransaction
import app.chat.db.MessageDaoImpl
import app.chat.db.StringPreference
import app.di.factories.BaseApplication
import d3.g_2
import e2.d_2
import hf.ChatMessage
import hf.HistoryEntity
import k2.a_2
import org.torrinix.ai.chat.data.room.AppDatabase
import org.torrinix.ai.chat.data.room.AppDatabase_Impl

class FileRepository(
	context: BaseApplication
) {
	val dao: MessageDaoImpl
	val sessionDao: StringPreference
	val fileDao: ChatDaoImpl

	init {
		val builder = d_2.c(context, AppDatabase::class.java, "database.db")
		builder.a(g_2(1, 2, 7))
		builder.a(g_2(2, 3, 8))
		val database = builder.b() as AppDatabase
		dao = database.messageDao()
		sessionDao = database.sessionDao()
		fileDao = database.chatDao()
	}

	// The two flags passed to each database call are: read-only, in transaction.
	suspend fun saveAndGetId(message: ChatMessage): Long {
		// The insert's result is captured first and returned at the end, after the later date
		// updates.
		val id = (a_2.l(
			this.dao.database as AppDatabase_Impl,
			ChatTransaction(this.dao, 3, message),
			false,
			true,
		) as Number).toLong()
		a_2.l(
			this.sessionDao.database as AppDatabase_Impl,
			ChatTransaction(this.sessionDao, 1, DateModify(message.chatId, message.timestamp)),
			false,
			true,
		)

		// A query with kind 2 looks up the history row by the message's chatId.
		val entity = a_2.l(
			this.fileDao.database as AppDatabase_Impl,
			HistoryQuery(2, message.chatId),
			true,
			false,
		) as HistoryEntity?
		if (entity != null) {
			a_2.l(
				this.fileDao.database as AppDatabase_Impl,
				ChatTransaction(this.fileDao, 2, DateModify(entity.id, message.timestamp)),
				false,
				true,
			)
		}

		return id
	}

	suspend fun renameFile(id: Long, name: String) {
		val current = a_2.l(
			this.fileDao.database as AppDatabase_Impl,
			HistoryQuery(1, id),
			true,
			false,
		) as HistoryEntity?
		if (current != null) {
			a_2.l(
				this.fileDao.database as AppDatabase_Impl,
				HistoryTransaction(
					this.fileDao,
					HistoryEntity(
						id = current.id,
						name = name,
						count = current.count,
						date = current.date,
						updated_at = current.updated_at,
					),
					0,
				),
				false,
				true,
			)
		}
	}
}
