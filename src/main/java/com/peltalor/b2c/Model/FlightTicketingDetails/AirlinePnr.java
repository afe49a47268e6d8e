package com.peltalor.b2c.Model.FlightTicketingDetails;

/**
 * One "airlinePnr" entry of FligtIssueTicketResponse. Nothing reads its fields, so none are
 * mapped.
 */
public class AirlinePnr {
}
