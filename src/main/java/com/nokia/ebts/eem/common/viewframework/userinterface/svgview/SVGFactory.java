/*
 * Supplies the SVG versions of the view framework's pieces (data writer, view UI, view updater and
 * view listener), building a new object on every call with no caching or shared state. The updater
 * methods take the document, a listener, a view UI and the config utility, so a caller gets the
 * listener and view UI from this factory or elsewhere before asking for an updater. Each overload
 * pair differs only by passing one extra argument through to the built object's constructor.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.userinterface.DataWriterInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.UpdateViewUIInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewFactory;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewListenerInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewUpdatorInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;

import org.w3c.dom.Document;
import org.w3c.dom.svg.SVGDocument;

/**
 * This class provides the factory to get the managed elements
 *  for SVG Framework.
 */
public class SVGFactory implements ViewFactory {

    /*
     * @see com.nokia.ebts.eem.common.viewframework.userinterface.ViewFactory#getDataWriterInstance()
     */
    public DataWriterInterface getDataWriterInstance() {
        // Each call returns a separate writer, so callers never share writer state.
        return new SVGDataWriter();
    }

    /*
     * @see com.nokia.ebts.eem.common.viewframework.userinterface.ViewFactory#getUpdateViewInstance(com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface)
     */
    public UpdateViewUIInterface getUpdateViewInstance(ViewUIListenerInterface viewUIListenerInstance) {
        // Builds a view UI without a document; the overload below is the one that hands one over.
        return new SVGViewUI(viewUIListenerInstance) ;
    }

    
    /*
     * @see com.nokia.ebts.eem.common.viewframework.userinterface.ViewFactory#getUpdateViewInstance(com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface, org.w3c.dom.Document)
     */
    public UpdateViewUIInterface getUpdateViewInstance(ViewUIListenerInterface viewUIListenerInstance, Document doc) {
    	// The cast throws ClassCastException for a Document that is not an SVGDocument, while a
    	// null doc passes through as null.
    	SVGDocument tempSVGDocument = (SVGDocument) doc;
        return new SVGViewUI(viewUIListenerInstance, tempSVGDocument);
    }

    /*
     * @see com.nokia.ebts.eem.common.viewframework.userinterface.ViewFactory#getViewUpdaterInstance(org.w3c.dom.Document, com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGViewListener, com.nokia.ebts.eem.common.viewframework.userinterface.UpdateViewUIInterface, com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil)
     */
    public ViewUpdatorInterface getViewUpdaterInstance(Document document, 
                                                        SVGViewListener viewListener,
                                                        UpdateViewUIInterface updateViewUIInterface, 
                                                        UIFrameworkConfigUtil UIFrameworkConfigUtil)
              																			throws EMException {
        // EMException is not caught here, so a failure while building the updater reaches the
        // caller unchanged.
        return new SVGUpdator(document, viewListener, updateViewUIInterface, UIFrameworkConfigUtil) ;
    }

    /*
     * @see com.nokia.ebts.eem.common.viewframework.userinterface.ViewFactory#getViewUpdaterInstance(org.w3c.dom.Document, com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGViewListener, com.nokia.ebts.eem.common.viewframework.userinterface.UpdateViewUIInterface, com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil, com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGImageIconRepository)
     */
    public ViewUpdatorInterface getViewUpdaterInstance(Document document, 
            											SVGViewListener viewListener,
            											UpdateViewUIInterface updateViewUIInterface, 
            											UIFrameworkConfigUtil UIFrameworkConfigUtil,
            											SVGImageIconRepository svgImageIconRepository)
            																			throws EMException {
    	// Same as the overload above, except the icon repository is also passed to the updater's
    	// constructor.
    	return new SVGUpdator(document, viewListener, updateViewUIInterface, UIFrameworkConfigUtil, svgImageIconRepository) ;
    }


    /*
     * @see com.nokia.ebts.eem.common.viewframework.userinterface.ViewFactory#getViewListenerInstance()
     */
    public ViewListenerInterface getViewListenerInstance() {
        // A new listener per call; getViewUpdaterInstance expects an SVGViewListener, which this
        // returns as the general interface.
        return new SVGViewListener();
    }

}
