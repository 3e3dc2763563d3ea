/*
 * An empty class; the RoomModule factories take an instance of it and never use it.
 */
package li.yapp.sdk.core.data.db.di

class RoomModule
