/*
 * Part of the LitePal stand-in: maps model classes to SQLite tables by reflection.
 */
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Tables {
    private static final String ID = "id";
    private static SQLiteDatabase database;
    private static final Set<String> created = new HashSet<>();

    private static synchronized SQLiteDatabase open(Class<?> modelClass) {
        if (database == null) {
            // The database name and version are fixed here, where LitePal takes both from
            // litepal.xml.
            database = new SQLiteOpenHelper(LitePal.getContext(), "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        }
        String table = modelClass.getSimpleName();
        // Each table is created once per process with "if not exists", so a field added to a class
        // after its table exists never gets a column, unlike LitePal, which adds columns when the
        // litepal.xml version is raised.
        if (created.add(table)) {
            StringBuilder sql = new StringBuilder("create table if not exists " + table
                    + " (" + ID + " integer primary key autoincrement");
            for (Field field : fields(modelClass)) {
                if (!field.getName().equalsIgnoreCase(ID)) {
                    sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
                }
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                        && !sqlType(field.getType()).isEmpty()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        // A List field becomes one text column holding a JSON array, where LitePal keeps
        // collection fields in a table of their own.
        if (type == String.class || type == List.class) {
            return "text";
        } else if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == boolean.class || type == Boolean.class) {
            return "integer";
        } else if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "real";
        }
        // Fields of any other type get no column and are neither saved nor read; unlike LitePal,
        // this includes Date and byte[] fields.
        return "";
    }

    /**
     * Inserts the model as a new row, or replaces the row of the given id (when above 0).
     */
    public static long insert(Object model, long rowId) {
        try {
            return insertFields(model, rowId);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long insertFields(Object model, long rowId) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        if (rowId > 0) {
            values.put(ID, rowId);
        }
        Field idField = null;
        for (Field field : fields(model.getClass())) {
            Object value = field.get(model);
            if (field.getName().equalsIgnoreCase(ID)) {
                idField = field;
            } else if (value == null) {
                values.putNull(field.getName());
            } else if (value instanceof Boolean) {
                values.put(field.getName(), (Boolean) value ? 1 : 0);
            } else if (value instanceof Number && !(value instanceof Double || value instanceof Float)) {
                values.put(field.getName(), ((Number) value).longValue());
            } else if (value instanceof Number) {
                values.put(field.getName(), ((Number) value).doubleValue());
            } else if (value instanceof List) {
                values.put(field.getName(), new JSONArray((List<?>) value).toString());
            } else {
                values.put(field.getName(), value.toString());
            }
        }
        long id = open(model.getClass()).insertWithOnConflict(model.getClass().getSimpleName(), null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        if (idField != null && id != -1) {
            if (idField.getType() == int.class || idField.getType() == Integer.class) {
                idField.set(model, (int) id);
            } else {
                idField.set(model, id);
            }
        }
        return id;
    }

    static <T> List<T> find(Class<T> modelClass, String[] conditions, String order) {
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = where == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        List<T> results = new ArrayList<>();
        Cursor cursor = open(modelClass).query(modelClass.getSimpleName(), null, where, args, null, null, order);
        try {
            while (cursor.moveToNext()) {
                T model = modelClass.newInstance();
                for (Field field : fields(modelClass)) {
                    read(cursor, cursor.getColumnIndex(field.getName()), field, model);
                }
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).assignBaseObjId(cursor.getLong(cursor.getColumnIndex(ID)));
                }
                results.add(model);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return results;
    }

    private static void read(Cursor cursor, int index, Field field, Object model) throws IllegalAccessException {
        if (index < 0 || cursor.isNull(index)) {
            return;
        }
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(model, cursor.getString(index));
        } else if (type == int.class || type == Integer.class) {
            field.set(model, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(model, cursor.getLong(index));
        } else if (type == short.class) {
            field.set(model, cursor.getShort(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(model, cursor.getInt(index) != 0);
        } else if (type == double.class || type == Double.class) {
            field.set(model, cursor.getDouble(index));
        } else if (type == float.class || type == Float.class) {
            field.set(model, cursor.getFloat(index));
        } else if (type == List.class) {
            field.set(model, strings(cursor.getString(index)));
        }
    }

    /**
     * A list field is kept as a JSON array of its items' text.
     */
    private static List<String> strings(String json) {
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    static int deleteAll(Class<?> modelClass, String[] conditions) {
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = where == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return open(modelClass).delete(modelClass.getSimpleName(), where, args);
    }
}
