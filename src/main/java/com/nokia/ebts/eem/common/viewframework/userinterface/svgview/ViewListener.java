package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import org.w3c.dom.events.EventListener;

/**
 * Interface which defines all user interactions (keyboard/mouse clicks)
 * which will be implemented in the view
 */
public interface ViewListener extends EventListener{

}
