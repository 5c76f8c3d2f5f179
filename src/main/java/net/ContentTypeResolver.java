package net;

import android.webkit.MimeTypeMap;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Finds the content type of a document link before it is opened; run off the UI thread. */
public final class ContentTypeResolver {

    private ContentTypeResolver() {
    }

    /**
     * The server's Content-Type for url, or the type of the file name's extension when the server
     * gives none; null when the server does not answer 200.
     */
    public static String resolve(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            String contentType = connection.getContentType();
            if (contentType != null) {
                return contentType;
            }
            String fileName = url.substring(url.lastIndexOf('/') + 1);
            String disposition = connection.getHeaderField("Content-Disposition");
            int index = disposition != null ? disposition.indexOf("filename=") : -1;
            if (index > 0) {
                // `attachment; filename="a.pdf"` gives a.pdf.
                fileName = disposition.substring(index + 10, disposition.length() - 1);
            }
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(fileName.lastIndexOf('.') + 1));
        } finally {
            connection.disconnect();
        }
    }
}
