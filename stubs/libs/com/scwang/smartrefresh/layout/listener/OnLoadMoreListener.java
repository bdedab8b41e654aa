/*
 * Stand-in for SmartRefreshLayout 1.x (see SmartRefreshLayout): told when the content is pulled
 * up at its end.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
