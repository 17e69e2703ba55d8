package app.ads;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes images into the gallery under Pictures/&lt;folder&gt;: through MediaStore from Android Q,
 * straight into the public Pictures folder before it. Runs on the caller's (background) thread.
 */
public class MediaSaver {

  public static void saveBitmap(Context context, Bitmap bitmap, String relativePath) {
    String name = System.currentTimeMillis() + ".png";
    try (OutputStream out = open(context, name, "image/png", relativePath)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (IOException e) {
      throw new IllegalStateException("Could not save " + name, e);
    }
  }

  /** Copies a file (a GIF, say) into Pictures/&lt;app name&gt;, keeping its extension. */
  public static void saveToGallery(Context context, File file) {
    String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    String name = System.currentTimeMillis() + "." + extension;
    try (InputStream in = new FileInputStream(file);
         OutputStream out = open(context, name, mimeType, AppUtils.getAppName(context))) {
      byte[] buffer = new byte[8192];
      int read;
      while ((read = in.read(buffer)) > 0) {
        out.write(buffer, 0, read);
      }
    } catch (IOException e) {
      throw new IllegalStateException("Could not save " + file, e);
    }
  }

  private static OutputStream open(Context context, String name, String mimeType, String folder)
      throws IOException {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ContentResolver resolver = context.getContentResolver();
      ContentValues values = new ContentValues();
      values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
      values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
      values.put(MediaStore.MediaColumns.RELATIVE_PATH,
          Environment.DIRECTORY_PICTURES + File.separator + folder);
      Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
      if (uri == null) {
        throw new IOException("MediaStore refused " + name);
      }
      return resolver.openOutputStream(uri);
    }
    File dir = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_PICTURES + File.separator + folder);
    dir.mkdirs();
    return new FileOutputStream(new File(dir, name));
  }
}
