// Stand-in for the host app's message database: the messages table with the columns the mod's queries read.
package com.whatsapp.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MessagesDb extends SQLiteOpenHelper {
    public MessagesDb(Context context) {
        super(context, "msgstore.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE messages (key_remote_jid TEXT NOT NULL, key_from_me INTEGER,"
                + " remote_resource TEXT, receipt_server_timestamp INTEGER, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
