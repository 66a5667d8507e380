package org.fenvomex.farmkiosk.application.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Loads remote images through Universal Image Loader. MainActivity initialises the loader, so
 * this must not be called before MainActivity has been created.
 */
public class ImageUtil {

    /**
     * Loads url into imageView asynchronously with the loader's default options. The listener may
     * be null.
     */
    public static void displayImage(ImageView imageView, String url, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(url, imageView, listener);
    }
}
