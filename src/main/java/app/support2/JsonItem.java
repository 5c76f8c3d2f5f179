/*
 * Plain mutable record pairing a JSONObject with title, image URL, subtitle, id and selection
 * flag.
 */
package app.support2;

import org.json.JSONObject;

public final class JsonItem {

    public JSONObject json;

    public String      title;
    public String      imageUrl;
    public String      subtitle;
    public String      id;
    public boolean     selected;
}
