package coroutines

import scope.LaunchScope

/** Builds the suspending block that hands [argument] and [scope] to [block]. */
fun suspendInvocation(
    block: SuspendBlock,
    argument: Any?,
    scope: ScopeContext
): suspend LaunchScope.() -> Unit = {
    block.invoke(argument, scope)
}
