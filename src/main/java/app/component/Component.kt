package app.component

/**
 * One part that a ComponentFactory supplies.
 */
interface Component
