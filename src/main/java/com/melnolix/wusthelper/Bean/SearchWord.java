/*
 * Holds an array of FieldList entries; the getter and setter pass the array reference itself,
 * uncopied.
 */
package com.melnolix.wusthelper.Bean;

public class SearchWord {

    FieldList[] fieldList;

    public FieldList[] getFieldList() {
        return fieldList;
    }

    public void setFieldList(FieldList[] fieldList) {
        this.fieldList = fieldList;
    }
}
