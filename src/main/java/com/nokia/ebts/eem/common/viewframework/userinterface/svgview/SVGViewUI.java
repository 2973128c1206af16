package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.Semaphore;
import com.nokia.ebts.eem.common.viewframework.userinterface.UpdateViewUIInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewData;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util.SVGSVG;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.util.ZoomFactorTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.AffineTransform;

import org.apache.batik.bridge.UpdateManager;
import org.apache.batik.dom.svg.SVGDOMImplementation;
import org.apache.batik.dom.svg.SVGOMDocument;
import org.apache.batik.script.Window;
import org.apache.batik.swing.JSVGCanvas;
import org.apache.batik.swing.svg.SVGLoadEventDispatcherAdapter;
import org.apache.batik.swing.svg.SVGLoadEventDispatcherEvent;
import org.apache.batik.util.RunnableQueue;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.svg.SVGDocument;
import org.w3c.dom.svg.SVGSVGElement;

/**
 * This class encapsulates the entire code related to SVG view display/user
 * interaction. All the zooming operations on the SVG file are
 * controlled from this class.
 */
public class SVGViewUI extends EMPanel implements UpdateViewUIInterface {

    boolean isDocumentLoaded = false;
    /**
     * Serial Version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Binary Semaphore.
     */
    private final int BINARY_SEMAPHORE = 1;

    /**
     * Background colour.
     */
    private static final Color BACKGROUND_COLOR_OF_SVG_CANVAS = new Color(232,
            232, 232);
    /**
     * Current svgDocument to be shown by this class.
     */
    private SVGDocument doc = null;

    /**
     * JSVGCanvas used for rendering an SVG document.
     */
    private EMSVGCanvas mySVGCanvas;

    /**
     * Window object, available from the interpreter as the global
     * window property
     */
    private Window myWindow;

    /**
     * Listener which handles all the events (key pressed, mouse click etc.)
     * related to SVG view.
     */
    private ViewUIListenerInterface myViewUIListener = null;

    /**
     * SVG listener which handles all the events (key pressed, mouse click
     * etc.) related to SVG view.
     */
    private SVGViewListener mySVGListener = null;

    /**
     * Width of the JSVGCanvas.
     */
    private final int widthX = 600;
    /**
     * Height of the JSVGCanvas.
     */
    private final int heightY = 500;

    /**
     * transformationFactor is the transformation factor that will be applied to
     * the shape in the document. Initially this factor should be 1.
     */
    private double transformationFactor = 1;

    /**
     * Scroll Pane which will have svg canvas.
     */
    private EMSVGScrollPane mySVGScrollPane = null;

    /**
     * Instance of the object which will handles the creation of various SVGView
     * entities.
     */
    private SVGViewUIBuilderInterface myBuilder = null;

    private boolean FIT_TO_SCREEN_STATUS = false;

    private static final double ACTUAL_SIZE_SCALE = 1.0;

    private static final double MAX_ZOOM_LIMIT = 3.0;
    private double ZOOM_SCALE = 50; // Zoom in snaps to multiples of this percentage

    public void setDoc(SVGDocument doc) {
        this.doc = doc;
    }

    public JSVGCanvas getSvgCanvas() {
        return mySVGCanvas;
    }

    public void setSvgCanvas(EMSVGCanvas svgCanvas) {
        this.mySVGCanvas = svgCanvas;
    }

    private UpdateManager updateMgr = null;

    /**
     * Overloaded constructor of a SVG view UI which will be constructed from
     * scratch since no svgdocument is passed.
     */
    public SVGViewUI(ViewUIListenerInterface viewUIListener) {

        this(viewUIListener, null);

    }

    /**
     * Constructor of a SVG view UI which will accept svgDocument which is
     * passed from svgRenderer.
     */
    public SVGViewUI(ViewUIListenerInterface viewUIListener,
            SVGDocument svgDocument) {
        myBuilder = new SVGViewUIBuilder();
        myViewUIListener = viewUIListener;
        // myWindow is still null here, because it is set only once loading starts. The builder
        // shown ignores the window anyway.
        mySVGListener = myBuilder.getSVGViewListener(myWindow,
                myViewUIListener);
        doc = svgDocument;
        init();
    }

    /**
     * Constructor of a SVG view UI using the given builder. The passed
     * svgDocument is not used, so the view is constructed from scratch.
     */
    private SVGViewUI(ViewUIListenerInterface viewUIListener,
            SVGDocument svgDocument, SVGViewUIBuilderInterface builder) {
        myBuilder = builder;
        myViewUIListener = viewUIListener;
        mySVGListener = myBuilder.getSVGViewListener(myWindow,
                myViewUIListener);
        init();
    }

    private void init() {
        createSVGCanvas();

        // Without a given document, an empty one with just an svg root element is created before
        // launchUI, which needs a root element.
        if (null == doc) {
            CreateSVGDocument();
        }
        launchUI();
    }

    /**
     * This method is used to create and display the entire SVG view
     * user-interface.
     */
    public void launchUI() {
        // One permit is asked for, which makes this a binary semaphore.
        final Semaphore docUpdateSemaphore = myBuilder
                .getSemaphore(BINARY_SEMAPHORE);
        // ALWAYS_DYNAMIC makes the canvas keep an update manager even for documents without
        // scripts, and updateView needs that manager.
        mySVGCanvas.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);

        mySVGCanvas
                .addSVGLoadEventDispatcherListener(new SVGLoadEventDispatcherAdapter() {

                    @Override
                    public void svgLoadEventDispatchStarted(
                            SVGLoadEventDispatcherEvent e) {

                        doc = mySVGCanvas.getSVGDocument();
                        docUpdateSemaphore.semSignal();
                        myWindow = mySVGCanvas.getUpdateManager()
                                .getScriptingEnvironment()
                                .createWindow();

                    }
                });

        // The semaphore is made with one permit and this call takes it, so the second acquire
        // below waits until the load listener calls semSignal. The listener is registered before
        // setSVGDocument so that the signal cannot be missed.
        docUpdateSemaphore.semAcquire();
        mySVGCanvas.setSVGDocument(doc);

        // This runs after setSVGDocument because it writes the size into the document the canvas
        // now holds. Fit to screen later reads the size back from those attributes.
        updateSVGDimension();

        // blocks until the load event dispatch has started
        docUpdateSemaphore.semAcquire();
        // The update manager can be read only once loading has started. It exists because the
        // document state is ALWAYS_DYNAMIC.
        updateMgr = mySVGCanvas.getUpdateManager();

        mySVGScrollPane = myBuilder.getEMSVGScrollPane(mySVGCanvas);
        mySVGScrollPane.addMouseWheelListener(mySVGScrollPane.new WheelListener());
        mySVGScrollPane.setScrollbarsAlwaysVisible(false);
        mySVGScrollPane.addComponentListener(new SVGViewComponentAdaptor());

        this.setLayout(myBuilder.getBorderLayout());

        add(mySVGScrollPane, BorderLayout.CENTER);

        setPreferredSize(myBuilder.getDimension(this.widthX, this.heightY));

        mySVGCanvas.setRecenterOnResize(true);
        setVisible(true);
        // The scroll pane is reset after the panel is laid out and visible, so it works from the
        // final size.
        mySVGScrollPane.reset();
    }

    /**
     * This method creates an empty SVG svgDocument when none is specified in
     * the constructor of SVGView.
     */
    private void CreateSVGDocument() {
        DocumentType svgDocType = SVGDOMImplementation.getDOMImplementation()
                .createDocumentType(SVGTSC.svg.getStringName(),
                        null, null);
        doc = myBuilder.getSVGOMDocument(svgDocType);
        SVGSVG svgElement = myBuilder.getSVGSVG(doc);
        doc.appendChild(svgElement);
    }

    /**
     * This method creates the actual JSVGCanvas object.
     */
    private void createSVGCanvas() {

        if (null == mySVGCanvas) {
            mySVGCanvas = myBuilder.getJSVGCanvas();
        }
        mySVGCanvas.setBackground(BACKGROUND_COLOR_OF_SVG_CANVAS);
        // Animation is limited to 5% CPU and 5 frames per second.
        mySVGCanvas.setAnimationLimitingCPU(.05f);
        mySVGCanvas.setAnimationLimitingFPS(5.0f);
        // Batik's built-in mouse interactors are turned off, so zoom and pan go only through
        // applyZoom and the scroll pane.
        mySVGCanvas.setDisableInteractions(true);

    }

    public void applyZoom(ZoomAction zoomAction) {
        ZoomTypeEnum zoomType = zoomAction.getZoomType();
        double zoomFactor = zoomAction.getZoomFactor();
        ZoomFactorTypeEnum zoomFactorType = zoomAction.getZoomFactorType();
        Point referencePoint = zoomAction.getReferencePoint();

        switch (zoomType) {
        case ActualSize:
            setFIT_TO_SCREEN_STATUS(false);
            actualSize();
            break;
        case FitToScreen:
            setFIT_TO_SCREEN_STATUS(true);
            fitScreen();
            break;
        // This only clears the flag. The current transform is kept.
        case FitToScreenOff:
            setFIT_TO_SCREEN_STATUS(false);
            break;
        case Zoom:
            zoom(zoomFactor, zoomFactorType, referencePoint);
            break;
        default:
            EMLogger.logError("Invalid ZoomType");
            break;
        }
    }

    /**
     * This method is to zoom the SVG document. Positive zoomfactor will zoom in
     * the image whereas negative zoomfactor will zoom out.
     */
    public void zoom(double zoomFactor, ZoomFactorTypeEnum zoomFactorType,
            Point referencePoint) {

        double FTSFactor = getFitToScreenTransformationFactor();

        // Zoom In
        if ((MAX_ZOOM_LIMIT > transformationFactor) && (0 <= zoomFactor)) {
            // Zoom in first snaps down to a multiple of ZOOM_SCALE percent and then adds the step.
            // For example, 1.25 with a step of 50 becomes 1.0 and then 1.5. A zoomFactor of 0 also
            // lands here and only snaps down, so 1.25 becomes 1.0.
            transformationFactor -= (((transformationFactor * 100) % ZOOM_SCALE) / 100);
            transformationFactor += (zoomFactor / 100);

            AffineTransform t = AffineTransform
                    .getTranslateInstance(0, 0);
            AffineTransform at = AffineTransform.getScaleInstance(
                    transformationFactor,
                    transformationFactor);
            t.concatenate(at);

            if (ZoomFactorTypeEnum.Center.toString().equals(
                    zoomFactorType.toString())) {
                t.translate(0, 0);
            }

            mySVGCanvas.setRenderingTransform(t);
        }
        // Zoom Out
        else if ((FTSFactor <= transformationFactor) && (0 > zoomFactor)) // transformationFactor
                                                                          // is
                                                                          // not
                                                                          // below
                                                                          // FitToScreen
        {
            // At or below actual size, one zoom out step jumps straight to the fit-to-screen
            // scale.
            if (transformationFactor > ACTUAL_SIZE_SCALE) {
                double tempTransformationFactor = transformationFactor
                        + (zoomFactor / 100);

                if (isFIT_TO_SCREEN_STATUS()) // Fit to screen On
                {
                    // At fit to screen size 1 click on zoomout button should
                    // reset it to actual size action
                    if (Math.abs(transformationFactor - FTSFactor) <= 1e-6) {
                        tempTransformationFactor = ACTUAL_SIZE_SCALE;
                    } else if (tempTransformationFactor < FTSFactor) {
                        tempTransformationFactor = FTSFactor;
                        setFIT_TO_SCREEN_STATUS(false); // automatically turning
                                                        // fit to screen option
                                                        // off
                                                        // if we clicked zoom
                                                        // out
                                                        // button beyond fit to
                                                        // screen size
                    }
                } else // Fit to screen Off
                {
                    // Reset to actual size whenever zoomout is pressed at
                    // fit to screen size

                    if ((Math.abs(transformationFactor - FTSFactor)) <= 1e-6) {
                        if (tempTransformationFactor < transformationFactor) {
                            tempTransformationFactor = ACTUAL_SIZE_SCALE;
                        }
                    }
                }
                transformationFactor = tempTransformationFactor;

                transformationFactor = tempTransformationFactor;
            } else {
                transformationFactor = FTSFactor;
            }

            AffineTransform t = AffineTransform
                    .getTranslateInstance(0, 0);
            AffineTransform at = AffineTransform.getScaleInstance(
                    transformationFactor,
                    transformationFactor);
            t.concatenate(at);

            if (ZoomFactorTypeEnum.Center.toString().equals(
                    zoomFactorType.toString())) {
                t.translate(0, 0);
            }

            mySVGCanvas.setRenderingTransform(t);
        }

        mySVGScrollPane.reset();
    }

    public double getCurrentZoomFactor() {
        double canvasWidth = mySVGCanvas.getWidth();
        double canvasHeight = mySVGCanvas.getHeight();
        // 300000 is the default canvas area, 600 x 500. The result is an area ratio in percent,
        // not a linear scale. A 600x500 canvas gives 100, and a 1200x1000 canvas gives 400.
        double zoomFactor = ((canvasWidth * canvasHeight / 300000) * 100);
        return zoomFactor;
    }
    
    /**
     * Fits svg document to screen
     */

    public void fitScreen() {
        double FTSFactor = getFitToScreenTransformationFactor();
        AffineTransform t = AffineTransform.getTranslateInstance(0, 0);
        AffineTransform at = null;
        at = AffineTransform.getScaleInstance(FTSFactor, FTSFactor);
        t.concatenate(at);
        t.translate(0, 0);
        mySVGCanvas.setRenderingTransform(t);
        mySVGScrollPane.reset();
        transformationFactor = FTSFactor;
    }

    /**
     * @return fit to screen scale factor for the incoming image size
     */
    private double getFitToScreenTransformationFactor() {

        // The fit-to-screen scale is the smaller of the two pane-to-document ratios, so the whole
        // document stays visible. For example, a 900x600 pane and a 600x500 document give min(1.5,
        // 1.2) = 1.2. A pane that has not been laid out yet has size 0 and gives 0.
        double svgWidth = mySVGScrollPane.getWidth();
        double svgHeight = mySVGScrollPane.getHeight();

        // document size is read from the root element's width and height
        // attributes
        SVGSVGElement ele = doc.getRootElement();

        String width = ele.getAttribute("width");
        String height = ele.getAttribute("height");
        // The width and height attributes must be plain numbers such as the ones
        // updateSVGDimension writes. A value with a unit, such as "600px", makes parseDouble throw
        // NumberFormatException.
        double widthX = (Double.parseDouble(width));
        double heightY = (Double.parseDouble(height));

        double xFactor = svgWidth / widthX;
        double yFactor = svgHeight / heightY;

        if (xFactor <= yFactor) {
            return xFactor;
        } else {
            return yFactor;
        }
    }

    /**
     * Used to revert back to the original SVG display size.
     */
    public void actualSize() {
        AffineTransform t = AffineTransform
                .getTranslateInstance(0, 0);
        AffineTransform at = AffineTransform.getScaleInstance(
                ACTUAL_SIZE_SCALE, ACTUAL_SIZE_SCALE);
        t.concatenate(at);
        t.translate(0, 0);
        t.concatenate(at);
        mySVGCanvas.setRenderingTransform(t);
        mySVGScrollPane.reset();
        transformationFactor = ACTUAL_SIZE_SCALE;
    }

    /**
     * Used to Set/Update the ViewBox attribute of the SVG Doc.
     */
    public void updateSVGViewBox() {
        SVGDocument svgDoc = mySVGCanvas.getSVGDocument();
        SVGSVGElement el = svgDoc.getRootElement();
        // This gives a viewBox of 0 0 520 445, which is the canvas size minus the margins.
        el.setAttributeNS(null, "viewBox",
                "0 0 " + (widthX - 80) + " " + (heightY - 55)); // margins keep
                                                                // the
                                                                // arrangement
                                                                // visible
    }

    /**
     * Used to Set/Update the Dimension attribute of the SVG Doc.
     */
    public void updateSVGDimension() {
        SVGDocument svgDoc = mySVGCanvas.getSVGDocument();
        SVGSVGElement el = svgDoc.getRootElement();
        el.setAttributeNS(null, "width", widthX + "");
        el.setAttributeNS(null, "height", heightY + "");
    }

    /**
     * Returns the currently displayed svgDocument
     */
    public Document getCurrentDisplayedDoc() {
        return mySVGCanvas.getSVGDocument();
    }

    /**
     * Returns the current instance of the Listener implemented for handling
     * user interaction events.
     */
    public SVGViewListener getSVGViewListenerInstance() {
        return mySVGListener;
    }

    public class SVGViewComponentAdaptor extends ComponentAdapter {
        @Override
        public void componentResized(ComponentEvent event) {

            // While fit to screen is on, every resize recomputes the scale from the new pane size.
            if (isFIT_TO_SCREEN_STATUS()) {
                fitScreen();
            }
            if(null != mySVGScrollPane){
                mySVGScrollPane.reset();
            }
            else{
                EMLogger.logError("SVGScrollpane is null");
            } 
        }
    }

    private class SVGViewUIBuilder implements SVGViewUIBuilderInterface {

        public BorderLayout getBorderLayout() {
            return new BorderLayout();
        }

        public Dimension getDimension(int width, int height) {
            return new Dimension(width, height);
        }

        public EMSVGCanvas getJSVGCanvas() {
            return new EMSVGCanvas();
        }

        public EMSVGScrollPane getEMSVGScrollPane(JSVGCanvas mySVGCanvas) {
            return new EMSVGScrollPane(mySVGCanvas);
        }

        public KeyEvent getKeyEvent(Component source, int id, long when,
                int modifiers, int keyCode, char keyChar) {
            return new KeyEvent(source, id, when, modifiers, keyCode, keyChar);
        }

        public SVGLoadEventDispatcherAdapter getSVGLoadEventDispatcherAdapter() {
            return new SVGLoadEventDispatcherAdapter();
        }

        public SVGOMDocument getSVGOMDocument(DocumentType svgDocType) {
            return new SVGOMDocument(svgDocType,
                    SVGDOMImplementation.getDOMImplementation());
        }

        public SVGSVG getSVGSVG(SVGDocument doc) {
            return new SVGSVG(doc);
        }

        public SVGViewListener getSVGViewListener(Window window,
                ViewUIListenerInterface viewUIListener) {
            return new SVGViewListener(viewUIListener);
        }

        public Semaphore getSemaphore(int n) {
            return new Semaphore(n);
        }

    }

    /**
     * Interface to build objects. Allows other implementations to be
     * supplied.
     */
    public interface SVGViewUIBuilderInterface {

        public SVGViewListener getSVGViewListener(Window window,
                ViewUIListenerInterface viewUIListener);

        public Semaphore getSemaphore(int n);

        public SVGLoadEventDispatcherAdapter getSVGLoadEventDispatcherAdapter();

        public EMSVGScrollPane getEMSVGScrollPane(JSVGCanvas svgCanvas);

        public BorderLayout getBorderLayout();

        public Dimension getDimension(int width, int height);

        public SVGOMDocument getSVGOMDocument(DocumentType svgDocType);

        public SVGSVG getSVGSVG(SVGDocument doc);

        public EMSVGCanvas getJSVGCanvas();

        public KeyEvent getKeyEvent(Component source, int id, long when,
                int modifiers,
                int keyCode, char keyChar);
    }

    /**
     * Used to dispose the SVGView UI
     */

    public void dispose() {

        // After dispose, updateMgr is null, so updateView does nothing.
        updateMgr = null;
        doc = null;
        myWindow = null;
        myViewUIListener = null;
        if (null != mySVGListener) {
            mySVGListener.dispose();
        }       
        mySVGListener = null;
        if(null != mySVGScrollPane){
            mySVGScrollPane.removeAll();
        }
        mySVGScrollPane = null;
        if(null != mySVGCanvas) {
            mySVGCanvas.dispose();
        }
        mySVGCanvas = null;
    }

    public SVGViewListener getSVGListener() {
        return mySVGListener;
    }

    public void setSVGListener(SVGViewListener svgListener) {
        mySVGListener = svgListener;
    }

    private boolean isFIT_TO_SCREEN_STATUS()
    {
        return FIT_TO_SCREEN_STATUS;
    }

    /**
     * The canvas keeps its own copy of the flag, so both must be set together.
     */
    private void setFIT_TO_SCREEN_STATUS(boolean fiT_TO_SCREEN_STATUS)
    {
        FIT_TO_SCREEN_STATUS = fiT_TO_SCREEN_STATUS;
        mySVGCanvas.setFIT_TO_SCREEN(fiT_TO_SCREEN_STATUS);
    }

    /**
     * DOM changes to a dynamic document must run on Batik's update thread, so the operation is
     * queued there. It is dropped without notice while updateMgr is null, which is before launchUI
     * finishes and after dispose.
     */
    public void updateView(ViewData viewData) {
        if (updateMgr != null) {
            RunnableQueue runnableQueue = updateMgr
                    .getUpdateRunnableQueue();
            runnableQueue.invokeLater(viewData.getUpdateOperation());
        }
    }

    public UpdateManager getUpdateMgr() {
        return updateMgr;
    }

    public boolean isFitToScreen() {
        return isFIT_TO_SCREEN_STATUS();
    }
}
