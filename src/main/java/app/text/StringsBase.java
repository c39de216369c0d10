/*
 * An empty abstract base class with no state or behaviour.
 */
package app.text;

public abstract class StringsBase {
}
