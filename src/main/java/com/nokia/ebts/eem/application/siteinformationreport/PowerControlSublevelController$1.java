/*
 * Declares an empty package-private class that holds no state or behavior.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

class PowerControlSublevelController$1 {
}
