// Stand-in for Luban: compresses the given images (decode scaled down, re-encode as JPEG in the cache dir).
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    /** Longest side of a compressed image, in pixels. */
    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<String> paths) {
            this.paths.addAll(paths);
            return this;
        }

        /** Compresses on the calling thread; one output file per input, in the same order. */
        public List<File> get() throws IOException {
            File dir = new File(context.getCacheDir(), "luban");
            dir.mkdirs();
            List<File> files = new ArrayList<>();
            for (String path : paths) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                options.inSampleSize = 1;
                // In this stub the sample size doubles until the longest side fits 1280 (3000 px
                // gives 4, so 750 px), and every image is re-encoded as JPEG, with no small-file
                // skip as in Luban.
                while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                if (bitmap == null) throw new IOException("Not an image: " + path);
                File out = new File(dir, System.nanoTime() + ".jpg");
                try (OutputStream stream = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
                }
                bitmap.recycle();
                files.add(out);
            }
            return files;
        }
    }
}
