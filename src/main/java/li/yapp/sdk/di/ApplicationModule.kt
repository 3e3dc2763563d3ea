/*
 * Empty class passed as the module argument to every ApplicationModule_ factory.
 */
package li.yapp.sdk.di

class ApplicationModule
