package notifications

/**
 * Entry point of the singleton component for code that Android starts without injection (the
 * reminder receiver reaches the app's objects through it).
 */
interface NotifierEntryPoint
