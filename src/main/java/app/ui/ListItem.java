package app.ui;

public final class ListItem {

    public final CardType type; // type of list card

    public final int code; // id of the list card

    public Object data; //data for the card
    /**
     * Stays -1 until rebuildVisibleItems assigns the header's group index.
     */
    public int position = -1; //index of the card's group in the item list
    public ResumeField field = ResumeField.none;

    public ListItem(CardType inType, int inCode) {
        type = inType;
        code = inCode;
    }

    /**
     * Always builds a competenciaCard with data attached.
     */
    public ListItem(int inCode, Object inData) {
        type = CardType.competenciaCard;
        code = inCode;
        data = inData;
    }

    public final int getCode() {
        return code;
    }

    public final ResumeField getField() {
        return field;
    }
}
