package com.example.wusthelper.base;

/**
 * 顶层View接口
 */
public interface BaseMvpView {
}
