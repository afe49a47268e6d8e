package com.peltalor.b2c.Model.FlightTicketingDetails;

/**
 * One "ssrDocs" entry of PnrRetrieveResponse. Nothing reads its fields, so none are mapped.
 */
public class SsrDoc {
}
