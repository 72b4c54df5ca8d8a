package app.update;

/**
 * Declaration order fixes the ordinals, so add new constants only at the end.
 */
public enum Section {
    PRINCIPAL,
    SECUNDARIO,
    TEXTO
}
