package app.base;

import com.android.volley.Response;

/**
 * Listens to both outcomes of one Volley request; the request classes here take one instance for
 * the reply and one for the error.
 */
public interface ResultListener extends Response.Listener, Response.ErrorListener {
}
