package com.peltalor.b2c.Model.FlightTicketingDetails;

/**
 * The "BaggageAllowance" object of FlightDetail. Nothing reads its fields, so none are mapped.
 */
public class BaggageAllowance {
}
