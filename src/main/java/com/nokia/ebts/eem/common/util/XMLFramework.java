package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 *
 *          Generic utility for building, writing, appending to and parsing XML files.
 *          
 *          Basic Flow of operation with this class  
 *          
 *          It is mandatory that init() should be the first method called after
 *          constructing the object of this class. In init() method we provide
 *          file name and the size of nodes map.
 * 
 *          Mandatory methods:
 *          
 *          appendXMLDataToFile() appends the given XML string to the previously
 *          created file, in front of the given end tag.
 *          writeDataToXML() writes the collected data to the file given in init(),
 *          using the output method and the stylesheet set beforehand. In this method
 *          there is no provision to pass the file name as argument. Hence it is the
 *          responsibility of the calling object to check the correctness of the file
 *          name provided.
 *          
 *          Before call calling writeDataToXML() it is mandatory to add the data
 *          to this class. For this purpose the caller should call
 *          makeXMLDataObjectAndAddToList(String, String, String, HashMap,
 *          String, boolean, boolean). Caller should note that the sequence of calling this method
 *          should be in the same order that should be represented in the XML file. 
 *          
 *          It is caller's responsibility to handle all the exceptions 
 *          thrown by this class.
 *          
 *          Optional methods:
 *          
 *          This class provides two other optional methods createXMLFileWithOnlyRootTag() and 
 *          insertAfterIndex(). createXMLFileWithOnlyRootTag() writes a file that only
 *          contains the given root element. insertAfterIndex() inserts data points
 *          into the internal list at the given index.
 *          
 *          Note:
 *          
 *          The processing of data to this class and structures formed from it is should be as per XML standard.
 *          It is responsibility of the calling class to ensure correctness.
 *       
 */
public class XMLFramework {

	private FileSaveExcepSuggestion myFileSaveExcepSuggestion = null;

	private Document myDocument = null;

	private String myFileName = null;

	private ArrayList myXMLData = null;

	private int mySizeOfMap;

	private HashMap myNodesMap = null;

	private String myStrOutputMethod = "xml";

	private InputStream myXSL = null;

	private static final int ASCII_MIN_RANGE_OF_NON_READABLE_CHARACTERS = 32;

	private static final int ASCII_MAX_RANGE_OF_NON_READABLE_CHARACTERS = 126;

	private static final String CORRUPT_VALUE_FROM_BTS = "Corrupt Value Received from BTS";

	private EMException myEMException = new EMException();

	private String message = "";

	private ArrayList<ExtendedXMLData> myExtendedXMLData = null;

	/** Initialization method for this class
	 * <p>
	 * @param inFileName (Read) XML file name
	 * @param inSizeOfMap (Read) Initial capacity of the map of created nodes
	 * <p>
	 */
	public void init(String inFileName, int inSizeOfMap) throws EMException {
		// Must run before the other methods, because writeDataToXML needs the document and the
		// list made here. Calling it again starts a new list and document and drops any data
		// collected so far.
		myFileName = inFileName;
		mySizeOfMap = inSizeOfMap;
		myXMLData = new ArrayList();
		// A negative size makes HashMap throw IllegalArgumentException, which is not turned into
		// an EMException.
		myNodesMap = new HashMap(mySizeOfMap);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
			myDocument = builder.newDocument();
		} catch (ParserConfigurationException e) {
			EMLogger.logError(e.getMessage(), e);
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE);
		}
	}

	/** Create a XML file with the input file name which only root element,
	 * provided in the argument.
	 * <p>
	 * @param inRootTagName Tag name for the root element
	 * <p>
	 */
	public void createXMLFileWithOnlyRootTag(String inRootTagName) throws EMException {
		EMLogger.logMethodEntry();
		File xmlFile = null;

		// Both null and "" are rejected with NULL_PARAM_ERROR_CODE; the name is not otherwise
		// checked.
		if (inRootTagName != null && !inRootTagName.equals("")) {
			StringBuffer stringToWrite = new StringBuffer("");
			// Create the string to be written

			stringToWrite = stringToWrite.append("<" + inRootTagName + ">" + '\n' + "</" + inRootTagName + ">");

			EMLogger.logInfo(" Root string to be added is " + '\n' + stringToWrite);
			RandomAccessFile ramFile = null;
			try {
				// Get the handle of the file
				xmlFile = new File(myFileName);
				ramFile = new RandomAccessFile(xmlFile, "rw");
				ramFile.writeBytes(stringToWrite.toString());
				// Check if current and written length are not the same
				long currentFileLength = ramFile.length();
				int writtenStringLength = stringToWrite.length();
				// The file is overwritten from offset 0 but never truncated. If the file was
				// longer, the rest is filled with spaces so no old bytes remain after the root.
				// Example: writing "<r>\n</r>" (8 bytes) over a 20-byte file adds 12 spaces. A new
				// or shorter file already matches the written length, so the loop does not run.
				while (writtenStringLength != currentFileLength) {
					// Append space
					ramFile.writeBytes(" ");
					writtenStringLength++;
					ramFile.seek(writtenStringLength);
				}
				
				ramFile.close();
			} catch (IOException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				try {
					if (ramFile != null) {
						ramFile.close();
					}
				} catch (IOException e1) {
					EMLogger.logError("Exception while closing the stream" + e1.getMessage(), e1);
					EMLogger.logError("It might be impossible to delete the fileuntill EM is closed", e1);
				}
				try {
					// Opening the file in "rw" mode may have created it
					xmlFile.delete();
				} catch (SecurityException e1) {
					EMLogger.logError("Exception while deleting the file" + e1.getMessage(), e1);
				}
				EMLogger.logError("Exception " + e.getMessage());
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, e.getMessage());
			}
		} else {
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Root element can't be empty");
		}
		EMLogger.logMethodExit();
	}

	/**Write the data structures to the XML file. It is mandatory that the constructed 
	 *data structures are valid as per XML standard. 
	 * <p>
	 * @return Warnings during the generation of the XML file.
	 * <p>
	 */
	public String writeDataToXML() throws EMException {
		EMLogger.logMethodEntry();
		// Entries become nodes in list order, so each parent entry must come before its children.
		// Nodes go into the single document made by init(), so a second call without a new init()
		// adds them again.
		int sizeOfXMLList = myXMLData.size();
		File myFile = null;
		EMLogger.logInfo("The size of XML list is " + sizeOfXMLList);
		for (int i = 0; i < sizeOfXMLList; i++) {
			String nodeName = ((XMLData) myXMLData.get(i)).getMyName();
			if (nodeName == null) {
				EMLogger.logError("Node name is null");
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Node name can't be null");
			} else {
				createNodeAndAttachToParent(i);
			}
		}
		EMLogger.logInfo("This is the XML document");
		FileOutputStream myStream = null;
		try {
			EMLogger.logInfo(" Write to file " + myFileName);
			EMLogger.logError(" Write to file in writeDataToXML() method of XMLFramework.java "+ myFileName);
			myFile = new File(myFileName);
			myStream = new FileOutputStream(myFile);
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer serializer = null;
			// With a stylesheet set, the transformer reads the stream. The output properties set
			// below override the stylesheet's own output settings.
			if (myXSL == null) {
				serializer = transformerFactory.newTransformer();
			} else {
				serializer = transformerFactory.newTransformer(new StreamSource(myXSL));
			}

			serializer.setOutputProperty(OutputKeys.METHOD, myStrOutputMethod);
			// A namespaced property. Transformers that do not know it ignore it instead of
			// rejecting it.
			serializer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "3");
			serializer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
			serializer.setOutputProperty(OutputKeys.INDENT, "yes");
			DOMSource dOMSource = new DOMSource(myDocument);

			synchronized (dOMSource) {
				serializer.transform(dOMSource, new StreamResult(myStream));
			}

			myStream.close();
		} catch (FileNotFoundException f) {
			EMLogger.logError(f.getStackTrace().toString(), f);
			String exceptionWithSuggestionStr = appendSuggestion(f.getMessage());
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, exceptionWithSuggestionStr);

		} catch (IOException e) {
			EMLogger.logError(e.getMessage(), e);
			// If file write fails then delete the file
			try {
				myFile.delete();
			} catch (SecurityException e1) {
				EMLogger.logError("Exception while deleting the file" + e1.getMessage(), e1);
			}
			String exceptionWithSuggestionStr = appendSuggestion(e.getMessage());
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, exceptionWithSuggestionStr);
		} catch (TransformerException e) {
			EMLogger.logError(e.getMessage(), e);
			String exceptionWithSuggestionStr = appendSuggestion(e.getMessage());
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, exceptionWithSuggestionStr);
		} finally {
			try {
				if (myStream != null) {
					myStream.close();
				}
			} catch (IOException e) {
				EMLogger.logError("Exception while closing the stream" + e.getMessage(), e);
				EMLogger.logError("It might be impossible to delete the fileuntill EM is closed", e);
			}
		}
		EMLogger.logMethodExit();
		// Holds the last unknown-parent warning set by createNodeAndAttachToParent. It is never
		// reset, so "" means no such warning on this object yet.
		return message;
	}
	
	/**Extends the string by adding a solution string, if the
	* Exception matched with an entry in the properties file.
	* If no entry found in the properties file,the exception message 
	* is returned as it is.
	*/
	private String appendSuggestion(String excep)
	{
		myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
		return myFileSaveExcepSuggestion.appendSolutionOfException(excep);
	}

	
	/** Constructs XMLData object by encapsulating information of
	 * <p>
	 * @param inTagName              Tag name for the XML tag
	 * @param inTagValue             The value of the XML tag
	 * @param inParentName           Name of parent XML tag of the 
	 *                               currently added XML tag
	 * @param inAttrMap              HashMap containing the name and 
	 *                               value of the attributes of the
	 *                               XML tag
	 * @param inComment              Comment to be added before the XML tag
	 * @param inRootElement          Should be set to true when the current
	 *                               element is the root element. However,
	 *                               it should be noted that only one element
	 *                               in the XML file can be root element. 
	 * @param inCanIBeAParent        Should be set to true is the current
	 *                               XML element also has a child XML element
	 *                           
	 * <p>
	 * @return XMLData object constructed from the input
	 * <p>   
	 */
	public XMLData makeXMLDataObjectAndAddToList(String inTagName, String inTagValue, String inParentName, HashMap inAttrMap, String inComment,
			boolean inRootElement, boolean inCanIBeAParent) throws EMException {
		EMLogger.logMethodEntry();
		if (inTagName == null) {
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Tag name can't be null");
		}
		// A null value becomes "", so the element is still written, as an empty element, instead
		// of being left out.
		if (inTagValue == null) {
			inTagValue = "";
		}
		// Entries are appended, and their order is the order in the written file.
		XMLData dataObj = new XMLData(inTagName, inTagValue, inAttrMap, inCanIBeAParent, inComment, inParentName, inRootElement);
		this.myXMLData.add(dataObj);
		EMLogger.logInfo("XML Data consists of " + inTagName + " " + inTagValue + " " + inParentName + " " + inRootElement + " " + inComment);
		EMLogger.logMethodExit();
		return dataObj;
	}

	/**
	 * Same as the method above, except that with writeAsCData the value is written as a CDATA
	 * section instead of escaped text.
	 */
	public XMLData makeXMLDataObjectAndAddToList(String inTagName, String inTagValue, String inParentName, HashMap inAttrMap, String inComment,
			boolean inRootElement, boolean inCanIBeAParent, boolean writeAsCData) throws EMException {
		EMLogger.logMethodEntry();
		if (inTagName == null) {
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Tag name can't be null");
		}
		if (inTagValue == null) {
			inTagValue = "";
		}
		XMLData dataObj = new XMLData(inTagName, inTagValue, inAttrMap, inCanIBeAParent, inComment, inParentName, inRootElement, writeAsCData);
		this.myXMLData.add(dataObj);
		EMLogger.logInfo("XML Data consists of " + inTagName + " " + inTagValue + " " + inParentName + " " + inRootElement + " " + inComment);
		EMLogger.logMethodExit();
		return dataObj;
	}

	/** Create a DOM node for the given node and attach it to it parent
 	 */

	private void createNodeAndAttachToParent(int index) throws EMException {

		XMLData xmlObject = (XMLData) myXMLData.get(index);

		String nodeName = xmlObject.getMyName();

		String nodeValue = xmlObject.getMyValue();

		String parentOfNode = xmlObject.getMyParent();

		HashMap attrMap = xmlObject.getAttributeMap();

		String comment = xmlObject.getMyComment();

		boolean amIRootNode = xmlObject.isMyRoot();

		boolean amIAlsoAParent = xmlObject.isMyCanIBeAParent();

		EMLogger.logInfo("The attributes of read object are ");

		EMLogger.logInfo("Name " + nodeName);

		EMLogger.logInfo("Value " + nodeValue);

		EMLogger.logInfo("ParentName " + parentOfNode);

		EMLogger.logInfo("RootNode " + amIRootNode);

		EMLogger.logInfo("ParentNode " + amIAlsoAParent);

		EMLogger.logInfo("Comment " + comment);

		// createElement throws a DOMException for a name that is not a legal XML name.
		Node elementTag = this.myDocument.createElement(nodeName);
		Comment commentNode = null ;
		if (attrMap != null) {
			EMLogger.logInfo(nodeName + " has an attribute map");
			Iterator itr = attrMap.keySet().iterator();

			while (itr.hasNext()) {
				String attrName = (String) itr.next();

				// Attribute values must be Strings; any other type fails the cast.
				String attrValue = (String) attrMap.get(attrName);

				EMLogger.logInfo("The attribute name is " + attrName + " and attribute value is " + attrValue);

				((Element) elementTag).setAttribute(attrName, attrValue);
			}
		}
		if (amIRootNode) {
			EMLogger.logInfo("Root Node");
			if ( comment != null ) {
				commentNode = myDocument.createComment(comment);
				// A root comment goes at document level, in front of the root element.
				myDocument.appendChild(commentNode);
			}
			// A Document takes only one element child, so a second entry marked as root makes
			// appendChild throw a DOMException.
			this.myDocument.appendChild(elementTag);
			// Nodes are found by tag name only. If two parents share a name, later children attach
			// to the one created most recently.
			this.myNodesMap.put(nodeName, elementTag);
		} else {
			EMLogger.logInfo("Not root node");
			Node parentNode = (Node) (this.myNodesMap.get(parentOfNode));

			// An unknown parent is reported through the returned message instead of an exception
			if (parentNode == null) {
				EMLogger.logError("Parent of " + nodeName + " is unknown. Entry of " + parentOfNode + " is  missing in hash table");
				EMLogger.logMethodExit();
				message = "Parent of " + nodeName + " is unknown. Entry of " + parentOfNode + " is  missing in hash table";
			}
			// With no parent, the comment is dropped together with the element, and processing
			// goes on with the next entry.
			if ( null != comment && null!=parentNode)
			{
				commentNode = myDocument.createComment(comment);
				parentNode.appendChild(commentNode);
			}

			// Only entries marked as parents are put in the map, so a leaf cannot serve as the
			// parent of a later entry. A parent entry's value is not written.
			if (amIAlsoAParent) {
				if( null != parentNode )
				{
					parentNode.appendChild(elementTag);
					this.myNodesMap.put(nodeName, elementTag);
				}

			} else {
				if (nodeValue != null && xmlObject.isWriteAsCData()) {
					elementTag.appendChild(myDocument.createCDATASection(nodeValue));
				} else if(null != nodeValue){
					elementTag.appendChild(this.myDocument.createTextNode(nodeValue));
				}
				else
				{
					EMLogger.logError(" nodeValue of " + nodeName + " is null");
				}

				// Elements without a value are left out of the document
				if( null != parentNode && null != nodeValue )
				{
					parentNode.appendChild(elementTag);
				}
			}
		}
		
	}

	/** Insert the given ArrayList into the member list, starting at the given index
	 * <p>
	 * @param inXMLData (Read) Data points to be inserted
	 * @param index     (Read) Index of the member ArrayList
	 * <p> 
	 */
	public void insertAfterIndex(ArrayList inXMLData, int index) throws EMException {
		EMLogger.logMethodEntry();
		if (inXMLData == null) {
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "ArrayList can't be null");
		}
		try {
			int rcvdList = inXMLData.size();
			EMLogger.logInfo("The receive list length is " + rcvdList);
			EMLogger.logInfo("The member list length is " + this.myXMLData.size());
			// Items go to index, index+1, and so on, so the first one lands at index, in front of
			// the entry that was there. Example: [A, B, C] with [X, Y] at 1 gives [A, X, Y, B, C].
			// Valid indexes are 0 to size. Each insertion grows the list, so only the first add
			// can fail, and either all items are inserted or none.
			for (int i = 0; i < rcvdList; i++) {
				this.myXMLData.add(index + i, inXMLData.get(i));
			}
			EMLogger.logInfo("The member list length after update is " + this.myXMLData.size());
		} catch (IndexOutOfBoundsException e) {
			EMLogger.logError(e.getMessage(), e);
			EMLogger.logMethodExit();
			throw new EMException(e.getMessage());
		}
		EMLogger.logMethodExit();
	}

	public void readAndInsertAfterIndex(ArrayList inXMLData, int index) throws EMException {
		EMLogger.logMethodEntry();
		// parseXMLFile adds to the current list and returns it. Entries already held stay in front
		// of the parsed ones, and index counts over both.
		this.myXMLData = parseXMLFile(myFileName);
		insertAfterIndex(inXMLData, index);
		EMLogger.logMethodExit();
	}

	/** Method to append the XML data to file
	 *  <p>
	 *  @param inXMLString       XML data in the string format
	 *  @param inEndTagName      Tag name of the ends of string.
	 *                           This is used to create well formed
	 *                           XML file.
	 *  <p>                                                                                     
	 */
	public void appendXMLDataToFile(String inXMLString, String inEndTagName) throws EMException {
		EMLogger.logMethodEntry();
		File xmlFile = null;
		// Both arguments must be non-null. An empty XML string still rewrites the end tags.
		if (inXMLString != null && inEndTagName != null) {
			RandomAccessFile ramFile = null;
			try {
				// Get the handle of the file
				xmlFile = new File(myFileName);
				ramFile = new RandomAccessFile(xmlFile, "rw");
				// Seek to specified end tag
				ArrayList endTagList = findTheRootTagOffset(ramFile, inEndTagName);

				// The collected end tags are written back after the new data, one per line, so the
				// file stays closed. With the example above, appending "<c/>" writes
				// "<c/>\n</b>\n</a>" starting where "</b>" began.
				for (int i = 0; i < endTagList.size(); i++) {
					inXMLString += ('\n' + ((String) endTagList.get(i)));
				}
				EMLogger.logInfo("Write the string " + inXMLString);
				// writeBytes keeps only the low byte of each char, so characters above 255 are not
				// written as given.
				ramFile.writeBytes(inXMLString);
				ramFile.close();
			} catch (IOException e) {
				try {
					if (ramFile != null) {
						ramFile.close();
					}
				} catch (IOException e1) {
					EMLogger.logError("Exception while closing the stream" + e1.getMessage(), e1);
					EMLogger.logError("It might be impossible to delete the fileuntill EM is closed", e1);
				}
				EMLogger.logError("Exception " + e.getMessage(), e);
				EMLogger.logMethodExit();
				myEMException.setCode(EMErrorCodes.XML_IO_OPERATION_FAILURE);
				myEMException.setMessage(e.getMessage());
				throw myEMException;
			}
			EMLogger.logMethodExit();
		} else {
			EMLogger.logMethodExit();
			myEMException.setCode(EMErrorCodes.NULL_PARAM_ERROR_CODE);
			myEMException.setMessage("Mandatory argument can't be null");
			throw myEMException;
		}
	}

	/** Get the ArrayList encapsulating data of the structure
	 * <p>
	 * @return ArrayList encapsulating data of the structure
	 * <p>
	 */
	public ArrayList getMyXMLData() {
		// Returns the live list, so changes made by the caller affect the next write.
		return myXMLData;
	}

	/** Set the member data of the ArrayList
	 * <p>
	 * @param inMyXMLData (Read) ArrayList to be used to set
	 *                           the ArrayList member field
	 * <p>                          
	 */
	public void setMyXMLData(ArrayList inMyXMLData) {
		// A null argument becomes an empty list, so later calls to size() and add() still work.
		if (inMyXMLData == null) {
			myXMLData = new ArrayList();
		} else {
			myXMLData = inMyXMLData;
		}
	}

	/**
	 * Reads the file backwards up to the given end tag, collecting the tags passed on the way,
	 * and leaves the file pointer at the start of that end tag.
	 */
	private ArrayList findTheRootTagOffset(RandomAccessFile inRAFile, String inEndTagName) throws IOException {
		// Reads one byte at a time from the last byte towards the start. A '>' starts a tag
		// because the reading runs backwards, and the matching '<' ends it. Each finished tag goes
		// to the front of the list, so the list holds the target end tag followed by the tags
		// after it, in file order. Text and whitespace between those tags is not collected.
		// Example: for "<a>\n<b>\n</b>\n</a>" and end tag "b", the list is ["</b>", "</a>"] and
		// the pointer stops on the '<' of "</b>".
		EMLogger.logMethodEntry();
		// An empty file gives -1 here, and seek() then throws IOException. If the target tag never
		// appears, the position also drops below zero with the same result, and the caller reports
		// XML_IO_OPERATION_FAILURE.
		long lengthFile = inRAFile.length() - 1;
		String targetTag = "</" + inEndTagName + ">";
		String currentTag = "";
		boolean xmlTagStart = false;
		ArrayList endTagList = new ArrayList();
		while (true) {
			inRAFile.seek(lengthFile);
			byte readByte = inRAFile.readByte();
			EMLogger.logInfo("The ASCII code is " + readByte);
			EMLogger.logInfo("The read character is " + ((char) readByte));

			if ((char) readByte == '>') {
				xmlTagStart = true;
			}
			if (xmlTagStart) {
				// Add the character to the string
				currentTag = ((char) readByte) + currentTag;
			}
			// Check the landmark
			if ((char) readByte == '<') {
				xmlTagStart = false;
				EMLogger.logInfo("The read tag is " + currentTag);
				endTagList.add(0, currentTag);
				if (currentTag.equals(targetTag)) {
					// Rewinding to the '<' makes the caller's next write overwrite the end tag and
					// everything after it.
					inRAFile.seek(lengthFile);
					EMLogger.logMethodExit();
					return endTagList;
				}
				currentTag = "";
			}
			lengthFile--;
		}
	}

	/**
	 * Parses the given XML file into the list of XMLData objects
	 *
	 */
	public ArrayList parseXMLFile(String xmlFileName) throws EMException {
		if (null == xmlFileName) {
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL XML file name passed");
		}

		DocumentBuilderFactory dbf = null;
		DocumentBuilder db = null;
		Document regDocument = null;
		Element topElement = null;

		try {
			//Obtain an instance of a factory that can give us a document builder
			dbf = DocumentBuilderFactory.newInstance();
			// With external entities off, the parser does not read other files or URLs named in
			// the document.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			//Obtain a document builder instance
			db = dbf.newDocumentBuilder();
			//parse the XML data in to Document
			regDocument = (Document) db.parse(xmlFileName);

		} catch (ParserConfigurationException pce) {
			EMLogger.logError(pce.toString(), pce);
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, "Malformed XML File " + xmlFileName + ". Please check the validity of the XML File");
		} catch (SAXException sxe) {
			EMLogger.logError(sxe.toString(), sxe);
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, "Exception while parsing the XML File " + xmlFileName);
		} catch (IOException ioe) {
			EMLogger.logError(ioe.toString(), ioe);
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, "XML File " + xmlFileName + " not present or not readable.");
		}

		//Get the topElement from document.
		topElement = regDocument.getDocumentElement();

		// The top element is recorded as root and as a parent, so writeDataToXML can rebuild it
		// from this list. Its value is the value of its first child node, which is null when that
		// child is an element.
		XMLData xmlDataObj = new XMLData();
		xmlDataObj.setMyName(topElement.getTagName());
		xmlDataObj.setMyRoot(true);
		xmlDataObj.setMyCanIBeAParent(true);
		Node valueNode = topElement.getFirstChild();

		if (valueNode != null) {
			xmlDataObj.setMyValue(valueNode.getNodeValue());
		}

		//Create the Attribute Map for the root element
		NamedNodeMap nodeMap = topElement.getAttributes();
		Node nodeObj = null;
		String nodeName = null;
		String nodeValue = null;
		HashMap attrMap = new HashMap();

		for (int i = 0; (nodeMap != null) && (i < nodeMap.getLength()); i++) {
			nodeObj = nodeMap.item(i);

			nodeName = nodeObj.getNodeName();
			nodeValue = nodeObj.getNodeValue();
			attrMap.put(nodeName, nodeValue);
		}

		xmlDataObj.setAttributeMap(attrMap);

		if (myXMLData == null) {
			myXMLData = new ArrayList();
		}

		// Parsed entries are added to the current list rather than replacing it.
		myXMLData.add(xmlDataObj);
		parseChildernToList(topElement.getChildNodes(), topElement.getTagName());

		return myXMLData;
	}

	/**
	 * Adds elements depth-first in document order, so each parent precedes its children as
	 * writeDataToXML needs. Parents are recorded by tag name only.
	 */
	private void parseChildernToList(NodeList childList, String rootName) {
		Node currNode;
		XMLData xmlDataObj;
		String commentValue = null;
		for (int i = 0; (childList != null) && (i < childList.getLength()); i++) {
			currNode = childList.item(i);
			xmlDataObj = new XMLData();
			if (currNode == null || currNode.getNodeType() == Node.TEXT_NODE) {
				continue;
			} else if (currNode.getNodeName().equals("#comment")) {
				// Remember the comment for the next element
				commentValue = currNode.getNodeValue();
			} else {
				xmlDataObj.setMyName(currNode.getNodeName());
				xmlDataObj.setMyRoot(false);
				xmlDataObj.setMyValue(currNode.getNodeValue());
				xmlDataObj.setMyParent(rootName);
				xmlDataObj.setMyComment(commentValue);

				Node valueNode = currNode.getFirstChild();

				if (valueNode != null) {
					xmlDataObj.setMyValue(valueNode.getNodeValue());
				}

				//Create the Attribute Map for the current element
				HashMap attrMap = getAttrMap(currNode.getAttributes());

				xmlDataObj.setAttributeMap(attrMap);

				// Fewer than two child nodes counts as a leaf. <a>text</a> and <a/> are leaves,
				// and so is <a><b/></a> written without whitespace, whose single child <b/> is
				// then not listed. An element with whitespace around a nested element has at least
				// three child nodes.
				if ((currNode.getChildNodes() != null) && currNode.getChildNodes().getLength() < 2) {
					xmlDataObj.setMyCanIBeAParent(false);
					myXMLData.add(xmlDataObj);
				} else {
					xmlDataObj.setMyCanIBeAParent(true);
					myXMLData.add(xmlDataObj);
					parseChildernToList(currNode.getChildNodes(), currNode.getNodeName());
				}
				// A comment belongs only to the element right after it at the same level.
				commentValue = null;
			}
		}
	}

	/**
	 * Creates the Attribute Map for each node
	 * 
	 * @param nodeMap
	 * @return returns the Attribute Map
	 */
	private HashMap getAttrMap(NamedNodeMap nodeMap) {
		HashMap attrMap = new HashMap();
		Node nodeObj = null;
		String nodeName = null;
		String nodeValue = null;
		for (int j = 0; (nodeMap != null) && (j < nodeMap.getLength()); j++) {
			nodeObj = nodeMap.item(j);
			nodeName = nodeObj.getNodeName();
			nodeValue = nodeObj.getNodeValue();
			attrMap.put(nodeName, nodeValue);
		}
		return attrMap;
	}

	/**
	 * Set the outputMedhod for the transformer.
	 * 
	 * @param strOutputMethod 
	 */
	public void setOutputMethod(String strOutputMethod) {
		// Used as OutputKeys.METHOD on the next write, for example "xml", "html" or "text".
		myStrOutputMethod = strOutputMethod;
	}

	/**
	 * Set the XSL file to be used for the transformer
	 * see javax.xml.transform.Transformer for further details.
	 * 
	 * @param inpStreamXSL input stream of the XSL file.
	 */
	public void setXSLFile(InputStream inpStreamXSL) {
		myXSL = inpStreamXSL;
	}

	/**
	 * Parses the given XML file, keeping the parent of each node
	 * 
	 * @param xmlFileName XML file name
	 * @return xml data list
	 */
	public ArrayList<ExtendedXMLData> parseXMLFileWithParent(String xmlFileName) throws EMException {
		if (null == xmlFileName) {
			EMLogger.logError("NULL XML file name passed");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL XML file name passed");
		}

		DocumentBuilderFactory dbf = null;
		DocumentBuilder db = null;
		Document regDocument = null;
		Element topElement = null;

		try {
			//Obtain an instance of a factory that can give us a document builder
			dbf = DocumentBuilderFactory.newInstance();
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			//Obtain a document builder instance
			db = dbf.newDocumentBuilder();
			//parse the XML data in to Document
			regDocument = (Document) db.parse(xmlFileName);

		} catch (ParserConfigurationException pce) {
			EMLogger.logError(pce.toString(), pce);
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, "Malformed XML File " + xmlFileName + ". Please check the validity of the XML File");
		} catch (SAXException sxe) {

			EMLogger.logError(sxe.toString(), sxe);
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, "Exception while parsing the XML File " + xmlFileName);
		} catch (IOException ioe) {

			EMLogger.logError(ioe.toString(), ioe);
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, "XML File " + xmlFileName + " not present or not readable.");
		}

		//Get the topElement from document.
		topElement = regDocument.getDocumentElement();

		ExtendedXMLData xmlDataObj = new ExtendedXMLData();
		xmlDataObj.setMyName(topElement.getTagName());
		xmlDataObj.setMyRoot(true);
		xmlDataObj.setMyCanIBeAParent(true);
		Node valueNode = topElement.getFirstChild();

		if (valueNode != null) {
			xmlDataObj.setMyValue(valueNode.getNodeValue());
		}

		//Create the Attribute Map for the root element
		NamedNodeMap nodeMap = topElement.getAttributes();
		Node nodeObj = null;
		String nodeName = null;
		String nodeValue = null;
		HashMap<String, String> attrMap = new HashMap<String, String>();

		for (int i = 0; (nodeMap != null) && (i < nodeMap.getLength()); i++) {
			nodeObj = nodeMap.item(i);

			nodeName = nodeObj.getNodeName();
			nodeValue = nodeObj.getNodeValue();
			attrMap.put(nodeName, nodeValue);
		}

		xmlDataObj.setAttributeMap(attrMap);

		// The list is kept across calls, so each call adds to the results of earlier ones.
		if (myExtendedXMLData == null) {
			myExtendedXMLData = new ArrayList<ExtendedXMLData>();
		}

		myExtendedXMLData.add(xmlDataObj);
		EMLogger.logInfo("Now parsing the child nodes of the top element");
		parseChildernToListWithParent(topElement.getChildNodes(), topElement);

		return myExtendedXMLData;
	}

	/**
	 * Recursively parses the child notes
	 * 
	 * @param childList XML node list
	 * @param root parent node of the node list
	 */
	private void parseChildernToListWithParent(NodeList childList, Node root) {
		Node currNode;
		ExtendedXMLData xmlDataObj;
		String commentValue = null;
		for (int i = 0; (childList != null) && (i < childList.getLength()); i++) {
			currNode = childList.item(i);
			xmlDataObj = new ExtendedXMLData();
			if (currNode == null || currNode.getNodeType() == Node.TEXT_NODE) {
				continue;
			} else if (currNode.getNodeName().equals("#comment")) {
				// Remember the comment for the next element
				commentValue = currNode.getNodeValue();
			} else {
				xmlDataObj.setMyName(currNode.getNodeName());
				xmlDataObj.setMyRoot(false);
				xmlDataObj.setMyValue(currNode.getNodeValue());
				xmlDataObj.setMyParent(root.getNodeName());
				// Each entry keeps the DOM node of its parent from the parsed document, as well as
				// its name.
				xmlDataObj.setMyParentNode(root);
				xmlDataObj.setMyComment(commentValue);

				Node valueNode = currNode.getFirstChild();

				if (valueNode != null) {
					xmlDataObj.setMyValue(valueNode.getNodeValue());
				}

				//Create the Attribute Map for the current element
				HashMap<String, String> attrMap = getAttrMapForParent(currNode.getAttributes());

				xmlDataObj.setAttributeMap(attrMap);

				if ((currNode.getChildNodes() != null) && currNode.getChildNodes().getLength() < 2) {
					xmlDataObj.setMyCanIBeAParent(false);
					myExtendedXMLData.add(xmlDataObj);
				} else {
					xmlDataObj.setMyCanIBeAParent(true);
					myExtendedXMLData.add(xmlDataObj);
					parseChildernToListWithParent(currNode.getChildNodes(), currNode);
				}
				commentValue = null;
			}
		}
	}

	/**
	 * creates attribute map with node value
	 * 
	 * @param nodeMap node to be processed
	 * @return hashamp 
	 */
	private HashMap<String, String> getAttrMapForParent(NamedNodeMap nodeMap) {
		HashMap<String, String> attrMap = new HashMap<String, String>();
		Node nodeObj = null;
		String nodeName = null;
		String nodeValue = null;
		for (int j = 0; (nodeMap != null) && (j < nodeMap.getLength()); j++) {
			nodeObj = nodeMap.item(j);
			nodeName = nodeObj.getNodeName();
			nodeValue = nodeObj.getNodeValue();
			attrMap.put(nodeName, nodeValue);
		}
		return attrMap;
	}
}
