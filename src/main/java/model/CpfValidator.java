package model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the "polos" array of the company lookup into ExpandableGroupAdapter items, in order.
 * Despite its name it validates nothing.
 */
public final class CpfValidator {

    private CpfValidator() {
    }

    /**
     * Non-object entries are skipped. A JSON null reads as "null", which the callers check for; a
     * polo without "nome_exibicao" is shown by its "nome", one with no "imagem" has no image.
     */
    public static ArrayList fromJsonArray(JSONArray polos) {
        ArrayList items = new ArrayList();
        if (polos == null) {
            return items;
        }
        for (int i = 0; i < polos.length(); i++) {
            JSONObject polo = polos.optJSONObject(i);
            if (polo == null) {
                continue;
            }
            ExpandableGroupAdapter item = new ExpandableGroupAdapter();
            item.name = polo.optString("nome");
            item.displayName = polo.optString("nome_exibicao", item.name);
            String image = polo.optString("imagem");
            item.imageUrl = image.length() > 0 ? image : null;
            items.add(item);
        }
        return items;
    }
}
