/*
 * Wraps a response that pairs an integer status code with one NewsDataBean; nothing here checks
 * the code before data is used.
 */
package com.melnolix.wusthelper.Bean;

public class NewsDetailBean {

    /**
     * code : 200
     * data : {}
     */

    private int code;
    private NewsDataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public NewsDataBean getData() {
        return data;
    }

    public void setData(NewsDataBean data) {
        this.data = data;
    }
}
