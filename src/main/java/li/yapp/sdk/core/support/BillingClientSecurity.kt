/*
 * An empty class with no constructor parameters.
 */
package li.yapp.sdk.core.support

class BillingClientSecurity
