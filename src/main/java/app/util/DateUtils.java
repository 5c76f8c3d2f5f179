package app.util;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers shared by the screens: the server's dates ("2024-03-05T13:00:00.000Z", read in
 * local time like the rest of the app; only the trailing part after the seconds is ignored), the
 * session tokens, the connection state, file paths and downloads.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** The date and time of a server date string, or null when it does not parse. */
    public static Date parseDate(String value) {
        return parse(value, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
    }

    /** Only the day of a server date string, at midnight, or null when it does not parse. */
    public static Date parseDateOnly(String value) {
        return parse(value, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    }

    /** A delivery deadline, written like the other server dates. */
    public static Date parseDeadline(String value) {
        return parseDate(value);
    }

    public static boolean isPast(long timeMillis) {
        return timeMillis < System.currentTimeMillis();
    }

    /** "dd/MM/yyyy"; a value that does not parse is returned as it came. */
    public static String formatDate(String value) {
        return formatWithPattern(value, new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()));
    }

    /** "HH:mm"; a value that does not parse is returned as it came. */
    public static String formatTime(String value) {
        return formatWithPattern(value, new SimpleDateFormat("HH:mm", Locale.getDefault()));
    }

    /** "dd/MM/yyyy HH:mm"; a value that does not parse is returned as it came. */
    public static String formatDateTime(String value) {
        return formatWithPattern(value, new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()));
    }

    public static String formatWithPattern(String value, DateFormat format) {
        Date date = parseDate(value);
        return date == null ? value : format.format(date);
    }

    /**
     * A UTC date string ending in "Z" (the SLA dates, to which the caller adds the "Z") shown as
     * local "dd/MM/yyyy HH:mm"; a value that does not parse is returned as it came.
     */
    public static String format(String value) {
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = parse(value, parser);
        return date == null ? value : new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(date);
    }

    /** The text with its first letter in upper case, e.g. "mar." gives "Mar.". */
    public static String capitalize(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        return value.substring(0, 1).toUpperCase(Locale.getDefault()) + value.substring(1);
    }

    /** Sets the access token the requests send and the refresh token that renews it. */
    public static void setTokens(String token, String refreshToken) {
        BaseActivity.authToken = token;
        BaseActivity.appState.refreshToken = refreshToken;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The file path behind a file or media Uri, or null when the provider gives none. */
    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equalsIgnoreCase(uri.getScheme())) {
            throw new URISyntaxException(uri.toString(), "not a file or content Uri");
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int index = cursor.getColumnIndex("_data");
            return index >= 0 && cursor.moveToFirst() ? cursor.getString(index) : null;
        } finally {
            cursor.close();
        }
    }

    /** Hands the file at url to the system's download manager, saved under Downloads. */
    public static void startDownload(String url) {
        BaseActivity activity = BaseActivity.currentInstance;
        if (activity == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    private static Date parse(String value, DateFormat format) {
        if (value == null) {
            return null;
        }
        try {
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
