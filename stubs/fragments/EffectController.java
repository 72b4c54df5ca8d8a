// Stand-in for AndroidX Fragment's SpecialEffectsController (compile-only).
package fragments;

public class EffectController {
}
