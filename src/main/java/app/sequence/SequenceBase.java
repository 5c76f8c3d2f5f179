/*
 * Empty abstract base whose only constructor is protected, so only subclasses use it.
 */
package app.sequence;

public abstract class SequenceBase {
   protected SequenceBase() {
   }
}
