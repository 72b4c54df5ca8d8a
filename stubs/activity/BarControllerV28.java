// Stand-in for AndroidX Activity's edge-to-edge implementation (API 28 form).
package activity;

public class BarControllerV28 extends BarController {
}
