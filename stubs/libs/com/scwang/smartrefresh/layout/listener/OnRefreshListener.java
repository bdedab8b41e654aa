/*
 * Stand-in for SmartRefreshLayout 1.x (see SmartRefreshLayout): told when the content is pulled
 * down at its top.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
