package model.exam;

/**
 * Feedback entry from a parsed attempt: its message text and attachment URL.
 */
public final class Feedback {
  public String message;
  public String url;
}
