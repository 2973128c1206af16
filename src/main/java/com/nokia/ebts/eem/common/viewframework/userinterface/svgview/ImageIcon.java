package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGLabelTSC;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewLocation;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.batik.dom.AbstractDocument;
import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.apache.batik.dom.svg.SVGOMGElement;
import org.apache.batik.util.XMLResourceDescriptor;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.svg.SVGDocument;
import org.w3c.dom.svg.SVGSVGElement;

/**
 * ImageIcon -- Image Icon class represents an icon which is used through out the system. 
 * This class performs the functionality of reading the image icon svg file and creating a svg g tag 
 * which could be incorporated in to the main DOM tree to form the visual entity. 
 */

public class ImageIcon implements Cloneable
{//Owner document into which the icon's g tag is imported.
    private SVGDocument document = null;
    
    //Object to store the builder class instance.
    private ImageIconBuilderInterface myBuilder = null;
    
    //Object to store the file path.
    private String mypath = null;
    
    //Object to store the size of the image icon.
    private Dimension mySize = null;
    
    //Object to store the translated value (To remeber the initial position).
    private ViewLocation positionOfOrigin = new ViewLocation();
    
    //Object to store the added g tag
    private SVGOMGElement element = null;
    
    //Inner g tag element (not used).
    private SVGOMGElement innerElement = null;
    
    /*
     * public ImageIcon(String filePath, SVGDocument doc) 
     * Constructor which takes - file path and the owner document
     */
    public ImageIcon(String filePath, SVGDocument doc) throws URISyntaxException,
            IOException {
        //calling the construtor logic to parse the svg file and build the g tag
        myBuilder = new ImageIconBuilder();
        // The owner document has to be set before init runs, because init imports the built g tag
        // into it.
        document = doc;
        mypath = filePath;
        init(filePath);
    }
    
    /*
     * private ImageIcon(String filePath, ImageIconBuilder myBuilderStub) throws IOException
     * Constructor which takes - config resource path, object of the builder classs.
     */
    private ImageIcon(String filePath, ImageIconBuilder myBuilderStub) throws IOException
    {
        //calling the construtor logic to parse the svg file and build the g tag
        myBuilder = myBuilderStub;
        // The resolved path, not the argument, is both parsed and returned later by getImageName.
        mypath = ConfigResourceUtil.getConfigResource(filePath);
        init(mypath);
    }

    /*
     * public void init(String filePath) throws IOException
     * init method to parse the svg file, read its size and build the g tag in the owner document
     */
    public void init(String filePath) throws IOException
    {
        String parser = XMLResourceDescriptor.getXMLParserClassName();
        SAXSVGDocumentFactory f = new SAXSVGDocumentFactory(parser);
        
       
        
        File file = new File(filePath);
        // Each call parses the file into a separate document, and only the imported g tag is kept
        // from it.
        SVGDocument doc = (SVGDocument) f.createDocument(file.toURI()
                .toString());
        
        doc.getDocumentElement().normalize();
        
        Element labelIcon = doc.getDocumentElement();
        
        // getAttribute returns an empty string when the attribute is absent, and parseDouble then
        // throws NumberFormatException, so the root element must carry plain numeric width and
        // height.
        String width = labelIcon.getAttribute(SVGLabelTSC.width.toString());
        String height = labelIcon.getAttribute(SVGLabelTSC.height.toString());
        
        // Fractions are truncated; a width of "120.7" gives 120.
        mySize = new Dimension((int) Double.parseDouble(width),
                (int) Double.parseDouble(height));
        
        // With the origin at (0,0), moveToLocation passes the target location straight through as
        // the translation.
        positionOfOrigin.setLocation(0, 0);
        
        SVGSVGElement rootElement = doc.getRootElement();
        NodeList defsElements = rootElement.getChildNodes();
        
        // The g tag is created in the parsed document so that nodes of that document can be
        // appended to it; DOM refuses children owned by another document.
        Element gElement = new SVGOMGElement(SVGLabelTSC.Blank.toString(), (AbstractDocument) doc);
        
        NodeList nodeList = rootElement.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++)
        {
            Node node = defsElements.item(i);
            // only element nodes are moved into the g tag
            if (1 == node.getNodeType())
            {
                // The children of defs are unwrapped into the g tag, and the defs element itself
                // is not copied.
                if (SVGTSC.defs.toString().equals(node.getNodeName()))
                {
                    // the child list is live, so the first child is taken each time
                    NodeList defChilds = node.getChildNodes();
                    // The length is read once because each append removes a child from this list.
                    int length = defChilds.getLength();
                    for (int j = 0; j < length; j++)
                    {
                        gElement.appendChild(defChilds.item(0));
                    }
                }
                else
                {
                    gElement.appendChild(node);
                    // the moved node leaves the live list, so the same index is read again
                    i--;
                }
            }
        }
        
        // importNode makes a deep copy owned by the target document. The copy is not attached, so
        // the caller must insert it, for example through getGTag.
        Node myN = document.importNode(gElement, true);
        element = (SVGOMGElement) myN;
    }
    
    /*
     * public Element translate(ViewLocation viewLocation)
     * Function to set the translate transform of the g tag.
     */
    public Element translate(ViewLocation viewLocation)
    {
        // setAttributeNode replaces any earlier transform attribute, so each call sets an absolute
        // position rather than adding to the previous one.
        Attr transformAttr = document
                .createAttribute(SVGTSC.transform.toString());
        transformAttr.setValue(SVGTSC.translate.toString() + "("
                + Double.toString(viewLocation.getXLocation()) + ","
                + Double.toString(viewLocation.getYLocation()) + ")");
        element.setAttributeNode(transformAttr);
        return element;
    }
    
    /*
     * public Element moveToLocation(ViewLocation location)
     * Function to move the icon by adding the amount of translation.
     */
    
    public Element moveToLocation(ViewLocation location)
    {
       ViewLocation difference = new ViewLocation();
       
       // With origin (0,0) and target (30,40), the difference is (30,40).
       int xDifference = location.getXLocation()-positionOfOrigin.getXLocation();
       int yDifference = location.getYLocation()-positionOfOrigin.getYLocation();
       difference.setLocation(xDifference, yDifference);
       
       return translate(difference);
    }
    
    /*
     * public Element getElement()
     * Function to get the document element of the owner document.
     */
    public Element getElement()
    {
        // This returns the owner document's root element, not this icon's g tag; getGTag returns
        // the g tag.
        Element element = myBuilder.getDocumnetElement(document);
        return element;
    }
    
    /*
     * public Dimension getSize()
     * Function to get the size of the ImageIcon
     */
    public Dimension getSize()
    {
        return mySize;
    }
    
    /*
     * public String getImageName()
     * Function to get the image path/name
     */
    public String getImageName()
    {
        return mypath;
    }
    
    /*
     * public Element getGTag()
     * Function to get the g tag element.
     */
    public Element getGTag()
    {
        return element;
    }
    
    /**
     * Clones the icon with deep copies of the g tag, size and origin.
     * 
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone()
    {
        ImageIcon tempClone = null;
        try
        {
            // super.clone copies the document, builder and path by reference, so the clone shares
            // the owner document.
            tempClone = (ImageIcon) super.clone();
            
        }
        catch (CloneNotSupportedException e)
        {
            EMLogger.logError("Cloning for ImageIcon not Supported");
        }
        // Deep copies keep the clone's g tag, size and origin independent of this icon. The cloned
        // g tag is not attached to any parent.
        tempClone.element = (SVGOMGElement) element.cloneNode(true);
        
        tempClone.mySize = (Dimension) mySize.clone();
        tempClone.positionOfOrigin = (ViewLocation) positionOfOrigin.clone();
        return tempClone;
    }
    
    /*
     * interface ImageIconBuilderInterface
     * Interface having not mutating operations for Builder class
     */
    protected interface ImageIconBuilderInterface
    {
        /**
         * DOM operations are reached through this interface, so the private constructor can supply
         * a different builder.
         */
        public NodeList getElementByTagName(SVGDocument doc, String tag);
        
        public String getNodeName(Node myNode);
        
        public int getlength(NodeList myNodeList);
        
        public NamedNodeMap getAttributes(Node myNode);
        
        public String getNodeValueOfNamedItem(NamedNodeMap myNodeMap,
                String attribute);
        
        public Element getDocumnetElement(SVGDocument doc);
        
        public NodeList getChildNodes(Node myNode);
        
        public void setNodeValue(NamedNodeMap myNodeMap,
                ViewLocation viewLocation, String xe, String x, String ye,
                String y);
    }
    
    /*
     * class ImageIconBuilder
     * Default implementation of the DOM helper operations.
     */
    protected class ImageIconBuilder implements ImageIconBuilderInterface
    {
        public NodeList getElementByTagName(SVGDocument doc, String tag)
        {
            return doc.getElementsByTagName(tag);
        }
        
        public String getNodeName(Node myNode)
        {
            return myNode.getNodeName();
        }
        
        public int getlength(NodeList myNodeList)
        {
            return myNodeList.getLength();
        }
        
        public NamedNodeMap getAttributes(Node myNode)
        {
            return myNode.getAttributes();
        }
        
        public String getNodeValueOfNamedItem(NamedNodeMap myNodeMap,
                String attribute)
        {
            // The named attribute must exist, because getNamedItem returns null for a missing
            // name.
            return myNodeMap.getNamedItem(attribute).getNodeValue();
        }
        
        public Element getDocumnetElement(SVGDocument doc)
        {
            return doc.getDocumentElement();
        }
        
        public NodeList getChildNodes(Node myNode)
        {
            return myNode.getChildNodes();
        }
        
        /**
         * Sets the X and Y attributes to the given values shifted by the view location.
         */
        public void setNodeValue(NamedNodeMap myNodeMap,
                ViewLocation viewLocation, String X, String xValue, String Y,
                String yValue)
        {
            // With a view location x of 5 and an xValue of "10", the stored value is "15.0". Both
            // named attributes must exist, and both values must parse as numbers.
            myNodeMap.getNamedItem(X).setNodeValue(Double.toString(viewLocation.getXLocation()+Double.parseDouble(xValue)));
            myNodeMap.getNamedItem(Y).setNodeValue(Double.toString(viewLocation.getYLocation()+Double.parseDouble(yValue)));
        }
    }
    
}
