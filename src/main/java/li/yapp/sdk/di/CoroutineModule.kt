/*
 * Empty class passed as the module argument to the CoroutineModule_ factories.
 */
package li.yapp.sdk.di

class CoroutineModule
