/*
 * Plain mutable holder for one attempt's grade, dates, ids and correct-answer count.
 */
package course;

public final class Attempt {
	public boolean evaluated;
	public double grade;
	public String finishedDate;
	public int evaluationId, attemptId, correctCount;
	public static Attempt instance;
}
