/*
 * Declares a public class that has no declared fields or methods.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

public class PWEPerfController {
}
