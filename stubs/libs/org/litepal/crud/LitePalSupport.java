/*
 * Stand-in for LitePal's model base class: save() inserts the object as a new row.
 */
package org.litepal.crud;

import org.litepal.Tables;

public class LitePalSupport {
    public boolean save() {
        return Tables.insert(this) != -1;
    }
}
