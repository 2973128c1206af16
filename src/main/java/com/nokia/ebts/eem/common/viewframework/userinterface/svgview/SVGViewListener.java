package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGActionListener;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGFocusListener;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGItemStateChangeListener;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGTextUpdateListener;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.svglayeredcomp.SVGLayerListener;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewListenerInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;

/**
 * SVGViewListener class listens the actions performed by user and passes
 * them on to the set ViewUIListenerInterface.
 * 
 */
public class SVGViewListener implements ViewListenerInterface, 
                                        SVGActionListener, 
                                        SVGLayerListener, 
                                        SVGTextUpdateListener, 
                                        SVGItemStateChangeListener, 
                                        SVGFocusListener
{
  
  /**
   * Holds at most one listener. While it is null, every event below is dropped after an info log
   * entry.
   */
  private ViewUIListenerInterface myViewUIListenerRef = null;

  /**
   * <code>SVGViewListener</code> constructs a instance of SVGViewListener class
   * 
   */
  public SVGViewListener()
  {

  }
  
  /** 
   * <code>SVGViewListener</code> constructs a instance of SVGViewListener class
   * 
   * @param viewUIListener ViewUIListenerInterface
   */
  public SVGViewListener(final ViewUIListenerInterface viewUIListener)
  {
    this.myViewUIListenerRef = viewUIListener;
  }
  
  /**
   * <code>dispose</code> method resets the instance
   * 
   */
  public void dispose()
  {
    // After dispose, events are still accepted but only logged, until a listener is set again.
    this.myViewUIListenerRef = null;
  }
  /**
   * <code>getMyViewUIListenerRef</code> method returns the reference of ViewUIListenerInterface 
   * set to this class
   * 
   * @return the myViewUIListenerRef ViewUIListenerInterface
   */
  public ViewUIListenerInterface getMyViewUIListenerRef()
  {

    return this.myViewUIListenerRef;
  }

  /**
   * <code>addViewUIListene</code> method adds the reference of ViewUIListenerInterface 
   * 
   * @param viewUIListener the myViewUIListenerRef to set ViewUIListenerInterface
   */
  public void addViewUIListene(final ViewUIListenerInterface viewUIListener)
  {

    // Replaces any listener already set rather than adding a second one. Passing null turns
    // forwarding off.
    this.myViewUIListenerRef = viewUIListener;
  }

  //==============================================View Listener===========================================================
  /**
   * <code>actionPerformed</code> method is overriden from SVGActionListener which will call another overridden method
   * 
   * @param sourceID source ID on which event occured
   */
  public void actionPerformed(final String sourceID)
  {
    if (null != this.myViewUIListenerRef)
    {
      // Each callback maps to one ActionTypeEnum value. The third argument carries the event
      // payload, which is null for clicks.
      this.myViewUIListenerRef.handleEvent(sourceID, ActionTypeEnum.CLICK, null);
    }
    else
    {
      EMLogger.logInfo("There is no ViewUIListener ");
    }
  }
  
  /**
   * <code>layerSelected</code> method is overriden from SVGLayerListener which will call another overriden method
   * 
   * @param source source name from where the layer is selected
   * @param selectedLayer name of the layer selected
   * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.svglayeredcomp.SVGLayerListener#layerSelected(java.lang.String, java.lang.String)
   */
  public void layerSelected(final String source, final String selectedLayer)
  {
    if (null != this.myViewUIListenerRef)
    {
      // The selected layer name is the payload, and source identifies the widget that raised the
      // event.
      this.myViewUIListenerRef.handleEvent(source, ActionTypeEnum.LAYER_SELECTED, selectedLayer);
    }
    else
    {
      EMLogger.logInfo("There is no ViewUIListener ");
    }
  }

  /**
   * <code>textUpdated</code> method is overriden by SVGTextUpdateListener which will call another 
   * overriden method
   * 
   * @param viewObjectId for whom the view is updated
   * @param currentText  current text of the for which view is updated
   * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGTextUpdateListener#textUpdated(java.lang.String, java.lang.String)
   */
  public void textUpdated(final String viewObjectId, final String currentText)
  {
    if (null != this.myViewUIListenerRef)
    {
      // The current text is passed as the payload.
      this.myViewUIListenerRef.handleEvent(viewObjectId, ActionTypeEnum.TEXT_UPDATED, currentText);
    }
    else
    {
      EMLogger.logInfo("There is no ViewUIListener ");
    }
  }

  /**
   * <code>itemStateChanged</code>method is overridden from SVGItemStateChangeListener which will 
   * call another overridden method 
   * 
   * @param viewObjectId view object ID for whom the item state is changed
   * @param selectedItem viewObjectID's selected item
   * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGItemStateChangeListener#itemStateChanged(java.lang.String, java.lang.String)
   */
  public void itemStateChanged(final String viewObjectId, final String selectedItem)
  {
    if (null != this.myViewUIListenerRef)
    {
      // The selected item is passed as the payload.
      this.myViewUIListenerRef.handleEvent(viewObjectId, ActionTypeEnum.ITEM_STATE_CHANGED, selectedItem);
    }
    else
    {
      EMLogger.logInfo("There is no ViewUIListener ");
    }
  }
  
  /**
   * <code>focusGained</code> method is a overridden method from SVGFocusListener which will call another 
   * overriden method
   * 
   * @param viewObjectId view object ID for whom the focus is set
   * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGFocusListener#focusGained(java.lang.String)
   */
  public void focusGained(final String viewObjectId)
  {
    // Delegates with a null object, so both focusGained forms reach the same four-argument
    // handleEvent.
    this.focusGained(viewObjectId, null);
  }
  
  /**
   * <code>focusGained</code> method passes the focus gain with the object that gained it
   * 
   * @param viewObjectId view object ID for whom the focus is set
   * @param objGained Object which gained the focus
   */
  public void focusGained(final String viewObjectId, final Object objGained)
  {
    if (null != this.myViewUIListenerRef)
    {
      // Only focus gained uses the four-argument handleEvent, which passes along the object that
      // took focus.
      this.myViewUIListenerRef.handleEvent(viewObjectId, ActionTypeEnum.FOCUS_GAINED, null, objGained);
    }
    else
    {
      EMLogger.logInfo("There is no ViewUIListener ");
    }
  }
  
  /**
   * <code>focusLost</code> method is a overridden method from SVGFocusListener which will call another 
   * overridden method
   * 
   * @param viewObjectId for whom the focus is lost
   * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGFocusListener#focusLost(java.lang.String)
   */
  public void focusLost(final String viewObjectId)
  {
    if (null != this.myViewUIListenerRef)
    {
      // Focus loss carries neither a payload nor an object.
      this.myViewUIListenerRef.handleEvent(viewObjectId, ActionTypeEnum.FOCUS_LOST, null);
    }
    else
    {
      EMLogger.logInfo("There is no ViewUIListener ");
    }
  }
}
