/*
 * The result of a bridge call: the tunnel address, whether an existing tunnel was reused, and a
 * warning.
 */
package com.uu.uwulan.bridge;

public interface BridgeResult {
    String getAddress();

    boolean isReused();

    String getWarning();
}
