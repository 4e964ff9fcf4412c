/*
 * Builds the database's open helper from the config and hands out the message, chat and history
 * DAO implementations. Each DAO is created lazily, at most once per database. Each accessor reads
 * its @Volatile field first, and only on a miss locks the database object and checks again, so
 * concurrent callers share one instance. The remaining overrides return the three table names
 * Message, Chat and History, empty migration and spec collections, and an empty converter list for
 * each DAO class.
 */
package org.calmebex.ai.chat.data.room

import b2.i
import b2.q_2
import b2.y_2

import dao.ChatDao_Impl
import dao.HistoryDao_Impl
import dao.MessageDao_Impl

import database.AppDatabaseOpenDelegate

import java.util.Collections

class AppDatabase_Impl : AppDatabase() {
  @Volatile
  private var _messageDao: MessageDao_Impl? = null

  @Volatile
  private var _chatDao: ChatDao_Impl? = null

  @Volatile
  private var _historyDao: HistoryDao_Impl? = null

  /**
   * Both maps are empty; only the three table names are passed.
   */
  override fun d(): q_2 = q_2(this,
      HashMap<String, String>(0), HashMap<String, Set<String>>(0), "Message", "Chat", "History")

  /**
   * The open callback wraps AppDatabaseOpenDelegate with two fixed strings, and the factory in
   * config.c turns the resulting configuration into the returned helper.
   */
  override fun e(config: i): f2.b_2 {
    val _openCallback = y_2(config, AppDatabaseOpenDelegate(this),
        "ef07603c8fcaef8d2ca6d07f2ab59852", "5e1390281b3275384b264ca780f1fd70")
    val context = config.a
    val _sqliteConfig = a4.q_2(context, config.b, _openCallback, false)
    return config.c.d(_sqliteConfig)
  }

  override fun f(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
    // The given specs are ignored, and a new empty list is returned on every call.
    return ArrayList<Any>()
  }

  override fun h(): Set<*> {
    return HashSet<Any>()
  }

  override fun i(): Map<*, *> {
    // Each of the three DAO classes maps to an empty list.
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(MessageDao_Impl::class.java, Collections.emptyList())
    _typeConvertersMap.put(ChatDao_Impl::class.java, Collections.emptyList())
    _typeConvertersMap.put(HistoryDao_Impl::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  override fun chatDao(): ChatDao_Impl {
    // Lock-free fast path: after the first creation, callers return here without synchronizing.
    val existing = _chatDao
    if (existing != null) {
      return existing
    }
    synchronized(this) {
      // The field is checked again under the lock because another thread may have created the DAO
      // while this one waited; without the check, two instances could exist.
      return _chatDao ?: ChatDao_Impl(this, 0).also { _chatDao = it }
    }
  }

  override fun historyDao(): HistoryDao_Impl {
    val existing = _historyDao
    if (existing != null) {
      return existing
    }
    synchronized(this) {
      // Same double-checked pattern as chatDao, for the history DAO.
      return _historyDao ?: HistoryDao_Impl(this).also { _historyDao = it }
    }
  }

  override fun messageDao(): MessageDao_Impl {
    val existing = _messageDao
    if (existing != null) {
      return existing
    }
    synchronized(this) {
      // Same double-checked pattern as chatDao, for the message DAO.
      return _messageDao ?: MessageDao_Impl(this, 0).also { _messageDao = it }
    }
  }
}
