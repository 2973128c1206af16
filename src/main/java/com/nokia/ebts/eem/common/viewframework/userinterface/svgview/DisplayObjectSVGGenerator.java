/*
 * Keeps a Batik SVG document in step with changes from the view model. The constructor stores the
 * document and controller, and init appends a defs element from the builder to the root. Each
 * updateSVG call first resizes the root viewBox and an invisible focus rectangle when the root
 * size differs from the cached size. It then removes, adds and updates component groups in that
 * order, and the SVGObjectsController produces each group's SVG. The builder interface lets
 * another implementation supply the SVG helper objects, and dispose nulls the stored references,
 * so update calls made after it reach a null root element.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.DisplayContainerObject;
import com.nokia.ebts.eem.common.viewframework.userinterface.NotifiedViewComponent;
import com.nokia.ebts.eem.common.viewframework.userinterface.UpdatedComponentList;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewLocation;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util.SVGDef;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util.SVGG;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util.SVGGradient;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util.SVGStyle;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util.SVGText;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.awt.Dimension;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.batik.dom.events.DOMMouseEvent;
import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.apache.batik.dom.svg.SVGOMElement;
import org.apache.batik.dom.svg.SVGOMGElement;
import org.w3c.dom.Element;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.svg.SVGDocument;

/**
 * SVG Generator updates the SVG DOM on the basis of NotifiedCompoent i.e added,removed or updated
 * UI object
 *
 */
public class DisplayObjectSVGGenerator 
{
   /**
    * Replaced by the document passed to each updateSVG call; id lookups in the helpers go through
    * it, while appends and removals go through svgRoot taken in init.
    */
   private SVGDocument doc = null;
   private SVGOMElement svgRoot = null;
   private SVGDef defs = null;
   /**
    * Supplies the SVG helper objects; the public constructor always installs the runtime
    * implementation defined below.
    */
   private DisplayObjectSVGGeneratorBuilderInterface builder = null;
   private SVGObjectsController mySVGObjectsController = null;
   private String FocusRectID = "Focus_Rect";
   /**
    * Full-size transparent rectangle, created on the first size change and only resized after
    * that.
    */
   private Element focusRectElmt = null;
   /**
    * Copy of the last root size applied; it stays null until the first update, so the first
    * updateSVG call always sets the boundary.
    */
   private Dimension myDocSize = null;
   private boolean myRootFlag = true;

   
   /**
   * Default Constructor 
   */
   public DisplayObjectSVGGenerator(SVGDocument doc, SVGViewListener listener, SVGObjectsController svgObjectsControllerRef)throws EMException{
       // All three arguments must be non-null; otherwise the error is logged and an EMException is
       // thrown before any field is set.
       if(svgObjectsControllerRef == null || doc == null || listener == null){
           EMLogger.logError("SVGObjectsController or doc is null");
           throw new EMException("The parameter value are null");
       }
       mySVGObjectsController = svgObjectsControllerRef;
       this.doc = doc;
       builder = new DisplayObjectSVGGeneratorBuilder();
       init();
   }

   /**
    * Constructor taking a custom builder, used for testing
    */
   private DisplayObjectSVGGenerator(SVGDocument doc, SVGViewListener listener, SVGObjectsController svgObjectCtrlRef,
         DisplayObjectSVGGeneratorBuilderInterface builder)throws EMException {
      // Unlike the public constructor, this one accepts a null listener.
      if (svgObjectCtrlRef == null || doc == null) {
         EMLogger.logError("svgObjectCtrlRef or doc is null");
         throw new EMException("The parameter value are null");
      }
      mySVGObjectsController = svgObjectCtrlRef;
      this.doc = doc;
      this.builder = builder;
      init();
   }
      /**
       * Must run after doc and builder are assigned, which is why both constructors call it last.
       */
      private void init(){
    	  //DPM DisplayComponentsArea is an SVG document
    	  // Get root element of DPM Graphics atrea document
    	  svgRoot = (SVGOMElement)doc.getRootElement();
    	  // Create the "defs" element and attach it to the root
    	  defs = builder.getSVGDef(doc);
    	  // Appended before any component group, so defs comes first in the root's child order.
    	  svgRoot.appendChild(defs);
      }
      
      /** 
      Updates the given SVG document with the removed, added and updated components
      of the list and returns the document.
      The root boundary is updated only when the root size changed.
   */ 
   public SVGDocument updateSVG(UpdatedComponentList updatedCompList, NotifiedViewObject notifiedViewObject,
         SVGDocument doc)throws EMException
   {
      ViewObject viewObject = null;

      // Only updatedCompList and doc are required; notifiedViewObject may be null.
      if(null == updatedCompList || null == doc)
      {
          EMLogger.logError("Null argument : ArrayList of NotifiedViewComponent is "+updatedCompList
                  +" and NotifiedViewObject is "+notifiedViewObject+" and SVGDocument is "+doc);
          throw new EMException("Null argument: Arguments are null");
      }

         try
         {
            this.doc = doc;
                       
            // Example: if the cached size is 800x600 and the new root is 800x600, the boundary
            // step is skipped; if the new root is 1024x600, it runs; on the first call the cache
            // is null, so it always runs.
            if(null == myDocSize || myDocSize.getHeight() != updatedCompList.getRootSize().getHeight() ||
                    myDocSize.getWidth() != updatedCompList.getRootSize().getWidth())
            {// Update the boundary only on size value change
                HandleRootBoundaryUpdate(updatedCompList.getRootSize());
            }
            
            // Removals run before additions so that a component dropped and re-added in one list
            // keeps its new group; updates run last, so they can also find groups added by this
            // call.
            removeDelatedComponents(updatedCompList);
            addComponents(updatedCompList);
            updateComponents(updatedCompList);
            
         } 
         catch (EMException e) 
         {
             EMLogger.logError("Can not update the SVG document");
                 throw new EMException("Can not update the SVG document");
         }

         // This is the same document object that was passed in, changed in place.
         return doc;
   }
   
   /**
    * This function release all the resources.
    * @return void
    */
   public void dispose()
   {
       defs = null;
       doc = null;
       focusRectElmt = null;
       myDocSize = null;
       mySVGObjectsController = null;
       svgRoot = null;
   }
   
   private void removeDelatedComponents(UpdatedComponentList updatedCompList) throws EMException
   {
      // Removed components      
      String objectID = null;
      DisplayContainerObject displayObject = null;
      for (NotifiedViewComponent ntfiedComp : updatedCompList.getRemovedComponentList())
      {
         // Each removed view component is cast to DisplayContainerObject, so any other type raises
         // a ClassCastException.
         displayObject = (DisplayContainerObject)ntfiedComp.getMyViewComponent();
         objectID = displayObject.getIdentifier();
         // A missing id throws here, which stops the remaining removals as well as all additions
         // and updates.
         removeObjectIfExist(objectID);
      }
   }
   
   private void addComponents(UpdatedComponentList updatedCompList) throws EMException
   {
      DisplayContainerObject displayObject = null;
      //Added components
      Element objectSVG = null;
      // For each added component, the controller receives its identifier, type, location, level
      // and boundary before it is asked for that identifier's group element.
      for (NotifiedViewComponent ntfiedComp : updatedCompList.getAddedComponentList())
      {
         displayObject = (DisplayContainerObject)ntfiedComp.getMyViewComponent();
         // Update the position details in the controller
         
         mySVGObjectsController.updateComponent(displayObject.getIdentifier(), displayObject.getType(), displayObject.getLocation(), 
            displayObject.getLevel(), displayObject.getBoundary());
         
         // Add this object in doc.
         objectSVG = mySVGObjectsController.getGroupSVGRepresentation(doc,displayObject.getIdentifier());
         
         // Add this object in svgRoot.
         svgRoot.appendChild(objectSVG);
      }
   }

   private void updateComponents(UpdatedComponentList updatedCompList) throws EMException
   {
      DisplayContainerObject displayObject = null;
      Element oldNode = null;
      // Updated Components
      for (NotifiedViewComponent ntfiedComp : updatedCompList.getUpdatedComponentList()) 
      {
         displayObject = (DisplayContainerObject)ntfiedComp.getMyViewComponent();
         // Null view components are skipped here, whereas the removal and addition loops do not
         // check for them.
         if(null != displayObject)
         {
            // Update the location details in the controller.
         
            mySVGObjectsController.updateComponent(displayObject.getIdentifier(), displayObject.getType(), displayObject.getLocation(), 
               displayObject.getLevel(), displayObject.getBoundary());
         
            // Update the DOM
            oldNode = doc.getElementById(displayObject.getIdentifier());
            // If no element has this id, the problem is only logged and the loop continues with
            // the next component.
            if (null != oldNode)
            {
                // The existing group element is changed in place; the cast requires the element
                // with this id to be a g element.
                mySVGObjectsController.updateGroupSVGRepresentation((SVGOMGElement)oldNode,
                      displayObject.getIdentifier());
            }
            else
            {
                EMLogger.logError("GroupSVG representation not updated for the display object: "+displayObject.getIdentifier());
            }
         }
      }
   }
   
   /**
    * Repeats the size check, so calling it with an unchanged size changes nothing.
    */
   private void HandleRootBoundaryUpdate(Dimension rootSize)
   {
      double height = rootSize.getHeight();
      double width = rootSize.getWidth();
      
      if(null == myDocSize || myDocSize.getHeight() != height ||  myDocSize.getWidth() != width)
      {// New size
         // The viewBox uses double values while width and height use ints; for example, 800x600
         // gives "0 0 800.0 600.0", "800" and "600".
         svgRoot.setAttribute("viewBox", ("0 0 " + width + " " + height));
         svgRoot.setAttribute("width", Integer.toString(rootSize.width));
         svgRoot.setAttribute("height", Integer.toString(rootSize.height));

         // Create the focus rect, or resize it if already present
         if(null == focusRectElmt)
         {
             // Created only once; later size changes resize it, so it keeps its place in the
             // root's child order.
             focusRectElmt = createObjectShape(rootSize);
             svgRoot.appendChild(focusRectElmt);
         }
         else
         {
             focusRectElmt.setAttribute("width", String.valueOf(rootSize.width));
             focusRectElmt.setAttribute("height", String.valueOf(rootSize.height));
         }
         
          // Cloned so that later changes to the caller's Dimension cannot alter the cached size.
          myDocSize = (Dimension)rootSize.clone();
      }
   }

   private SVGOMElement createObjectShape(Dimension boundary)
   {
      SVGRectangle rectangle = null;
      double x = Double.MIN_VALUE;
      double y = Double.MIN_VALUE;
      double width = Double.MIN_VALUE;
      double height = Double.MIN_VALUE;
      ViewLocation locationOfObject = new ViewLocation();
      locationOfObject.setLocation(0, 0);
      //Set X and Y location of focus rect
      x = locationOfObject.getXLocation();
      y = locationOfObject.getYLocation();

      // Opacity 0.0 makes the rectangle invisible even though it has a fill and a stroke.
      String style = "fill:blue;stroke:pink;stroke-width:5;opacity:0.0";
      /*x, y co-ordinates of focus rectangle are 0,0 and its width and height are accurately set
      So rx ,ry not needed for focus rect
      */
      width = boundary.getWidth(); 
      height = boundary.getHeight();
     
      // Origin at 0,0 with zero corner radii, so the rectangle covers exactly the root area.
      rectangle = builder.getSVGRectangle(doc, FocusRectID, width, height, x, y,0, 0,style);

      return rectangle;
      
   }
   
   /**
    * A missing id is logged at info level and then thrown as an EMException rather than ignored.
    */
   private void removeObjectIfExist(String objectID) throws EMException
   {
      // Find out the object with ID
      SVGOMElement objElement = (SVGOMElement)doc.getElementById(objectID);
      if(null == objElement)
      {
          EMLogger.logInfo("Can not find any object with id "+objectID);
          throw new EMException("Can not find any object with id "+objectID);
      }
      // Now remove from its parent. Not from doc
      svgRoot.removeChild(objElement);
   }
   
   /**
    * When run, dispatches a synthetic click event to the element given at construction.
    */
   class EventDispatcher implements Runnable {
	  
	  private SVGOMElement myElement;
	  
	  
	  public EventDispatcher(SVGOMElement element) {
		myElement = element;
	 }
	  
     
      public void run() {
    	  EventTarget target = (EventTarget) myElement;
    	  CustomMouseEvent mouseEvent = new  CustomMouseEvent(myElement,"click");
    	  target.dispatchEvent(mouseEvent);
      }
   }
   
   /**
    * A mouse event whose target and type come from constructor fields instead of an init call; all
    * other attributes keep the DOMMouseEvent defaults.
    */
   class CustomMouseEvent extends DOMMouseEvent{

	   private String myEventType;
	   private SVGOMElement myElement;
	   
	   public CustomMouseEvent(SVGOMElement element,String eventType){ 
		   super();
		    myElement = element;
		   myEventType = eventType;
	   }
	   
	 
	   
	   public EventTarget getTarget()
	   {
		   return (EventTarget)myElement;
	   }
	   
	   
	   public String getType()
	   {
		   return myEventType;
	   }
	   
	   
   }
   
   /**
    * This interface is needed for test class. Test class overrides the methods of this class
    * 
     * 
    */
   public interface DisplayObjectSVGGeneratorBuilderInterface
   {
      /**
       * Of these factory methods, this class itself calls only getSVGDef and getSVGRectangle.
       */
      HashMap<String, HashMap<String, String>> getStyleHashMap();
      ArrayList<DisplayContainerObject> getPresentObjectArrayList();   
      SVGDef getSVGDef(SVGDocument doc); 
      SVGG getSVGG(SVGDocument doc, String id);
      SVGStyle getSVGStyle(HashMap<String, HashMap<String, String>> styleHashMap);
      SVGRectangle getSVGRectangle(SVGDocument doc, String id,
         double width,double height,double x,double y,double rx,double ry,String style);
      SVGText getSVGText(SVGDocument doc,String id,double x, double y, String style,String textValue);
      HashMap<Integer,String> getInnerBorderList();
      HashMap<Integer,String> getOuterBorderList();
      SVGOMElement[] getSVGOMElementArray(int sizeOfArray);
      SAXSVGDocumentFactory getSAXSVGDocumentFactory(String xmlParserName);
      File getFile(String URI);
      HashMap<String,String> getSVGStyleKeyValueMap();
      SVGGradient getSVGGradient(String type, String falseColor, String highColor,String orientation,SVGDocument doc,String svgNamespaceURI);
   }

   /**
    * Implementation of the builder class for run time
    * 
        
    */
   private class DisplayObjectSVGGeneratorBuilder implements DisplayObjectSVGGeneratorBuilderInterface 
   {
      /**
       * Every method of the runtime builder constructs a new object on each call; nothing is
       * cached.
       */
      public HashMap<String, HashMap<String, String>> getStyleHashMap()
      {
         return new HashMap<String, HashMap<String, String>>();
      }
     
      public ArrayList<DisplayContainerObject> getPresentObjectArrayList()
      {
         return new ArrayList<DisplayContainerObject>();
      }

      public SVGDef getSVGDef(SVGDocument doc)
      {
         return new SVGDef(doc);
      }

      public SVGG getSVGG(SVGDocument doc, String id) 
      {
         return new SVGG(doc, id);
      }

      public SVGStyle getSVGStyle(HashMap<String, HashMap<String, String>> styleHashMap)
      {
         return new SVGStyle(styleHashMap);
      }

      public SVGRectangle getSVGRectangle(SVGDocument doc, String id,
         double width, double height, double x, double y, double rx, double ry,
         String style)
      {
         return new SVGRectangle(doc, id, width, height, x, y, rx, ry, style);
      }

      public SVGText getSVGText(SVGDocument doc, String id,
         double x, double y, String style, String textValue)
      {
         return new SVGText(doc, id, x, y, style, textValue);
      }

      public HashMap<Integer, String> getInnerBorderList()
      {
       return new HashMap<Integer, String>();
   }

      public HashMap<Integer, String> getOuterBorderList()
      {
       return new HashMap<Integer, String>();
   }

      public SVGOMElement[] getSVGOMElementArray(int sizeOfArray)
      {
       // The returned array holds only nulls.
       return new SVGOMElement[sizeOfArray];
   }

      public SAXSVGDocumentFactory getSAXSVGDocumentFactory(String xmlParserName)
      {
         return new SAXSVGDocumentFactory(xmlParserName);
      }

      public File getFile(String URI)
      {
       return new File(URI);
   }

      public HashMap<String, String> getSVGStyleKeyValueMap()
      {
         return new HashMap<String, String>();
      }

      public SVGGradient getSVGGradient(String type, String falseColor,
      		String highColor, String orientation, SVGDocument doc, 
      		String svgNamespaceURI) {
      	return new SVGGradient(type, falseColor, highColor, orientation, doc, svgNamespaceURI);
      }

   }  
}
