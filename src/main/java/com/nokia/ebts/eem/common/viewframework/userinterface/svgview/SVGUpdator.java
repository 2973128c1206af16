package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectVisualization;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectVisualizationInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.UpdateViewUIInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.UpdatedComponentList;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewListenerInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewPanelData;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewUpdatorInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;

import java.util.ArrayList;

import org.apache.batik.bridge.UpdateManager;
import org.w3c.dom.Document;
import org.w3c.dom.svg.SVGDocument;

/**
 * Class generates SVG document based on the information passed to it
 * 
 */
public class SVGUpdator implements ViewUpdatorInterface
{
  /**
   * Each field below is created in init() and cleared in dispose(). init() runs only from the
   * constructors, so a disposed instance cannot be reused.
   */
  private DisplayObjectSVGGenerator myDisplayObjectSVGGenerator = null;
  private SVGDocument mySVGDocument = null;
  private ObjectVisualizationInterface myObjectVisualization = null;
  private ViewPanelData myViewPanelData = null;
  private SVGViewPanelAdapter mySVGViewPanelAdapter = null;
  private SVGUpdatorBuilderInterface mySVGUpdatorBuilder = null;
  private SVGViewListener mySVGViewListener = null;
  private SVGObjectsController mySVGObjectsController = null;
  private SVGViewUI myViewUI = null;
  private UIFrameworkConfigUtil myUIFrameworkConfigUtil = null;
  private SVGImageIconRepository mySVGImageIconRepository = null;
  
  /**
   * <code>SVGUpdator</code> constructs a instance of SVGUpdator class
   *
   * @param document document
   * @param svgViewListener listener for view changes
   * @param updateViewUIInterface interface specification for View update 
   * @param uiFrameworkConfigUtil specification for Config
   * @throws EMException exception occurred during object creation
   */
  public SVGUpdator(final Document document, final ViewListenerInterface svgViewListener, 
      final UpdateViewUIInterface updateViewUIInterface, 
      final UIFrameworkConfigUtil uiFrameworkConfigUtil) 
        throws EMException
  {
    // The casts below need the SVG-specific implementations, and other implementations throw
    // ClassCastException. Every field must be assigned before init(), because init() reads them
    // and its builder reads myUIFrameworkConfigUtil from this instance.
    mySVGUpdatorBuilder = new SVGUpdatorBuilder();
    mySVGDocument = (SVGDocument) document;
    mySVGViewListener = (SVGViewListener) svgViewListener;
    myViewUI = (SVGViewUI) updateViewUIInterface;
    myUIFrameworkConfigUtil = uiFrameworkConfigUtil;
    // This constructor leaves the image icon repository null, and that null is passed on to the
    // objects controller.
    this.init();
  }

  /**
   * <code>SVGUpdator</code> constructs a instance of SVGUpdator class
   *
   * @param document document
   * @param svgViewListener listener for view changes
   * @param updateViewUIInterface interface specification for View update 
   * @param uiFrameworkConfigUtil specification for Config
   * @param svgImageIconRepository repository of SVG image icons
   * @throws EMException exception occurred during object creation
   */
  public SVGUpdator(final Document document, final ViewListenerInterface svgViewListener, 
      final UpdateViewUIInterface updateViewUIInterface, 
      final UIFrameworkConfigUtil uiFrameworkConfigUtil, 
      final SVGImageIconRepository svgImageIconRepository) 
        throws EMException
  {
    mySVGUpdatorBuilder = new SVGUpdatorBuilder();
    mySVGDocument = (SVGDocument) document;
    mySVGViewListener = (SVGViewListener) svgViewListener;
    myViewUI = (SVGViewUI) updateViewUIInterface;
    myUIFrameworkConfigUtil = uiFrameworkConfigUtil;
    mySVGImageIconRepository = svgImageIconRepository;
    this.init();
  }
  
  /**
   * <code>SVGUpdator</code> constructs a instance of SVGUpdator class with the given builder
   *
   * @param document document
   * @param svgViewListener listener for view changes
   * @param updateViewUIInterface interface specification for View update 
   * @param uiFrameworkConfigUtil specification for Config
   * @param svgUpdatorBuilderRef reference for SVGUpdatorBuilderInterface
   * @throws EMException exception occurred during object creation
   */
  private SVGUpdator(final Document document, final SVGViewListener svgViewListener, 
      final UpdateViewUIInterface updateViewUIInterface, 
      final UIFrameworkConfigUtil uiFrameworkConfigUtil, 
      final SVGUpdatorBuilderInterface svgUpdatorBuilderRef) 
        throws EMException
  {
    // This constructor lets a caller supply its own builder. The icon repository stays null, as in
    // the first constructor.
    mySVGUpdatorBuilder = svgUpdatorBuilderRef;
    mySVGDocument = (SVGDocument) document;
    mySVGViewListener = svgViewListener;
    myViewUI = (SVGViewUI) updateViewUIInterface;
    myUIFrameworkConfigUtil = uiFrameworkConfigUtil;
    this.init();
  }
  
  /**
   * <code>init</code> method creates instances
   *
   * @throws EMException exception occurred during object creation
   */
  private void init() throws EMException
  {
    try
    {
      // Creation order follows the dependencies. The controller needs the visualization, the
      // generator needs the controller, and the adapter needs the panel data.
      myObjectVisualization = mySVGUpdatorBuilder.getObjectVisualizationInstance(myUIFrameworkConfigUtil);
    }
    catch (EMException emException)
    {
      EMLogger.logError("Can not create ObjectVisualization instance");
      throw emException;
    }
    // myViewUI must be non-null here. The controller is created outside a try block because its
    // factory method declares no EMException.
    UpdateManager viewUpdateManager = myViewUI.getUpdateMgr();
    mySVGObjectsController = mySVGUpdatorBuilder.getSVGObjectsControllerInstance(myObjectVisualization, viewUpdateManager, 
        mySVGViewListener, mySVGDocument, mySVGImageIconRepository);
    try
    {
      myDisplayObjectSVGGenerator = mySVGUpdatorBuilder.getDisplayObjectSVGGeneratorInstance(mySVGDocument,
          mySVGViewListener, mySVGObjectsController);
    }
    catch (EMException emException)
    {
      EMLogger.logError("Can not create DislplayObjectSVGGenerator instance");
      throw emException;
    }

    try
    {
      myViewPanelData = mySVGUpdatorBuilder.getViewPanelDataInstance();
    } 
    catch (EMException emException)
    {
      EMLogger.logError("Can not create ViewPanelData instance");
      throw emException;
    }

    mySVGViewPanelAdapter = mySVGUpdatorBuilder.getSVGViewPanelAdapterInstance(myViewPanelData);
  }
  
  /**
   * <code>updateDocument</code> method used for view update
   * 
   * @param notifiedViewObjectList List of changed ViewObject
   * @param updatedDocument Updated document
   * @return SVG Document
   * @throws EMException For Exception
   */
  public SVGDocument updateDocument(final ArrayList<NotifiedViewObject> notifiedViewObjectList, 
                                    final Document updatedDocument) 
    throws EMException
  {
    SVGDocument svgDoc = null;
    UpdatedComponentList updatedViewCompList = new UpdatedComponentList();
    String updatedObjectID = null;
    DisplayObjectContainerSize compSize = null;
    // Objects are processed in list order. An empty list leaves nothing to update, and the method
    // returns null.
    for (NotifiedViewObject notifiedViewObject : notifiedViewObjectList)
    {
      updatedObjectID  = mySVGObjectsController.updateComponentModel(notifiedViewObject, (SVGDocument) updatedDocument);
      // Deleted and level-changed objects are passed on even when the controller returned no ID.
      // In that case getComponentSize receives a null ID.
      if ((null != updatedObjectID) || ((notifiedViewObject.getMyUpdateType() == UpdateTypeEnum.DELETED) || 
          (notifiedViewObject.getMyUpdateType() == UpdateTypeEnum.LEVELCHANGE)))
      {
        compSize = mySVGObjectsController.getComponentSize(updatedObjectID, notifiedViewObject.getMyViewObject());
        try
        {
          // A failure here stops the loop. The controller has already updated the models of the
          // earlier objects, and those updates are not rolled back.
          updatedViewCompList.append(mySVGViewPanelAdapter.updateObject(notifiedViewObject, compSize));
        }
        catch (EMException emException)
        {
          EMLogger.logError(" Not able to update the ViewObject in ViewPanelData");
          throw emException;
        }
      }
    }
    try
    {
      // The SVG is regenerated only when the collected list is not empty. Otherwise null is
      // returned, and callers must handle that.
      if (!updatedViewCompList.isEmpty())
      {
        svgDoc = myDisplayObjectSVGGenerator.updateSVG(updatedViewCompList, 
                                                       null, (SVGDocument) updatedDocument);
      }
    }
    catch (EMException emException)
    {
      EMLogger.logError("Can not udate the SVG document");
      throw emException;
    }
    return svgDoc;
  }

  /**
   * <code>dispose</code> method disposes the instance of the class
   * 
   */
  public void dispose()
  {
    // Each collaborator is disposed before its reference is dropped. The null checks make a second
    // call to dispose harmless.
    if (null != myDisplayObjectSVGGenerator)
    {
      myDisplayObjectSVGGenerator.dispose();
    }
    myDisplayObjectSVGGenerator = null;
    mySVGDocument = null;
    myObjectVisualization = null;
    myViewPanelData = null;
    if (null != mySVGViewPanelAdapter)
    {
      mySVGViewPanelAdapter.dispose();
    }
    mySVGViewPanelAdapter = null;
    // The listener is only dereferenced here, not disposed.
    mySVGViewListener = null;
    if (null != mySVGObjectsController)
    {
      mySVGObjectsController.dispose();
    }
    mySVGObjectsController = null;
    myViewUI = null;
    myUIFrameworkConfigUtil = null;
  }
  
  /**
   * SVGUpdatorBuilder class for instantiating objects required for SVGUpdator
   *
   */
  private class SVGUpdatorBuilder implements SVGUpdatorBuilderInterface
  {
    /**
     * Each factory method returns a new instance on every call, and init() calls each one exactly
     * once.
     */
    public ObjectVisualization getObjectVisualizationInstance(final UIFrameworkConfigUtil uiFrameworkConfigUtil) 
      throws EMException
    {
      return new ObjectVisualization(uiFrameworkConfigUtil);
    }
    
    public SVGViewPanelAdapter getSVGViewPanelAdapterInstance(final ViewPanelData viewPanelDataRef)
    {
      return new SVGViewPanelAdapter(viewPanelDataRef);
    }
    
    public ViewPanelData getViewPanelDataInstance() throws EMException
    {
      // This reads the enclosing updator's config field, which is why the constructors set that
      // field before calling init().
      return new ViewPanelData(myUIFrameworkConfigUtil);
    }
    
    public SVGObjectsController getSVGObjectsControllerInstance(
        final ObjectVisualizationInterface objectVisualizationRef, 
        final UpdateManager viewUpdateManager, 
        final SVGViewListener svgViewListener, final SVGDocument doc, 
        final SVGImageIconRepository svgImageIconRepository)
    {
      return new SVGObjectsController(objectVisualizationRef, viewUpdateManager, 
          svgViewListener, doc, svgImageIconRepository);
    }
    
    public DisplayObjectSVGGenerator getDisplayObjectSVGGeneratorInstance(final SVGDocument document, 
                                                                          final SVGViewListener svgListener, 
                                                                          final SVGObjectsController svgObjectsController) 
      throws EMException
    {
      return new DisplayObjectSVGGenerator(document, svgListener, svgObjectsController);
    }
  }
  
  /**
   * SVGUpdatorBuilderInterface is specification for SVGUpdatorBuilder
   */
  public interface SVGUpdatorBuilderInterface
  {
    /**
     * <code>getDisplayObjectSVGGeneratorInstance</code> returns the instance of DisplayObjectSVGGenerator class
     * 
     * @param document SVGDocument
     * @param svgListener listener for view changes
     * @param svgObjectsController reference of SVGObjectsController
     * @return DisplayObjectSVGGenerator instance
     * @throws EMException exception occurred during object creation
     */
    DisplayObjectSVGGenerator getDisplayObjectSVGGeneratorInstance(SVGDocument document, SVGViewListener svgListener, 
        SVGObjectsController svgObjectsController) throws EMException;
    
    /**
     * <code>getObjectVisualizationInstance</code> returns the instance of ObjectVisualization class
     * 
     * @param uiFrameworkConfigUtil reference for UIFrameworkConfigUtil
     * @return ObjectVisualization instance
     * @throws EMException exception occurred during object creation
     */
    ObjectVisualization getObjectVisualizationInstance(UIFrameworkConfigUtil uiFrameworkConfigUtil) throws EMException;
    
    /**
     * <code>getViewPanelDataInstance</code> returns the instance of ViewPanelData class
     * 
     * @return ViewPanelData instance
     * @throws EMException exception occurred during object creation
     */
    ViewPanelData getViewPanelDataInstance() throws EMException;
    
    /**
     * <code>getSVGViewPanelAdapterInstance</code> returns the instance of SVGViewPanelAdapter class
     * @param viewPanelDataRef reference for ViewPanelData
     * @return SVGViewPanelAdapter instance
     */
    SVGViewPanelAdapter getSVGViewPanelAdapterInstance(ViewPanelData viewPanelDataRef);
    
    /**
     * <code>getSVGObjectsControllerInstance</code> returns the instance of SVGObjectsController class
     * 
     * @param objectVisualizationRef reference for ObjectVisualization
     * @param viewUpdateManager reference for UpdateManager
     * @param svgViewListener listener for view changes
     * @param doc SVG Document
     * @param svgImageIconRepository reference for SVGImageIconRepository
     * @return SVGObjectsController instance
     */
    SVGObjectsController getSVGObjectsControllerInstance(ObjectVisualizationInterface objectVisualizationRef, 
        UpdateManager viewUpdateManager, SVGViewListener svgViewListener, SVGDocument doc, 
        SVGImageIconRepository svgImageIconRepository);
  }
}
