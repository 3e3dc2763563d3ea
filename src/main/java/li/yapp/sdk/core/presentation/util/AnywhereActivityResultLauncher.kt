/*
 * An empty class with no constructor parameters, injected into BaseApplication.
 */
package li.yapp.sdk.core.presentation.util

class AnywhereActivityResultLauncher
