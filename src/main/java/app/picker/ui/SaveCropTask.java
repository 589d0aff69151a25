/*
 * Background thread that writes a cropped bitmap to a file through the view's content resolver at
 * quality 90. It then reports the outcome to CropImageView.saveHandler with a message carrying the
 * file. The task takes ownership of the bitmap and recycles it at the end, so callers must not use
 * it afterwards.
 */
package app.picker.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;

import com.zhihu.matisse.internal.ui.widget.CropImageView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public final class SaveCropTask extends Thread {
    public final CropImageView cropView;
    public final Bitmap bitmap;
    public final Bitmap.CompressFormat format;
    public final File file;

    @Override
    public final void run() {
        Bitmap bitmap = this.bitmap;
        Bitmap.CompressFormat format = this.format;
        File file = this.file;
        CropImageView.SaveHandler cropHandler = CropImageView.saveHandler;
        CropImageView cropView = this.cropView;
        CropImageView.SaveHandler handler = CropImageView.saveHandler;
        OutputStream openOutputStream = null;
        try {
            openOutputStream = cropView.getContext().getContentResolver().openOutputStream(
                    Uri.fromFile(file));
            // If no stream opens, nothing is written but message 1001 is still sent; only
            // IOException or NullPointerException lead to 1002.
            if (openOutputStream != null) {
                bitmap.compress(format, 90, openOutputStream);
            }
            Message.obtain(handler, 1001, file).sendToTarget();
        } catch (IOException e) {
            e.printStackTrace();
            Message.obtain(handler, 1002, file).sendToTarget();
        } catch (NullPointerException e1) {
            Message.obtain(handler, 1002, file).sendToTarget();
        } finally {
            if (openOutputStream != null) {
                try {
                    openOutputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }

        // Runs after the stream is closed on every handled path, clearing the view's saving flag
        // before the bitmap is recycled.
        cropView.saving = false;
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    public SaveCropTask(CropImageView cropImageView, Bitmap bitmap, Bitmap.CompressFormat compressFormat, File file) {
        this.cropView = cropImageView;
        this.bitmap = bitmap;
        this.format = compressFormat;
        this.file = file;
    }
}
