package dispatch

/** A handler that HandlerRegistry can hold; its type decides which getHandlerN returns it. */
interface DispatchHandler
