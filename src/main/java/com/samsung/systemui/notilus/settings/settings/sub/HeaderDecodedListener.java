/*
 * Passes the image header callback to makeDecoderMutable. It runs before pixels are decoded, so
 * decoder settings made there affect the result.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.graphics.ImageDecoder;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        TriggeredViewSettingsActivity.makeDecoderMutable(imageDecoder, imageInfo, source);
    }
}
