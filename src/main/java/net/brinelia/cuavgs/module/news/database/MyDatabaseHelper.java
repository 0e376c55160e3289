package net.brinelia.cuavgs.module.news.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The per-user message database ("<userCid>.db"). News holds one row per message, msgId unique so
 * that replace overwrites a message fetched twice; NewsLast holds the single time stamp of the
 * newest message seen.
 */
public final class MyDatabaseHelper extends SQLiteOpenHelper {

    private static final String CREATE_NEWS = "create table News ("
            + "msgId integer unique, "
            + "timeStamp integer, "
            + "content text, "
            + "type text, "
            + "invitation integer, "
            + "invitationResult integer)";

    private static final String CREATE_NEWS_LAST = "create table NewsLast (timeStamp integer)";

    public MyDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_NEWS);
        db.execSQL(CREATE_NEWS_LAST);
    }

    /**
     * An older schema is dropped; both tables start empty again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists News");
        db.execSQL("drop table if exists NewsLast");
        onCreate(db);
    }
}
