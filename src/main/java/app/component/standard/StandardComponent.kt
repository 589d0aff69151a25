package app.component.standard

import app.component.Component

/**
 * The component that LayoutUtils supplies.
 */
class StandardComponent : Component
