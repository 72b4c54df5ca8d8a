package result;

/** Result of an update check: NewVersion, UpToDate or ErrorState. */
public abstract class Results {
}
