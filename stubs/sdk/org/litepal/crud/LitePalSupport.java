// Stand-in for LitePal's LitePalSupport (org.litepal.guolindev:core, not served): the base of model
// classes; save() inserts (or, once saved, updates) the row and sets its id, delete() removes it.
package org.litepal.crud;

public class LitePalSupport {

    /** The row id; transient so Gson neither sends nor expects it. */
    transient long baseObjId;

    public boolean save() {
        try {
            Tables.save(this);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = Tables.delete(getClass(), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}
