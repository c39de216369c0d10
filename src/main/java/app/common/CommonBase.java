/*
 * An empty abstract base type with no fields or methods.
 */
package app.common;

public abstract class CommonBase {
}
