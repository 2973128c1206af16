/*
 * Abstract base for ObjectModelAdapterInterface implementations; subclasses supply every interface
 * method.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol;

import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;

public abstract class ObjectModelAdapter implements ObjectModelAdapterInterface {
}
