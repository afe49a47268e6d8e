/*
 * Callback whose one method returns a String value.
 */
package com.peltalor.b2c.Flight_Module.Custom;

public interface AlertCallback {
    String getvalue();
}
