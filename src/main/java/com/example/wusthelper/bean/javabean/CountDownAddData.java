/*
 * Gson maps the JSON "data" field onto onlyId, alongside whatever BaseData declares.
 */
package com.example.wusthelper.bean.javabean;

import com.example.wusthelper.bean.javabean.data.BaseData;
import com.google.gson.annotations.SerializedName;

public class CountDownAddData extends BaseData {
    @SerializedName("data")
    public String onlyId;
}
