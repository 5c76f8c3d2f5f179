// Stand-in for OkHttp's Headers, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package okhttp3;

public class QuestaoViewContainer {
    private final String[] namesAndValues;

    public QuestaoViewContainer(String... namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }
}
