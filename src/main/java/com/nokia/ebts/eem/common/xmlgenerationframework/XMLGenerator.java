/*
 * Builds a flat list of XML entries from a parsed template and fills bean-bound attributes and
 * text values from a BeanDataHandler; it can also write that list to a file. getXMLData parses the
 * template and takes its first entry as the root. It then walks the tree depth-first through
 * addMyXMLTags, which finds children by parent name, repeats a node once per bean index and
 * appends output entries in visit order. Addresses are chains of '%'-joined segments such as
 * "%test[0]%child[0]%name". The read list, the write list and the current value address are
 * instance fields reset on each call, so calls on one instance must not overlap.
 */
package com.nokia.ebts.eem.common.xmlgenerationframework;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class XMLGenerator {
	
	/**
	 * Parsed template entries, scanned by getMyChildren on every visit.
	 */
	private ArrayList<XMLData> myReadXMLDataList;
	private ArrayList<XMLData> myWriteXMLDataList;
	private XMLData tmp;
	/**
	 * Value address of the node being visited; recursive calls overwrite it and reset it to empty
	 * on return.
	 */
	private String myValueAddress;
	private BeanDataHandler myBeanDataHandler;
	private XMLGeneratorBuilderInterface myBuilder;
	
	public XMLGenerator(BeanDataHandler inBeanDataHandler){
		myBuilder = new XMLGeneratorBuilder();
		myBeanDataHandler = inBeanDataHandler;
	}
	
	/**
	 * Takes the factory as an argument; the test reaches this constructor by reflection to inject
	 * stubs.
	 */
	private XMLGenerator(BeanDataHandler inBeanDataHandler, XMLGeneratorBuilderInterface inXMLGeneratorBuilder) {
		myBuilder = inXMLGeneratorBuilder;
		myBeanDataHandler = inBeanDataHandler;
	}

	/**
	 * Returns an empty list if parsing throws EMException. The parsed list must hold at least one
	 * entry, since index 0 is read as the root.
	 */
	public ArrayList<XMLData> getXMLData(String templateFile) {
		int root = 0;
		int beanSize = 1;
		myReadXMLDataList = new ArrayList<XMLData>();
		myWriteXMLDataList = new ArrayList<XMLData>();
		String valueAddress = "";
		XMLFramework myXml = myBuilder.getXMLFrameworkInst();
		try {
			myReadXMLDataList = myXml.parseXMLFile(templateFile);
			XMLData rootTag = myReadXMLDataList.get(root);
			addMyXMLTags(rootTag, valueAddress, beanSize);//calling a recursive to method to add flattened the xml
		}
		catch (EMException e) {
			EMLogger.logError("Parsing xml template file failed " + e.getMessage(),e);
		}
		return myWriteXMLDataList;
	}
	
	/**
	 * Writes with a second framework instance from the builder; writing failures are logged, not
	 * thrown.
	 */
	public void writeXML(String inTemplateFile, String inOutputFile) {
		ArrayList<XMLData> xmlDataList = getXMLData(inTemplateFile);
		XMLFramework myXMLWriter = myBuilder.getXMLFrameworkInst();
		try {
			myXMLWriter.init(inOutputFile, 1);
			myXMLWriter.setMyXMLData(xmlDataList);
			myXMLWriter.writeDataToXML();
		} 
		catch (EMException e) {
			EMLogger.logError("Writing of XML File Failed "+ e.getMessage(),e);
		}
	}
	
	
	/**
	 * Runs once per bean index. With Bean "#test[i]%child[i]" under "%test[0]", pass 0 gives
	 * "%test[0]%child[0]" and re-reads beanSize from that address, so the loop bound changes as it
	 * runs: a size of 3 visits indices 0 to 2. A Bean without "[i]" keeps the parent address for
	 * one pass. With size 0 the node gets one entry without attributes, and its children, called
	 * with size 0, emit nothing.
	 */
	private void addMyXMLTags(XMLData myXMLData, String valueAddress, int beanSize) {
		
		HashMap myAttributesMap = new HashMap();
		myAttributesMap = myXMLData.getAttributeMap();
		myValueAddress = myXMLData.getMyValue();
		for (int iterator = 0; iterator < beanSize; iterator++) { 	//[i]
			String valAdd = "";
			if (myAttributesMap != null && myAttributesMap.size() > 0) {
				if (isBeanExists(myAttributesMap)) {
					String beanKey = "Bean";
					String beanAddress = (String) myAttributesMap.get(beanKey);//#HWInventory[i]
					String myBean = getMyBeanFromAddress(beanAddress); 
					if (myBean.endsWith("[i]")) { 
						valAdd = valueAddress + "%" + extractBeanName(myBean)+ "[" + Integer.toString(iterator) + "]"; 
						beanSize = myBeanDataHandler.getBeanSize(valAdd);
					} 
					else {
						EMLogger.logInfo("Bean Address is not complete");
						valAdd = valueAddress;
						beanSize = 1;
					}
				}
				// A map holding only the Bean key yields a copy without attributes.
				if (myAttributesMap.size() > 1 && beanSize > 0) {
					addAttrData(iterator, myAttributesMap, myXMLData, valAdd);
				} 
				else {
					tmp = myBuilder.getXMLDataInst(myXMLData.getMyName(),myXMLData.getMyValue(),null,myXMLData.isMyCanIBeAParent(),myXMLData.getMyComment(),myXMLData.getMyParent(),myXMLData.isMyRoot());
					myWriteXMLDataList.add(tmp);
				}
			}
			// Resolves against the parent's address, not valAdd. Child calls reset the field, so a
			// node with children sees its own value address only on its first pass.
			if (myValueAddress != null && myValueAddress.startsWith("#")) {
				String property = getMyBeanFromAddress(myValueAddress); 
				String myPropertyAddress = valueAddress + "%" + property; 
				String myValue = myBeanDataHandler.getValueOf(myPropertyAddress); 
				tmp = myBuilder.getXMLDataInst(myXMLData.getMyName(),myValue,null,myXMLData.isMyCanIBeAParent(),myXMLData.getMyComment(),myXMLData.getMyParent(),myXMLData.isMyRoot());
				myWriteXMLDataList.add(tmp);
			}
			ArrayList<XMLData> myChildren = getMyChildren(myXMLData);
			// A leaf indexed by its own bean moves on to the next bean index, so it is emitted once
			// per bean. Any other leaf takes its parent's address and is emitted once.
			if (myChildren.isEmpty() == true) {
				if (valAdd.length() > valueAddress.length()) {
					continue;
				}
				break;
			}
			for (XMLData childData : myChildren) {
				addMyXMLTags(childData, valAdd, beanSize);
			}
		}
		myValueAddress = "";

	}
		
	
	/**
	 * "child[i]" gives "child"; the caller checks the suffix first.
	 */
	private String extractBeanName(String address) {
		int length = address.length();
		String name = address.substring(0, length-3);
		return name;
	}
	
	/**
	 * Takes the last segment, splitting on '%' when present and otherwise on '#':
	 * "#test[i]%child[i]%name" gives "name", and "#test[i]" gives "test[i]".
	 */
	private String getMyBeanFromAddress(String beanAddress) {
		int size;
		String address[];
		if (beanAddress.contains("%")) {
			address = beanAddress.split("%");
			size = address.length;
		} else {
			address = beanAddress.split("#");
			size = address.length;
		}
		return address[size-1];
	}
	
	/**
	 * Matches on name, so every read entry whose parent string equals this node's name counts.
	 */
	private ArrayList<XMLData> getMyChildren(XMLData data) {
		ArrayList<XMLData> childrenList = new ArrayList<XMLData>();
		for (XMLData readXMLData : myReadXMLDataList) {
			String parent = readXMLData.getMyParent();
			if (data.getMyName().equals(parent)) {
				childrenList.add(readXMLData);
			}
		}
		return childrenList;
	}
	
	private boolean isBeanExists(HashMap attributesMap) {
		boolean isBeanPresent = false;
		String beanKey = "Bean";
		Set keys = attributesMap.keySet();
		isBeanPresent = keys.contains(beanKey);
		return isBeanPresent;
	}
	
	/**
	 * Under "%test[0]%child[0]", "#test[i]%child[i]%id" looks up "%test[0]%child[0]%id". If any
	 * value lacks the leading '#', the method logs and returns, so this pass emits no entry for
	 * the node.
	 */
	private void addAttrData(int i, HashMap inAttrMap, XMLData inXMLData, String valAddress) {
		String property;
		HashMap<String, String> hmap = new HashMap<String, String>();
		Iterator itr = inAttrMap.keySet().iterator();
		while(itr.hasNext()) {
			String attrName = (String)itr.next();
			if (!attrName.equals("Bean")) {
				String attrValue = (String) inAttrMap.get(attrName);
				if (attrValue.startsWith("#")) {
					property = getMyBeanFromAddress(attrValue);
					String myPropertyAddress = valAddress + "%" +property;
					String myValue = myBeanDataHandler.getValueOf(myPropertyAddress);
					hmap.put(attrName, myValue);
				}else {
					EMLogger.logError("Invalied Attribute Address");
					return;
				}
			}
		}
		tmp = myBuilder.getXMLDataInst(inXMLData.getMyName(),inXMLData.getMyValue(),hmap,inXMLData.isMyCanIBeAParent(),inXMLData.getMyComment(),inXMLData.getMyParent(),inXMLData.isMyRoot());
		myWriteXMLDataList.add(tmp);
	}

	protected interface XMLGeneratorBuilderInterface {
		public XMLFramework getXMLFrameworkInst();
		public XMLData getXMLDataInst(String name, String value, HashMap attrMap, boolean canIParent, String myComment, String myParent, boolean isRoot);
	}
	
	private class XMLGeneratorBuilder implements XMLGeneratorBuilderInterface {

		@Override
		public XMLFramework getXMLFrameworkInst() {
			return new XMLFramework();
		}

		@Override
		public XMLData getXMLDataInst(String name, String value, HashMap attrMap, boolean canIParent, String myComment, String myParent, boolean isRoot) {
			return new XMLData(name,value,attrMap,canIParent,myComment,myParent,isRoot);
		}
		
	}
	
}
