// Stand-in for AndroidX AppCompat's AppCompatActivity (obfuscated name).
package j;

public class i_2 extends activity.ComponentActivity {
}
