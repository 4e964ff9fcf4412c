/*
 * Carries out ChatDao on top of Room for the Chat table, which has the columns id, dateCreated and
 * dateModify. The constructor builds four statement adapters, one each for insert, delete, full
 * update and date-only update. Each write method runs its adapter inside an explicit transaction
 * through CoroutinesRoom.execute, so the work runs as a suspending call. getAll returns a Flow
 * that re-reads the table whenever Room reports a change to Chat. last() runs a single query that
 * can be cancelled.
 */
package org.torrinix.ai.chat.data.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.torrinix.ai.chat.data.items.Chat;

public final class ChatDao_Impl implements ChatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  private final EntityDeletionOrUpdateAdapter<Chat> __deletionAdapterOfChat;

  private final EntityDeletionOrUpdateAdapter<Chat> __updateAdapterOfChat;

  private final EntityDeletionOrUpdateAdapter<DateModify> __updateAdapterOfDateModifyAsChat;

  public ChatDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The insert query uses nullif(?, 0), so an id of 0 is bound as NULL and the database picks
    // the key. A nonzero id that matches an existing row replaces that row because of OR REPLACE.
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Chat entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDateCreated());
        statement.bindLong(3, entity.getDateModify());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Chat` (`id`,`dateCreated`,`dateModify`) VALUES (nullif(?, 0),?,?)";
      }
    };
    // Only the id is bound, so a Chat is matched for deletion by its key alone. If no row has that
    // id, nothing is deleted.
    this.__deletionAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Chat entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `Chat` WHERE `id` = ?";
      }
    };
    // The id is bound twice: slot 1 is the new value and slot 4 is the WHERE key. Both come from
    // the same getter, so the key stays unchanged. OR REPLACE removes a conflicting row instead of
    // failing.
    this.__updateAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Chat entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDateCreated());
        statement.bindLong(3, entity.getDateModify());
        statement.bindLong(4, entity.getId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `Chat` SET `id` = ?,`dateCreated` = ?,`dateModify` = ? WHERE `id` = ?";
      }
    };
    // Updates only dateModify for a given id and leaves dateCreated untouched. OR ABORT makes a
    // constraint conflict fail the statement rather than replace another row.
    this.__updateAdapterOfDateModifyAsChat = new EntityDeletionOrUpdateAdapter<DateModify>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final DateModify entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDateModify());
        statement.bindLong(3, entity.getId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `Chat` SET `id` = ?,`dateModify` = ? WHERE `id` = ?";
      }
    };
  }

  /**
   * Chat columns are all plain longs, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final Chat chat, final Continuation<? super Unit> continuation) {
    // The true flag marks the work as a write inside a transaction. If handle throws,
    // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls the
    // change back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfChat.handle(chat);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Chat>> getAll() {
    // Sorts the most recently modified chats first.
    final String _sql = "SELECT * FROM Chat ORDER BY dateModify DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs this Callable each time the "Chat" table is marked as changed and sends the new
    // list to Flow collectors. For that reason the query statement cannot be released inside call.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Chat"}, new Callable<List<Chat>>() {
      @Override
      public List<Chat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDateModify = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModify");
          // The list is sized from the cursor count to avoid growing it while rows are read.
          final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chat _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new Chat(_tmpId);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            _item.setDateCreated(_tmpDateCreated);
            final long _tmpDateModify;
            _tmpDateModify = _cursor.getLong(_cursorIndexOfDateModify);
            _item.setDateModify(_tmpDateModify);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Since call() may run many times, the shared statement is released only when this Callable
      // object itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final Chat chat, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the row id of the inserted row, which for a Chat built with
          // id 0 is the key the database assigned.
          final Long _result = __insertionAdapterOfChat.insertAndReturnId(chat);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object last(final Continuation<? super Chat> continuation) {
    // On an empty table MAX returns NULL, no row matches, and the method returns null. If several
    // chats share the newest dateCreated, moveToFirst takes whichever row the database returns
    // first.
    final String _sql = "SELECT * FROM Chat WHERE dateCreated = (SELECT MAX(dateCreated) FROM Chat)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine stop the query while it is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chat>() {
      @Override
      public Chat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDateModify = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModify");
          final Chat _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new Chat(_tmpId);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            _result.setDateCreated(_tmpDateCreated);
            final long _tmpDateModify;
            _tmpDateModify = _cursor.getLong(_cursorIndexOfDateModify);
            _result.setDateModify(_tmpDateModify);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement is used only once, so it is released together with the cursor, unlike
          // in getAll.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Chat chat, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Replaces all three columns of the row whose id matches, in its own transaction.
          __updateAdapterOfChat.handle(chat);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DateModify dateModify, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Changes only dateModify. A chat whose date changes this way moves position in the list
          // that getAll emits.
          __updateAdapterOfDateModifyAsChat.handle(dateModify);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
