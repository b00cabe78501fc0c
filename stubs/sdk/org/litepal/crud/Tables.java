// Part of the LitePal stand-in (no LitePal API): one SQLite table per model class, an "id" key and a
// column per non-static, non-transient field of a simple type; a numeric field "id" gets the row id.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class Tables {

    private Tables() {
    }

    public static <T> List<T> find(Class<T> modelClass, String where, String[] args, String limit) {
        List<T> result = new ArrayList<>();
        List<Field> fields = fields(modelClass);
        String table = quote(modelClass.getSimpleName());
        try (Cursor c = db(modelClass).query(table, null, where, args, null, null, "id", limit)) {
            while (c.moveToNext()) {
                T item = newInstance(modelClass);
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0 && !c.isNull(i)) {
                        f.set(item, read(c, i, f.getType()));
                    }
                }
                setId(item, c.getLong(c.getColumnIndexOrThrow("id")));
                result.add(item);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public static int delete(Class<?> modelClass, String where, String[] args) {
        return db(modelClass).delete(quote(modelClass.getSimpleName()), where, args);
    }

    static void save(LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = db(modelClass);
        String table = quote(modelClass.getSimpleName());
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(modelClass)) {
                Object v = f.get(model);
                String key = quote(f.getName());
                if (v == null) {
                    values.putNull(key);
                } else if (v instanceof Boolean) {
                    values.put(key, (Boolean) v ? 1 : 0);
                } else if (v instanceof Float || v instanceof Double) {
                    values.put(key, ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    values.put(key, ((Number) v).longValue());
                } else {
                    values.put(key, (String) v);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (model.baseObjId > 0
                && db.update(table, values, "id = ?", new String[]{String.valueOf(model.baseObjId)}) > 0) {
            return;
        }
        long id = db.insertOrThrow(table, null, values);
        setId(model, id);
    }

    private static SQLiteDatabase db(Class<?> modelClass) {
        SQLiteDatabase db = Connector.getDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(quote(modelClass.getSimpleName())).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(modelClass)) {
            Class<?> t = f.getType();
            String type = t == String.class ? "TEXT" : isReal(t) ? "REAL" : "INTEGER";
            sql.append(", ").append(quote(f.getName())).append(' ').append(type);
        }
        // CREATE TABLE IF NOT EXISTS runs on every call but never alters an existing table, so a
        // field added to a model later gets no column and its value is neither saved nor read.
        // LitePal instead adds columns when the version in litepal.xml rises, and maps only the
        // classes listed there.
        db.execSQL(sql.append(')').toString());
        return db;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic() && isSimple(f.getType())
                        && !f.getName().equalsIgnoreCase("id")) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /**
     * Fields of any other type, such as java.util.Date or an associated model, get no column and
     * are skipped without error, whereas LitePal stores dates and maps associations.
     */
    private static boolean isSimple(Class<?> t) {
        return t == String.class || t == boolean.class || t == Boolean.class || t == int.class || t == Integer.class
                || t == long.class || t == Long.class || t == short.class || t == Short.class || isReal(t);
    }

    private static boolean isReal(Class<?> t) {
        return t == double.class || t == Double.class || t == float.class || t == Float.class;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == String.class) {
            return c.getString(i);
        } else if (t == boolean.class || t == Boolean.class) {
            return c.getInt(i) != 0;
        } else if (t == int.class || t == Integer.class) {
            return c.getInt(i);
        } else if (t == long.class || t == Long.class) {
            return c.getLong(i);
        } else if (t == short.class || t == Short.class) {
            return c.getShort(i);
        } else if (t == float.class || t == Float.class) {
            return c.getFloat(i);
        }
        return c.getDouble(i);
    }

    private static void setId(Object model, long id) {
        if (model instanceof LitePalSupport) {
            ((LitePalSupport) model).baseObjId = id;
        }
        for (Class<?> c = model.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equalsIgnoreCase("id") && !Modifier.isStatic(f.getModifiers())) {
                    try {
                        f.setAccessible(true);
                        Class<?> t = f.getType();
                        if (t == long.class || t == Long.class) {
                            f.set(model, id);
                        } else if (t == int.class || t == Integer.class) {
                            f.set(model, (int) id);
                        }
                    } catch (IllegalAccessException ignored) {
                        // not settable: the row id stays in baseObjId only
                    }
                    return;
                }
            }
        }
    }

    private static <T> T newInstance(Class<T> modelClass) {
        try {
            java.lang.reflect.Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modelClass.getName() + " needs a no-argument constructor", e);
        }
    }

    private static String quote(String name) {
        return '"' + name + '"';
    }
}
