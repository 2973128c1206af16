/*
 * Declares a class with no fields, methods or explicit constructors.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

public class EthernetRingPerfController {
}
