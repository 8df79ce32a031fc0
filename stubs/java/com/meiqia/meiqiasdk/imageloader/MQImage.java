// Stand-in for the Meiqia customer-service SDK (com.meiqia): the image loader the chat screen uses.
package com.meiqia.meiqiasdk.imageloader;

public class MQImage {
    private static MQGlideImageLoader4 loader = new MQGlideImageLoader4();

    public static void setImageLoader(MQGlideImageLoader4 imageLoader) {
        loader = imageLoader;
    }

    public static MQGlideImageLoader4 getImageLoader() {
        return loader;
    }
}
