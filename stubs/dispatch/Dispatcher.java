// Stand-in for kotlinx CoroutineDispatcher of dead MailSupport code (plain replacement, not the library; compile-only).
package dispatch;

import coroutines.Interceptor;

public abstract class Dispatcher implements Interceptor {
}
