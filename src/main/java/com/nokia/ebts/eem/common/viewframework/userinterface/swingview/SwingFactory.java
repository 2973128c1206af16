/*
 * Supplies the Swing implementations of the view framework's three parts: the view UI, the view
 * listener and the updater, building a new instance on each call.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.swingview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.userinterface.UpdateViewUIInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewFactory;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewListenerInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewUpdatorInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;

public class SwingFactory implements ViewFactory
{

  @Override
  public UpdateViewUIInterface getUpdateViewInstance(ViewUIListenerInterface viewUIListenerInstance)
  {
    return new SwingViewUI(viewUIListenerInstance);
  }

  @Override
  public ViewListenerInterface getViewListenerInstance()
  {
    return new SwingViewListener();
  }

  @Override
  public ViewUpdatorInterface getViewUpdaterInstance(
      UpdateViewUIInterface updateViewUIInterface,
      UIFrameworkConfigUtil UIFrameworkConfigUtil) throws EMException
  {
    // Building the updater also builds its ObjectVisualization from the config, and an EMException
    // from that reaches the caller.
    return new SwingUpdator(updateViewUIInterface, UIFrameworkConfigUtil);
  }

}
