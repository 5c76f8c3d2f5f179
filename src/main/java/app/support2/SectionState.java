/*
 * Pairs an immutable type code with a form-state action and an option-item action.
 */
package app.support2;

public final class SectionState {
	public OptionItem secondaryAction;
	public final int type;
	public FormState primaryAction;
	
	public SectionState(int type) {
		this.type = type;
	}
}
