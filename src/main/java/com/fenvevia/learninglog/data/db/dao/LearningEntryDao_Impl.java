/*
 * Stores and reads LearningEntry rows in the learning_entries table, mapping the entity's 22
 * fields to columns and back. Writes go through three statement adapters and one reusable
 * delete-by-id statement, all built once in the constructor on the shared __db handle, and each
 * write runs inside its own transaction, handed to CoroutinesRoom.execute with $completion. Reads come in two
 * shapes: full rows rebuilt into LearningEntry, and a lighter LearningEntryListItem projection
 * with 180-character previews and a derived step count. Most reads are handed to CoroutinesRoom.createFlow with the
 * table name and keep their statement until finalize, while getEntryById and getEntriesByTypeOnce
 * go once through CoroutinesRoom.execute with a CancellationSignal and finish their statement as soon as the cursor
 * is read.
 */
package com.fenvevia.learninglog.data.db.dao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.fenvevia.learninglog.data.db.entity.LearningEntry;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The suppressions cover the raw adapter generics and the deprecated cursor and transaction calls
 * used throughout. Every query string below names learning_entries, so a rename of the table or of
 * any column has to be made in each string, in the index constants of the projection readers, and
 * in the 22-argument LearningEntry constructor calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LearningEntryDao_Impl implements LearningEntryDao {
  // Shared handle for every statement, transaction and query in this class. The adapters and the
  // prepared delete are built against it in the constructor, so they all act on the same database.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder. It is used only by insert, which asks it
  // for the new row id.
  private final EntityInsertionAdapter<LearningEntry> __insertionAdapterOfLearningEntry;

  // Deletes one row matching the entity's id. Only the id is read from the entity, so the other
  // fields may hold anything.
  private final EntityDeletionOrUpdateAdapter<LearningEntry> __deletionAdapterOfLearningEntry;

  // Rewrites every column of the row whose id equals the entity's id. The id is written both as a
  // new value and as the match key.
  private final EntityDeletionOrUpdateAdapter<LearningEntry> __updateAdapterOfLearningEntry;

  // Reusable DELETE statement keyed by a plain id, for callers that hold only the id and not a
  // whole entity. deleteById takes it with acquire and gives it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // The four write objects are built here once and kept for the life of the DAO, so their SQL is
  // fixed at construction time.
  public LearningEntryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter's SQL and binder must agree: the column list in createQuery and the
    // positions used in bind are a single contract.
    this.__insertionAdapterOfLearningEntry = new EntityInsertionAdapter<LearningEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity left with id 0 gets its key
        // chosen by the table rather than being stored as row 0. Any other id collides with the
        // existing row of that id, and OR REPLACE then swaps the whole row out instead of failing.
        // The 22 placeholders follow the column list in order.
        return "INSERT OR REPLACE INTO `learning_entries` (`id`,`title`,`content`,`category`,`masteryLevel`,`tags`,`audioPath`,`imagePaths`,`learnDate`,`createdAt`,`entryType`,`status`,`priority`,`steps`,`checkedSteps`,`symptom`,`solution`,`templateFields`,`followUp`,`pinned`,`sourceEntryId`,`branchRules`,`lastOperatedStep`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The position numbers 1 to 22 follow the column list in createQuery, so adding, removing or
      // moving a column means renumbering every call after it.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LearningEntry entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getContent());
        statement.bindString(4, entity.getCategory());
        statement.bindLong(5, entity.getMasteryLevel());
        statement.bindString(6, entity.getTags());
        // audioPath and imagePaths are the only fields given a null branch here; all other text
        // fields are passed straight through. An entry with no audio takes the bindNull(7) path, and the
        // same holds for imagePaths at position 8.
        if (entity.getAudioPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAudioPath());
        }
        if (entity.getImagePaths() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImagePaths());
        }
        // learnDate and createdAt go in as long values through the same bindLong call that writes the id
        // and the integer fields.
        statement.bindLong(9, entity.getLearnDate());
        statement.bindLong(10, entity.getCreatedAt());
        statement.bindString(11, entity.getEntryType());
        statement.bindString(12, entity.getStatus());
        statement.bindLong(13, entity.getPriority());
        statement.bindString(14, entity.getSteps());
        statement.bindString(15, entity.getCheckedSteps());
        statement.bindString(16, entity.getSymptom());
        statement.bindString(17, entity.getSolution());
        statement.bindString(18, entity.getTemplateFields());
        statement.bindString(19, entity.getFollowUp());
        // pinned is written as an integer: true becomes 1 and false becomes 0. The readers turn it
        // back with != 0, so any nonzero stored value reads as pinned.
        final int _tmp = entity.getPinned() ? 1 : 0;
        statement.bindLong(20, _tmp);
        // sourceEntryId is a primitive long here, so an entry that points to no source still
        // writes a number, not a null.
        statement.bindLong(21, entity.getSourceEntryId());
        statement.bindString(22, entity.getBranchRules());
        statement.bindLong(23, entity.getLastOperatedStep());
      }
    };
    // Deletion by entity: the statement matches on the backquoted id column only.
    this.__deletionAdapterOfLearningEntry = new EntityDeletionOrUpdateAdapter<LearningEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If no row has this id the DELETE matches nothing; the statement itself raises no error
        // for that case.
        return "DELETE FROM `learning_entries` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LearningEntry entity) {
        // Only position 1 is used, because the DELETE has one placeholder.
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter built on the same EntityDeletionOrUpdateAdapter base as the deletion adapter; its binder writes all 22
    // columns plus the key.
    this.__updateAdapterOfLearningEntry = new EntityDeletionOrUpdateAdapter<LearningEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a conflict, such as a unique-key clash, stop this statement. SET includes
        // id, so the key column is rewritten with the value it is matched on. An entity whose id
        // matches no row changes nothing.
        return "UPDATE OR ABORT `learning_entries` SET `id` = ?,`title` = ?,`content` = ?,`category` = ?,`masteryLevel` = ?,`tags` = ?,`audioPath` = ?,`imagePaths` = ?,`learnDate` = ?,`createdAt` = ?,`entryType` = ?,`status` = ?,`priority` = ?,`steps` = ?,`checkedSteps` = ?,`symptom` = ?,`solution` = ?,`templateFields` = ?,`followUp` = ?,`pinned` = ?,`sourceEntryId` = ?,`branchRules` = ?,`lastOperatedStep` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LearningEntry entity) {
        // Positions 1 to 22 mirror the insert binder exactly; only position 23 is extra.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getContent());
        statement.bindString(4, entity.getCategory());
        statement.bindLong(5, entity.getMasteryLevel());
        statement.bindString(6, entity.getTags());
        if (entity.getAudioPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAudioPath());
        }
        if (entity.getImagePaths() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImagePaths());
        }
        statement.bindLong(9, entity.getLearnDate());
        statement.bindLong(10, entity.getCreatedAt());
        statement.bindString(11, entity.getEntryType());
        statement.bindString(12, entity.getStatus());
        statement.bindLong(13, entity.getPriority());
        statement.bindString(14, entity.getSteps());
        statement.bindString(15, entity.getCheckedSteps());
        statement.bindString(16, entity.getSymptom());
        statement.bindString(17, entity.getSolution());
        statement.bindString(18, entity.getTemplateFields());
        statement.bindString(19, entity.getFollowUp());
        final int _tmp = entity.getPinned() ? 1 : 0;
        statement.bindLong(20, _tmp);
        statement.bindLong(21, entity.getSourceEntryId());
        statement.bindString(22, entity.getBranchRules());
        statement.bindLong(23, entity.getLastOperatedStep());
        // Position 23 feeds the WHERE id = ? clause. It reuses getId(), so an update always
        // targets the row with the entity's current id and cannot move a row to a new id.
        statement.bindLong(24, entity.getId());
      }
    };
    // Unlike the adapters, this object carries only SQL and no binder; deleteById fills its single
    // placeholder itself after acquire.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same effect as the deletion adapter's query, but it takes the id directly so callers
        // need not build an entity.
        final String _query = "DELETE FROM learning_entries WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list: every column here maps to a String, int, long or boolean handled
  // inline, so no converter classes are declared.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns whatever CoroutinesRoom.execute produces for the Callable below; the Callable's own result is the id
  // from insertAndReturnId.
  @Override
  public Object insert(final LearningEntry entry, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Transaction order matters: begin, write, mark successful, then end in finally. If
        // insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction runs
        // without it.
        __db.beginTransaction();
        try {
          // The id returned here is the key of the row as stored, so for an entity passed in with
          // id 0 it is the key chosen by the table, not 0.
          final Long _result = __insertionAdapterOfLearningEntry.insertAndReturnId(entry);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure so the transaction begun above is never left open.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates one existing row; the entity's id picks the row through the update adapter's 23rd
  // position.
  @Override
  public Object update(final LearningEntry entry, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle is the only write step; its result is not passed on, so callers are not told
          // how many rows changed.
          __updateAdapterOfLearningEntry.handle(entry);
          __db.setTransactionSuccessful();
          // The Callable returns the shared Unit.INSTANCE value rather than any data from the write.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by the entity's id through the deletion adapter, in the same begin, mark, end
  // transaction pattern as insert and update.
  @Override
  public Object delete(final LearningEntry entry, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A missing row is not reported: the Callable still reaches setTransactionSuccessful and
          // returns Unit.INSTANCE.
          __deletionAdapterOfLearningEntry.handle(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Takes a bare id rather than an entity, so it uses the shared prepared statement instead of an
  // adapter.
  @Override
  public Object deleteById(final long id, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and its id set before the transaction starts; acquire and
        // release must stay paired because the statement belongs to __preparedStmtOfDeleteById and
        // is reused on later calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, id);
        // Two nested try blocks: the inner one closes the transaction, the outer one returns the
        // statement. endTransaction therefore always runs before release, even when executeUpdateDelete() throws.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete() runs the DELETE inside the transaction; nothing it returns is kept.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returning the statement in the outer finally means a failed delete still hands it
          // back.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // All rows as full LearningEntry objects, newest learnDate first. Pinned state plays no part in
  // this ordering.
  @Override
  public kotlinx.coroutines.flow.Flow getAllEntries() {
    // Zero placeholders, so RoomSQLiteQuery.acquire is given a count of 0 and nothing is bound.
    final String _sql = "SELECT * FROM learning_entries ORDER BY learnDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array lists learning_entries, the only table this query reads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"learning_entries"}, new Callable<List<LearningEntry>>() {
      @Override
      @NonNull
      public List<LearningEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is computed once before the row loop rather than once per row. The
          // values depend on the SELECT * column order, which is why they are not written as
          // constants like the projection readers.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfMasteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "masteryLevel");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPath");
          final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePaths");
          final int _cursorIndexOfLearnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "learnDate");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfCheckedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedSteps");
          final int _cursorIndexOfSymptom = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom");
          final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
          final int _cursorIndexOfTemplateFields = CursorUtil.getColumnIndexOrThrow(_cursor, "templateFields");
          final int _cursorIndexOfFollowUp = CursorUtil.getColumnIndexOrThrow(_cursor, "followUp");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfSourceEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceEntryId");
          final int _cursorIndexOfBranchRules = CursorUtil.getColumnIndexOrThrow(_cursor, "branchRules");
          final int _cursorIndexOfLastOperatedStep = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOperatedStep");
          // The list is sized to the cursor's row count up front; an empty table yields an empty
          // list, never null.
          final List<LearningEntry> _result = new ArrayList<LearningEntry>(_cursor.getCount());
          // moveToNext walks rows in query order, so the list keeps the learnDate DESC order given
          // in the SQL.
          while (_cursor.moveToNext()) {
            final LearningEntry _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final int _tmpMasteryLevel;
            _tmpMasteryLevel = _cursor.getInt(_cursorIndexOfMasteryLevel);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpAudioPath;
            // The null check keeps a stored NULL as a Java null for audioPath; the same pattern
            // follows for imagePaths. No other column is checked this way.
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudioPath = null;
            } else {
              _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpImagePaths;
            if (_cursor.isNull(_cursorIndexOfImagePaths)) {
              _tmpImagePaths = null;
            } else {
              _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
            }
            final long _tmpLearnDate;
            _tmpLearnDate = _cursor.getLong(_cursorIndexOfLearnDate);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpEntryType;
            _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpSteps;
            _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            final String _tmpCheckedSteps;
            _tmpCheckedSteps = _cursor.getString(_cursorIndexOfCheckedSteps);
            final String _tmpSymptom;
            _tmpSymptom = _cursor.getString(_cursorIndexOfSymptom);
            final String _tmpSolution;
            _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
            final String _tmpTemplateFields;
            _tmpTemplateFields = _cursor.getString(_cursorIndexOfTemplateFields);
            final String _tmpFollowUp;
            _tmpFollowUp = _cursor.getString(_cursorIndexOfFollowUp);
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            // Integer to boolean: 0 means false and any other value means true, the inverse of the
            // 1 or 0 written on insert.
            _tmpPinned = _tmp != 0;
            final long _tmpSourceEntryId;
            _tmpSourceEntryId = _cursor.getLong(_cursorIndexOfSourceEntryId);
            final String _tmpBranchRules;
            _tmpBranchRules = _cursor.getString(_cursorIndexOfBranchRules);
            final int _tmpLastOperatedStep;
            _tmpLastOperatedStep = _cursor.getInt(_cursorIndexOfLastOperatedStep);
            // Constructor arguments are positional and follow the table's column order, so they
            // must match LearningEntry's constructor exactly.
            _item = new LearningEntry(_tmpId,_tmpTitle,_tmpContent,_tmpCategory,_tmpMasteryLevel,_tmpTags,_tmpAudioPath,_tmpImagePaths,_tmpLearnDate,_tmpCreatedAt,_tmpEntryType,_tmpStatus,_tmpPriority,_tmpSteps,_tmpCheckedSteps,_tmpSymptom,_tmpSolution,_tmpTemplateFields,_tmpFollowUp,_tmpPinned,_tmpSourceEntryId,_tmpBranchRules,_tmpLastOperatedStep);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each call of the Callable and is only finished here in finalize,
      // not in the finally block above.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // List view over the whole table using the lighter LearningEntryListItem shape, with pinned rows
  // ahead of unpinned and then newest learnDate first.
  @Override
  public kotlinx.coroutines.flow.Flow getAllEntryListItems() {
    // Long text columns are cut to their first 180 characters with substr, and steps is reduced to
    // a line count. For steps "a\nb\nc": length 5, length with newlines removed 3, so 5 - 3 + 1 =
    // 3. A steps value that is empty or only spaces gives 0 through the CASE branch. masteryLevel,
    // createdAt, sourceEntryId, solution and branchRules are not selected.
    final String _sql = "SELECT id, title, substr(content, 1, 180) AS contentPreview, category, tags, audioPath, imagePaths, learnDate, entryType, status, priority, CASE WHEN length(trim(steps)) = 0 THEN 0 ELSE length(trim(steps)) - length(replace(trim(steps), char(10), '')) + 1 END AS stepCount, checkedSteps, substr(symptom, 1, 180) AS symptomPreview, substr(templateFields, 1, 180) AS templateFieldsPreview, substr(followUp, 1, 180) AS followUpPreview, pinned FROM learning_entries ORDER BY pinned DESC, learnDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"learning_entries"}, new Callable<List<LearningEntryListItem>>() {
      @Override
      @NonNull
      public List<LearningEntryListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed indices 0 to 16 follow the SELECT list order: id is 0, contentPreview 2,
          // stepCount 11, pinned 16. Moving a column in the SQL means renumbering these by hand.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfContentPreview = 2;
          final int _cursorIndexOfCategory = 3;
          final int _cursorIndexOfTags = 4;
          final int _cursorIndexOfAudioPath = 5;
          final int _cursorIndexOfImagePaths = 6;
          final int _cursorIndexOfLearnDate = 7;
          final int _cursorIndexOfEntryType = 8;
          final int _cursorIndexOfStatus = 9;
          final int _cursorIndexOfPriority = 10;
          final int _cursorIndexOfStepCount = 11;
          final int _cursorIndexOfCheckedSteps = 12;
          final int _cursorIndexOfSymptomPreview = 13;
          final int _cursorIndexOfTemplateFieldsPreview = 14;
          final int _cursorIndexOfFollowUpPreview = 15;
          final int _cursorIndexOfPinned = 16;
          // Same pre-sized list and row walk as the full-entity readers, yielding an empty list
          // when no rows match.
          final List<LearningEntryListItem> _result = new ArrayList<LearningEntryListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LearningEntryListItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContentPreview;
            _tmpContentPreview = _cursor.getString(_cursorIndexOfContentPreview);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpAudioPath;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudioPath = null;
            } else {
              _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpImagePaths;
            if (_cursor.isNull(_cursorIndexOfImagePaths)) {
              _tmpImagePaths = null;
            } else {
              _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
            }
            final long _tmpLearnDate;
            _tmpLearnDate = _cursor.getLong(_cursorIndexOfLearnDate);
            final String _tmpEntryType;
            _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final int _tmpStepCount;
            // stepCount arrives as an integer computed in SQL, so no text parsing of steps happens
            // here.
            _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
            final String _tmpCheckedSteps;
            _tmpCheckedSteps = _cursor.getString(_cursorIndexOfCheckedSteps);
            final String _tmpSymptomPreview;
            _tmpSymptomPreview = _cursor.getString(_cursorIndexOfSymptomPreview);
            final String _tmpTemplateFieldsPreview;
            _tmpTemplateFieldsPreview = _cursor.getString(_cursorIndexOfTemplateFieldsPreview);
            final String _tmpFollowUpPreview;
            _tmpFollowUpPreview = _cursor.getString(_cursorIndexOfFollowUpPreview);
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            // LearningEntryListItem takes 17 positional arguments in SELECT order; checkedSteps is
            // passed in full while the other long texts are previews.
            _item = new LearningEntryListItem(_tmpId,_tmpTitle,_tmpContentPreview,_tmpCategory,_tmpTags,_tmpAudioPath,_tmpImagePaths,_tmpLearnDate,_tmpEntryType,_tmpStatus,_tmpPriority,_tmpStepCount,_tmpCheckedSteps,_tmpSymptomPreview,_tmpTemplateFieldsPreview,_tmpFollowUpPreview,_tmpPinned);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Full entries of one category, ordered only by learnDate DESC, with pinned ignored as in
  // getAllEntries.
  @Override
  public kotlinx.coroutines.flow.Flow getEntriesByCategory(final String category) {
    // Equality is exact: the category must match the stored value character for character.
    final String _sql = "SELECT * FROM learning_entries WHERE category = ? ORDER BY learnDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // One placeholder, filled at position 1 before the statement is handed to CoroutinesRoom.createFlow. category is
    // passed without a null check, unlike the optional filters in searchEntryListItems.
    _statement.bindString(_argIndex, category);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"learning_entries"}, new Callable<List<LearningEntry>>() {
      @Override
      @NonNull
      public List<LearningEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfMasteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "masteryLevel");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPath");
          final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePaths");
          final int _cursorIndexOfLearnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "learnDate");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfCheckedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedSteps");
          final int _cursorIndexOfSymptom = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom");
          final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
          final int _cursorIndexOfTemplateFields = CursorUtil.getColumnIndexOrThrow(_cursor, "templateFields");
          final int _cursorIndexOfFollowUp = CursorUtil.getColumnIndexOrThrow(_cursor, "followUp");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfSourceEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceEntryId");
          final int _cursorIndexOfBranchRules = CursorUtil.getColumnIndexOrThrow(_cursor, "branchRules");
          final int _cursorIndexOfLastOperatedStep = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOperatedStep");
          final List<LearningEntry> _result = new ArrayList<LearningEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LearningEntry _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final int _tmpMasteryLevel;
            _tmpMasteryLevel = _cursor.getInt(_cursorIndexOfMasteryLevel);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpAudioPath;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudioPath = null;
            } else {
              _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpImagePaths;
            if (_cursor.isNull(_cursorIndexOfImagePaths)) {
              _tmpImagePaths = null;
            } else {
              _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
            }
            final long _tmpLearnDate;
            _tmpLearnDate = _cursor.getLong(_cursorIndexOfLearnDate);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpEntryType;
            _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpSteps;
            _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            final String _tmpCheckedSteps;
            _tmpCheckedSteps = _cursor.getString(_cursorIndexOfCheckedSteps);
            final String _tmpSymptom;
            _tmpSymptom = _cursor.getString(_cursorIndexOfSymptom);
            final String _tmpSolution;
            _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
            final String _tmpTemplateFields;
            _tmpTemplateFields = _cursor.getString(_cursorIndexOfTemplateFields);
            final String _tmpFollowUp;
            _tmpFollowUp = _cursor.getString(_cursorIndexOfFollowUp);
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            final long _tmpSourceEntryId;
            _tmpSourceEntryId = _cursor.getLong(_cursorIndexOfSourceEntryId);
            final String _tmpBranchRules;
            _tmpBranchRules = _cursor.getString(_cursorIndexOfBranchRules);
            final int _tmpLastOperatedStep;
            _tmpLastOperatedStep = _cursor.getInt(_cursorIndexOfLastOperatedStep);
            _item = new LearningEntry(_tmpId,_tmpTitle,_tmpContent,_tmpCategory,_tmpMasteryLevel,_tmpTags,_tmpAudioPath,_tmpImagePaths,_tmpLearnDate,_tmpCreatedAt,_tmpEntryType,_tmpStatus,_tmpPriority,_tmpSteps,_tmpCheckedSteps,_tmpSymptom,_tmpSolution,_tmpTemplateFields,_tmpFollowUp,_tmpPinned,_tmpSourceEntryId,_tmpBranchRules,_tmpLastOperatedStep);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Full entries of one entry type, pinned first and then newest learnDate first.
  @Override
  public kotlinx.coroutines.flow.Flow getEntriesByType(final String entryType) {
    // Same SQL as getEntriesByTypeOnce; the two differ only in how the query is run and when the
    // statement is finished.
    final String _sql = "SELECT * FROM learning_entries WHERE entryType = ? ORDER BY pinned DESC, learnDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryType);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"learning_entries"}, new Callable<List<LearningEntry>>() {
      @Override
      @NonNull
      public List<LearningEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfMasteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "masteryLevel");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPath");
          final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePaths");
          final int _cursorIndexOfLearnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "learnDate");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfCheckedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedSteps");
          final int _cursorIndexOfSymptom = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom");
          final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
          final int _cursorIndexOfTemplateFields = CursorUtil.getColumnIndexOrThrow(_cursor, "templateFields");
          final int _cursorIndexOfFollowUp = CursorUtil.getColumnIndexOrThrow(_cursor, "followUp");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfSourceEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceEntryId");
          final int _cursorIndexOfBranchRules = CursorUtil.getColumnIndexOrThrow(_cursor, "branchRules");
          final int _cursorIndexOfLastOperatedStep = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOperatedStep");
          final List<LearningEntry> _result = new ArrayList<LearningEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LearningEntry _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final int _tmpMasteryLevel;
            _tmpMasteryLevel = _cursor.getInt(_cursorIndexOfMasteryLevel);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpAudioPath;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudioPath = null;
            } else {
              _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpImagePaths;
            if (_cursor.isNull(_cursorIndexOfImagePaths)) {
              _tmpImagePaths = null;
            } else {
              _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
            }
            final long _tmpLearnDate;
            _tmpLearnDate = _cursor.getLong(_cursorIndexOfLearnDate);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpEntryType;
            _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpSteps;
            _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            final String _tmpCheckedSteps;
            _tmpCheckedSteps = _cursor.getString(_cursorIndexOfCheckedSteps);
            final String _tmpSymptom;
            _tmpSymptom = _cursor.getString(_cursorIndexOfSymptom);
            final String _tmpSolution;
            _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
            final String _tmpTemplateFields;
            _tmpTemplateFields = _cursor.getString(_cursorIndexOfTemplateFields);
            final String _tmpFollowUp;
            _tmpFollowUp = _cursor.getString(_cursorIndexOfFollowUp);
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            final long _tmpSourceEntryId;
            _tmpSourceEntryId = _cursor.getLong(_cursorIndexOfSourceEntryId);
            final String _tmpBranchRules;
            _tmpBranchRules = _cursor.getString(_cursorIndexOfBranchRules);
            final int _tmpLastOperatedStep;
            _tmpLastOperatedStep = _cursor.getInt(_cursorIndexOfLastOperatedStep);
            _item = new LearningEntry(_tmpId,_tmpTitle,_tmpContent,_tmpCategory,_tmpMasteryLevel,_tmpTags,_tmpAudioPath,_tmpImagePaths,_tmpLearnDate,_tmpCreatedAt,_tmpEntryType,_tmpStatus,_tmpPriority,_tmpSteps,_tmpCheckedSteps,_tmpSymptom,_tmpSolution,_tmpTemplateFields,_tmpFollowUp,_tmpPinned,_tmpSourceEntryId,_tmpBranchRules,_tmpLastOperatedStep);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot form of getEntriesByType: same SQL and row mapping, but run through CoroutinesRoom.execute with
  // $completion instead of CoroutinesRoom.createFlow.
  @Override
  public Object getEntriesByTypeOnce(final String entryType,
      final Continuation $completion) {
    // Sort keys are pinned DESC then learnDate DESC, so a pinned entry from long ago still comes
    // before an unpinned one from today.
    final String _sql = "SELECT * FROM learning_entries WHERE entryType = ? ORDER BY pinned DESC, learnDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryType);
    // A new CancellationSignal is made per call and passed to CoroutinesRoom.execute with the Callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // No table names are passed here, unlike the CoroutinesRoom.createFlow readers.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LearningEntry>>() {
      @Override
      @NonNull
      public List<LearningEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfMasteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "masteryLevel");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPath");
          final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePaths");
          final int _cursorIndexOfLearnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "learnDate");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfCheckedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedSteps");
          final int _cursorIndexOfSymptom = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom");
          final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
          final int _cursorIndexOfTemplateFields = CursorUtil.getColumnIndexOrThrow(_cursor, "templateFields");
          final int _cursorIndexOfFollowUp = CursorUtil.getColumnIndexOrThrow(_cursor, "followUp");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfSourceEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceEntryId");
          final int _cursorIndexOfBranchRules = CursorUtil.getColumnIndexOrThrow(_cursor, "branchRules");
          final int _cursorIndexOfLastOperatedStep = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOperatedStep");
          final List<LearningEntry> _result = new ArrayList<LearningEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LearningEntry _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final int _tmpMasteryLevel;
            _tmpMasteryLevel = _cursor.getInt(_cursorIndexOfMasteryLevel);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpAudioPath;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudioPath = null;
            } else {
              _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpImagePaths;
            if (_cursor.isNull(_cursorIndexOfImagePaths)) {
              _tmpImagePaths = null;
            } else {
              _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
            }
            final long _tmpLearnDate;
            _tmpLearnDate = _cursor.getLong(_cursorIndexOfLearnDate);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpEntryType;
            _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpSteps;
            _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            final String _tmpCheckedSteps;
            _tmpCheckedSteps = _cursor.getString(_cursorIndexOfCheckedSteps);
            final String _tmpSymptom;
            _tmpSymptom = _cursor.getString(_cursorIndexOfSymptom);
            final String _tmpSolution;
            _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
            final String _tmpTemplateFields;
            _tmpTemplateFields = _cursor.getString(_cursorIndexOfTemplateFields);
            final String _tmpFollowUp;
            _tmpFollowUp = _cursor.getString(_cursorIndexOfFollowUp);
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            final long _tmpSourceEntryId;
            _tmpSourceEntryId = _cursor.getLong(_cursorIndexOfSourceEntryId);
            final String _tmpBranchRules;
            _tmpBranchRules = _cursor.getString(_cursorIndexOfBranchRules);
            final int _tmpLastOperatedStep;
            _tmpLastOperatedStep = _cursor.getInt(_cursorIndexOfLastOperatedStep);
            _item = new LearningEntry(_tmpId,_tmpTitle,_tmpContent,_tmpCategory,_tmpMasteryLevel,_tmpTags,_tmpAudioPath,_tmpImagePaths,_tmpLearnDate,_tmpCreatedAt,_tmpEntryType,_tmpStatus,_tmpPriority,_tmpSteps,_tmpCheckedSteps,_tmpSymptom,_tmpSolution,_tmpTemplateFields,_tmpFollowUp,_tmpPinned,_tmpSourceEntryId,_tmpBranchRules,_tmpLastOperatedStep);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is finished right after the cursor closes, inside finally, because this
          // Callable has no finalize and runs once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // List items of one entry type, with the same preview columns and pinned-then-date order as
  // getAllEntryListItems.
  @Override
  public kotlinx.coroutines.flow.Flow getEntryListItemsByType(final String entryType) {
    // The only difference from the unfiltered list query is the WHERE entryType = ? clause, so the
    // index constants below are identical.
    final String _sql = "SELECT id, title, substr(content, 1, 180) AS contentPreview, category, tags, audioPath, imagePaths, learnDate, entryType, status, priority, CASE WHEN length(trim(steps)) = 0 THEN 0 ELSE length(trim(steps)) - length(replace(trim(steps), char(10), '')) + 1 END AS stepCount, checkedSteps, substr(symptom, 1, 180) AS symptomPreview, substr(templateFields, 1, 180) AS templateFieldsPreview, substr(followUp, 1, 180) AS followUpPreview, pinned FROM learning_entries WHERE entryType = ? ORDER BY pinned DESC, learnDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryType);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"learning_entries"}, new Callable<List<LearningEntryListItem>>() {
      @Override
      @NonNull
      public List<LearningEntryListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfContentPreview = 2;
          final int _cursorIndexOfCategory = 3;
          final int _cursorIndexOfTags = 4;
          final int _cursorIndexOfAudioPath = 5;
          final int _cursorIndexOfImagePaths = 6;
          final int _cursorIndexOfLearnDate = 7;
          final int _cursorIndexOfEntryType = 8;
          final int _cursorIndexOfStatus = 9;
          final int _cursorIndexOfPriority = 10;
          final int _cursorIndexOfStepCount = 11;
          final int _cursorIndexOfCheckedSteps = 12;
          final int _cursorIndexOfSymptomPreview = 13;
          final int _cursorIndexOfTemplateFieldsPreview = 14;
          final int _cursorIndexOfFollowUpPreview = 15;
          final int _cursorIndexOfPinned = 16;
          final List<LearningEntryListItem> _result = new ArrayList<LearningEntryListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LearningEntryListItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContentPreview;
            _tmpContentPreview = _cursor.getString(_cursorIndexOfContentPreview);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpAudioPath;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudioPath = null;
            } else {
              _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpImagePaths;
            if (_cursor.isNull(_cursorIndexOfImagePaths)) {
              _tmpImagePaths = null;
            } else {
              _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
            }
            final long _tmpLearnDate;
            _tmpLearnDate = _cursor.getLong(_cursorIndexOfLearnDate);
            final String _tmpEntryType;
            _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final int _tmpStepCount;
            _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
            final String _tmpCheckedSteps;
            _tmpCheckedSteps = _cursor.getString(_cursorIndexOfCheckedSteps);
            final String _tmpSymptomPreview;
            _tmpSymptomPreview = _cursor.getString(_cursorIndexOfSymptomPreview);
            final String _tmpTemplateFieldsPreview;
            _tmpTemplateFieldsPreview = _cursor.getString(_cursorIndexOfTemplateFieldsPreview);
            final String _tmpFollowUpPreview;
            _tmpFollowUpPreview = _cursor.getString(_cursorIndexOfFollowUpPreview);
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            _item = new LearningEntryListItem(_tmpId,_tmpTitle,_tmpContentPreview,_tmpCategory,_tmpTags,_tmpAudioPath,_tmpImagePaths,_tmpLearnDate,_tmpEntryType,_tmpStatus,_tmpPriority,_tmpStepCount,_tmpCheckedSteps,_tmpSymptomPreview,_tmpTemplateFieldsPreview,_tmpFollowUpPreview,_tmpPinned);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // List items of one category, pinned first then newest learnDate first; unlike
  // getEntriesByCategory this one does sort pinned rows to the top.
  @Override
  public kotlinx.coroutines.flow.Flow getEntryListItemsByCategory(final String category) {
    // Same projection and step-count expression as the other list queries, filtered on exact
    // category.
    final String _sql = "SELECT id, title, substr(content, 1, 180) AS contentPreview, category, tags, audioPath, imagePaths, learnDate, entryType, status, priority, CASE WHEN length(trim(steps)) = 0 THEN 0 ELSE length(trim(steps)) - length(replace(trim(steps), char(10), '')) + 1 END AS stepCount, checkedSteps, substr(symptom, 1, 180) AS symptomPreview, substr(templateFields, 1, 180) AS templateFieldsPreview, substr(followUp, 1, 180) AS followUpPreview, pinned FROM learning_entries WHERE category = ? ORDER BY pinned DESC, learnDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, category);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"learning_entries"}, new Callable<List<LearningEntryListItem>>() {
      @Override
      @NonNull
      public List<LearningEntryListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfContentPreview = 2;
          final int _cursorIndexOfCategory = 3;
          final int _cursorIndexOfTags = 4;
          final int _cursorIndexOfAudioPath = 5;
          final int _cursorIndexOfImagePaths = 6;
          final int _cursorIndexOfLearnDate = 7;
          final int _cursorIndexOfEntryType = 8;
          final int _cursorIndexOfStatus = 9;
          final int _cursorIndexOfPriority = 10;
          final int _cursorIndexOfStepCount = 11;
          final int _cursorIndexOfCheckedSteps = 12;
          final int _cursorIndexOfSymptomPreview = 13;
          final int _cursorIndexOfTemplateFieldsPreview = 14;
          final int _cursorIndexOfFollowUpPreview = 15;
          final int _cursorIndexOfPinned = 16;
          final List<LearningEntryListItem> _result = new ArrayList<LearningEntryListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LearningEntryListItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContentPreview;
            _tmpContentPreview = _cursor.getString(_cursorIndexOfContentPreview);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpAudioPath;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudioPath = null;
            } else {
              _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpImagePaths;
            if (_cursor.isNull(_cursorIndexOfImagePaths)) {
              _tmpImagePaths = null;
            } else {
              _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
            }
            final long _tmpLearnDate;
            _tmpLearnDate = _cursor.getLong(_cursorIndexOfLearnDate);
            final String _tmpEntryType;
            _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final int _tmpStepCount;
            _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
            final String _tmpCheckedSteps;
            _tmpCheckedSteps = _cursor.getString(_cursorIndexOfCheckedSteps);
            final String _tmpSymptomPreview;
            _tmpSymptomPreview = _cursor.getString(_cursorIndexOfSymptomPreview);
            final String _tmpTemplateFieldsPreview;
            _tmpTemplateFieldsPreview = _cursor.getString(_cursorIndexOfTemplateFieldsPreview);
            final String _tmpFollowUpPreview;
            _tmpFollowUpPreview = _cursor.getString(_cursorIndexOfFollowUpPreview);
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            _item = new LearningEntryListItem(_tmpId,_tmpTitle,_tmpContentPreview,_tmpCategory,_tmpTags,_tmpAudioPath,_tmpImagePaths,_tmpLearnDate,_tmpEntryType,_tmpStatus,_tmpPriority,_tmpStepCount,_tmpCheckedSteps,_tmpSymptomPreview,_tmpTemplateFieldsPreview,_tmpFollowUpPreview,_tmpPinned);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // List items matching both a category and an entry type; both must be equal to the stored
  // values, and neither filter can be switched off here.
  @Override
  public kotlinx.coroutines.flow.Flow getEntryListItemsByCategoryAndType(
      final String category, final String entryType) {
    // Two placeholders in the order category then entryType, matching positions 1 and 2 below.
    final String _sql = "SELECT id, title, substr(content, 1, 180) AS contentPreview, category, tags, audioPath, imagePaths, learnDate, entryType, status, priority, CASE WHEN length(trim(steps)) = 0 THEN 0 ELSE length(trim(steps)) - length(replace(trim(steps), char(10), '')) + 1 END AS stepCount, checkedSteps, substr(symptom, 1, 180) AS symptomPreview, substr(templateFields, 1, 180) AS templateFieldsPreview, substr(followUp, 1, 180) AS followUpPreview, pinned FROM learning_entries WHERE category = ? AND entryType = ? ORDER BY pinned DESC, learnDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, category);
    // The second placeholder is entryType; swapping the two set calls would filter each column by
    // the other's value and quietly return the wrong rows.
    _argIndex = 2;
    _statement.bindString(_argIndex, entryType);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"learning_entries"}, new Callable<List<LearningEntryListItem>>() {
      @Override
      @NonNull
      public List<LearningEntryListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfContentPreview = 2;
          final int _cursorIndexOfCategory = 3;
          final int _cursorIndexOfTags = 4;
          final int _cursorIndexOfAudioPath = 5;
          final int _cursorIndexOfImagePaths = 6;
          final int _cursorIndexOfLearnDate = 7;
          final int _cursorIndexOfEntryType = 8;
          final int _cursorIndexOfStatus = 9;
          final int _cursorIndexOfPriority = 10;
          final int _cursorIndexOfStepCount = 11;
          final int _cursorIndexOfCheckedSteps = 12;
          final int _cursorIndexOfSymptomPreview = 13;
          final int _cursorIndexOfTemplateFieldsPreview = 14;
          final int _cursorIndexOfFollowUpPreview = 15;
          final int _cursorIndexOfPinned = 16;
          final List<LearningEntryListItem> _result = new ArrayList<LearningEntryListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LearningEntryListItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContentPreview;
            _tmpContentPreview = _cursor.getString(_cursorIndexOfContentPreview);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpAudioPath;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudioPath = null;
            } else {
              _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpImagePaths;
            if (_cursor.isNull(_cursorIndexOfImagePaths)) {
              _tmpImagePaths = null;
            } else {
              _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
            }
            final long _tmpLearnDate;
            _tmpLearnDate = _cursor.getLong(_cursorIndexOfLearnDate);
            final String _tmpEntryType;
            _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final int _tmpStepCount;
            _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
            final String _tmpCheckedSteps;
            _tmpCheckedSteps = _cursor.getString(_cursorIndexOfCheckedSteps);
            final String _tmpSymptomPreview;
            _tmpSymptomPreview = _cursor.getString(_cursorIndexOfSymptomPreview);
            final String _tmpTemplateFieldsPreview;
            _tmpTemplateFieldsPreview = _cursor.getString(_cursorIndexOfTemplateFieldsPreview);
            final String _tmpFollowUpPreview;
            _tmpFollowUpPreview = _cursor.getString(_cursorIndexOfFollowUpPreview);
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            _item = new LearningEntryListItem(_tmpId,_tmpTitle,_tmpContentPreview,_tmpCategory,_tmpTags,_tmpAudioPath,_tmpImagePaths,_tmpLearnDate,_tmpEntryType,_tmpStatus,_tmpPriority,_tmpStepCount,_tmpCheckedSteps,_tmpSymptomPreview,_tmpTemplateFieldsPreview,_tmpFollowUpPreview,_tmpPinned);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Loads one full entry by id, running once through CoroutinesRoom.execute; the Callable yields null when no row
  // has that id.
  @Override
  public Object getEntryById(final long id, final Continuation $completion) {
    final String _sql = "SELECT * FROM learning_entries WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id goes in as a long at position 1, through the same bindLong call the write binders use for
    // numeric columns.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LearningEntry>() {
      @Override
      @Nullable
      public LearningEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfMasteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "masteryLevel");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPath");
          final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePaths");
          final int _cursorIndexOfLearnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "learnDate");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfCheckedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedSteps");
          final int _cursorIndexOfSymptom = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom");
          final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
          final int _cursorIndexOfTemplateFields = CursorUtil.getColumnIndexOrThrow(_cursor, "templateFields");
          final int _cursorIndexOfFollowUp = CursorUtil.getColumnIndexOrThrow(_cursor, "followUp");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfSourceEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceEntryId");
          final int _cursorIndexOfBranchRules = CursorUtil.getColumnIndexOrThrow(_cursor, "branchRules");
          final int _cursorIndexOfLastOperatedStep = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOperatedStep");
          final LearningEntry _result;
          // Only the first row is read; with id as the match key there is at most one, and an
          // empty cursor falls to the else branch.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final int _tmpMasteryLevel;
            _tmpMasteryLevel = _cursor.getInt(_cursorIndexOfMasteryLevel);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpAudioPath;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudioPath = null;
            } else {
              _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpImagePaths;
            if (_cursor.isNull(_cursorIndexOfImagePaths)) {
              _tmpImagePaths = null;
            } else {
              _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
            }
            final long _tmpLearnDate;
            _tmpLearnDate = _cursor.getLong(_cursorIndexOfLearnDate);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpEntryType;
            _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpSteps;
            _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            final String _tmpCheckedSteps;
            _tmpCheckedSteps = _cursor.getString(_cursorIndexOfCheckedSteps);
            final String _tmpSymptom;
            _tmpSymptom = _cursor.getString(_cursorIndexOfSymptom);
            final String _tmpSolution;
            _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
            final String _tmpTemplateFields;
            _tmpTemplateFields = _cursor.getString(_cursorIndexOfTemplateFields);
            final String _tmpFollowUp;
            _tmpFollowUp = _cursor.getString(_cursorIndexOfFollowUp);
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            final long _tmpSourceEntryId;
            _tmpSourceEntryId = _cursor.getLong(_cursorIndexOfSourceEntryId);
            final String _tmpBranchRules;
            _tmpBranchRules = _cursor.getString(_cursorIndexOfBranchRules);
            final int _tmpLastOperatedStep;
            _tmpLastOperatedStep = _cursor.getInt(_cursorIndexOfLastOperatedStep);
            _result = new LearningEntry(_tmpId,_tmpTitle,_tmpContent,_tmpCategory,_tmpMasteryLevel,_tmpTags,_tmpAudioPath,_tmpImagePaths,_tmpLearnDate,_tmpCreatedAt,_tmpEntryType,_tmpStatus,_tmpPriority,_tmpSteps,_tmpCheckedSteps,_tmpSymptom,_tmpSolution,_tmpTemplateFields,_tmpFollowUp,_tmpPinned,_tmpSourceEntryId,_tmpBranchRules,_tmpLastOperatedStep);
          } else {
            // null is the no-match result, which is why this Callable is marked @Nullable while
            // the list readers are @NonNull.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Finished in finally alongside the cursor, so it runs whether or not a row was found.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Keyword search across eight text columns, returning full entries pinned first and then newest
  // learnDate first.
  @Override
  public kotlinx.coroutines.flow.Flow searchEntries(final String keyword) {
    // Each LIKE wraps the keyword in % on both sides, so it matches anywhere in the text, and
    // SQLite LIKE ignores case for ASCII letters. A % or _ typed in the keyword acts as a
    // wildcard. category, entryType, status and the two path columns are not searched.
    final String _sql = "SELECT * FROM learning_entries WHERE title LIKE '%' || ? || '%' OR content LIKE '%' || ? || '%' OR tags LIKE '%' || ? || '%' OR steps LIKE '%' || ? || '%' OR symptom LIKE '%' || ? || '%' OR solution LIKE '%' || ? || '%' OR templateFields LIKE '%' || ? || '%' OR followUp LIKE '%' || ? || '%' ORDER BY pinned DESC, learnDate DESC";
    // Eight placeholders, one per LIKE, all filled with the same keyword; the count here must
    // match the number of ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 2;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 3;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 4;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 5;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 6;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 7;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 8;
    _statement.bindString(_argIndex, keyword);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"learning_entries"}, new Callable<List<LearningEntry>>() {
      @Override
      @NonNull
      public List<LearningEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfMasteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "masteryLevel");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPath");
          final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePaths");
          final int _cursorIndexOfLearnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "learnDate");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfCheckedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedSteps");
          final int _cursorIndexOfSymptom = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom");
          final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
          final int _cursorIndexOfTemplateFields = CursorUtil.getColumnIndexOrThrow(_cursor, "templateFields");
          final int _cursorIndexOfFollowUp = CursorUtil.getColumnIndexOrThrow(_cursor, "followUp");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfSourceEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceEntryId");
          final int _cursorIndexOfBranchRules = CursorUtil.getColumnIndexOrThrow(_cursor, "branchRules");
          final int _cursorIndexOfLastOperatedStep = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOperatedStep");
          final List<LearningEntry> _result = new ArrayList<LearningEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LearningEntry _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final int _tmpMasteryLevel;
            _tmpMasteryLevel = _cursor.getInt(_cursorIndexOfMasteryLevel);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpAudioPath;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudioPath = null;
            } else {
              _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpImagePaths;
            if (_cursor.isNull(_cursorIndexOfImagePaths)) {
              _tmpImagePaths = null;
            } else {
              _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
            }
            final long _tmpLearnDate;
            _tmpLearnDate = _cursor.getLong(_cursorIndexOfLearnDate);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpEntryType;
            _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpSteps;
            _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            final String _tmpCheckedSteps;
            _tmpCheckedSteps = _cursor.getString(_cursorIndexOfCheckedSteps);
            final String _tmpSymptom;
            _tmpSymptom = _cursor.getString(_cursorIndexOfSymptom);
            final String _tmpSolution;
            _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
            final String _tmpTemplateFields;
            _tmpTemplateFields = _cursor.getString(_cursorIndexOfTemplateFields);
            final String _tmpFollowUp;
            _tmpFollowUp = _cursor.getString(_cursorIndexOfFollowUp);
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            final long _tmpSourceEntryId;
            _tmpSourceEntryId = _cursor.getLong(_cursorIndexOfSourceEntryId);
            final String _tmpBranchRules;
            _tmpBranchRules = _cursor.getString(_cursorIndexOfBranchRules);
            final int _tmpLastOperatedStep;
            _tmpLastOperatedStep = _cursor.getInt(_cursorIndexOfLastOperatedStep);
            _item = new LearningEntry(_tmpId,_tmpTitle,_tmpContent,_tmpCategory,_tmpMasteryLevel,_tmpTags,_tmpAudioPath,_tmpImagePaths,_tmpLearnDate,_tmpCreatedAt,_tmpEntryType,_tmpStatus,_tmpPriority,_tmpSteps,_tmpCheckedSteps,_tmpSymptom,_tmpSolution,_tmpTemplateFields,_tmpFollowUp,_tmpPinned,_tmpSourceEntryId,_tmpBranchRules,_tmpLastOperatedStep);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Combined filter and search for the list view. A null category or null entryType switches that
  // filter off, and an empty keyword switches the text match off.
  @Override
  public kotlinx.coroutines.flow.Flow searchEntryListItems(final String category,
      final String entryType, final String keyword) {
    // (? IS NULL OR category = ?) passes every row when the first copy is NULL, so each optional
    // filter needs the value twice. With category null, entryType "x" and keyword "", every row of
    // type x is returned, pinned first.
    final String _sql = "SELECT id, title, substr(content, 1, 180) AS contentPreview, category, tags, audioPath, imagePaths, learnDate, entryType, status, priority, CASE WHEN length(trim(steps)) = 0 THEN 0 ELSE length(trim(steps)) - length(replace(trim(steps), char(10), '')) + 1 END AS stepCount, checkedSteps, substr(symptom, 1, 180) AS symptomPreview, substr(templateFields, 1, 180) AS templateFieldsPreview, substr(followUp, 1, 180) AS followUpPreview, pinned FROM learning_entries WHERE (? IS NULL OR category = ?) AND (? IS NULL OR entryType = ?) AND (? = '' OR title LIKE '%' || ? || '%' OR content LIKE '%' || ? || '%' OR tags LIKE '%' || ? || '%' OR steps LIKE '%' || ? || '%' OR symptom LIKE '%' || ? || '%' OR solution LIKE '%' || ? || '%' OR templateFields LIKE '%' || ? || '%' OR followUp LIKE '%' || ? || '%') ORDER BY pinned DESC, learnDate DESC";
    // 13 placeholders: two for category, two for entryType, one for the empty-keyword test and
    // eight for the LIKE clauses.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
    int _argIndex = 1;
    // A null category takes the bindNull branch for both of its positions, 1 and 2, which is how the IS
    // NULL test sees it.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 3;
    if (entryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryType);
    }
    _argIndex = 4;
    if (entryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryType);
    }
    // Position 5 feeds the ? = '' test and positions 6 to 13 feed the eight LIKE clauses. keyword
    // has no null branch, so the off switch for the text search is the empty string, not null.
    _argIndex = 5;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 6;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 7;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 8;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 9;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 10;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 11;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 12;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 13;
    _statement.bindString(_argIndex, keyword);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"learning_entries"}, new Callable<List<LearningEntryListItem>>() {
      @Override
      @NonNull
      public List<LearningEntryListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfContentPreview = 2;
          final int _cursorIndexOfCategory = 3;
          final int _cursorIndexOfTags = 4;
          final int _cursorIndexOfAudioPath = 5;
          final int _cursorIndexOfImagePaths = 6;
          final int _cursorIndexOfLearnDate = 7;
          final int _cursorIndexOfEntryType = 8;
          final int _cursorIndexOfStatus = 9;
          final int _cursorIndexOfPriority = 10;
          final int _cursorIndexOfStepCount = 11;
          final int _cursorIndexOfCheckedSteps = 12;
          final int _cursorIndexOfSymptomPreview = 13;
          final int _cursorIndexOfTemplateFieldsPreview = 14;
          final int _cursorIndexOfFollowUpPreview = 15;
          final int _cursorIndexOfPinned = 16;
          final List<LearningEntryListItem> _result = new ArrayList<LearningEntryListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LearningEntryListItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContentPreview;
            _tmpContentPreview = _cursor.getString(_cursorIndexOfContentPreview);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpAudioPath;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudioPath = null;
            } else {
              _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpImagePaths;
            if (_cursor.isNull(_cursorIndexOfImagePaths)) {
              _tmpImagePaths = null;
            } else {
              _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
            }
            final long _tmpLearnDate;
            _tmpLearnDate = _cursor.getLong(_cursorIndexOfLearnDate);
            final String _tmpEntryType;
            _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final int _tmpStepCount;
            _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
            final String _tmpCheckedSteps;
            _tmpCheckedSteps = _cursor.getString(_cursorIndexOfCheckedSteps);
            final String _tmpSymptomPreview;
            _tmpSymptomPreview = _cursor.getString(_cursorIndexOfSymptomPreview);
            final String _tmpTemplateFieldsPreview;
            _tmpTemplateFieldsPreview = _cursor.getString(_cursorIndexOfTemplateFieldsPreview);
            final String _tmpFollowUpPreview;
            _tmpFollowUpPreview = _cursor.getString(_cursorIndexOfFollowUpPreview);
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            _item = new LearningEntryListItem(_tmpId,_tmpTitle,_tmpContentPreview,_tmpCategory,_tmpTags,_tmpAudioPath,_tmpImagePaths,_tmpLearnDate,_tmpEntryType,_tmpStatus,_tmpPriority,_tmpStepCount,_tmpCheckedSteps,_tmpSymptomPreview,_tmpTemplateFieldsPreview,_tmpFollowUpPreview,_tmpPinned);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Same filters and null or empty-keyword rules as searchEntryListItems, but returns full entries
  // ordered only by learnDate DESC, with pinned ignored.
  @Override
  public kotlinx.coroutines.flow.Flow getEntries(final String category, final String entryType,
      final String keyword) {
    // Shares the WHERE clause of searchEntryListItems exactly, so the 13 positions below are set
    // in the same order; a change to one query's filter should be made in both.
    final String _sql = "SELECT * FROM learning_entries WHERE (? IS NULL OR category = ?) AND (? IS NULL OR entryType = ?) AND (? = '' OR title LIKE '%' || ? || '%' OR content LIKE '%' || ? || '%' OR tags LIKE '%' || ? || '%' OR steps LIKE '%' || ? || '%' OR symptom LIKE '%' || ? || '%' OR solution LIKE '%' || ? || '%' OR templateFields LIKE '%' || ? || '%' OR followUp LIKE '%' || ? || '%') ORDER BY learnDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 3;
    if (entryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryType);
    }
    _argIndex = 4;
    if (entryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryType);
    }
    _argIndex = 5;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 6;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 7;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 8;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 9;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 10;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 11;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 12;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 13;
    _statement.bindString(_argIndex, keyword);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"learning_entries"}, new Callable<List<LearningEntry>>() {
      @Override
      @NonNull
      public List<LearningEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfMasteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "masteryLevel");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPath");
          final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePaths");
          final int _cursorIndexOfLearnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "learnDate");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfCheckedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedSteps");
          final int _cursorIndexOfSymptom = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom");
          final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
          final int _cursorIndexOfTemplateFields = CursorUtil.getColumnIndexOrThrow(_cursor, "templateFields");
          final int _cursorIndexOfFollowUp = CursorUtil.getColumnIndexOrThrow(_cursor, "followUp");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfSourceEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceEntryId");
          final int _cursorIndexOfBranchRules = CursorUtil.getColumnIndexOrThrow(_cursor, "branchRules");
          final int _cursorIndexOfLastOperatedStep = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOperatedStep");
          final List<LearningEntry> _result = new ArrayList<LearningEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LearningEntry _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final int _tmpMasteryLevel;
            _tmpMasteryLevel = _cursor.getInt(_cursorIndexOfMasteryLevel);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpAudioPath;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudioPath = null;
            } else {
              _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpImagePaths;
            if (_cursor.isNull(_cursorIndexOfImagePaths)) {
              _tmpImagePaths = null;
            } else {
              _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
            }
            final long _tmpLearnDate;
            _tmpLearnDate = _cursor.getLong(_cursorIndexOfLearnDate);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpEntryType;
            _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpSteps;
            _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            final String _tmpCheckedSteps;
            _tmpCheckedSteps = _cursor.getString(_cursorIndexOfCheckedSteps);
            final String _tmpSymptom;
            _tmpSymptom = _cursor.getString(_cursorIndexOfSymptom);
            final String _tmpSolution;
            _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
            final String _tmpTemplateFields;
            _tmpTemplateFields = _cursor.getString(_cursorIndexOfTemplateFields);
            final String _tmpFollowUp;
            _tmpFollowUp = _cursor.getString(_cursorIndexOfFollowUp);
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            final long _tmpSourceEntryId;
            _tmpSourceEntryId = _cursor.getLong(_cursorIndexOfSourceEntryId);
            final String _tmpBranchRules;
            _tmpBranchRules = _cursor.getString(_cursorIndexOfBranchRules);
            final int _tmpLastOperatedStep;
            _tmpLastOperatedStep = _cursor.getInt(_cursorIndexOfLastOperatedStep);
            _item = new LearningEntry(_tmpId,_tmpTitle,_tmpContent,_tmpCategory,_tmpMasteryLevel,_tmpTags,_tmpAudioPath,_tmpImagePaths,_tmpLearnDate,_tmpCreatedAt,_tmpEntryType,_tmpStatus,_tmpPriority,_tmpSteps,_tmpCheckedSteps,_tmpSymptom,_tmpSolution,_tmpTemplateFields,_tmpFollowUp,_tmpPinned,_tmpSourceEntryId,_tmpBranchRules,_tmpLastOperatedStep);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Counts entries per category, one CategoryCount per distinct stored category value.
  @Override
  public kotlinx.coroutines.flow.Flow getCategoryStats() {
    // GROUP BY with no ORDER BY, so the order of the groups is left to SQLite rather than fixed by
    // this query.
    final String _sql = "SELECT category, COUNT(*) as count FROM learning_entries GROUP BY category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"learning_entries"}, new Callable<List<CategoryCount>>() {
      @Override
      @NonNull
      public List<CategoryCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed indices follow the two SELECT columns, category at 0 and the count alias at 1.
          final int _cursorIndexOfCategory = 0;
          final int _cursorIndexOfCount = 1;
          final List<CategoryCount> _result = new ArrayList<CategoryCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryCount _item;
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final int _tmpCount;
            // The count is read with getInt into an int field of CategoryCount.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item = new CategoryCount(_tmpCategory,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
