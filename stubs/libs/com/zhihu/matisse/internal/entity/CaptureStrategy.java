/*
 * Stand-in for Matisse's CaptureStrategy (see Matisse): where a camera picture would go. The
 * platform's picker takes no pictures, so nothing reads it.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
