package com.nokia.ebts.eem.scfhandling.raml;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**	This class represents the SON- RAML file structure. 
 * 	Also this class contains functions to save RAML model
 * 	to component structure configuration (SCF) file and
 *	to read component structure to RAML model
 */

public class RAMLFile extends RAMLObject{

	//*************************************
	//					Variables
	//*************************************

	private Vector<RAMLCMData> myCMData;
	private Document myDOMDocument;

	//*************************************
	//					Constructor
	//*************************************

	public RAMLFile()
	{
		myCMData = new Vector<RAMLCMData>();
	}

	/**
	 * Constructs the RAML model of the given SCF file.
	 * @param fileName Name or reference to the file.
	 */
	public RAMLFile(String fileName) throws Exception
	{
		this();
		readFromDisk(fileName);
	}

	//*************************************
	//					Public Methods
	//*************************************
   /** Method called to store current RAML data to the file 
    *  @param fileName Name or reference to the file.
    */
	public void writeToDisk(String fileName) throws IOException,Exception
	{		
		// Each save builds a new DOM document and replaces myDOMDocument, so nothing from an
		// earlier save carries over.
		createEmptyDOM();
		addRAMLModelToDOM();
		saveDOMToFile(fileName);
	}

	public void writeToDisk(OutputStream os) throws IOException,Exception
	{		
		createEmptyDOM();
		addRAMLModelToDOM();
		saveDOMToFile(os);
	}
	
   /** Method called to read SCF file data to the RAML model 
    *  @param fileName Name or reference to the file.
    */
	public void readFromDisk(String fileName) throws Exception, SAXException, IOException
	{
		// Existing data is destroyed before parsing, so a parse that throws leaves an empty model
		// rather than the old one.
		clear();
		Document DOMDoc = readFile(fileName);
		parseFile(DOMDoc);
	}
	
	public void readFromDisk(InputStream is) throws Exception, SAXException, IOException
	{
		clear();
		Document DOMDoc = readFile(is);
		parseFile(DOMDoc);
	}

	/** Reads the SCF file of the given path to the RAML model, as {@link #readFromDisk(String)}. */
	public void readFrom(String fileName) throws Exception
	{
		readFromDisk(fileName);
	}

	/** Reads the given SCF file to the RAML model, as {@link #readFromDisk(String)}. */
	public void readFrom(File file) throws Exception
	{
		readFromDisk(file.getPath());
	}

	/** Reads SCF data from the stream to the RAML model, as {@link #readFromDisk(InputStream)}. */
	public void readFrom(InputStream is) throws Exception
	{
		readFromDisk(is);
	}

	/** Writes the RAML model to the stream, as {@link #writeToDisk(OutputStream)}. */
	public void writeTo(OutputStream os) throws Exception
	{
		writeToDisk(os);
	}

   /** Method to add CMData structure to the model
	* @return RAMLCMData added cmData reference
	*/
	public RAMLCMData createCMData()
	{
		// Parsing uses this method too, so cmData read from a file and cmData created in code end
		// up in the same Vector in creation order.
		RAMLCMData cmData = new RAMLCMData();
		myCMData.add(cmData);
		return cmData;
	}
	/** Adds an existing CMData structure, such as one kept from a file read earlier, to the model. */
	public void addCMData(RAMLCMData cmData)
	{
		myCMData.add(cmData);
	}

	/** @return the RAML version read from the raml element, null before a read */
	public String getVersion()
	{
		return getAttribute("version");
	}

	/** @return the RAML version written to the raml element */
	protected String getWrittenVersion()
	{
		return "2.0";
	}

	/** @return the namespace written to the raml element */
	protected String getWrittenXmlns()
	{
		return "raml20.xsd";
	}

	public void destroy()
	{
		clear();
		// After destroy the instance cannot be reused: clear, createCMData and the write methods
		// would dereference null.
		myCMData = null;
		myDOMDocument = null;
		super.destroy();
	}
   /** Method called to get Vector of CMData structure references
	* @return Vector of CMData structure references
	*/
	public Vector<RAMLCMData> getCMData()
	{
		// The live Vector is returned, so callers that add to or remove from it change the model
		// directly.
		return myCMData;
	}

	//*************************************
	//					Private Methods
	//*************************************

	//clearing the data	in the classes for data hierachy
	public void clear()
	{
		// Each cmData is destroyed before the Vector is emptied, so references held by callers
		// point to destroyed objects afterwards.
		for(int i = 0; i < myCMData.size();i++)
		{
			((RAMLCMData)myCMData.get(i)).destroy();
		}
		myCMData.clear();	
	}
	/**
	 * @return true if the system id names the RAML 2.0 or 2.1 DTD, as given or expanded to a URI
	 */
	private static boolean isRAMLDTD(String systemId)
	{
		if(systemId == null)
			return false;
		String name = systemId.substring(systemId.lastIndexOf('/') + 1);
		return name.equals("raml20.dtd") || name.equals("raml21.dtd");
	}

	//reading the raml file and parsing it to DOM document
	private org.w3c.dom.Document readFile(String fileName) throws FactoryConfigurationError,
												ParserConfigurationException,
												IllegalArgumentException,SAXException,IOException
	{
		Document doc = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Turning off external general and parameter entities keeps entity references from pulling
		// in outside files; the DTD named in the doctype is answered by the resolver below.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		//Resolve raml20.dtd and raml21.dtd to an empty document so the parser does not load them
		builder.setEntityResolver(new EntityResolver()
		{
			@Override
			public InputSource resolveEntity(String publicId, String systemId)
					throws SAXException, IOException {
				// The parser hands over the system id expanded against the file's location (e.g.
				// "file:/dir/raml20.dtd"), so the DTD is recognised by its file name. Any other
				// system id resolves to an empty document as well, so no external DTD is loaded.
				if(isRAMLDTD(systemId))
					return new InputSource(new ByteArrayInputStream("<?xml version='1.0' encoding='ISO-8859-1'?>".getBytes()));
				else
					return new InputSource(new ByteArrayInputStream(new byte[0]));
			}
		});
		doc = builder.parse( fileName );
		return doc;
	}	
	
	//reading the raml file and parsing it to DOM document
		private org.w3c.dom.Document readFile(InputStream is) throws FactoryConfigurationError,
													ParserConfigurationException,
													IllegalArgumentException,SAXException,IOException
		{
			Document doc = null;
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			//Resolve raml20.dtd and raml21.dtd to an empty document so the parser does not load them
			builder.setEntityResolver(new EntityResolver()
			{
				@Override
				public InputSource resolveEntity(String publicId, String systemId)
						throws SAXException, IOException {
					if(isRAMLDTD(systemId))
						return new InputSource(new ByteArrayInputStream("<?xml version='1.0' encoding='ISO-8859-1'?>".getBytes()));
					else
						return new InputSource(new ByteArrayInputStream(new byte[0]));
				}
			});
			doc = builder.parse(is);
			return doc;
		}	
	//Writes DOM document to file
	private void saveDOMToFile(String fileName) throws TransformerException,IllegalArgumentException
	{
		TransformerFactory transFact = TransformerFactory.newInstance();
		Transformer transformer = transFact.newTransformer();
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		// The output is encoded and declared as ISO-8859-1 for both the file and the stream
		// variant.
		transformer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
        transformer.transform(new DOMSource(myDOMDocument),
             new StreamResult(new File(fileName)));
	}
	
	//Writes DOM document to OutputStream
	private void saveDOMToFile(OutputStream os) throws TransformerException,IllegalArgumentException
	{
		TransformerFactory transFact = TransformerFactory.newInstance();
		Transformer transformer = transFact.newTransformer();
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
        transformer.transform(new DOMSource(myDOMDocument),
             new StreamResult(os));
	}
	//Method which parses DOM document
	private void parseFile(Document doc)
	{
		Node ramlNode = doc.getElementsByTagName("raml").item(0);
		Node ramlChildNode = null;
		NodeList ramlChildNodes = null;
		// Only the first raml element in the document is read. A missing version attribute throws
		// NullPointerException here, and a non-numeric one throws NumberFormatException.
		Double	version = new Double(((Element)ramlNode).getAttributeNode("version").getValue());

		// A version below 2.0, for example "1.5", returns with no cmData, and since readFromDisk
		// has already cleared the model, the model stays empty. From 2.0 on, the xmlns attribute
		// must be present.
		if(ramlNode.getNodeName().equals("raml") && version>=2.0)
		{
			setAttribute("version",((Element)ramlNode).getAttributeNode("version").getValue());
			setAttribute("xmlns",((Element)ramlNode).getAttributeNode("xmlns").getValue());
		}
		else
		{
			return;
		}
		ramlChildNodes = ramlNode.getChildNodes();
		for(int i = 0;i < ramlChildNodes.getLength();i++)
		{
			ramlChildNode = ramlChildNodes.item(i);
			if(ramlChildNode.getNodeName().equals("cmData"))
			{
				createRAMLCMData(ramlChildNode);
			}
		}
	}

	//Creates CMData structure from DOM document
	private void createRAMLCMData(Node ramlChildNode)
	{
		RAMLCMData cmData = createCMData();
		if(ramlChildNode.hasAttributes())
		{
			NamedNodeMap nodeAttributes = ramlChildNode.getAttributes();
			for(int i = 0; i < nodeAttributes.getLength(); i++)
			{
				Node tempChildNode = nodeAttributes.item(i);
				// All cmData attributes are copied unchanged and written back by setAttributes on
				// save.
				cmData.setAttribute(tempChildNode.getNodeName(),tempChildNode.getNodeValue());
			}
		}// end of attribute creation.
		
		// Children other than managedObject and header are ignored.
		NodeList cmDataChildNodes = ramlChildNode.getChildNodes();
		for(int j = 0; j < cmDataChildNodes.getLength(); j++)
		{
			Node tempChildNode = cmDataChildNodes.item(j);
			if(tempChildNode.getNodeName().equals("managedObject"))
			{
				createRAMLManagedObject(tempChildNode, cmData);
			}
			else if(tempChildNode.getNodeName().equals("header"))
			{
				createRAMLHeader(tempChildNode, cmData);
			}
		}
	}

	//Creates Header part of	the CM data from DOM document
	private void createRAMLHeader(Node headerNode, RAMLCMData cmData)
	{
		// A header is created even when the header element has no log children.
		cmData.createHeader();
		if(headerNode.hasChildNodes())
		{
			NodeList allLogNodes = headerNode.getChildNodes();
			RAMLHeader header = cmData.getHeader();
			RAMLLogEntry logEntry = null;
			for(int i = 0; i <allLogNodes.getLength(); i++)
			{
				// Children other than log, such as whitespace text, are skipped.
				if(allLogNodes.item(i).getNodeName().equals("log"))
				{
					logEntry = new RAMLLogEntry();
					Node logNode = allLogNodes.item(i);
					NamedNodeMap logAttributes = logNode.getAttributes();
					for(int j = 0; j < logAttributes.getLength(); j++)
					{
						Node attributeNode = logAttributes.item(j);
						String nodeName = attributeNode.getNodeName();
						
						if(nodeName.equals("action"))
						{
							logEntry.setAction(attributeNode.getNodeValue());
						}
						else if(nodeName.equals("appInfo"))
						{
							logEntry.setAppInfo(attributeNode.getNodeValue());
						}
						else if(nodeName.equals("dateTime"))
						{
							logEntry.setDateTime(attributeNode.getNodeValue());
						}
						else if(nodeName.equals("user"))
						{
							logEntry.setUser(attributeNode.getNodeValue());
						}
					}
					if(logNode.hasChildNodes())
					{
						// Only the first child is kept as content, so text split into several
						// nodes is cut at the first one.
						Node textNode = logNode.getFirstChild();
						logEntry.setContent(textNode.getNodeValue());
					}
					header.addLog(logEntry);
				}
				else
				{
					continue;
				}
			}
			
		}
	}
	//Creates RAML objects from DOM document
	private void createRAMLManagedObject(Node managedObjectNode,RAMLCMData cmData)
	{
		NamedNodeMap moAttributes = managedObjectNode.getAttributes();
		RAMLManagedObject managedObject;
		
		// operation is optional, but distName and class must be present; without them getNodeValue
		// is called on null.
		if(moAttributes.getNamedItem("operation") != null)
		{
			managedObject = new RAMLManagedObject((moAttributes.getNamedItem("distName").getNodeValue())	,
																 (moAttributes.getNamedItem("class").getNodeValue()),
																 (moAttributes.getNamedItem("operation").getNodeValue()),
																 cmData);
		}
		else
		{
			managedObject = new RAMLManagedObject((moAttributes.getNamedItem("distName").getNodeValue()),
																	  moAttributes.getNamedItem("class").getNodeValue(),
																	  cmData);
		}
		// Every attribute, including distName, class and operation, is also stored in the generic
		// attribute map. ramlMOToDOM writes managed object attributes only from that map.
		for(int i = 0;i < moAttributes.getLength();i++)
		{
			Node attribute = moAttributes.item(i);
			managedObject.setAttribute(attribute.getNodeName(),attribute.getNodeValue());
		}
		cmData.addMO(managedObject);
		if(managedObjectNode.hasChildNodes())
		{
			NodeList childNodes = managedObjectNode.getChildNodes();
			for(int j = 0; j < childNodes.getLength(); j++)
			{
				Node childNode = childNodes.item(j);
				if(childNode.getNodeName().equals("p"))
				{
					RAMLParameter parameter = createRAMLParameter(childNode);
					managedObject.setParameter(parameter);
				}
				else if(childNode.getNodeName().equals("list"))
				{ 
					createRAMLList(childNode, managedObject);
				}
			}
		}
	}

	//Creates RAMLParameter from DOM document
	private RAMLParameter createRAMLParameter(Node parameterNode)
	{
		if(parameterNode.hasChildNodes())
		{
			// Only the first child node supplies the value. A p without children gets "", which
			// ramlParameterToDOM writes back as an element with no text. The values of a list may
			// have no name, which reads as "".
			Node childTextNode = parameterNode.getFirstChild();
			RAMLParameter parameter = new RAMLParameter(((Element)parameterNode).getAttribute("name"),childTextNode.getNodeValue());
			return parameter;
		}
		else
		{
			RAMLParameter para =  new RAMLParameter(((Element)parameterNode).getAttribute("name"),"");
			return para;
		}
	}
	//Creates RAML lists from DOM document-Can be item list OR parameter list
	private void createRAMLList(Node listNode, RAMLManagedObject managedObject)
	{
		// The first element child decides the kind of list; whitespace text before it is skipped.
		Node firstNode = listNode.getFirstChild();
		while(firstNode != null && firstNode.getNodeType() != Node.ELEMENT_NODE)
		{
			firstNode = firstNode.getNextSibling();
		}
		if(firstNode != null)
		{
			// If the first element is neither p nor item, no list is added to the managed object.
			if(firstNode.getNodeName().equals("p"))
			{// parameters directly in the list: parameter list is created
				createRAMLParaList(listNode, managedObject);
			}
			else if(firstNode.getNodeName().equals("item"))
			{// items holding the parameters: item list is created
				createRAMLItemList(listNode, managedObject);
			}
		}
		else
		{// empty item list
			// An empty list element becomes an empty item list. Saving writes it back as an empty
			// list element, so an empty list survives a round trip.
			RAMLItemList emptyList = new RAMLItemList();
			emptyList.setName(((Element)listNode).getAttributeNode("name").getNodeValue());
			managedObject.addList(emptyList);
		}
	}
	//Creates RAMLParaList from DOM document
	private void createRAMLParaList(Node listNode, RAMLManagedObject managedObject)
	{
		RAMLParameterList parameterList = new RAMLParameterList();
		parameterList.setName(((Element)listNode).getAttributeNode("name").getNodeValue());
		NodeList parameterNodes = listNode.getChildNodes();
		for(int i = 0; i < parameterNodes.getLength(); i++)
		{// adding parameters to list
			// Whitespace text and any non-p children of a parameter list are skipped.
			if(parameterNodes.item(i).getNodeName().equals("p"))
			{
				RAMLParameter parameter = createRAMLParameter(parameterNodes.item(i));
				parameterList.add(parameter);
			}
		}
		managedObject.addList(parameterList);
	}
	
	//Creates RAMLItemList from DOM document
	private void createRAMLItemList(Node listNode, RAMLManagedObject managedObject)
	{
		RAMLItemList itemList = new RAMLItemList();
		itemList.setName(((Element)listNode).getAttributeNode("name").getNodeValue());
		NodeList itemNodes = listNode.getChildNodes();
		for(int j = 0; j < itemNodes.getLength(); j++)
		{//adding items to list
			// Only item children become items; an item with no p children is still added as an
			// empty item.
			if(itemNodes.item(j).getNodeName().equals("item"))
			{
				RAMLItem item = new RAMLItem();
				Node itemNode = itemNodes.item(j);
				if(itemNode.hasChildNodes())
				{
					NodeList itemListNodes = itemNode.getChildNodes();
					for(int k = 0;k < itemListNodes.getLength(); k++)
					{//adding parameters to item
						Node tempNode = itemListNodes.item(k);
						if(tempNode.getNodeName().equals("p"))
						{
							RAMLParameter itemParameter = createRAMLParameter(tempNode);
							item.addParameter(itemParameter);
						}
					}
				}
				itemList.add(item);
			}
		}
		managedObject.addList(itemList);
	}
	//Creation of empty DOM document for storing data
	private void createEmptyDOM() throws FactoryConfigurationError, ParserConfigurationException
	{
	  DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
	  DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
	  myDOMDocument = docBuilder.newDocument();
	}
	//adding RAML model data to DOM document
	private void addRAMLModelToDOM()
	{  
	  Element typeElement = myDOMDocument.createElement("raml");
	  // version and xmlns are the fixed values of this RAML kind; the values parseFile stored on
	  // this object are not written back.
	  typeElement.setAttribute("version",getWrittenVersion());
	  typeElement.setAttribute("xmlns", getWrittenXmlns());
	  myDOMDocument.appendChild(typeElement);
	  for(int i = 0; i < myCMData.size(); i++)
	  {
		  RAMLCMData cmData = (RAMLCMData) myCMData.get(i);
		  Vector ramlMOs = cmData.getMOs();
		  Element cmDataElement = myDOMDocument.createElement("cmData");
		  setAttributes(cmDataElement, cmData);
		  typeElement.appendChild(cmDataElement);
		  // Every cmData element gets its header as the first child, followed by its managed
		  // objects in Vector order.
		  cmDataElement.appendChild(ramlHeaderToDOM(cmData));
		  Iterator ite = ramlMOs.iterator();
		  while(ite.hasNext())
		  {
			  RAMLManagedObject managedObject = (RAMLManagedObject)ite.next();
			  cmDataElement.appendChild(ramlMOToDOM(managedObject));
		  }
	  }
	}
	//adding RAML CM data header to DOM document
	private Element ramlHeaderToDOM(RAMLCMData cmData)
	{
		RAMLHeader header = cmData.getHeader();
		Element headerElement = myDOMDocument.createElement("header");
		Vector logs = header.getLogs();
		Iterator ite = logs.iterator();
		while(ite.hasNext())
		{
			RAMLLogEntry log = (RAMLLogEntry)ite.next();
			Element logElement = myDOMDocument.createElement("log");
			logElement.setAttribute("action",log.getAction());
			logElement.setAttribute("appInfo",log.getAppInfo());
			logElement.setAttribute("dateTime",log.getDateTime());
			logElement.setAttribute("user",log.getUser());
			// Empty content adds no text node, so the log element is written as empty.
			if(!(log.getContent()).equals(""))
			{
				Text contentText = myDOMDocument.createTextNode(log.getContent());
				logElement.appendChild(contentText);
			}
			headerElement.appendChild(logElement);
		}	
		return headerElement;
	}
	//Setting attributes for DOM elements
	private void setAttributes(Element element,RAMLObject object)
	{
		Vector attributeKeySet = object.getAttributeKeys();
		String tempKey;
		Iterator ite = attributeKeySet.iterator();
		while(ite.hasNext())
		{
			tempKey = (String)ite.next();
			element.setAttribute(tempKey,object.getAttribute(tempKey));
		}
	}
	//Adding RAML managed objects to DOM document
	private Element ramlMOToDOM(RAMLManagedObject managedObject)
	{
		Element moElement = myDOMDocument.createElement("managedObject");
		setAttributes(moElement,managedObject);
		Vector ramlParaList = managedObject.getParameters();
		Vector ramlItemList = null;
		Iterator paraIte = ramlParaList.iterator();
		while(paraIte.hasNext())
		{
			moElement.appendChild(ramlParameterToDOM((RAMLParameter)paraIte.next()));		
		}
		
		// Plain parameters are always written before lists, whatever order they had in the file
		// that was read.
		ramlItemList = managedObject.getLists();
		Iterator itemIte = ramlItemList.iterator();
		while(itemIte.hasNext())
		{
			RAMLList list = (RAMLList)itemIte.next();
			Element listElement = myDOMDocument.createElement("list");
			listElement.setAttribute("name",list.getName());
			
			if(list instanceof RAMLItemList)
			{
				Vector itemList = ((RAMLItemList)list).getItems();
				Iterator ite = itemList.iterator();
				while(ite.hasNext())
				{
					listElement.appendChild(ramlItemToDOM((RAMLItem)ite.next()));
				}
				// A list that is neither an item list nor a parameter list is not written. An item
				// list with no items still produces an empty list element.
				moElement.appendChild(listElement);
			}
			else if(list instanceof RAMLParameterList)
			{
				Vector paramList = ((RAMLParameterList)list).getParameters();
				Iterator iter = paramList.iterator();
				while(iter.hasNext())
				{
					listElement.appendChild(ramlParameterToDOM((RAMLParameter) iter.next()));
				}
				moElement.appendChild(listElement);
			}
		}	
		return moElement;
	}
	//Adding RAMLParameter to DOM document
	private Element ramlParameterToDOM(RAMLParameter parameter)
	{
		Element paraElement = myDOMDocument.createElement("p");
		paraElement.setAttribute("name",parameter.getName());
		// An empty value produces no text node, which reads back as "" in createRAMLParameter.
		if(!parameter.getValue().equals(""))
		{
			Text paraValue = myDOMDocument.createTextNode(parameter.getValue());
			paraElement.appendChild(paraValue);
		}
		return paraElement;
	}
	//Adding RAMLItem to DOM document
	private Element ramlItemToDOM(RAMLItem item)
	{
		Element itemElement = myDOMDocument.createElement("item");
		Vector itemParameters = item.getParameters();
		Iterator ite = itemParameters.iterator();
		while(ite.hasNext())
		{
			itemElement.appendChild(ramlParameterToDOM((RAMLParameter)ite.next()));
		}
		return itemElement;
	}
}
