// Stand-in for AndroidX Activity's default edge-to-edge scrim colours.
package activity;

public final class SystemBarColors {
    public static final int DARK_SCRIM = 0x801B1B1B;
    public static final int LIGHT_SCRIM = 0xE6FFFFFF;
}
