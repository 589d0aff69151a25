package app.event

/**
 * Marks a callback of the app's events.
 */
interface EventCallback
