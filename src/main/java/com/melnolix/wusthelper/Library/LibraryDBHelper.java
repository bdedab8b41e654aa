/*
 * Creates the Library.db SQLite file and its book collection table the first time a database is
 * opened through it.
 */
package com.melnolix.wusthelper.Library;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

public class LibraryDBHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "Library.db";
    private static final int VERSION = 1;

    public LibraryDBHelper(@Nullable Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column names here must match LibraryDBSchema.Cols. The columns are declared without
        // types, so values keep whatever type they were stored with.
        db.execSQL("create table " + LibraryDBSchema.BookCollectionTable.NAME + "(_id integer primary key autoincrement, bookName, author, press, url)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
