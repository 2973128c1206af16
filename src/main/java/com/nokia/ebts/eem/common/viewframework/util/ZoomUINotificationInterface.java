/*
 * A single callback that implementers use to act on a ZoomUIListener.ZoomSourceEvent passed in.
 */
package com.nokia.ebts.eem.common.viewframework.util;

public interface ZoomUINotificationInterface {
	
	public void perform(ZoomUIListener.ZoomSourceEvent source);

}
