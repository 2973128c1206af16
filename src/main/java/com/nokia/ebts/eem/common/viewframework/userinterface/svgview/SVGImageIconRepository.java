package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ExtendedXMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.viewframework.userinterface.XMLEnum;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util.SVGSVG;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.batik.dom.svg.SVGDOMImplementation;
import org.apache.batik.dom.svg.SVGOMDocument;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.svg.SVGDocument;
import org.w3c.dom.svg.SVGSVGElement;

/**
 * 
 * This class contains the list of the ImageIcons ready to draw.  
 *
 */
public class SVGImageIconRepository {
	private Thread workerThread;
	/**
	 * Size of a list created on a cache miss, and the level a list is topped back up to. Example:
	 * a list of 2, one take leaves 1, then one clone of the taken icon is added, giving 2 again.
	 */
	private static final int MAX_NO_OF_IMAGE = 2;
	/**
	 * Free icons, keyed by the resolved image file name.
	 */
	private HashMap<String, ArrayList<ImageIcon>> myImageIconRepository;
	/**
	 * Icons handed out, keyed by SVGComponent id; remove(id) puts them back in the free lists.
	 */
	private HashMap<String, ArrayList<ImageIcon>> myUsedIconRepository;
	private SVGDocument doc;
	private SVGImageIconRepositoryBuilderInterface myBuilder;
    /**
     * Set only after the XML is parsed and loaded, or by the document constructor; getDocument
     * clears the document only when it is set.
     */
    private boolean isCreated ;	
	
	/**
	 * Constructor of the class
	 * @param xmlFileName Xml file name contains the list of images that will be cached
	 */
	public SVGImageIconRepository(String xmlFileName)	{
		workerThread = null;
    	myImageIconRepository = new HashMap<String, ArrayList<ImageIcon>>();
	    myUsedIconRepository = new HashMap<String, ArrayList<ImageIcon>>();
	    doc = null;
	    myBuilder = null;
	    isCreated = false ;
	    
	    // Must be set before createSVGDocument and parseXML, because both go through the builder.
	    myBuilder = new SVGImageIconRepositoryBuilder();
	    
		doc = createSVGDocument()	;
		try	{
		    ArrayList<ExtendedXMLData>  myXMLDataList = parseXML(xmlFileName) ;
			populateImageIconRepository(myXMLDataList);
			// Stays false when parsing throws EMException, so getDocument then returns the
			// document without clearing it.
			isCreated = true ;
		}
		catch (EMException e)	{
			EMLogger.logError("Problem in the creation of ImageIcon Repository ");	
		}
	}
	
	/**
	 * Constructor of the class
	 * @param doc SVGDocument on which the ImageIcons contained by the repository will be placed
	 */
	public SVGImageIconRepository(SVGDocument doc)	{
		workerThread = null;
    	myImageIconRepository = new HashMap<String, ArrayList<ImageIcon>>();
	    myUsedIconRepository = new HashMap<String, ArrayList<ImageIcon>>();
    	myBuilder = null;
	    this.doc = doc;
	    myBuilder = new SVGImageIconRepositoryBuilder();
	    
	    if (null == doc) {
	    	EMLogger.logError("The SVGDocument is null");
	    }
	    // Marked as created even for a null document, because cleanDoc returns early on null. The
	    // cache starts empty and fills lazily in getImageIcon.
	    isCreated = true ;
	}
	
	/**
	 * Internal constructor to build object of the class 
	 * @param xmlFileName
	 * @param svgImageIconRepositoryBuilder
	 */
	private SVGImageIconRepository(String xmlFileName, SVGImageIconRepositoryBuilderInterface svgImageIconRepositoryBuilder)	{
		workerThread = null;
    	myImageIconRepository = new HashMap<String, ArrayList<ImageIcon>>();
	    myUsedIconRepository = new HashMap<String, ArrayList<ImageIcon>>();
	    doc = null;
	    // Uses the builder passed in rather than the default one, so every object the repository
	    // creates comes from that builder.
	    myBuilder = svgImageIconRepositoryBuilder;
	    
		doc = createSVGDocument()	;
		try	{
		    ArrayList<ExtendedXMLData> myXMLDataList = parseXML(xmlFileName);
			populateImageIconRepository(myXMLDataList);
			isCreated = true ;
		}
		catch (EMException e)	{
			EMLogger.logError("Problem in the creation of ImageIcon Repository ");
		}
	}
	
	/**
	 * Returns the SVGDocument on which the ImageIcons contained by the repository will be placed
	 * @return SVGDocument on which the ImageIcons contained by the repository will be placed
	 */
	public SVGDocument getDocument()	{
		if(isCreated)	{
		    // Strips every child of the root on each call, so each caller receives an empty root.
		    cleanDoc(doc) ;
		}
		return doc ;
	}
	
	/**
	 * Returns the ImageIcon based on the image file name received  	
	 * @param tenpImageFileName Temporary image file name for which the ImageIcon is required
	 * @param id Unique identifier of the SVGComponent that would be created for the ImageIcon returned 
	 * @return ImageIcon for the file name
	 * @throws URISyntaxException
	 * @throws IOException
	 */
	public ImageIcon getImageIcon(String tenpImageFileName, String id) throws URISyntaxException, IOException	{
		ImageIcon imgIcon = null;
		// The cache key is the resolved resource name, the same key populateImageIconRepository
		// uses.
		String imageFileName = ConfigResourceUtil.getConfigResource(tenpImageFileName);
		if (null == id)	{
			// A null id returns null before the cache is touched, so nothing is tracked.
			EMLogger.logError("The Identifier of the SVGComponent for which the ImageIcon, " + imageFileName + ",is required is null");
			return imgIcon;
		}
		ArrayList<ImageIcon> sameIcons = myImageIconRepository.get(imageFileName);
		//In case ImageIcon is not their in cache create it. 
		if (sameIcons == null || sameIcons.isEmpty())	{
				try {
					// On a miss the new icon itself is returned, and only its MAX_NO_OF_IMAGE
					// clones go into the cache.
					imgIcon = myBuilder.getImageIcon(imageFileName, doc);
					sameIcons = new ArrayList<ImageIcon>();
					for (int count = 0; count < MAX_NO_OF_IMAGE; count++) {
						sameIcons.add((ImageIcon) imgIcon.clone());
					}
					myImageIconRepository.put(imageFileName, sameIcons);
				} catch (URISyntaxException e) {
					// On a URI or IO failure nothing is cached, and imgIcon stays null.
					EMLogger.logError(
							"SVGImageIconRepository : URISyntaxException for "
									+ imageFileName, e);
				} catch (IOException e) {
					EMLogger.logError(
							"SVGImageIconRepository : IOException for "
							+ imageFileName, e);
			    }
		}
		//If the image icons are received then return them from the repository
		else {
			// Takes the oldest free icon. The refill below runs only when exactly one entry is
			// left after the take.
			imgIcon = sameIcons.remove(0);	
			if (sameIcons.size() == 1) {
				for (int count = 0; count < (MAX_NO_OF_IMAGE - 1); count++) {
					sameIcons.add((ImageIcon) imgIcon.clone());
				}

			}
		}
		
		if (null == imgIcon)	{
			return imgIcon;
		}
		//After getting the image, save this in used cache so that it can be brought back into repository when svg Prepresentation
		//is released  
		ArrayList<ImageIcon> images = myUsedIconRepository.get(id);
		if (null == images)	{
			images = new ArrayList<ImageIcon>();
			myUsedIconRepository.put(id, images);
		}
		images.add(imgIcon);
		return imgIcon;
	}

	/**
	 * This method removes the svg representation based on the identifier received and bring back the ImageIcon of this svg representation 
	 * back into repository
	 */
	public void remove(String id) {
		ArrayList<ImageIcon> images = myUsedIconRepository.get(id) ;
		if (null == images)	{
			return;
		}
		// An icon goes back only to a list that already exists for its name; otherwise it is
		// dropped.
		for (ImageIcon image : images)	{
			String imageFileName = image.getImageName() ;
			ArrayList<ImageIcon> tempImages = myImageIconRepository.get(imageFileName) ;
			if(null != tempImages)	{
				tempImages.add(image) ;
			}
		}
		// Once the entry is gone, a second remove(id) returns at once.
		myUsedIconRepository.remove(id);		
	}
	
	/**
	 *Creates and SVGDocument and returns 
	 */
	private SVGDocument createSVGDocument()	{
		// The doctype has the svg name and no public or system identifier.
		DocumentType svgDocType = SVGDOMImplementation
				.getDOMImplementation().createDocumentType(
						SVGTSC.svg.getStringName(), null, null);

		SVGDocument doc = myBuilder.getSVGOMDocument(svgDocType);
		
        SVGSVG svgElement = myBuilder.getSVGSVG(doc);
        // Appending the root element lets getRootElement find it later in cleanDoc.
        doc.appendChild(svgElement);
        return doc ;
	}
	
	/**
	 * 
	 * @param xmlFileName xmlFileName that contains the list of images that will be cached. 
	 * @return ArrayList<ExtendedXMLData> of the images that will be cached
	 * @throws EMException 
	 */
	private ArrayList<ExtendedXMLData> parseXML(String xmlFileName) throws EMException	{
          // Get the parsed XML data as an array list.
          XMLFramework newXMLFramework = myBuilder.getXMLFramework() ;
          ArrayList<ExtendedXMLData>  myXMLDataList = 
                                    newXMLFramework.parseXMLFileWithParent(xmlFileName);
          return myXMLDataList ;
	}
	
	/**
	 * Populate the cache with the list received
	 * @param myXMLDataList The ArrayList of ExtendedXMLData containing the information about the images that 
	 * require to be cached  
	 */
	private void populateImageIconRepository( ArrayList<ExtendedXMLData> myXMLDataList)	{
		// Counts clones across all entries, so the pause comes every 10 clones overall, and before
		// the very first one (0 % 10 == 0). Example: 25 clones pause before clones 1, 11 and 21,
		// which is 300 ms in all.
		int threadCountToSleep = 0;
		for(ExtendedXMLData xmlData : myXMLDataList)	{
			HashMap propertiesAttributeMap = xmlData.getAttributeMap();
			String imageFileName = ConfigResourceUtil.getConfigResource((String)propertiesAttributeMap.get(XMLEnum.name.toString()));
			String quantity = (String)propertiesAttributeMap.get(XMLEnum.quantity.toString());
			if (null != imageFileName && null != quantity) {
				// A quantity that is not numeric throws NumberFormatException. It is not caught
				// here or by the constructors, which catch only EMException.
				int quantityInt = Integer.parseInt(quantity);
				ImageIcon imgIcon = null;
				try {
					// The template icon itself is not stored; the list holds exactly quantityInt
					// clones.
					imgIcon = myBuilder.getImageIcon(imageFileName, doc);
					
					ArrayList<ImageIcon> sameIcons = new ArrayList<ImageIcon>();
					for (int count = 0; count < quantityInt; count++) {
						if(threadCountToSleep % 10 == 0)	{
					         //Sleep the main thread after every 10 images clones are created so as to give CPU to worker thread
							//that will render the component
							try {
								Thread.sleep(100);
							} 
							catch (InterruptedException e) {
							}
	
						}
						sameIcons.add((ImageIcon) imgIcon.clone());
						threadCountToSleep++;
					}
					// If the same image name appears twice in the XML, the later entry replaces
					// the earlier list.
					myImageIconRepository.put(imageFileName, sameIcons);
				} catch (URISyntaxException e) {
					EMLogger.logError(
							"SVGImageIconRepository : URISyntaxException for "
									+ imageFileName, e);
				} catch (IOException e) {
					EMLogger.logError(
							"SVGImageIconRepository : IOException for "
									+ imageFileName, e);
				}
			}
			else	{
				EMLogger.logError("The SVG Image name or quantity is null");
			}			
		}
		
	}
	
	/**
	 * Cleans the SVGDocument received
	 * @param svgDocument to be cleaned SVGDocument
	 */
	private void cleanDoc( SVGDocument svgDocument)	{
		if (null == svgDocument)	{
			return ;
		}
		SVGSVGElement svgSVGElement = svgDocument.getRootElement();
		if (null == svgSVGElement)	{
			return ;
		}
		NodeList nodeList = svgSVGElement.getChildNodes() ;
		int length = nodeList.getLength();
		if (length == 0)	{
			return ;
		}
		// Removes from the end of the list, because the NodeList is live and shrinks with each
		// removal.
		for (int j = length-1; j >= 0; j--) {
			Node n = nodeList.item(j) ;
			svgSVGElement.removeChild(n);
		}
	}
	
	/**
	 * Implementation of the builder interface of this class, required for TM
	 *
	 */
	private class SVGImageIconRepositoryBuilder implements
    SVGImageIconRepositoryBuilderInterface {
		/**
		 * Default builder; the interface lets another builder be supplied through the private
		 * constructor.
		 */
		public ImageIcon getImageIcon( String filePath,
                  SVGDocument doc) throws URISyntaxException, IOException	{
			return new ImageIcon(filePath, doc);
		}
		public SVGOMDocument getSVGOMDocument(DocumentType docType)	{
			return new SVGOMDocument(docType, SVGDOMImplementation
					.getDOMImplementation());
		}
		public SVGSVG getSVGSVG( SVGDocument doc)	{
			return new SVGSVG(doc);
		}
		public XMLFramework getXMLFramework()	{
			return new XMLFramework();
		}
	}
	
	public interface SVGImageIconRepositoryBuilderInterface {
		/*
		 * 
		 * @param filePath
		 *            Image file path
		 * @param doc
		 *            SVGDoc
		 * @return ImageIcon
		 * @throws URISyntaxException
		 * @throws IOException
		 */
		public ImageIcon getImageIcon(String filePath,SVGDocument doc) throws URISyntaxException, IOException;
		
		public SVGOMDocument getSVGOMDocument(DocumentType docType);
		
		public SVGSVG getSVGSVG( SVGDocument doc);
		
		public XMLFramework getXMLFramework();
	}
}
