// Stand-in for Compose's SemanticsProperties keys (compile-only).
package semantics;

/**
 * Keys here carry no name or merge policy, unlike Compose's keys, which have both.
 */
public class SemanticsKeys {
    public static final SemanticsKey COLLECTION_INFO = new SemanticsKey();
    public static final SemanticsKey SELECTABLE_GROUP = new SemanticsKey();
    public static final SemanticsKey SELECTED = new SemanticsKey();
    public static final SemanticsKey COLLECTION_ITEM_INFO = new SemanticsKey();
}
