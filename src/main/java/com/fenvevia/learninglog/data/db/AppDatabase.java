/*
 * Provides one shared database instance for the whole process, stored under a fixed file name and
 * created on first request. Six migration objects carry the learning_entries table from schema
 * version 1 to 7 by adding indexes and columns step by step. getInstance and closeInstance share
 * the companion's lock and the volatile INSTANCE field, so a close followed by a rebuild is
 * serialized.
 */
package com.fenvevia.learninglog.data.db;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fenvevia.learninglog.data.db.dao.LearningEntryDao;

import androidx.room.migration.Migration;

public abstract class AppDatabase extends RoomDatabase {

    public abstract LearningEntryDao learningEntryDao();

    /**
     * Volatile so a thread that skips the lock still sees a fully published instance; it is null
     * before the first build and after closeInstance.
     */
    private static volatile AppDatabase INSTANCE;

    public static final Companion Companion = new Companion();

    private static final Migration MIGRATION_1_2 =
            new Migration(1, 2) {
                @Override
                public void migrate(SupportSQLiteDatabase db) {
                    Intrinsics.checkNotNullParameter(db, "db");
                    // IF NOT EXISTS lets these statements run against a table that already has the
                    // index without failing.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_entries_category` ON `learning_entries` (`category`)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_entries_learnDate` ON `learning_entries` (`learnDate`)");
                }
            };

    private static final Migration MIGRATION_2_3 =
            new Migration(2, 3) {
                @Override
                public void migrate(SupportSQLiteDatabase db) {
                    Intrinsics.checkNotNullParameter(db, "db");
                    // Each new column is NOT NULL with a default, which SQLite needs to add such a
                    // column to a table that already has rows; existing rows take the defaults, so
                    // an old entry becomes type 'note', status 'active' and priority 1.
                    db.execSQL("ALTER TABLE learning_entries ADD COLUMN entryType TEXT NOT NULL DEFAULT 'note'");
                    db.execSQL("ALTER TABLE learning_entries ADD COLUMN status TEXT NOT NULL DEFAULT 'active'");
                    db.execSQL("ALTER TABLE learning_entries ADD COLUMN priority INTEGER NOT NULL DEFAULT 1");
                    db.execSQL("ALTER TABLE learning_entries ADD COLUMN steps TEXT NOT NULL DEFAULT ''");
                    db.execSQL("ALTER TABLE learning_entries ADD COLUMN checkedSteps TEXT NOT NULL DEFAULT ''");
                    db.execSQL("ALTER TABLE learning_entries ADD COLUMN symptom TEXT NOT NULL DEFAULT ''");
                    db.execSQL("ALTER TABLE learning_entries ADD COLUMN solution TEXT NOT NULL DEFAULT ''");
                    db.execSQL("ALTER TABLE learning_entries ADD COLUMN templateFields TEXT NOT NULL DEFAULT ''");
                    db.execSQL("ALTER TABLE learning_entries ADD COLUMN followUp TEXT NOT NULL DEFAULT ''");
                    db.execSQL("ALTER TABLE learning_entries ADD COLUMN pinned INTEGER NOT NULL DEFAULT 0");
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_entries_entryType` ON `learning_entries` (`entryType`)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_entries_status` ON `learning_entries` (`status`)");
                }
            };

    private static final Migration MIGRATION_3_4 =
            new Migration(3, 4) {
                @Override
                public void migrate(SupportSQLiteDatabase db) {
                    Intrinsics.checkNotNullParameter(db, "db");
                    db.execSQL("ALTER TABLE learning_entries ADD COLUMN sourceEntryId INTEGER NOT NULL DEFAULT 0");
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_entries_sourceEntryId` ON `learning_entries` (`sourceEntryId`)");
                }
            };

    private static final Migration MIGRATION_4_5 =
            new Migration(4, 5) {
                @Override
                public void migrate(SupportSQLiteDatabase db) {
                    Intrinsics.checkNotNullParameter(db, "db");
                    db.execSQL("ALTER TABLE learning_entries ADD COLUMN branchRules TEXT NOT NULL DEFAULT ''");
                }
            };

    private static final Migration MIGRATION_5_6 =
            new Migration(5, 6) {
                @Override
                public void migrate(SupportSQLiteDatabase db) {
                    Intrinsics.checkNotNullParameter(db, "db");
                    // Each index leads with a filter column and ends with learnDate, so a query on
                    // category, entryType or pinned can also range over or sort by learnDate from
                    // one index.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_entries_category_learnDate` ON `learning_entries` (`category`, `learnDate`)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_entries_entryType_learnDate` ON `learning_entries` (`entryType`, `learnDate`)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_entries_pinned_learnDate` ON `learning_entries` (`pinned`, `learnDate`)");
                }
            };

    private static final Migration MIGRATION_6_7 =
            new Migration(6, 7) {
                @Override
                public void migrate(SupportSQLiteDatabase db) {
                    Intrinsics.checkNotNullParameter(db, "db");
                    // 0 means no step of the run has been ticked or jumped to yet.
                    db.execSQL("ALTER TABLE learning_entries ADD COLUMN lastOperatedStep INTEGER NOT NULL DEFAULT 0");
                }
            };

    public static AppDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public final AppDatabase getInstance(Context context) {
            AppDatabase result = INSTANCE;
            // The unlocked read is the fast path; the second read inside the lock stops two
            // threads that both saw null from building two databases.
            if (result == null) {
                synchronized (this) {
                    result = INSTANCE;
                    if (result == null) {
                        // The application context keeps the long-lived singleton from holding on
                        // to an Activity.
                        Context app = context.getApplicationContext();
                        RoomDatabase.Builder<AppDatabase> builder =
                                Room.databaseBuilder(app, AppDatabase.class, "byd_learning_log.db");
                        // Steps are listed in order from 1→2 to 6→7, and a new schema version
                        // needs its own step appended here.
                        builder.addMigrations(
                                MIGRATION_1_2,
                                MIGRATION_2_3,
                                MIGRATION_3_4,
                                MIGRATION_4_5,
                                MIGRATION_5_6,
                                MIGRATION_6_7);
                        AppDatabase built = builder.build();
                        // Assigned only after the build returns, so a failed build leaves INSTANCE
                        // null and the next call tries again.
                        INSTANCE = built;
                        result = built;
                    }
                }
            }
            return result;
        }

        /**
         * Uses the same lock as getInstance, so it cannot interleave with a build; the next
         * getInstance opens a new database, while older references still point at the closed one.
         */
        public final void closeInstance() {
            synchronized (this) {
                if (INSTANCE != null) {
                    INSTANCE.close();
                }
                // Cleared unconditionally, so a second call does nothing.
                INSTANCE = null;
            }
        }
    }
}
