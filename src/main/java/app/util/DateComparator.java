package app.util;

import java.util.Comparator;

import org.json.JSONObject;

/**
 * Orders a project's phases (JSON objects of "faseTurma") by their start date, "data_inicio";
 * the ISO dates compare as text, and a phase without one comes first.
 */
public final class DateComparator implements Comparator {
    public final int kind;

    public DateComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((JSONObject) first).optString("data_inicio").compareTo(((JSONObject) second).optString("data_inicio"));
    }
}
