package api

/**
 * The chat backend's client, made by app.di2.ChatGptApiDef. Nothing in the app calls it yet, so it declares
 * no call.
 */
interface ChatGptApi
