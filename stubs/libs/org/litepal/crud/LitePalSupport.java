/*
 * Stand-in for LitePal's model base class: save() inserts the object as a new row, or writes it
 * back to its own row once it has one (saved before, or read by a query); assignBaseObjId(0)
 * makes it new again.
 */
package org.litepal.crud;

import org.litepal.Tables;

public class LitePalSupport {
    private transient long baseObjId;

    public boolean save() {
        long id = Tables.insert(this, baseObjId);
        if (id != -1) {
            baseObjId = id;
        }
        return id != -1;
    }

    public void assignBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }
}
