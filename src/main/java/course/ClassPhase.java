/*
 * Class phase holding its deliveries array, which may be null.
 */
package course;

public final class ClassPhase {
    public Delivery[] deliveries;
}
