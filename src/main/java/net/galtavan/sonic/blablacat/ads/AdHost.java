/*
 * Marker with no methods; holders cast it back to AndroidLauncher.
 */
package net.galtavan.sonic.blablacat.ads;

public interface AdHost {}
