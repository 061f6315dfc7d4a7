package com.fenvevia.learninglog.data.db;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.fenvevia.learninglog.data.db.dao.LearningEntryDao;
import com.fenvevia.learninglog.data.db.dao.LearningEntryDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.SetBuilder;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class AppDatabase_Impl extends AppDatabase {
  // Lazily created DAO; volatile so that a thread seeing a non-null value through the unlocked
  // check in learningEntryDao also sees the fully built object.
  private volatile LearningEntryDao _learningEntryDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 7 given to the delegate is the schema version the helper compares with the file's stored
    // version to decide between create, migrate or open. The first hash passed below must equal
    // the one written into room_master_table in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only `audioPath` and `imagePaths` may hold NULL; every other column is NOT NULL, so
        // inserts must supply values for them. AUTOINCREMENT keeps ids from being reused after
        // deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `learning_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `category` TEXT NOT NULL, `masteryLevel` INTEGER NOT NULL, `tags` TEXT NOT NULL, `audioPath` TEXT, `imagePaths` TEXT, `learnDate` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `entryType` TEXT NOT NULL, `status` TEXT NOT NULL, `priority` INTEGER NOT NULL, `steps` TEXT NOT NULL, `checkedSteps` TEXT NOT NULL, `symptom` TEXT NOT NULL, `solution` TEXT NOT NULL, `templateFields` TEXT NOT NULL, `followUp` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `sourceEntryId` INTEGER NOT NULL, `branchRules` TEXT NOT NULL, `lastOperatedStep` INTEGER NOT NULL)");
        // Each index here must also appear, with the same name, columns and order, in the expected
        // index set built in onValidateSchema, or validation of a freshly created file fails.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_entries_category` ON `learning_entries` (`category`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_entries_learnDate` ON `learning_entries` (`learnDate`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_entries_entryType` ON `learning_entries` (`entryType`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_entries_status` ON `learning_entries` (`status`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_entries_sourceEntryId` ON `learning_entries` (`sourceEntryId`)");
        // Composite indices put the filter column first and `learnDate` second, so queries
        // filtering on category, entryType or pinned can also be ordered by date from the index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_entries_category_learnDate` ON `learning_entries` (`category`, `learnDate`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_entries_entryType_learnDate` ON `learning_entries` (`entryType`, `learnDate`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_entries_pinned_learnDate` ON `learning_entries` (`pinned`, `learnDate`)");
        // id 42 is the single row holding the schema hash; INSERT OR REPLACE keeps it at one row
        // when tables are recreated.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e06544bd00f9ed27f18bdc01e8f389f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the one entity table is dropped; room_master_table is left for createAllTables to
        // overwrite.
        db.execSQL("DROP TABLE IF EXISTS `learning_entries`");
        // Registered callbacks learn that data was discarded by a destructive migration, after the
        // drop has run.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and the invalidation tracker initialised before user callbacks
        // run, so queries or observers set up inside onOpen callbacks already see a tracked
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drop leftover FTS content sync triggers before migrating
        ListBuilder<String> triggerNames = new ListBuilder<>();
        // All trigger names are read into a list and the cursor closed before any DROP runs, so
        // sqlite_master is not changed while it is being iterated.
        Cursor query = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (query.moveToNext()) {
            triggerNames.add(query.getString(0));
          }
        } catch (Throwable th) {
          try {
            throw th;
          } finally {
            // The catch rethrows, so the close on the following line runs only on the success
            // path; either way the cursor is closed exactly once.
            CloseableKt.closeFinally(query, th);
          }
        }
        CloseableKt.closeFinally(query, null);
        ListIterator<String> itr = CollectionsKt.build(triggerNames).listIterator(0);
        while (itr.hasNext()) {
          String triggerName = itr.next();
          // The prefix match is case-sensitive (ignoreCase is false); triggers with other names
          // are kept.
          if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
            db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
          }
        }
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected column map, sized for the 23 columns. Each entry must mirror the CREATE TABLE
        // statement in type, NOT NULL flag and primary-key position (1 for `id`, 0 otherwise); any
        // difference makes onValidateSchema report a mismatch.
        final HashMap<String, TableInfo.Column> _columnsLearningEntries = new HashMap<String, TableInfo.Column>(23);
        _columnsLearningEntries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("masteryLevel", new TableInfo.Column("masteryLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("audioPath", new TableInfo.Column("audioPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("imagePaths", new TableInfo.Column("imagePaths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("learnDate", new TableInfo.Column("learnDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("entryType", new TableInfo.Column("entryType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("steps", new TableInfo.Column("steps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("checkedSteps", new TableInfo.Column("checkedSteps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("symptom", new TableInfo.Column("symptom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("solution", new TableInfo.Column("solution", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("templateFields", new TableInfo.Column("templateFields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("followUp", new TableInfo.Column("followUp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("sourceEntryId", new TableInfo.Column("sourceEntryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("branchRules", new TableInfo.Column("branchRules", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningEntries.put("lastOperatedStep", new TableInfo.Column("lastOperatedStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so any key found on the live table makes the comparison
        // fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearningEntries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearningEntries = new HashSet<TableInfo.Index>(8);
        _indicesLearningEntries.add(new TableInfo.Index("index_learning_entries_category", false, Arrays.asList("category"), Arrays.asList("ASC")));
        _indicesLearningEntries.add(new TableInfo.Index("index_learning_entries_learnDate", false, Arrays.asList("learnDate"), Arrays.asList("ASC")));
        _indicesLearningEntries.add(new TableInfo.Index("index_learning_entries_entryType", false, Arrays.asList("entryType"), Arrays.asList("ASC")));
        _indicesLearningEntries.add(new TableInfo.Index("index_learning_entries_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        _indicesLearningEntries.add(new TableInfo.Index("index_learning_entries_sourceEntryId", false, Arrays.asList("sourceEntryId"), Arrays.asList("ASC")));
        _indicesLearningEntries.add(new TableInfo.Index("index_learning_entries_category_learnDate", false, Arrays.asList("category", "learnDate"), Arrays.asList("ASC", "ASC")));
        _indicesLearningEntries.add(new TableInfo.Index("index_learning_entries_entryType_learnDate", false, Arrays.asList("entryType", "learnDate"), Arrays.asList("ASC", "ASC")));
        _indicesLearningEntries.add(new TableInfo.Index("index_learning_entries_pinned_learnDate", false, Arrays.asList("pinned", "learnDate"), Arrays.asList("ASC", "ASC")));
        // This is what the code expects; the blocks below rebuild the same shape from the file so
        // the two can be compared with equals.
        final TableInfo _infoLearningEntries = new TableInfo("learning_entries", _columnsLearningEntries, _foreignKeysLearningEntries, _indicesLearningEntries);

        // Read the columns currently stored in the database
        Map<String, TableInfo.Column> _existingColumns;
        final Cursor _columnsCursor = db.query("PRAGMA table_info(`learning_entries`)");
        try {
          // With no result columns the found column map is empty, which never equals the 22
          // expected columns, so validation fails and prints an empty found table.
          if (_columnsCursor.getColumnCount() <= 0) {
            _existingColumns = MapsKt.emptyMap();
          } else {
            final int _nameIndex = _columnsCursor.getColumnIndex("name");
            final int _typeIndex = _columnsCursor.getColumnIndex("type");
            final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnsCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
            final MapBuilder<String, TableInfo.Column> _columns = new MapBuilder<>();
            while (_columnsCursor.moveToNext()) {
              final String _name = _columnsCursor.getString(_nameIndex);
              final String _type = _columnsCursor.getString(_typeIndex);
              final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnsCursor.getInt(_pkIndex);
              final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
              _columns.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, TableInfo.CREATED_FROM_DATABASE));
            }
            _existingColumns = _columns.build();
          }
        } catch (Throwable e) {
          try {
            throw e;
          } finally {
            CloseableKt.closeFinally(_columnsCursor, e);
          }
        }
        CloseableKt.closeFinally(_columnsCursor, null);

        // Read the foreign keys currently stored in the database
        Set<TableInfo.ForeignKey> _existingForeignKeys;
        final Cursor _foreignKeysCursor = db.query("PRAGMA foreign_key_list(`learning_entries`)");
        try {
          final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
          // foreign_key_list returns one row per column of each key: `id` identifies the key and
          // `seq` the column's position within it, so both passes read the same cursor columns.
          final int _mappingIdIndex = _foreignKeysCursor.getColumnIndex("id");
          final int _mappingSeqIndex = _foreignKeysCursor.getColumnIndex("seq");
          final int _fromIndex = _foreignKeysCursor.getColumnIndex("from");
          final int _toIndex = _foreignKeysCursor.getColumnIndex("to");
          final ListBuilder<TableInfo.ForeignKeyWithSequence> _mappingsBuilder = new ListBuilder<>();
          while (_foreignKeysCursor.moveToNext()) {
            final int _mappingId = _foreignKeysCursor.getInt(_mappingIdIndex);
            final int _mappingSeq = _foreignKeysCursor.getInt(_mappingSeqIndex);
            final String _from = _foreignKeysCursor.getString(_fromIndex);
            final String _to = _foreignKeysCursor.getString(_toIndex);
            _mappingsBuilder.add(new TableInfo.ForeignKeyWithSequence(_mappingId, _mappingSeq, _from, _to));
          }
          // The mappings are sorted so that each key's from/to columns are collected in sequence
          // order when filtered by id below.
          final List<TableInfo.ForeignKeyWithSequence> _mappings = CollectionsKt.sorted(CollectionsKt.build(_mappingsBuilder));
          // The cursor is rewound to before the first row so the second pass sees every row again.
          _foreignKeysCursor.moveToPosition(-1);
          final SetBuilder<TableInfo.ForeignKey> _foreignKeys = new SetBuilder<>();
          while (_foreignKeysCursor.moveToNext()) {
            // Only the first row of each foreign key describes the key itself
            if (_foreignKeysCursor.getInt(_seqIndex) != 0) {
              continue;
            }
            // Example: a two-column key with id 0 yields rows (0,0) and (0,1); only the seq 0 row
            // reaches here, and it gathers both mappings so the key's from and to lists each hold
            // two columns.
            final int _id = _foreignKeysCursor.getInt(_idIndex);
            final ArrayList<String> _fromColumns = new ArrayList<>();
            final ArrayList<String> _toColumns = new ArrayList<>();
            final ArrayList<TableInfo.ForeignKeyWithSequence> _matching = new ArrayList<>();
            for (TableInfo.ForeignKeyWithSequence _mapping : _mappings) {
              if (_mapping.getId() == _id) {
                _matching.add(_mapping);
              }
            }
            for (TableInfo.ForeignKeyWithSequence _mapping : _matching) {
              _fromColumns.add(_mapping.getFrom());
              _toColumns.add(_mapping.getTo());
            }
            final String _table = _foreignKeysCursor.getString(_tableIndex);
            final String _onDelete = _foreignKeysCursor.getString(_onDeleteIndex);
            final String _onUpdate = _foreignKeysCursor.getString(_onUpdateIndex);
            _foreignKeys.add(new TableInfo.ForeignKey(_table, _onDelete, _onUpdate, _fromColumns, _toColumns));
          }
          _existingForeignKeys = SetsKt.build(_foreignKeys);
        } catch (Throwable e) {
          try {
            throw e;
          } finally {
            CloseableKt.closeFinally(_foreignKeysCursor, e);
          }
        }
        CloseableKt.closeFinally(_foreignKeysCursor, null);

        // Read the indices currently stored in the database; null when they cannot be read
        Set<TableInfo.Index> _existingIndices = null;
        final Cursor _indicesCursor = db.query("PRAGMA index_list(`learning_entries`)");
        try {
          final int _nameIndex = _indicesCursor.getColumnIndex("name");
          final int _originIndex = _indicesCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            final SetBuilder<TableInfo.Index> _indices = new SetBuilder<>();
            boolean _complete = true;
            while (_indicesCursor.moveToNext()) {
              // Only indices created by CREATE INDEX
              if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                continue;
              }
              final String _indexName = _indicesCursor.getString(_nameIndex);
              // Only a value of exactly 1 counts as a unique index.
              final boolean _unique = _indicesCursor.getInt(_uniqueIndex) == 1;
              TableInfo.Index _index;
              // index_xinfo lists both the index's key columns and auxiliary entries, with each
              // one's position and sort direction.
              final Cursor _indexInfoCursor = db.query("PRAGMA index_xinfo(`" + _indexName + "`)");
              try {
                final int _seqnoIndex = _indexInfoCursor.getColumnIndex("seqno");
                final int _cidIndex = _indexInfoCursor.getColumnIndex("cid");
                final int _columnNameIndex = _indexInfoCursor.getColumnIndex("name");
                final int _descIndex = _indexInfoCursor.getColumnIndex("desc");
                if (_seqnoIndex == -1 || _cidIndex == -1 || _columnNameIndex == -1 || _descIndex == -1) {
                  _index = null;
                } else {
                  // TreeMaps keyed by seqno return the columns and their sort orders in index
                  // position order, whatever order the rows arrive in.
                  final TreeMap<Integer, String> _columnsMap = new TreeMap<>();
                  final TreeMap<Integer, String> _ordersMap = new TreeMap<>();
                  while (_indexInfoCursor.moveToNext()) {
                    // Skip auxiliary columns such as the rowid
                    if (_indexInfoCursor.getInt(_cidIndex) < 0) {
                      continue;
                    }
                    final int _seqno = _indexInfoCursor.getInt(_seqnoIndex);
                    final String _columnName = _indexInfoCursor.getString(_columnNameIndex);
                    // A positive desc flag maps to "DESC", anything else to "ASC", matching the
                    // ASC strings used in the expected index set.
                    final String _order = _indexInfoCursor.getInt(_descIndex) > 0 ? "DESC" : "ASC";
                    _columnsMap.put(_seqno, _columnName);
                    _ordersMap.put(_seqno, _order);
                  }
                  final List<String> _columnsList = CollectionsKt.toList(_columnsMap.values());
                  final List<String> _ordersList = CollectionsKt.toList(_ordersMap.values());
                  _index = new TableInfo.Index(_indexName, _unique, _columnsList, _ordersList);
                }
              } catch (Throwable e) {
                try {
                  throw e;
                } finally {
                  CloseableKt.closeFinally(_indexInfoCursor, e);
                }
              }
              CloseableKt.closeFinally(_indexInfoCursor, null);
              // One unreadable index abandons the whole scan; because _complete turns false, the
              // found index set is left null rather than built from a partial list.
              if (_index == null) {
                _complete = false;
                break;
              }
              _indices.add(_index);
            }
            if (_complete) {
              _existingIndices = SetsKt.build(_indices);
            }
          }
        } catch (Throwable e) {
          try {
            throw e;
          } finally {
            CloseableKt.closeFinally(_indicesCursor, e);
          }
        }
        CloseableKt.closeFinally(_indicesCursor, null);

        // Column, foreign-key and index data from the file are combined into one TableInfo so a
        // single equals call decides validity.
        final TableInfo _existingLearningEntries = new TableInfo("learning_entries", _existingColumns, _existingForeignKeys, _existingIndices);
        if (!_infoLearningEntries.equals(_existingLearningEntries)) {
          // The failure message names the table and entity class and prints both expected and
          // found definitions for diagnosing the mismatch.
          return new RoomOpenHelper.ValidationResult(false, "learning_entries(com.fenvevia.learninglog.data.db.entity.LearningEntry).\n"
                  + " Expected:\n" + _infoLearningEntries + "\n"
                  + " Found:\n" + _existingLearningEntries);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7e06544bd00f9ed27f18bdc01e8f389f", "d2d4fb3f41eb0aa16d1b6cf759b3759b");
    final Context _context = config.context;
    // The framework helper opens the file named in the configuration (a null name gives an
    // in-memory database) and routes lifecycle events to the RoomOpenHelper callback.
    return new FrameworkSQLiteOpenHelper(_context, config.name, _openCallback);
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and only `learning_entries`
    // is watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "learning_entries");
  }

  @Override
  public void clearAllTables() {
    // The delete and VACUUM block, so this must be called off the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs inside a transaction through the RoomDatabase wrappers so the invalidation
      // tracker is notified when it ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `learning_entries`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint copies the write-ahead log back into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if the caller still holds an outer one,
      // endTransaction leaves it open and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Reports, per DAO class, the converter classes that LearningEntryDao_Impl says it needs.
    _typeConvertersMap.put(LearningEntryDao.class, LearningEntryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set: no auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so no automatic migrations are offered between schema versions.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LearningEntryDao learningEntryDao() {
    // Fast path without locking once the DAO exists; the second check inside the lock stops two
    // threads that both saw null from each creating an instance, so every caller gets the same
    // DAO.
    if (_learningEntryDao != null) {
      return _learningEntryDao;
    } else {
      synchronized(this) {
        if(_learningEntryDao == null) {
          _learningEntryDao = new LearningEntryDao_Impl(this);
        }
        return _learningEntryDao;
      }
    }
  }
}
