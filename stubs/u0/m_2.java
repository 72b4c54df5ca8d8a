// Stand-in for Compose's Modifier: keeps a clickable's onClick (plain replacement, not the library).
package u0;

import kotlin.jvm.functions.Function0;

public class m_2 {
    public Function0 click;

    public m_2() { }

    public m_2(Function0 click) {
        this.click = click;
    }

    /** then: the other element when it carries a click, else this. */
    public m_2 c(m_2 other) {
        return other.click != null ? other : this;
    }
}
