/*
 * Declares an empty helper class with no fields or methods.
 */
package com.example.wusthelper.helper;

public class UpdateHelper {
}
