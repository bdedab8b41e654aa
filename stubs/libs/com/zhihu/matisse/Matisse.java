/*
 * Stand-in for Matisse (com.zhihu.matisse), the image picker, which no registry serves: it hands
 * the choice to the platform's own picker (ACTION_GET_CONTENT) and reads the chosen Uris back.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /**
     * The Uris the picker returned: every item of a multiple choice, else the one chosen.
     */
    public static List<Uri> obtainResult(Intent data) {
        // Reads the platform picker's ClipData or data Uri, where Matisse reads the selection
        // extra its own activity returns.
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
