/*
 * Mutable holder for a student's evaluation: id, chosen attempt, status flags and attempts.
 */
package course;

public final class StudentEvaluation {
   public boolean finished, extended, allowsLateDelivery;
   public int id, chosenAttemptId;
   public Attempt[] attempts;
}
