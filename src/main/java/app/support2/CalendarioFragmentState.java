/*
 * Slot holding a calendar item, an events list and a loaded flag.
 */
package app.support2;

import java.util.ArrayList;

public final class CalendarioFragmentState extends BaseSlot {

    public TentItem calendar;
    public ArrayList events;
    public boolean loaded;
}
