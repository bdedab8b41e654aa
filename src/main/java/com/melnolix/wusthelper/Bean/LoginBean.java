/*
 * Read-only code and message; with no setters or constructor, only reflection, such as JSON
 * parsing, can fill them.
 */
package com.melnolix.wusthelper.Bean;

public class LoginBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
