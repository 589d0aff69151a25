package app.component

/**
 * Supplies its components, new instances on each call.
 */
interface ComponentFactory {
    fun createComponents(): Array<Component>
}
