/*
 * Declares an empty class with no constructor parameters or members.
 */
package li.yapp.sdk.model

class YLAdIDManager
