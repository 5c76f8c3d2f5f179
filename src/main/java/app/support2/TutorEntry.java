/*
 * Plain data for one bookable slot; classId is the id the scheduling request sends.
 */
package app.support2;

public final class TutorEntry {
    public String slotDescription;
    public String slotLabel;
    public int classId;
}
