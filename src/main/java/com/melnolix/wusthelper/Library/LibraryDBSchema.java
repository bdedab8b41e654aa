/*
 * Holds the table name and column names shared by the queries in LibraryDB and the table creation
 * in LibraryDBHelper.
 */
package com.melnolix.wusthelper.Library;

public class LibraryDBSchema {

    public static final class BookCollectionTable {
        public static final String NAME = "BookCollection";

        public static final class Cols {
            public static final String BOOK_NAME = "bookName";
            public static final String AUTHOR = "author";
            public static final String PRESS = "press";
            public static final String URL = "url";
        }
    }
}
