package app.component.primary

import app.component.Component

/**
 * The component that UiUtils supplies.
 */
class PrimaryComponent : Component
