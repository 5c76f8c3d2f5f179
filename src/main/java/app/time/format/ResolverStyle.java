/*
 * Three resolving modes, declared in order STRICT, SMART, LENIENT.
 */
package app.time.format;

public enum ResolverStyle {
    STRICT,
    SMART,
    LENIENT
}
