/*
 * Declares an empty package-private class with no fields, methods or behaviour.
 */
package com.nokia.ebts.eem.emjasper.engine.util.swing;

class SwingViewCreator$1
{
}
