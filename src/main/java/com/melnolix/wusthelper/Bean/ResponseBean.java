/*
 * Generic read-only wrapper; getData returns whatever list was filled in, or null if none was.
 */
package com.melnolix.wusthelper.Bean;

import java.util.List;

/**
 * The old API's answer: a list of T under "data".
 */
public class ResponseBean<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
