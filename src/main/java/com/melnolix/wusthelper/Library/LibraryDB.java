/*
 * Keeps the user's list of collected library books in a local SQLite table, with each book stored
 * as name, author, press and url. LibraryDB is used through one shared instance. It opens a
 * writable or readable handle the first time one is needed and reuses it after that. Books are
 * added by field values, removed or checked by url, and read back as CollectionBookBean objects.
 * Table and column names come from LibraryDBSchema, and the table itself is created by
 * LibraryDBHelper.
 */
package com.melnolix.wusthelper.Library;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melnolix.wusthelper.Bean.CollectionBookBean;

import java.util.ArrayList;
import java.util.List;

public class LibraryDB {

    /**
     * Each handle starts as null and comes from its own LibraryDBHelper the first time it is
     * needed. It then stays open for the life of this instance.
     */
    private SQLiteDatabase mWritableDataBase;
    private SQLiteDatabase mReadableBase;


    private static LibraryDB mLibraryDB;

    /**
     * Returns the single shared instance, which is created on the first call.
     */
    public static synchronized LibraryDB getInstance() {
        if (mLibraryDB == null) {
            synchronized (LibraryDB.class) {
                if (mLibraryDB == null)
                    mLibraryDB = new LibraryDB();
            }
        }
        return mLibraryDB;
    }

    /**
     * Only the Context from the first call is used, because later calls find the handle already
     * cached and ignore their argument. Using the application context keeps the cached handle from
     * referencing a shorter-lived component.
     */
    private void getWritableDataBase(Context context) {
        if (mWritableDataBase == null)
            mWritableDataBase = new LibraryDBHelper(context.getApplicationContext()).getWritableDatabase();
    }

    private void getReadableDataBase(Context context) {
        if (mReadableBase == null)
            mReadableBase = new LibraryDBHelper(context.getApplicationContext()).getReadableDatabase();
    }

    public void addCollection(Context context,
                              String bookName,
                              String author,
                              String press,
                              String url) {
        getWritableDataBase(context);
        ContentValues cv = new ContentValues();
        cv.put(LibraryDBSchema.BookCollectionTable.Cols.BOOK_NAME, bookName);
        cv.put(LibraryDBSchema.BookCollectionTable.Cols.AUTHOR, author);
        cv.put(LibraryDBSchema.BookCollectionTable.Cols.PRESS, press);
        cv.put(LibraryDBSchema.BookCollectionTable.Cols.URL, url);
        // Inserts one row without checking whether the url already exists. Adding the same book
        // twice therefore leaves two rows.
        mWritableDataBase.insert(LibraryDBSchema.BookCollectionTable.NAME, null, cv);
    }

    public void removeCollection(Context context,
                                 String url) {
        getWritableDataBase(context);
        // The url is passed as a bound argument rather than joined into the SQL text. Every row
        // whose url matches is deleted, including duplicates.
        mWritableDataBase.execSQL("delete from " + LibraryDBSchema.BookCollectionTable.NAME + " where " + LibraryDBSchema.BookCollectionTable.Cols.URL + " = ?",
                new String[]{url});
    }

    public List<CollectionBookBean> getAllCollectionBooks(Context context) {
        getReadableDataBase(context);
        List<CollectionBookBean> collectionBookBeanList = new ArrayList<CollectionBookBean>();
        String sql = "select * from " + LibraryDBSchema.BookCollectionTable.NAME;
        Cursor cursor = mReadableBase.rawQuery(sql, new String[]{});
        try {
            // On an empty table moveToFirst fails and isAfterLast is true. The loop is then
            // skipped, and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                CollectionBookBean bean = new CollectionBookBean();
                bean.setBookName(cursor.getString(cursor.getColumnIndex(LibraryDBSchema.BookCollectionTable.Cols.BOOK_NAME)));
                bean.setAuthor(cursor.getString(cursor.getColumnIndex(LibraryDBSchema.BookCollectionTable.Cols.AUTHOR)));
                bean.setPress(cursor.getString(cursor.getColumnIndex(LibraryDBSchema.BookCollectionTable.Cols.PRESS)));
                bean.setUrl(cursor.getString(cursor.getColumnIndex(LibraryDBSchema.BookCollectionTable.Cols.URL)));
                collectionBookBeanList.add(bean);
                cursor.moveToNext();
            }
        } finally {
            // Closing the cursor in finally releases it even if a column lookup throws.
            cursor.close();
        }
        return collectionBookBeanList;
    }

    public boolean isExistCollection(Context context,
                                     String url) {
        getReadableDataBase(context);
        String sql = "select * from " + LibraryDBSchema.BookCollectionTable.NAME + " where " + LibraryDBSchema.BookCollectionTable.Cols.URL + " = ?";
        Cursor cursor = mReadableBase.rawQuery(sql, new String[]{url});
        try {
            cursor.moveToFirst();
            // Returns true when at least one row has this url. The result is computed before the
            // finally block closes the cursor.
            return !cursor.isAfterLast();
        } finally {
            cursor.close();
        }
    }
}
