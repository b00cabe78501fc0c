// Stand-in for LitePal's static API (org.litepal.guolindev:core, not served): queries and deletes
// the rows of a model class in its own SQLite table (see crud.Tables).
package org.litepal;

import org.litepal.crud.Tables;

import java.util.Arrays;
import java.util.List;

public class LitePal {

    /** conditions[0] is a SQL condition with ? placeholders, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** All rows in id order, as an ArrayList. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return Tables.find(modelClass, null, null, null);
    }

    /** The row with the lowest id, or null. */
    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = Tables.find(modelClass, null, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return Tables.delete(modelClass, null, null);
        }
        return Tables.delete(modelClass, conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }
}
