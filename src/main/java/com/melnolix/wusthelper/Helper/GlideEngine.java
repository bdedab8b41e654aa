/*
 * Adapts Glide to the Matisse ImageEngine interface so the picker loads thumbnails and full images
 * through Glide. Each method builds RequestOptions with center-crop and the requested pixel
 * override, then gives the Uri to Glide bound to the given Context, which loads it asynchronously
 * into the ImageView.
 */
package com.melnolix.wusthelper.Helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    /**
     * Decodes as a GIF into a square of resize by resize pixels, showing the caller's placeholder
     * while it loads.
     */
    @Override
    public void loadAnimatedGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .override(resize, resize);
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Uses the same GIF decoding with no placeholder and resizes to resizeX by resizeY.
     */
    @Override
    public void loadAnimatedGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .override(resizeX, resizeY);

        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * asBitmap decodes only a still frame, so an animated source shows as a static thumbnail.
     */
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .override(resize, resize);
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    /**
     * With no asGif or asBitmap call, Glide picks the decoder from the source. HIGH priority moves
     * this request ahead of queued normal-priority loads such as thumbnails.
     */
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
