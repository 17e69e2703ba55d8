/*
 * Builds share intents for the app's store link, for files and for URIs, and launches them through
 * a system chooser. Files are exposed through a FileProvider authority derived from the package
 * name. Non-content URIs are turned into such provider URIs before sending. Text sharing logs and
 * swallows its errors, while file and URI sharing let exceptions reach the caller.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.FileProvider;

import com.github.mnopqr.common.R;

import java.io.File;
import java.util.List;

/**
 * Helpers for sharing apps and files via implicit intents. Handles FileProvider URI construction
 * and does nothing when {@link AdEligibility#isFinishing} is true for the context.
 */
public class ShareUtils {

  public static Uri getFileUri(Context context, File file) {
    // The authority must match a FileProvider declared with this suffix; getUriForFile throws
    // IllegalArgumentException for a file outside its configured paths.
    return FileProvider.getUriForFile(context,
        context.getApplicationContext().getPackageName() + ".mn_common.fileprovider", file);
  }

  public static void shareApp(Context context) {
    shareText(context, R.string.mn_common_share_app_msg);
  }

  public static void shareText(Context context, @StringRes int textRes) {
    if (AdEligibility.isFinishing(context)) {
      return;
    }
    try {
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      String shareSubject = AppUtils.getAppName(context);
      shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
      // The message is the string resource followed by the store listing link for this package,
      // padded with blank lines.
      String text = "\n" +
          context.getString(textRes) +
          "\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n\n";
      shareIntent.putExtra(Intent.EXTRA_TEXT, text);
      context.startActivity(Intent.createChooser(shareIntent,
          context.getString(R.string.mn_common_share_choose_one)));
    } catch (Exception e) {
      Log.e("ShareUtils", "", e);
    }
  }

  /**
   * A non-null packageName sends the share straight to that app.
   */
  public static void shareFile(Context context, File file, @Nullable String packageName) {
    if (AdEligibility.isFinishing(context)) {
      return;
    }
    Uri uri = getFileUri(context, file);
    shareUri(context, uri, packageName);
  }

  public static void shareUri(Context context, Uri uri, @Nullable String packageName) {
    if (AdEligibility.isFinishing(context)) {
      return;
    }
    Intent intent = new Intent(Intent.ACTION_SEND);
    String shareSubject = AppUtils.getAppName(context);
    intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);

    // Content URIs get their type from their provider. Other URIs get a type guessed from the
    // path's extension, which is null when unknown, and are then re-wrapped as provider URIs.
    if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
      intent.setType(context.getContentResolver().getType(uri));
    } else {
      String extension = MimeTypeMap.getFileExtensionFromUrl(uri.getPath());
      String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
      intent.setType(type);

      // Only the path is kept, so the original scheme is dropped when the new URI is built.
      File f = new File(uri.getPath());
      uri = getFileUri(context, f);
    }

    intent.putExtra(Intent.EXTRA_STREAM, uri);
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

    if (packageName != null) {
      // Restricts the handlers of the share to the given package.
      intent.setPackage(packageName);
    }

    Intent chooserIntent = Intent.createChooser(intent, context.getString(R.string.mn_common_share_using));

    // Grant read and write access to every app that can handle the chooser intent.
    final List<ResolveInfo> resolvedInfoActivities = context.getPackageManager()
        .queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);

    for (ResolveInfo resolvedInfo : resolvedInfoActivities) {
      context.grantUriPermission(
          resolvedInfo.activityInfo.packageName,
          uri,
          Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
      );
    }

    // Unlike shareText, this is not wrapped in try, so exceptions from startActivity or
    // getUriForFile reach the caller.
    context.startActivity(chooserIntent);
  }
}
