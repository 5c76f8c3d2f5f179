/*
 * Mutable holder for one delivery's dates, title, counts, maximum grade, late-delivery flag and
 * student evaluations.
 */
package course;

public final class Delivery {
	public StudentEvaluation[] evaluations;
	public String startDate, reviewStart, reviewEnd, deliveryDate, title, itemName;
	public int fileCount, attemptDuration, deliveryTypeId, questionCount, attemptCount;
	public double maxGrade;
	public boolean allowsLateDelivery;
	public static Delivery instance;
}
