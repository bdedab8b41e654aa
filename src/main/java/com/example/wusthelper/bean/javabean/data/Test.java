/*
 * Declares no members of its own and carries only what BaseData provides.
 */
package com.example.wusthelper.bean.javabean.data;

public class Test extends BaseData {
}
