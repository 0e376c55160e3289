/*
 * Opens the message box database through MyDatabaseHelper at version 2 under Robolectric and
 * checks how its News and NewsLast tables take replace and update. A second replace with the same
 * msgId is expected to leave one row holding the later values, and an update keyed on msgId sets
 * the answer on that row. NewsLast is expected to keep a single row, whose timeStamp an update
 * with no where clause overwrites.
 */
package net.brinelia.cuavgs.module.news.database;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message box tables, written and read with the statements MainActivity uses. */
@RunWith(RobolectricTestRunner.class)
public class MyDatabaseHelperTest {

    @Test
    public void messageFetchedTwiceIsOneRowAndTheAnswerIsStoredOnIt() {
        // The file name is a cid plus ".db" and the version is 2, the same form NewsJobsTest uses
        // to open a user's database.
        SQLiteDatabase db = new MyDatabaseHelper(RuntimeEnvironment.getApplication(), "10001.db", null, 2)
                .getWritableDatabase();
        db.replace("News", null, news(7L, 1000L, "old text"));
        // Same msgId 7 as the line before. The test expects replace to swap the row rather than
        // add one, so the count below is 1 and the content and timeStamp come from this second
        // call.
        db.replace("News", null, news(7L, 2000L, "new text"));
        ContentValues answer = new ContentValues();
        answer.put("invitationResult", 1);
        // The msgId goes in as the text "7". Only invitationResult changes, so invitation keeps
        // the 1 that news() put in.
        db.update("News", answer, "msgId = ?", new String[]{"7"});

        Cursor cursor = db.query("News", null, null, null, null, null, null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("new text", cursor.getString(cursor.getColumnIndex("content")));
        assertEquals(2000L, cursor.getLong(cursor.getColumnIndex("timeStamp")));
        assertEquals(1, cursor.getInt(cursor.getColumnIndex("invitation")));
        assertEquals(1, cursor.getInt(cursor.getColumnIndex("invitationResult")));
        cursor.close();

        ContentValues last = new ContentValues();
        last.put("timeStamp", 1000L);
        db.replace("NewsLast", null, last);
        last.put("timeStamp", 3000L);
        // With a null where clause the update writes every row of NewsLast, so the single-row
        // count below is what shows replace left just one row.
        db.update("NewsLast", last, null, null);
        Cursor cursorLast = db.query("NewsLast", null, null, null, null, null, null);
        assertEquals(1, cursorLast.getCount());
        cursorLast.moveToFirst();
        assertEquals(3000L, cursorLast.getLong(cursorLast.getColumnIndex("timeStamp")));
        cursorLast.close();
    }

    private static ContentValues news(long msgId, long timeStamp, String content) {
        ContentValues values = new ContentValues();
        values.put("msgId", msgId);
        values.put("timeStamp", timeStamp);
        values.put("content", content);
        values.put("type", "Invitation");
        values.put("invitationResult", 0);
        values.put("invitation", 1);
        return values;
    }
}
