/*
 * Memory cache for Volley's ImageLoader, keyed by image URL. It evicts the least recently used
 * bitmaps once their total size in kilobytes passes the limit.
 */
package english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public BitmapLruCache() {
        this(defaultCacheSize());
    }

    public BitmapLruCache(int sizeInKiloBytes) {
        super(sizeInKiloBytes);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }

    public static int defaultCacheSize() {
        // Heap limit in KB; a 256 MB heap gives 262144, so the default cache is 32768 KB.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        return maxMemory / 8;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Size in KB, rounded down: a 100×100 ARGB_8888 bitmap counts 400 × 100 / 1024 = 39.
        return value.getRowBytes() * value.getHeight() / 1024;
    }
}
