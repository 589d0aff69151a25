package common

/**
 * Marks a supplier of the maps a JSON reader fills (see ShapeAttrHelper.construct).
 */
interface MapFactory
