package pulse;

/** Base of a mail check result: MessagesLoaded, NoSession, Nothing, Retry. */
public abstract class PulseResult {
}
