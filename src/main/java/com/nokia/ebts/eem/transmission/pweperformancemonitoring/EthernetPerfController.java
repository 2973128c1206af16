/*
 * Declares an empty public class with no fields or methods.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

public class EthernetPerfController {
}
