/*
 * Declares an empty, package-private class that has no fields or methods of its own.
 */
package com.nokia.ebts.eem.common.model;

class BTSManagerDefaultParser$1 {}
