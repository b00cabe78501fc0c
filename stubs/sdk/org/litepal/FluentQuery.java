// Stand-in for LitePal's FluentQuery (org.litepal.guolindev:core, not served): the query that
// LitePal.where(...) starts.
package org.litepal;

import org.litepal.crud.Tables;

import java.util.Arrays;
import java.util.List;

/**
 * Only find is here; LitePal's FluentQuery also chains order, limit and offset.
 */
public class FluentQuery {

    private final String where;
    private final String[] args;

    FluentQuery(String[] conditions) {
        boolean any = conditions != null && conditions.length > 0;
        where = any ? conditions[0] : null;
        args = any ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Tables.find(modelClass, where, args, null);
    }
}
