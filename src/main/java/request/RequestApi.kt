package request

/**
 * The request backend's client, made by app.di.RequestApiDefinition. Nothing in the app calls it yet, so it
 * declares no call.
 */
interface RequestApi
