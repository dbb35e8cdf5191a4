/*
 * Data binding adapter that uses Glide to load the drawable resource set through a layout's gifRes
 * attribute into that ImageView.
 */
package com.samsung.systemui.notilus.information.binding;

import androidx.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class LayoutBindingAdapter {
    private static final String TAG = "LayoutBindingAdapter";
    private static int sWidth = 0;

    @BindingAdapter("bind:gifRes")
    public static void loadGifImage(ImageView imageView, int gifRes) {
        // A resource id of 0 means no resource, so no request is made and the view keeps its
        // current content.
        if(gifRes != 0) {
            // Caches every kind of data on disk, prefers ARGB_8888 decoding and gives the load low
            // priority.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .priority(Priority.LOW);

            Glide.with(imageView).load(gifRes)
                    .apply(options)
                    .into(imageView);
        }
    }
}
