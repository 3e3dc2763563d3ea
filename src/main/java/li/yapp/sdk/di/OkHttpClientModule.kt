/*
 * Empty class passed as the module argument to OkHttpClientModule_ProvideOkHttpClientFactory.
 */
package li.yapp.sdk.di

class OkHttpClientModule
