// Stand-in for Kotlin's Result.Failure box (plain replacement, not the library).
package n5;

import java.io.Serializable;

public final class i_2 implements Serializable {
    public final Throwable a;

    public i_2(Throwable exception) {
        this.a = exception;
    }
}
