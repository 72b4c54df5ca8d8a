// Stand-in for AndroidX AppCompat's AppCompatActivity (plain replacement, not the library).
package androidx.appcompat.app;

public class AppCompatActivity extends androidx.activity.ComponentActivity {
}
