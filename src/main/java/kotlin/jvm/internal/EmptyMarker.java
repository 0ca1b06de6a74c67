/*
 * Final class with no fields or methods; it declares only its name.
 */
package kotlin.jvm.internal;

public final class EmptyMarker {
}
