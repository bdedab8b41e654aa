/*
 * Holds typed references to three views of the activity_scan layout under a RelativeLayout root:
 * two image views and a ZXingView from the bingoogolapple QR code library. inflate creates the
 * tree and hands it to bind, which checks all three ids and throws, naming the first missing one,
 * before any instance exists.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.example.wusthelper.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivScanBack;

  @NonNull
  public final ImageView ivScanOpenAlbum;

  @NonNull
  public final ZXingView zvScan;

  /**
   * Private and called only from bind, so the three fields are set only once all three lookups
   * succeed.
   */
  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivScanBack,
      @NonNull ImageView ivScanOpenAlbum, @NonNull ZXingView zvScan) {
    this.rootView = rootView;
    this.ivScanBack = ivScanBack;
    this.ivScanOpenAlbum = ivScanOpenAlbum;
    this.zvScan = zvScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached manually after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With three lookups, a missing zv_scan is found only after both image views resolve, and id
    // is then R.id.zv_scan at the throw.
    missingId: {
      id = R.id.iv_scan_back;
      ImageView ivScanBack = rootView.findViewById(id);
      if (ivScanBack == null) {
        break missingId;
      }

      id = R.id.iv_scan_open_album;
      ImageView ivScanOpenAlbum = rootView.findViewById(id);
      if (ivScanOpenAlbum == null) {
        break missingId;
      }

      id = R.id.zv_scan;
      ZXingView zvScan = rootView.findViewById(id);
      if (zvScan == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityScanBinding((RelativeLayout) rootView, ivScanBack, ivScanOpenAlbum,
          zvScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
