/*
 * Declares an empty package-private class that has no fields, methods or behaviour.
 */
package com.nokia.ebts.eem.transmission.util;

class TransmissionFeaturesSupportConfigParser$1 {
}
