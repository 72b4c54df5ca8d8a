package app.mail.nav;

/** A qué se lleva cada enlace. [APP] = una URL https de nuestra webmail; [MAILTO] = un mailto:;
 *  [FUERA] = otra URL http(s) con host, o un tel:/sms:/smsto:/geo:; [BLOQUEAR] = lo demás;
 *  [DEFECTO] = data:, blob: y about:. */
public enum LinkKind { APP, MAILTO, FUERA, BLOQUEAR, DEFECTO }
