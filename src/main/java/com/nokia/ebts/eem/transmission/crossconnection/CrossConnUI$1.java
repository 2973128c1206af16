/*
 * Declares the package-private class CrossConnUI$1, which has no fields, constructors or methods.
 */
package com.nokia.ebts.eem.transmission.crossconnection;

class CrossConnUI$1 {}
