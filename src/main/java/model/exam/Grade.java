package model.exam;

/**
 * Holds one numeric grade; the parser stores "nota_maxima" here.
 */
public final class Grade {
  public double value;
}
