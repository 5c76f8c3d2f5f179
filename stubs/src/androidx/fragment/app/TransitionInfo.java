// Stand-in for fragment's package-private DefaultSpecialEffectsController.TransitionInfo, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.fragment.app;

public class TransitionInfo extends SpecialEffectsInfo {
}
