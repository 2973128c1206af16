/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.nokia.ebts.eem.common.util;

class Comparators$1 {}
