package nara.narisoft.kuszab86.owngridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the cards' images off the main thread, keeping them in memory and, when useStorageCache is
 * set, on storage through ImageTask. Both caches key an image by the decimal hashCode of its
 * source. A source is a URL, an absolute file path, or an asset name (with or without "//").
 */
public class ImageCache {

    /**
     * One pool of three threads is shared by every ImageCache, so further loads wait in its queue.
     */
    private static final ExecutorService POOL = Executors.newFixedThreadPool(3);

    public boolean useStorageCache = false;
    public boolean fadeImage = false;
    public int maxWidth = 0;
    public int maxHeight = 0;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The budget is an eighth of the heap limit, counted in bytes by sizeOf. For example, a 256 MB
     * limit gives 32 MB, which holds eight 1000x1000 ARGB_8888 bitmaps of 4 MB each.
     */
    private final LruCache<String, Bitmap> memory = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };
    private ImageTask storage;
    private Bitmap loadingImage;

    public ImageCache(ComponentContainer container) {
        context = container.$context();
    }

    public void setLoadingImage(String path) {
        loadingImage = decode(path);
    }

    /**
     * Shows the loading image until source is loaded, unless the view has been bound to another
     * source meanwhile.
     */
    public void load(String source, ImageView view) {
        String key = String.valueOf(source.hashCode());
        // The tag records the source the view wants now. A later load on the same view replaces
        // it, and older results then skip this view.
        view.setTag(key);
        Bitmap cached = memory.get(key);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        view.setImageBitmap(loadingImage);
        POOL.execute(() -> {
            // This runs on a pool thread. Storage is read before decoding, so a stored copy avoids
            // the file, asset or network read.
            Bitmap stored = useStorageCache ? storage().getBitmap(key) : null;
            Bitmap bitmap = stored != null ? stored : decode(source);
            // Only freshly decoded images are written to storage, so a stored hit is not written
            // back.
            if (bitmap != null && stored == null && useStorageCache) {
                storage().put(key, bitmap);
            }
            // The view is touched only on the main thread.
            handler.post(() -> {
                if (bitmap != null) {
                    // The image is cached even if the view has moved on, so the next bind of this
                    // source shows it at once.
                    memory.put(key, bitmap);
                    if (key.equals(view.getTag())) {
                        view.setImageBitmap(bitmap);
                        if (fadeImage) {
                            view.setAlpha(0f);
                            view.animate().alpha(1f);
                        }
                    }
                }
            });
        });
    }

    /**
     * Null when the source can't be read. Images larger than maxWidth x maxHeight are scaled down.
     */
    private Bitmap decode(String source) {
        // "//" must be tested before "/", because "//x" also starts with "/". Anything else
        // without "://" is an asset name.
        try (InputStream in = source.startsWith("//") ? context.getAssets().open(source.substring(2))
                : source.startsWith("/") ? new FileInputStream(source)
                : source.contains("://") ? new URL(source).openStream()
                : context.getAssets().open(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            // Scaling keeps the aspect ratio and only shrinks, and a bound of 0 means no limit on
            // that side. For example, 2000x1000 with maxWidth 500 and maxHeight 0 gives min(0.25,
            // 1) = 0.25, so 500x250.
            float scale = Math.min(maxWidth > 0 ? (float) maxWidth / bitmap.getWidth() : 1,
                    maxHeight > 0 ? (float) maxHeight / bitmap.getHeight() : 1);
            return scale < 1 ? Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true) : bitmap;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Synchronized so that concurrent pool threads create only one ImageTask.
     */
    private synchronized ImageTask storage() {
        if (storage == null) {
            storage = new ImageTask(context, "GridCardView", 10 * 1024 * 1024);
        }
        return storage;
    }

    public void clearAll() {
        memory.evictAll();
        // Deleting closes the storage cache; the next use opens a new one.
        synchronized (this) {
            storage().clearCache();
            storage = null;
        }
    }

    /**
     * The key is the decimal hashCode string that load uses, not the source itself.
     */
    public void remove(String key) {
        memory.remove(key);
        storage().remove(key);
    }
}
