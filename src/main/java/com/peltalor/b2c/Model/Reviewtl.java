/*
 * Declares no fields, so Gson maps any JSON object to an empty instance.
 */
package com.peltalor.b2c.Model;

import java.io.Serializable;

public class Reviewtl implements Serializable {

}
