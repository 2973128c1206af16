package com.nokia.em.launcher.model;

import com.nokia.em.launcher.utils.SaxHelperForPrevalidation;
import com.nokia.em.poseidon.util.file.IOUtils;
import com.nokia.em.poseidon.util.xml.XmlUtils;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Singleton holding the plan file SW versions per managed object class, and the known SW versions
 * of one product.
 */
public class SWVersions {
    private final Logger myLogger = Logger.getLogger(this.getClass());

    private Map<String, TreeSet<String>> myPlanFileSWVersions;
    private TreeSet<String> myKnownSWVersions;
    private Set<String> myUnsupportedRootMOs = new HashSet<String>();
    private static SWVersions theInstance;

    public static final String MANAGED_OBJECT_CLASS_BTS = "BTSSC";
    public static final String MANAGED_OBJECT_CLASS_BTSSCL = "BTSSCL";
    public static final String MANAGED_OBJECT_CLASS_BTSSCW = "BTSSCW";
    public static final String MANAGED_OBJECT_CLASS_BTSSCG = "BTSSCG";
    public static final String MANAGED_OBJECT_CLASS_TRS = "FTM";
    

    private static final String NODENAME_PRODUCT    = "Product";
    private static final String NODENAME_SWVERSION    = "SWVersion";
    private static final String ATTRIBUTENAME_TYPE =  "type";

    /** Orders SW versions part by part, comparing digit runs as numbers. */
    private static final Comparator<String> VERSION_ORDER = new Comparator<String>() {
        public int compare(String first, String second) {
            String[] a = first.split("(?<=\\d)(?=\\D)|(?<=\\D)(?=\\d)");
            String[] b = second.split("(?<=\\d)(?=\\D)|(?<=\\D)(?=\\d)");
            for (int i = 0; i < a.length && i < b.length; i++) {
                int result = a[i].matches("\\d+") && b[i].matches("\\d+")
                        ? new BigInteger(a[i]).compareTo(new BigInteger(b[i]))
                        : a[i].compareTo(b[i]);
                if (result != 0) {
                    return result;
                }
            }
            return a.length != b.length ? a.length - b.length : first.compareTo(second);
        }
    };
    
    /**
     * Private constructor; use getInstance() to access the (singleton) object of this.
     */
    private SWVersions() {
    }

    /**
     * Singleton method to get an instance of this class.
     * 
     * @return
     */
    public static SWVersions getInstance() {
        if (theInstance == null) {
            theInstance = new SWVersions();
        }
        return theInstance;
    }

    /**
     * Get the root MOs in the NW that are not found in the plan file.
     * 
     * @return
     */
    public Set<String> getUnsupportedRootMOs() {
        return myUnsupportedRootMOs;
    }

    /**
     * 
     * @param   managedObject 
     * @return    SW versions in the Prevalidation plan file.
     */
    public TreeSet<String> getPlanFileSWVersions(String managedObject) {
        // Null before parsePlanFileSWVersions has run, or when the class has no versions; the
        // parse fills only BTSSC, FTM and BTSSCG.
        return myPlanFileSWVersions.get(managedObject);
    }
        
    /**
     * 
     * @param   planFile 
     * @throws  SAXException 
     * @throws  IOException 
     * @throws  Exception 
     */
    public void parsePlanFileSWVersions(URL planFile) throws SAXException, IOException, Exception {
        // Each parse replaces the whole map, so versions from an earlier plan file are dropped.
        myPlanFileSWVersions = new HashMap<String, TreeSet<String>>();
        
        SaxHelperForPrevalidation helper = new SaxHelperForPrevalidation();
        // The helper gets the URL as a URI string; a URL that is not a valid URI throws
        // URISyntaxException, covered by the Exception clause.
        helper.parse(planFile.toURI().toString());
        
        for(String version: helper.getSetForBtsSc()){
            addPlanFileSWVersion(MANAGED_OBJECT_CLASS_BTS,version);
        }
        
        for(String version: helper.getSetForFtm()){
            addPlanFileSWVersion(MANAGED_OBJECT_CLASS_TRS,version);
        }

        for(String version: helper.getSetForBtsSg()){        	
        	addPlanFileSWVersion(MANAGED_OBJECT_CLASS_BTSSCG,version);
        }
    }

    /**
     * 
     * @param managedObject
     * @return newest supported plan file SW versions
     */
    public String getNewestPlanFileSWVersion(String managedObject){
        // We want the known SW versions with descending order        
        TreeSet<String> knownSet = getKnownSWVersions();
        // To order a TreeSet in descending order, we have to transfer it to a List
        List<String> reverseList = new ArrayList<String>(knownSet);
        // Requires parseKnownSWVersions to have run. Digit runs compare as numbers, so for known
        // {"10.0", "9.1"} the descending check tries "10.0" before "9.1".
        Collections.sort(reverseList, Collections.reverseOrder(VERSION_ORDER));
        Iterator<String> knownIterator = reverseList.iterator();       
        TreeSet<String> planFileSet = myPlanFileSWVersions.get(managedObject);

        // Null means the class got no versions; an empty set cannot occur, because sets are
        // created together with their first entry.
        if(planFileSet != null){
            // Return the first known SW version that the plan file contains
            while(knownIterator.hasNext()) {
                String someKnown = knownIterator.next();
                if(planFileSet.contains(someKnown)) {
                    return someKnown;
                }                
            }
        }else{
            myLogger.error("No SW versions found in prevalidation plan file.");
        }
        // A non-empty plan file set without a known match contains only unknown SW versions.
        if(planFileSet != null && !planFileSet.isEmpty()){
            myLogger.error("Not supported SW versions found in prevalidation plan file. Check known SW versions file.");
        }
        // Null when the set is missing or holds no known version.
        return null;
    }

    /**
     * 
     * @return known SW versions
     */
    public TreeSet<String> getKnownSWVersions() {
        return myKnownSWVersions;
    }

    /**
     * 
     * @param   knownSWVersionsFileURL 
     * @param   somePlanfileVersion 
     * @throws  IOException 
     */
    public void parseKnownSWVersions(URL knownSWVersionsFileURL,String somePlanfileVersion) throws IOException{

        // Replaced on every call, so only the product found for the latest somePlanfileVersion is
        // kept.
        myKnownSWVersions = new TreeSet<String>(VERSION_ORDER);
        
        InputStream openStream = knownSWVersionsFileURL.openStream();
        Document doc = XmlUtils.getInstance().parseDoc(openStream);
        // The whole document is in the DOM at this point, so the stream can be closed before the
        // lookups.
        IOUtils.closeQuietly(openStream);
        String product = null;
        //Get correct product
        NodeList swVersionNodes = doc.getDocumentElement().getElementsByTagName(NODENAME_SWVERSION);
                   
        for(int i = 0; i < swVersionNodes.getLength(); i++){
            Node someNode = swVersionNodes.item(i);
             
            // Every SWVersion element needs a text child, or this throws NullPointerException. The
            // match is exact and case-sensitive, and the first match decides the product.
            if(someNode.getFirstChild().getNodeValue().equals(somePlanfileVersion)){
                // The product is the "type" attribute of the matching SWVersion's parent element.
                product = XmlUtils.getInstance().getAttributeValue(someNode.getParentNode(), ATTRIBUTENAME_TYPE);
                break;
            }        
        }
        
        // Only direct children of the root count as products here. The search above uses
        // getElementsByTagName, which finds SWVersion at any depth.
        NodeList products = doc.getDocumentElement().getChildNodes();
        
        for(int i = 0; i < products.getLength(); i++){        
            Node productCandidate = products.item(i);
            
            if(productCandidate.getNodeName().equalsIgnoreCase(NODENAME_PRODUCT)) {
                // Takes the first attribute's value as the product name. If no version matched,
                // product is null, nothing equals it and the known set stays empty.
                String productName = productCandidate.getAttributes().item(0).getNodeValue();
                //Read swVersions from correct product
                if(productName.equals(product)){
                    NodeList swVersionsNode = productCandidate.getChildNodes();
                    
                    for(int j = 0; j < swVersionsNode.getLength(); j++){
                        Node swVersionCandidate = swVersionsNode.item(j);

                        if(swVersionCandidate.getNodeName().equalsIgnoreCase(NODENAME_SWVERSION)){

                            myKnownSWVersions.add(swVersionCandidate.getFirstChild().getNodeValue());
                        }            
                    }//end swversions for
                }//end producttype if
            }//end product if
        }
    }

    /**
     * Creates the set on first use for a class; the TreeSet keeps versions sorted by
     * VERSION_ORDER and drops duplicates.
     */
    private void addPlanFileSWVersion(String managedObjectClass, String planFileSWVersion) {
        TreeSet<String> currentSet = myPlanFileSWVersions.get(managedObjectClass);
        if (currentSet == null) {

            TreeSet<String> newSet = new TreeSet<String>(VERSION_ORDER);
            newSet.add(planFileSWVersion);
            myPlanFileSWVersions.put(managedObjectClass, newSet);
        } else {
            currentSet.add(planFileSWVersion);
        }
    }

  
    
}
