/*
 * Room database implementation backing two tables, tb_video_edit and tb_video_json, at schema
 * version 1. getVideoDao hands out one lazily built VideoDao_Impl per database instance.
 * createOpenHelper supplies a delegate that Room calls to create, validate, drop and open the
 * schema, and each of these steps fans out to any registered RoomDatabase callbacks.
 * clearAllTables empties both tables in one transaction, then checkpoints and vacuums the file.
 * The invalidation tracker watches the same two table names that the delegate creates and
 * validates.
 */
package com.pelletec.effectscameratakespictures.util;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.VideoDao;
import dao.VideoDao_Impl;
import dao.VideoJsonDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class VideoEditDataBase_Impl extends VideoEditDataBase
{
    /**
     * Written only inside the synchronized block of getVideoDao; volatile lets the unlocked first
     * check see a fully constructed instance.
     */
    public volatile VideoDao_Impl videoDao;

    /**
     * Double-checked locking: the fast path returns an existing DAO without a lock, otherwise the
     * field is re-checked under the database's own monitor, because another thread may have
     * created it meanwhile, so callers going through this method share a single VideoDao_Impl.
     */
    @Override
    public final VideoDao getVideoDao()
    {
        VideoDao videoDao;
        if (this.videoDao != null)
        {
            videoDao = this.videoDao;
        } else
            synchronized (this)
            {
                if (this.videoDao == null)
                    this.videoDao = new VideoDao_Impl(this);
                videoDao = this.videoDao;
            }
        return videoDao;
    }

    @Override
    public final void clearAllTables()
    {
        // Room rejects this call on the main thread, so callers must run it on a background
        // thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase supportSQLiteDatabase = super.getOpenHelper().getWritableDatabase();
        try
        {
            // Both DELETEs share one transaction, so a failure on the second table rolls back the
            // first and neither table is left half-cleared.
            super.beginTransaction();
            supportSQLiteDatabase.execSQL("DELETE FROM `tb_video_edit`");
            supportSQLiteDatabase.execSQL("DELETE FROM `tb_video_json`");
            super.setTransactionSuccessful();
        } finally
        {
            // Runs even when a DELETE throws; without setTransactionSuccessful having run,
            // endTransaction rolls the deletes back.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main database file so the
            // VACUUM that follows can reclaim the freed pages.
            supportSQLiteDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller has an
            // outer transaction still open.
            if (!supportSQLiteDatabase.inTransaction())
                supportSQLiteDatabase.execSQL("VACUUM");
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker()
    {
        // Both maps are empty: no shadow tables and no views, so only the two listed tables are
        // observed.
        HashMap<String, String> hashMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> hashMap1 = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, hashMap, hashMap1, "tb_video_edit", "tb_video_json");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration)
    {
        // Delegate version 1; the first trailing string passed to RoomOpenHelper is the same value
        // that createAllTables writes into room_master_table, and Room compares the stored value
        // with it on open to detect a schema that no longer matches.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1)
        {
            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase)
            {
                // The column names and types here must match the expected maps in onValidateSchema
                // exactly; changing one side alone makes validation fail on the next open.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tb_video_edit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `content` TEXT, `path` TEXT, `fileSize` TEXT, `time` TEXT, `resType` INTEGER, `fileType` INTEGER, `selected` INTEGER, `checked` INTEGER, `videoJsonResult` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tb_video_json` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `time` TEXT, `duration` INTEGER, `videoPath` TEXT, `jsonselected` INTEGER, `checked` INTEGER, `videoJsonObject` TEXT)");
                // Room's bookkeeping table holds a single row with fixed id 42; INSERT OR REPLACE
                // overwrites that row instead of adding a second one.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8faa24cd5be81b82ca0d18c3d4a19f20')");
            }

            // Builds the expected TableInfo for each table and compares it with what
            // TableInfo.read finds in the open database; the first mismatch is returned with
            // Expected and Found text, so tb_video_json is only checked once tb_video_edit passes.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase)
            {
                HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(11);
                // Primary-key position 1 marks id as the only key column; every other column uses
                // 0, and none are declared not-null or given a default.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                hashMap.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                hashMap.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, 1));
                hashMap.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                hashMap.put("resType", new TableInfo.Column("resType", "INTEGER", false, 0, null, 1));
                hashMap.put("fileType", new TableInfo.Column("fileType", "INTEGER", false, 0, null, 1));
                hashMap.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, 1));
                hashMap.put("checked", new TableInfo.Column("checked", "INTEGER", false, 0, null, 1));
                hashMap.put("videoJsonResult", new TableInfo.Column("videoJsonResult", "TEXT", false, 0, null, 1));
                // No foreign keys or indices are expected; adding either to the entity would
                // require the matching entries here or validation fails.
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> hashSet1 = new HashSet<TableInfo.Index>(0);
                TableInfo tableInfo = new TableInfo("tb_video_edit", hashMap, hashSet, hashSet1);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "tb_video_edit");
                if (!tableInfo.equals(read))
                    return new RoomOpenHelper.ValidationResult(false, "tb_video_edit(com.pelletec.effectscameratakespictures.entity.VideoEditEntities).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                hashMap = new HashMap<String, TableInfo.Column>(8);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                hashMap.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
                hashMap.put("videoPath", new TableInfo.Column("videoPath", "TEXT", false, 0, null, 1));
                hashMap.put("jsonselected", new TableInfo.Column("jsonselected", "INTEGER", false, 0, null, 1));
                hashMap.put("checked", new TableInfo.Column("checked", "INTEGER", false, 0, null, 1));
                hashMap.put("videoJsonObject", new TableInfo.Column("videoJsonObject", "TEXT", false, 0, null, 1));
                hashSet = new HashSet<TableInfo.ForeignKey>(0);
                hashSet1 = new HashSet<TableInfo.Index>(0);
                tableInfo = new TableInfo("tb_video_json", hashMap, hashSet, hashSet1);
                read = TableInfo.read(supportSQLiteDatabase, "tb_video_json");
                if (!tableInfo.equals(read))
                    return new RoomOpenHelper.ValidationResult(false, "tb_video_json(com.pelletec.effectscameratakespictures.entity.VideoJsonEntities).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                else
                    return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Used on destructive migration: both tables are dropped, then every registered
            // callback is told through onDestructiveMigration.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase)
            {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tb_video_edit`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tb_video_json`");
                if (VideoEditDataBase_Impl.this.mCallbacks != null)
                {
                    int i = 0;
                    // The callback count is read once before the loop.
                    int j = VideoEditDataBase_Impl.this.mCallbacks.size();
                    while (i < j)
                    {
                        ((RoomDatabase.Callback)VideoEditDataBase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                        ++i;
                    }
                }
            }

            // Runs after createAllTables on a fresh database and only forwards the event to each
            // registered callback.
            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase)
            {
                if (VideoEditDataBase_Impl.this.mCallbacks != null)
                {
                    int i = 0;
                    int j = VideoEditDataBase_Impl.this.mCallbacks.size();
                    while (i < j)
                    {
                        ((RoomDatabase.Callback)VideoEditDataBase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                        ++i;
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase)
            {
                // The database and the invalidation tracker are set up before the callbacks run,
                // so a callback's onOpen already sees a ready database.
                VideoEditDataBase_Impl.this.mDatabase = supportSQLiteDatabase;
                VideoEditDataBase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (VideoEditDataBase_Impl.this.mCallbacks != null)
                {
                    int i = 0;
                    int j = VideoEditDataBase_Impl.this.mCallbacks.size();
                    while (i < j)
                    {
                        ((RoomDatabase.Callback)VideoEditDataBase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                        ++i;
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase)
            {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase)
            {
                // Drops full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }
        }, "8faa24cd5be81b82ca0d18c3d4a19f20", "7301c247b1aa4970c44ffe4ee8819183");
        // The RoomOpenHelper is installed as the callback of the platform helper, so create,
        // upgrade and open events reach the delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map)
    {
        // No automatic migrations are declared, so the list is empty.
        return Arrays.asList();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters()
    {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO maps to an empty list, meaning neither DAO needs a type converter.
        hashMap.put(VideoDao.class, Collections.emptyList());
        hashMap.put(VideoJsonDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs()
    {
        // No auto-migration spec classes are required, so the set is empty.
        HashSet<Class<? extends AutoMigrationSpec>> set = new HashSet();
        return set;
    }
}
