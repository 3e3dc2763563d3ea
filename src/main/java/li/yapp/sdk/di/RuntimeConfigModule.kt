/*
 * Empty class passed as the module argument to RuntimeConfigModule_ProvideRuntimeCheckerFactory.
 */
package li.yapp.sdk.di

class RuntimeConfigModule
