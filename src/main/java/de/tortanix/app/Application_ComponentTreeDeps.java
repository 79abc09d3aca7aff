/*
 * Empty class with no members, state or behaviour of its own.
 */
package de.tortanix.app;

public final class Application_ComponentTreeDeps {
}
