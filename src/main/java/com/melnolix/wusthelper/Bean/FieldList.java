package com.melnolix.wusthelper.Bean;

/**
 * One field condition of a library search word (SearchWord holds an array of them). No caller
 * reads or fills one yet.
 */
public class FieldList {
}
