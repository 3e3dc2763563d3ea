/*
 * An empty class with no constructor parameters, members or annotations.
 */
package li.yapp.sdk.features.point2.di

class Point2Module
