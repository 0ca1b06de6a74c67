/*
 * Holds no state; the providers in these files cast to it and only call getClass() on it, which
 * throws when it is null.
 */
package app.network;

public final class AppModule {}
