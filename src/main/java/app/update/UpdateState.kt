package app.update

abstract class UpdateState

object CheckingState : UpdateState()

/** Final state: the screen closes (installed or postponed). */
object Sink : UpdateState()
