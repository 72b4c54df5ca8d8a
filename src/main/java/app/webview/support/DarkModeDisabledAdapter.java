package app.webview.support;

/**
 * Settings adapter whose dark-mode setters do nothing.
 */
public final class DarkModeDisabledAdapter extends CompatAdapter {

  /**
   * Same kind and target as CompatAdapter. Only the two dark-mode setters change.
   */
  public DarkModeDisabledAdapter(int kind,Object target) {
	  super(kind,target);
  }

  @Override
  public final void disableForceDark() {}
  
  @Override
  public final void disableAlgorithmicDarkening() {}
}
