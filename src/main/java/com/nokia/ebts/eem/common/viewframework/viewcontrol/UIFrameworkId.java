/*
 * Defines an identifier type with no fields, so instances differ only by object identity.
 */
package com.nokia.ebts.eem.common.viewframework.viewcontrol;

public class UIFrameworkId {

    public UIFrameworkId() { }

}
