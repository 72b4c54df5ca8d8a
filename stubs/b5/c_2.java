// Stand-in for Compose's vector PathParser; parses nothing (nodes list d).
package b5;

import java.util.ArrayList;

public class c_2 {
    public Object d;

    public c_2(int kind) { }

    public void g(String pathData, ArrayList nodes) { }
}
