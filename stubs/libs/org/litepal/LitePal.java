/*
 * Stand-in for LitePal (org.litepal), which no registry serves: a small object store over SQLite
 * with only the calls this app makes. Each LitePalSupport subclass is a table named after the
 * class, with an "id" primary key and a column for each of its plain fields.
 */
package org.litepal;

import android.content.Context;

import java.util.List;

public class LitePal {
    private static Context context;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    static Context getContext() {
        return context;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    /**
     * Deletes the rows matching the conditions (a where clause and its arguments), or all rows.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Tables.deleteAll(modelClass, conditions);
    }
}
