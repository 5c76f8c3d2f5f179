/*
 * Mutable record of one exam attempt with public fields that ExamResultParser fills from JSON;
 * json keeps the raw attempt object it came from.
 */
package model.exam;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class Attempt {
  public int attemptId;
  public Attachment[] attachments;
  public int correctCount;
  public String updatedAt;
  public String finishedAt;
  public Feedback[] feedbacks;
  public JSONObject json;
  public Question[] questions;
  public int evaluationStudentId;
  public Double score;
  public String startedAt;
  public String timer;

  // Returns -1 when the score is missing or NaN.
  public final Double getValidScore() {
    if (this.score == null) return -1d;

    Intrinsics.checkNotNull(score);
    // Example: the parser stores optDouble("nota"), which is NaN when the key is absent, so such
    // an attempt reports -1 here.
    return !Double.isNaN(score) ? this.score : -1;
  }
}
