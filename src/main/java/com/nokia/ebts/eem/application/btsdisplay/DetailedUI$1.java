/*
 * Empty package-private class with no fields, methods or behavior.
 */
package com.nokia.ebts.eem.application.btsdisplay;

class DetailedUI$1
{
}
