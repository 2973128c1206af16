/*
 * Declares an EMTest subclass for EthernetPerfUI with no tests of its own.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.mtutil.EMTest;

public class EthernetPerfUITest extends EMTest {
}
