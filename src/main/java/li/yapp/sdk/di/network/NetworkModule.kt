/*
 * Empty class passed as the module argument to NetworkModule_ServiceFactory.
 */
package li.yapp.sdk.di.network

class NetworkModule
