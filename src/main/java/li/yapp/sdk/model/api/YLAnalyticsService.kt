/*
 * Declares an empty interface with no methods.
 */
package li.yapp.sdk.model.api

interface YLAnalyticsService
