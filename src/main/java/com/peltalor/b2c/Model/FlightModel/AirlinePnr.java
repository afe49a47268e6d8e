package com.peltalor.b2c.Model.FlightModel;

import java.io.Serializable;

/**
 * One "airlinePnr" entry of BookingResponse. Nothing reads its fields, so none are mapped.
 */
public class AirlinePnr implements Serializable {
}
