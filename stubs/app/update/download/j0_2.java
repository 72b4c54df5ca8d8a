// Stand-in for a Compose slot-table group list holder (compile-only).
package app.update.download;

import java.util.List;

public class j0_2 {
    public List a;
}
