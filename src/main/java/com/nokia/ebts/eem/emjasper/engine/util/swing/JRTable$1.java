/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.nokia.ebts.eem.emjasper.engine.util.swing;

class JRTable$1 {}
