/*
 * Declares an empty marker interface parameterised by the result type.
 */
package de.tortanix.usecase

interface UseCase<T>
