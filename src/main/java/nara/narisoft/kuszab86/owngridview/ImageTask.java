/*
 * Stores bitmaps and serialized objects in a DiskLruCache kept in a subdirectory of the external
 * or internal app cache, one value per key. Writes open an Editor, stream into value slot 0, then
 * commit on success or abort on failure; reads open a Snapshot that is closed on every path.
 * IOExceptions are logged or ignored rather than thrown, so callers see null, false or no effect
 * instead. Every method uses diskLruCache without a check, so it relies on the constructor's open
 * having succeeded.
 */
package nara.narisoft.kuszab86.owngridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Wrapper for the DiskLruCache class.
 */

public class ImageTask {

    private static final String TAG = "DiskLruImageCache";
    /**
     * DiskLruCache discards stored entries when this version differs from the one the cache was
     * created with.
     */
    private static final int APP_VERSION = 1;
    /**
     * One value per entry, which is why every stream here uses index 0.
     */
    private static final int VALUE_COUNT = 1;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    /**
     * Used only with lossy formats; PNG is lossless and ignores the quality.
     */
    private int compressQuality = 70;

    private DiskLruCache diskLruCache;

    public ImageTask(Context context, String uniqueName, int diskCacheSize) {
        try {
            final File diskCacheDir = getDiskCacheDir(context, uniqueName);
            // diskCacheSize is the byte limit past which the cache evicts least recently used
            // entries.
            this.diskLruCache = DiskLruCache.open(diskCacheDir, APP_VERSION, VALUE_COUNT, diskCacheSize);
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    private boolean writeBitmap(Bitmap bitmap, DiskLruCache.Editor editor) throws IOException, FileNotFoundException {
        OutputStream out = null;

        try {
            out = new BufferedOutputStream(editor.newOutputStream(0), CacheStorageUtils.BUFFER_SIZE);
            return bitmap.compress(compressFormat, compressQuality, out);
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    private File getDiskCacheDir(Context context, String uniqueName) {

        final String cachePath;
        final File externalCacheDir = CacheStorageUtils.getExternalCacheDir(context);
        // External cache when mounted or not removable and available, otherwise the app's internal
        // cache. uniqueName becomes a subdirectory.
        if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !CacheStorageUtils.isStorageRemovable()) && externalCacheDir != null) {
            cachePath = externalCacheDir.getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }

        // e.g. uniqueName "thumbs" yields a "thumbs" folder under the chosen cache path.
        return new File(cachePath + File.separator + uniqueName);
    }


    public void put(String key, Bitmap data) {

        DiskLruCache.Editor editor = null;
        try {
            editor = this.diskLruCache.edit(key);
            // edit returns null while another edit of the same key is open; the write is then
            // skipped silently.
            if (editor == null) {
                return;
            }

            if (writeBitmap(data, editor)) {
                this.diskLruCache.flush();
                editor.commit();
            } else {
                // Aborting on a failed compress keeps a partial entry from becoming readable.
                editor.abort();
            }
        } catch (final IOException e) {
            try {
                if (editor != null) {
                    editor.abort();
                }
            } catch (IOException ignored) {
            }
        }
    }

    public File getFile(String key) {
        // Builds the path from the key's hashCode inside the cache directory without checking that
        // such a file exists.
        return new File(getCacheDirectory(), String.valueOf(key.hashCode()));
    }

    public Bitmap getBitmap(String key) {

        Bitmap bitmap = null;
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = this.diskLruCache.get(key);
            if (snapshot == null) {
                return null;
            }
            final InputStream in = snapshot.getInputStream(0);
            if (in != null) {
                final BufferedInputStream buffIn = new BufferedInputStream(in, CacheStorageUtils.BUFFER_SIZE);
                // decodeStream returns null for data it cannot decode, so a corrupt entry reads as
                // a miss.
                bitmap = BitmapFactory.decodeStream(buffIn);
            }
        } catch (final IOException e) {
            e.printStackTrace();
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }

        return bitmap;
    }

    /**
     * data must be Serializable, otherwise writeObject throws an IOException that is only logged,
     * and the edit is aborted as in put.
     */
    public void putObject(String key, Object data) {
        DiskLruCache.Editor editor = null;
        ObjectOutputStream out = null;
        try {
            editor = this.diskLruCache.edit(key);
            if (editor != null) {
                out = new ObjectOutputStream(editor.newOutputStream(0));
                out.writeObject(data);
                out.close();
                editor.commit();
            }
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (out != null) {
                    out.close();
                }
                if (editor != null) {
                    editor.abort();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Returns null on a miss or when reading or class lookup fails. The snapshot is closed on every
     * path.
     */
    public Object getObject(String key) {
        Object object = null;
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = this.diskLruCache.get(key);
            if (snapshot == null) {
                return null;
            }
            ObjectInputStream in = new ObjectInputStream(snapshot.getInputStream(0));
            object = in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }
        return object;
    }

    public boolean containsKey(String key) {

        boolean contained = false;
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = this.diskLruCache.get(key);
            // The snapshot is opened only to test presence and closed at once in finally.
            contained = snapshot != null;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }

        return contained;

    }


    public void clearCache() {
        try {
            // delete closes the cache and removes its whole directory, so this instance cannot be
            // used for further reads or writes.
            this.diskLruCache.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void remove(String key) {
        try {
            // Removing an absent key is not an error; the library's result is ignored.
            this.diskLruCache.remove(key);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public File getCacheDirectory() {
        return this.diskLruCache.getDirectory();
    }

    /**
     * Class containing some static utility methods.
     */
    public static class CacheStorageUtils {
        /**
         * 8 KiB buffer shared by the bitmap read and write streams.
         */
        public static final int BUFFER_SIZE = 8 * 1024;

        private CacheStorageUtils() {
        }

        public static boolean isStorageRemovable() {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                return Environment.isExternalStorageRemovable();
            }
            // Before API 9 storage is assumed removable, so getDiskCacheDir then also needs the
            // external state to be mounted.
            return true;
        }

        public static File getExternalCacheDir(Context context) {
            if (hasExternalCacheSupport()) {
                return context.getExternalCacheDir();
            }

            // Before API 8 the conventional per-package cache path on external storage is built by
            // hand.
            final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
            return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
        }

        public static boolean hasExternalCacheSupport() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
        }
    }
}
