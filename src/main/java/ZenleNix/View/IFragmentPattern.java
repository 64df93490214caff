package ZenleNix.View;

/**
 * Marks the app's fragments built on FragmentPattern.
 */
public interface IFragmentPattern {
}
