/*
 * Package-private class with no fields or methods.
 */
package com.nokia.ebts.eem.commissioning.util;

class ZoomActionHandler$1
{

}
