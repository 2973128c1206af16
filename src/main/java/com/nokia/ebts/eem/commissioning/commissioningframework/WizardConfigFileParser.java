/*
 * Reads a wizard configuration XML file into a flat list of XMLData entries and builds from it
 * per-screen ScreenInformationData records keyed by ScreenNameType, plus a tree-node map and a
 * dependent-child map. The first accessor call runs init, guarded by INIT_CALLED, which parses the
 * file named by WIZARD_CONFIGURATION_FILENAME, rewrites display names to screen names and caches
 * the EW and EW_PWE sections. readWizardFirstPage adds the wizard first-page entry, and
 * getFirstScreenTypeForMode removes every other entry and rebuilds the map for one mode through
 * constructMapFormode. All state is static and shared, so the file name must be set before the
 * first lookup. changeNTEWFromTDMtoPWE and changeNTEWFromPWEtoTDM swap the EW section of the
 * parsed list in place.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 *following class is for Parsing the UI screen
 *
*/
public class WizardConfigFileParser {
    /**
     * Raw Hashtable from ScreenNameType to ScreenInformationData; it holds the wizard first-page
     * entry plus the pages of the mode built last.
     */
    private static Hashtable theConfigValueHash = new Hashtable();
    /**
     * Independent tree nodes mapped to their child-node string; a LinkedHashMap keeps them in file
     * order, and re-putting an existing key keeps its first position.
     */
    private static LinkedHashMap myTreeNodeMap = new LinkedHashMap();
    /**
     * Path read by init; it stays null until setWizardConfigurationFileName or
     * updateWizardConfigFilesPath sets it.
     */
    private static String WIZARD_CONFIGURATION_FILENAME;
    private static String GF_WIZARD_CONFIGURATION_FILENAME;
    private static final int NUMBER_OF_PARENTNODES = 2;
    /**
     * Parser used by init; setTheXmlObj can replace it before the next init.
     */
    private static XMLFramework theXmlObj = new XMLFramework();
    /**
     * Set to true only after init returns normally, so a failed parse is retried on the next
     * accessor call; setINIT_CALLED(false) forces a reload.
     */
    private static boolean INIT_CALLED = false;
    /**
     * Flat parse result; the scanning loops start at index 1, and the list is edited in place by
     * updateXMLListData, getEWPWEXMLlistData and the two change methods.
     */
    private static ArrayList<XMLData> xmlList = null;
    /**
     * Values of the MODE_SELECTED entries, filled by readWizardFirstPage; checkIfMode reads it and
     * needs it to be non-null.
     */
    private static ArrayList<String> modeslist = null;
    /**
     * Non-independent tree screens mapped to their child string; neither init nor cleanHashMap
     * clears it, so entries from earlier modes stay until overwritten by the same screen.
     */
    public static HashMap<ScreenNameType, String> dependentChildList = new HashMap<ScreenNameType, String>();
    /**
     * The entries under the top-level EW element, captured during init so that
     * changeNTEWFromPWEtoTDM can put them back.
     */
    static ArrayList<XMLData> ew_XMLlist = null;
    /**
     * The entries under the top-level EW_PWE element, with their parent rewritten to EW, captured
     * before that element is removed from xmlList.
     */
    static ArrayList<XMLData> ew_pwe_XMLlist = null;

    /**
     * Method to read the WizardConfiguration file
     * @ throws EMException
     */
    private static void init() throws EMException
    {
        EMLogger.logMethodEntry();
        // Drops the cached lists and empties both maps before reparsing, so a reload never mixes
        // entries from two parses; dependentChildList is not reset here.
        xmlList = null;
        ew_XMLlist = null;
        ew_pwe_XMLlist = null;
        myTreeNodeMap.clear();
        theConfigValueHash.clear();
        theXmlObj.init(WIZARD_CONFIGURATION_FILENAME  , NUMBER_OF_PARENTNODES );
        xmlList = theXmlObj.parseXMLFile(WIZARD_CONFIGURATION_FILENAME  );
        // The order matters: the names are rewritten before the EW copies are taken, and the
        // EW_PWE step runs last because it removes that block from xmlList.
        updateXMLListData();
        getEWXMLlistData();
        getEWPWEXMLlistData();
    }

    /**
     * method to populate the first UI screen(s) in the Hashmap theConfigValueHash from WizardConfiguration file
     * @throws EMException
     */
    private static void readWizardFirstPage() throws EMException 
    {
        XMLData XMLObj = null;
        HashMap<String, String> attrMap = null;
        String wizardfirstpageName = null;
        ScreenInformationData screenInfo = null;
        int i = 0;
        int j = 0;

        try
        {
            // Loads the modes first, running init if needed, because checkIfMode uses them to find
            // where the first-page block ends.
            modeslist = getAllmodes(); 
        }
        catch(EMException e)
        {
            EMLogger.logError("Configuration file could not be read",  e);
            throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, "Configuration file could not be read");  
        }

        // The outer loop runs while the entry at i is a WIZARDFIRSTPAGE tag; the inner loop then
        // consumes that tag's children until a mode tag or the end of the list.
        i = 1;
        while((xmlList != null) && (i < xmlList.size())  && (xmlList.get(i).getMyName().equalsIgnoreCase( (WizardConfigFileType.WIZARDFIRSTPAGE.getConfigFileStr())))) 
        {
            screenInfo = new ScreenInformationData();
            XMLObj = xmlList.get(i);
            attrMap = XMLObj.getAttributeMap();

            // The name attribute becomes the map key later, through ScreenNameType.getTSC.
            wizardfirstpageName = attrMap.get(WizardConfigFileType.NAME.getConfigFileStr());

            screenInfo.setWizardFirstScreen(true);

            String isNavigationPnlVisible = attrMap.get(WizardConfigFileType.IS_NAVIGATION_PNL_VISIBLE.getConfigFileStr());
            // Only a case-insensitive "true" sets the flag; a missing attribute leaves the default
            // of ScreenInformationData.
            if( "true".equalsIgnoreCase(isNavigationPnlVisible))
            {
                screenInfo.setNavigationPnlVisible(true);
            }

            for( j = i+1; j < xmlList.size(); j++)
            {
                XMLObj = xmlList.get(j);

                if(XMLObj.getMyName().equalsIgnoreCase((WizardConfigFileType.BACKPAGE.getConfigFileStr())))
                {
                    // The literal text "null" in the file means the screen has no back page.
                    if(!("null".equals(XMLObj.getMyValue())))
                    {
                        screenInfo.setBackScreenName(XMLObj.getMyValue());
                    }
                }
                else if(XMLObj.getMyName().equalsIgnoreCase(WizardConfigFileType.TREE_SETTINGS.getConfigFileStr()))
                {
                    // The WhenActive attribute is stored as found, including null when it is
                    // absent.
                    String modeSupported = (String)XMLObj.getAttributeMap().get(WizardConfigFileType.WhenActive.getConfigFileStr());
                    screenInfo.setAllModeSupported(modeSupported);

                    // Feature Support info.
                    String featureSupport = (String)XMLObj.getAttributeMap().get(WizardConfigFileType.featureSupport.getConfigFileStr());

                    if( null != featureSupport)
                    {
                        screenInfo.setFeatureSupport(FeatureTypeEnum.getEnumFromString(featureSupport));
                    }

                    String partOfTree = (String)XMLObj.getAttributeMap().get(WizardConfigFileType.PART_OF_TREE.getConfigFileStr());
                    String independentNode = (String)XMLObj.getAttributeMap().get(WizardConfigFileType.INDEPENDENT_NODE.getConfigFileStr());
                    // If screen is part of tree.
                    if("True".equalsIgnoreCase(partOfTree))
                    {
                        String treeIndex  = (String)XMLObj.getAttributeMap().get(WizardConfigFileType.TREE_INDEX.getConfigFileStr());
                        // A part-of-tree screen needs a numeric TREE_INDEX; a missing or
                        // non-numeric value makes parseInt throw NumberFormatException, which ends
                        // the parse.
                        int index = Integer.parseInt(treeIndex);
                        screenInfo.setTreeIndex(index);

                        //If Screen is a independent node then only fill the hashmap myTreeNodeMap
                        if("True".equalsIgnoreCase(independentNode))
                        {
                            String nodeEnable = (String)XMLObj.getAttributeMap().get(WizardConfigFileType.CHILD_NODE_ENABLE.getConfigFileStr());
                            // Any value other than "false", including a missing attribute, enables
                            // the child nodes.
                            if("false".equalsIgnoreCase(nodeEnable))
                            {
                                screenInfo.setChildNodeEnable(false);
                            }
                            else
                            {
                                screenInfo.setChildNodeEnable(true);
                            }

                            //add the contents to the TreeMap with this Node's key and value(i.e. list of child nodes)
                            addToTreeNodeMap(wizardfirstpageName, XMLObj.getMyValue());
                        }
                        screenInfo.setPartOfTree(true);
                    }
                    else
                    {
                        screenInfo.setPartOfTree(false);
                    }
                }
                else if(XMLObj.getMyName().equalsIgnoreCase(WizardConfigFileType.BUTTONS_NAME.getConfigFileStr()))
                {
                    // logic when next page can be different w.r.t. to different button selection by the user
                    String buttons = XMLObj.getMyValue();
                    // On the first page a button list is required: a missing value or the text
                    // "null" throws, whereas constructMapFormode only logs this case.
                    if((buttons==null)||("null".equalsIgnoreCase(buttons)))
                    {
                        EMLogger.logError("no buttons specified");
                        throw new EMException("No buttons specified");
                    }
                    else
                    {
                        // The value is split on semicolons and each part is mapped in order; for
                        // example, "A;B" gives an array of two entries, from
                        // getButtonConstant("A") and getButtonConstant("B").
                        String[] buttonsArray = buttons.split(";");
                        WizardButtonType[] buttonTscArray = new WizardButtonType[buttonsArray.length];
                        for(int loopCount=0; loopCount<buttonsArray.length; loopCount++)
                        {
                            buttonTscArray[loopCount] = WizardButtonType.getButtonConstant(buttonsArray[loopCount]);
                        }
                        screenInfo.setButtons(buttonTscArray);

                    }
                }
                else
                {
                    // it should be the next mode
                    if(checkIfMode(XMLObj))
                        break;
                }
            }
            // j now points at the mode tag that ended the inner scan, or past the end of the list,
            // so the outer condition normally fails and the loop stops.
            i = j;
        }
        // The attributes/values are set. Now add it to global Hashtable.
        if(wizardfirstpageName != null)
        {
            //adding screen information to global hash map
            addToConfigValueHashMap(wizardfirstpageName, screenInfo);
        }
        // Only the screenInfo built last is stored, under the last first-page name read.
        EMLogger.logMethodExit();
    }

    /**
     * Takes effect on the next init only; it does not clear INIT_CALLED.
     */
    public static void setWizardConfigurationFileName(String fileName){
        WIZARD_CONFIGURATION_FILENAME  = fileName;
    }

    /**
     * creates a map of the screens for the given Mode with the first page of the mode set to ModeFirstscreen
     * @param Wizardmode
     * @throws EMException
     */
    private static void constructMapFormode(WizardModeType Wizardmode) throws EMException
    {
        XMLData XMLObj = null;
        HashMap<String, String> attrMap = null;
        String pageName = null;
        boolean hasStarted = false;
        // Bounds of the mode's block in xmlList: startingindex is the mode tag itself, and
        // endindex is the last entry that belongs to that mode.
        int startingindex=-1,endindex=-1;

        // Finds the first tag whose name maps to Wizardmode, then ends the block just before the
        // next mode tag; for example, a mode tag at 10 and the next mode tag at 25 give the bounds
        // 10 and 24.
        for(int i = 1; ((xmlList != null) && (i < xmlList.size())); i++)
        {
            XMLObj = xmlList.get(i);
            if(WizardModeType.getModeType(XMLObj.getMyName()) == Wizardmode  && (!hasStarted))
            {
                startingindex = i;
                hasStarted = true;
            }
            else if(hasStarted && checkIfMode(XMLObj))
            {
                endindex  = (i-1);
                break;
            }
            else if(hasStarted && (i == xmlList.size()-1))
            {
                // When the mode runs to the end of the list, endindex is the last index; if the
                // mode tag is itself the last entry, endindex stays -1 and no page is read.
                endindex = i;
            }
        }



        // This case is reached only when the mode was never found, because endindex can be set
        // only after hasStarted becomes true.
        if(!hasStarted && endindex==-1)
        {
            EMLogger.logError("Mode name doesn't match");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Mode name doesn't match");        
        }


        int i = 0;
        int j = 0;

        /*
         * should be a page at startingindex+1 otherwise page tag is missing
         */
        i=startingindex+1;
        // The entry right after the mode tag must be a PAGE tag, or no page is read; each pass
        // handles one PAGE tag and its children, and i = j moves on to the next PAGE tag.
        while((xmlList != null) && (i <= endindex)  && (xmlList.get(i).getMyName().equalsIgnoreCase( (WizardConfigFileType.PAGE.getConfigFileStr())))) {
            String sel;
            Integer option;

            ScreenInformationData screenInfo = new ScreenInformationData();
            XMLObj = xmlList.get(i);
            attrMap = XMLObj.getAttributeMap();

            // A page name that was already in the map overwrites the earlier entry when it is
            // stored.
            pageName = attrMap.get(WizardConfigFileType.NAME.getConfigFileStr());

            // Only pages marked in this way are returned by getFirstScreenTypeForMode.
            String isModeFirstScreen = attrMap.get(WizardConfigFileType.IS_FIRST_SCREEN.getConfigFileStr());
            if( "true".equalsIgnoreCase(isModeFirstScreen) )
            {
                screenInfo.setModeFirstScreen(true);
            }

            String isNavigationPnlVisible = attrMap.get(WizardConfigFileType.IS_NAVIGATION_PNL_VISIBLE.getConfigFileStr());
            if( "true".equalsIgnoreCase(isNavigationPnlVisible))
            {
                screenInfo.setNavigationPnlVisible(true);
            }




            // The children of a page run until the next PAGE tag or the end of the mode block.
            for( j = i+1; (j <= endindex) && (!xmlList.get(j).getMyName().equalsIgnoreCase(WizardConfigFileType.PAGE.getConfigFileStr())); j++)
            {
                XMLObj = xmlList.get(j);

                if(XMLObj.getMyName().equalsIgnoreCase(WizardConfigFileType.NEXT_PAGE.getConfigFileStr()))
                {
                    attrMap = XMLObj.getAttributeMap();
                    sel = attrMap.get(WizardConfigFileType.SELECTED_OPTION.getConfigFileStr());
                    // SELECTED_OPTION keys the next screen, so different user choices can lead to
                    // different pages; a missing attribute makes parseInt throw
                    // NumberFormatException.
                    option = Integer.parseInt(sel);
                    if(!("null".equals(XMLObj.getMyValue())))
                    {
                        screenInfo.setNextScreendata(option, XMLObj.getMyValue());
                    }
                }
                else if(XMLObj.getMyName().equalsIgnoreCase(WizardConfigFileType.BACKPAGE.getConfigFileStr()))
                {
                    if(!("null".equals(XMLObj.getMyValue())))
                    {
                        screenInfo.setBackScreenName(XMLObj.getMyValue());
                    }
                }
                else if(XMLObj.getMyName().equalsIgnoreCase(WizardConfigFileType.TREE_SETTINGS.getConfigFileStr()))
                {
                    String modeSupported = (String)XMLObj.getAttributeMap().get(WizardConfigFileType.WhenActive.getConfigFileStr());
                    screenInfo.setAllModeSupported(modeSupported);
                    // Feature Support info.
                    String featureSupport = (String)XMLObj.getAttributeMap().get(WizardConfigFileType.featureSupport.getConfigFileStr());
                    if( null != featureSupport)
                    {
                        screenInfo.setFeatureSupport(FeatureTypeEnum.getEnumFromString(featureSupport));
                    }

                    // The current screen name is set only for pages that have a tree-settings
                    // child.
                    screenInfo.setCurrentScreenName(pageName);
                    String partOfTree = (String)XMLObj.getAttributeMap().get(WizardConfigFileType.PART_OF_TREE.getConfigFileStr());
                    String independentNode = (String)XMLObj.getAttributeMap().get(WizardConfigFileType.INDEPENDENT_NODE.getConfigFileStr());
                    //if screen is part of tree
                    if("True".equalsIgnoreCase(partOfTree))
                    {
                        String treeIndex  = (String)XMLObj.getAttributeMap().get(WizardConfigFileType.TREE_INDEX.getConfigFileStr());
                        int index = Integer.parseInt(treeIndex);
                        screenInfo.setTreeIndex(index);


                        //If Screen is a independent node then only fill the hashmap myTreeNodeMap
                        if("True".equalsIgnoreCase(independentNode))
                        {
                            String nodeEnable = (String)XMLObj.getAttributeMap().get(WizardConfigFileType.CHILD_NODE_ENABLE.getConfigFileStr());
                            if("false".equalsIgnoreCase(nodeEnable))
                            {
                                screenInfo.setChildNodeEnable(false);
                            }
                            else
                            {
                                screenInfo.setChildNodeEnable(true);
                            }
                            //add the contents to the TreeMap with this Node's key and value(i.e. list of child nodes)
                            addToTreeNodeMap(pageName, XMLObj.getMyValue());
                        }
                        else
                        {
                            /* create a hashmap of  parent Node as key and Child node as value"
                             * if the previous node selected by user during commissioning
                             * remains in the current node then it has value but the child node are not displayed
                             */
                            if(!("null".equals(XMLObj.getMyValue())))
                            {
                                // A tree screen that is not independent records its child string
                                // here, unless the value is the literal "null".
                                addTodependentChildList(pageName, XMLObj.getMyValue());
                                EMLogger.logInfo("Child of "+pageName+" are:  "+XMLObj.getMyValue()+" has been added to HashMap");
                            }
                        }
                        screenInfo.setPartOfTree(true);
                    }
                    else
                    {
                        screenInfo.setPartOfTree(false);
                    }
                }
                else if(XMLObj.getMyName().equalsIgnoreCase(WizardConfigFileType.BUTTONS_NAME.getConfigFileStr()))
                {
                    // logic when next page can be different w.r.t. to different button selection by the user

                    String buttons = XMLObj.getMyValue();
                    // For mode pages a missing button list is only logged, and screenInfo keeps
                    // its default buttons.
                    if(buttons != null)
                    {
                        String[] buttonsArray = buttons.split(";");
                        WizardButtonType[] buttonTscArray = new WizardButtonType[buttonsArray.length];
                        for(int loopCount=0; loopCount<buttonsArray.length; loopCount++)
                        {
                            buttonTscArray[loopCount] = WizardButtonType.getButtonConstant(buttonsArray[loopCount]);
                        }
                        screenInfo.setButtons(buttonTscArray);
                    }
                    else
                    {
                        //keep default set of buttons
                        EMLogger.logError("no buttons specified");
                    }
                }
                else
                {
                    //Unknown tag specified
                    EMLogger.logError("Unknown Tag specified");
                }
            }

            // The attributes/values are set. Now add it to global Hashtable.                
            addToConfigValueHashMap(pageName, screenInfo);
            // j rests on the next PAGE tag, or one past endindex, which ends the loop.
            i = j;
        }
        EMLogger.logMethodExit();
    }


    /**
     * Compares the element name, ignoring case, with each loaded mode name; null data gives false,
     * and modeslist must already be loaded by readWizardFirstPage.
     */
    private static boolean checkIfMode(XMLData data) throws EMException 
    {
        for(int num=0;num < modeslist.size() && data != null; num++){
            if(data.getMyName().equalsIgnoreCase(modeslist.get(num).toString()))
            {
                return true;
            }
        }
        return false;
    }


    private static ArrayList<String> getAllmodes() throws EMException
    {
        // Lazy load: the first caller parses the file, and every failure is rethrown as
        // FILE_IO_EXCEPTION.
        if(!INIT_CALLED)
        {           
            try
            {
                init();
                INIT_CALLED = true;     
            }
            catch(EMException e)
            {
                EMLogger.logError("Configuration file could not be read",  e);
                throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, "Configuration file could not be read");
            }
        }

        XMLData XMLObj = null;
        ArrayList<String> modesList = new ArrayList<String>(); 


        // Collects the value of every MODE_SELECTED entry in file order, keeping duplicates; when
        // xmlList is null it returns an empty list.
        for(int i = 1; ((xmlList != null) && (i < xmlList.size())); i++)
        {
            XMLObj = xmlList.get(i);
            if(XMLObj.getMyName().equalsIgnoreCase((WizardConfigFileType.MODE_SELECTED.getConfigFileStr())))
            {
                modesList.add(XMLObj.getMyValue());
            }

        }

        return modesList;
    }



    /**
     * Method to add a particular parent node and its associated child-nodes to the treeNodeMap list
     * @param nodeName
     */
    private static void addToTreeNodeMap(String nodeName, String myChildNodes)
    {    	
        // The key comes from getTSC; a second put for the same screen replaces the child string
        // but keeps the node's place in the order.
        myTreeNodeMap.put(ScreenNameType.getTSC(nodeName), myChildNodes);

    }

    private static void addTodependentChildList(String nodeName, String myChildNodes)
    {   
        // The same screen overwrites its earlier child string.
        dependentChildList.put(ScreenNameType.getTSC(nodeName), myChildNodes);
    }

    public static String getTodependentChildList(String nodeName)
    {   
        // Converts the name through getTSC and returns null when no child string is stored for
        // that screen.
        return dependentChildList.get(ScreenNameType.getTSC(nodeName));
    }

    public static HashMap<ScreenNameType, String> getTodependentHashMap()
    {   
        // Returns the live shared map, so a caller's changes affect every later lookup.
        return WizardConfigFileParser.dependentChildList;
    }




    /**
     * method to add the set UI screen information to theConfigValueHash
     * @param indexKey
     * @param screenValues
     */
    private static void addToConfigValueHashMap(String indexKey, ScreenInformationData screenValues )
    {
        // Hashtable rejects null keys and values, so if getTSC yields null for the name, this put
        // throws NullPointerException.
        theConfigValueHash.put(ScreenNameType.getTSC(indexKey), screenValues);
    }

    /**
     * method to get the screen information corresponding to currentScreen
     * @param currentScreen
     * @return
     * @throws EMException
     */
    public static ScreenInformationData getScreenInformation(ScreenNameType currentScreen) throws EMException
    {
        // A null screen returns null and is logged instead of throwing.
        if(null == currentScreen)
        {
            EMLogger.logError("null ScreenName received");
            return null;
        }

        if(!INIT_CALLED)
        {   
            try
            {
                init();
                INIT_CALLED = true;     
                // The first call here also loads the first-page entry; the pages of a mode are
                // present only after getFirstScreenTypeForMode has built them.
                readWizardFirstPage();          
            }
            catch(EMException e)
            {
                EMLogger.logError("Configuration file could not be read",  e);
                throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, "Configuration file could not be read");
            }
        }

        // Returns null for a screen that is not in the map currently built.
        ScreenInformationData screenInfo =  (ScreenInformationData) theConfigValueHash.get(currentScreen);
        return screenInfo;
    }

    /**
     * Returns the map of independent tree nodes and their child nodes.
     * @throws EMException
     */
    public static LinkedHashMap<ScreenNameType, String> getTreeNodeMap() throws EMException
        {
            // init only clears myTreeNodeMap; the map is filled by readWizardFirstPage and
            // constructMapFormode, so before those it is empty.
            if(!INIT_CALLED)
            {           
                try
                {
                    init();
                    INIT_CALLED = true;     
                }
                catch(EMException e)
                {
                    EMLogger.logError("Configuration file could not be read",  e);
                    throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, "Configuration file could not be read");  
                }
            }
            // Returns the live map, not a copy.
            return (myTreeNodeMap);
        }


    /**
     * Get the First Screen Information.
     * @throws EMException
     */
    public static ScreenNameType getWizardFirstScreenType() throws EMException
    {
        if(!INIT_CALLED)
        {   
            try
            {
                init();
                INIT_CALLED = true;     
            }
            catch(EMException e)
            {
                EMLogger.logError("Configuration file could not be read",  e);
                throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, "Configuration file could not be read");  
            }
        }

        // Reads the first page again on every call, which replaces the stored first-page entry
        // with a fresh one.
        readWizardFirstPage();

        ScreenNameType Screentype = null;
        //Find the screen flagged as the wizard first screen
        Set<ScreenNameType> set = theConfigValueHash.keySet();
        Iterator<ScreenNameType> iterator = set.iterator();
        // Only readWizardFirstPage sets the wizard-first flag, so the entry found here comes from
        // the first-page block.
        while(iterator.hasNext()){
            Screentype   = iterator.next();
            ScreenInformationData info = (ScreenInformationData) theConfigValueHash.get(Screentype);
            if(info.isWizardFirstScreen())
            {
                EMLogger.logInfo(" Wizard First screen type == " + Screentype.getScreenName());
                return Screentype;
            }
        }
        EMLogger.logError("WizardFirstPage Tag Missing");
        throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, "Config file does not have the first screen information");  

    }

    /**
     * Get the first screen Information of the mode.
     * @param mode
     * @throws EMException
     */
    // Identify the first screen of the mode and get the first screen
    public static ScreenNameType getFirstScreenTypeForMode(WizardModeType mode) throws EMException
    {
        // On the first call the first-page entry is also loaded, so cleanHashMap has an entry to
        // keep.
        if(!INIT_CALLED)
        {   
            try
            {
                init();
                INIT_CALLED = true;
                readWizardFirstPage();
            }
            catch(EMException e)
            {
                EMLogger.logError("Configuration file could not be read",  e);
                throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, "Configuration file could not be read");  
            }
        }

        // Removes the previous mode's pages and tree nodes before building the requested mode, so
        // only one mode is held at a time.
        cleanHashMap();       
        constructMapFormode(mode);
        ScreenNameType Screentype = null;
        Set<ScreenNameType> set = theConfigValueHash.keySet();
        Iterator<ScreenNameType> iterator = set.iterator();
        // The Hashtable's iteration order is not defined, so if the file marks several pages as
        // the mode's first screen, any one of them may be returned.
        while(iterator.hasNext()){
            Screentype  = iterator.next();

            ScreenInformationData info = (ScreenInformationData) theConfigValueHash.get(Screentype);
            if(info.isModeFirstScreen())
            {
                return Screentype;
            }
        }

        EMLogger.logError("Config file does not have the Mode first screen information");
        throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, "Config file does not have the Mode first screen information");  

    }

    /**
     * removes all the screen information except the wizardFirstScreen to mantain only wizardFirstScreen 
     * information after each mode iteration  During mode change
     */
    public static void cleanHashMap()
    {
        // Keeps only the entries flagged as the wizard first screen, removing the others through
        // the iterator so that the key set is not changed outside the iteration.
        ScreenNameType Screentype = null;
        Set<ScreenNameType> set = theConfigValueHash.keySet();
        Iterator<ScreenNameType> iterator = set.iterator();
        while(iterator.hasNext()){
            Screentype   = iterator.next();
            ScreenInformationData info = (ScreenInformationData) theConfigValueHash.get(Screentype);
            if(!info.isWizardFirstScreen())
            {
                iterator.remove();
            }
        }
        // The tree-node map is emptied completely, including any nodes from the first page;
        // dependentChildList is left as it is.
        myTreeNodeMap.clear();
    }

    public static void setTheXmlObj(XMLFramework xmlObj)
    {
        // Used by the next init, so pair this with setINIT_CALLED(false) to reparse with the new
        // parser.
        theXmlObj = xmlObj;
    }

    public static void setINIT_CALLED(boolean initCalled)
    {
        // false makes the next accessor run init again, which clears the maps and reparses the
        // file.
        INIT_CALLED = initCalled;
    }
    /**
     * to clean the Hash table
     */
    public static void clearHashTable()
    {
        // Removes the first-page entry as well; the tree-node and dependent-child maps are not
        // touched.
        theConfigValueHash.clear();
    }

    /**
     * Method to update the xmlList for special names
     * ex.Q1 specialname is TMN,Q1 management, and in enum we have written as Q1_MANAGEMENT
     */
    private static void updateXMLListData()
    {
        // Rewrites each entry's value and attribute values from the display names in
        // getTreeNodeNameHashMap to ScreenNameType screen names, so later getTSC lookups can
        // resolve them.
        if(xmlList!=null)
        {
            for(int i=0; i<xmlList.size(); i++)
            {
                XMLData xmlDataObj = xmlList.get(i);
                if(xmlDataObj.getMyName()!="buttonsName")
                {
                    String xmlvalue  = xmlDataObj.getMyValue();
                    updateXMLvalueInXMLdata(xmlDataObj);
                    updateAttributeMapInXMLData(xmlDataObj);
                }
            }
        }
    }

    /**
     * method to update the XMLvalueInXmlData for special names
     * @param xmlDataObj
     */
    private static void updateXMLvalueInXMLdata(XMLData xmlDataObj)
    {

        // The name table is rebuilt on every call, so the feature check inside it is made again
        // for each entry.
        HashMap<ScreenNameType, String> treeNodeNameMap = getTreeNodeNameHashMap();
        String xmlvalue  = xmlDataObj.getMyValue();
        // getMyValue must be non-null, since split is called on it; each semicolon-separated part
        // is compared exactly, with case, against the display names.
        String []xmlvaluelist = xmlvalue.split(";");
        int t =0;
        for(t=0;t<xmlvaluelist.length;t++)
        {
            boolean replaced = false;
            Set tempMapSet = treeNodeNameMap.keySet();

            Iterator tempMapiterator = tempMapSet.iterator();
            while(tempMapiterator.hasNext() && !replaced){
                ScreenNameType key = (ScreenNameType) tempMapiterator.next();
                String value = (String)treeNodeNameMap.get(key);
                // On a match the part becomes key.getScreenName(), and replaced stops the search
                // for this part; for example, "Goal Selection;X" becomes the GOAL_SELECTION screen
                // name followed by ";X".
                if(xmlvaluelist[t].equals(value)){
                    xmlvaluelist[t] =  key.getScreenName();
                    String xmlval="";
                    // The value is rebuilt from all parts; split drops trailing empty strings, so
                    // "A;" is rebuilt as "A" once any part has been replaced.
                    for(int j =0;j<xmlvaluelist.length;j++)
                    {
                        if(j!=(xmlvaluelist.length-1))
                        {
                            xmlval =xmlval+xmlvaluelist[j]+";";
                        }
                        else
                        {
                            xmlval =xmlval+xmlvaluelist[j];
                        }
                    }
                    // The value is written back after each replaced part, so the final value holds
                    // every replacement.
                    xmlDataObj.setMyValue(xmlval);
                    replaced = true;

                }
            }
        }

    }

    /**
     * method to update  AttributeMapInXMLData of special names
     * @param xmlDataObj
     */
    private static void updateAttributeMapInXMLData( XMLData xmlDataObj)
    {
        // Each attribute value is compared with every display name and replaced by the matching
        // screen name.
        HashMap<ScreenNameType, String> treeNodeNameMap = getTreeNodeNameHashMap();
        HashMap<String, String> attributeMap = xmlDataObj.getAttributeMap();

        Set keySet = attributeMap.keySet();
        Iterator iterator = keySet.iterator();
        while(iterator.hasNext()){
            String key = (String) iterator.next();
            String value = (String)attributeMap.get(key);
            Set tempMapSet = treeNodeNameMap.keySet();
            Iterator tempMapiterator = tempMapSet.iterator();
            while(tempMapiterator.hasNext()){
                ScreenNameType key_snt = (ScreenNameType) tempMapiterator.next();
                String value_sct = (String)treeNodeNameMap.get(key_snt);
                if(value.equals(value_sct)){
                    value =key_snt.getScreenName();
                    // Replacing the value of an existing key is not a structural change to the
                    // map, so the key-set iteration goes on without a
                    // ConcurrentModificationException.
                    attributeMap.put(key,value);

                }
            }
        }
    }

    /**
     * maps screen types to the display names used in the configuration file
     * @return
     */
    private static HashMap<ScreenNameType, String> getTreeNodeNameHashMap()
    {
        // A fresh table from screen types to the display names used in the file; both rewrite
        // methods scan it linearly.
        HashMap<ScreenNameType, String> treeNodeNameMap = new HashMap<ScreenNameType, String>();
        treeNodeNameMap.put(ScreenNameType.GOAL_SELECTION,"Goal Selection");
        treeNodeNameMap.put(ScreenNameType.COMM_PROGRESS,"Commissioning Progress");
        treeNodeNameMap.put(ScreenNameType.MANUAL_TEST,"Manual Test");
        treeNodeNameMap.put(ScreenNameType.UNDOCOMMISSIONING,"UndoCommissioning");
        treeNodeNameMap.put(ScreenNameType.SITE_SPECIFIC_INFORMATION,"Site Specific Information");
        treeNodeNameMap.put(ScreenNameType.HW_CONFIG,"Hardware Configuration");
        treeNodeNameMap.put(ScreenNameType.CABLING_CONFIGURATION,"Cabling Configuration");
        treeNodeNameMap.put(ScreenNameType.ANTENNA_SETTINGS,"Antenna Settings");
        treeNodeNameMap.put(ScreenNameType.BBU,"Battery Backup Unit");
        // SECURITY_SETTINGS is mapped only when InstanceCreator reports the feature as supported;
        // otherwise its display name stays in the data unchanged.
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING))
        {
            treeNodeNameMap.put(ScreenNameType.SECURITY_SETTINGS,"BTS Security Parameters");
        }
        treeNodeNameMap.put(ScreenNameType.NETWORK_SETTINGS,"Network Settings");
        treeNodeNameMap.put(ScreenNameType.OTHER_PASSIVE_UNITS,"Other Passive Units");
        treeNodeNameMap.put(ScreenNameType.TRANSMISSION_PARAMETER,"Transmission Parameter");
        treeNodeNameMap.put(ScreenNameType.LIF_SETTINGS,"LIF Settings");
        treeNodeNameMap.put(ScreenNameType.SYNCHRONIZATION,"Synchronization");
        treeNodeNameMap.put(ScreenNameType.ABIS_TERMINATION,"Abis Termination");
        treeNodeNameMap.put(ScreenNameType.ABIS_PROTECTION,"Abis Protection");
        treeNodeNameMap.put(ScreenNameType.TRAFFIC_ALLOCATION,"Abis Allocation");
        treeNodeNameMap.put(ScreenNameType.CROSS_CONNECTION,"Cross Connections");
        treeNodeNameMap.put(ScreenNameType.Q1_MANAGEMENT,"Q1 Management");
        treeNodeNameMap.put(ScreenNameType.SCF_PREVIEW_SCREEN,"SCF Preview");
        treeNodeNameMap.put(ScreenNameType.CMP_SCF_COMMISSIONING_SCREEN,"CMP SCF Commissioning");
        treeNodeNameMap.put(ScreenNameType.FlexiHubManager,"Launch Flexi Hub Manager");
        treeNodeNameMap.put(ScreenNameType.PHYSICAL_SETTING,"Ethernet Interface");
        treeNodeNameMap.put(ScreenNameType.E1T1_IF_SETTING,"E1/T1 mode selection");
        treeNodeNameMap.put(ScreenNameType.TUNNEL_SETTING,"Tunnel Setting");
        treeNodeNameMap.put(ScreenNameType.PSEUDOWIRE_SETTING,"PseudoWire Settings");
        treeNodeNameMap.put(ScreenNameType.ETHERNET_OAM,"Ethernet OAM");
        treeNodeNameMap.put(ScreenNameType.QOS_AWARE_ETHERNET_SWITCH,"QoS Aware Switching");
        treeNodeNameMap.put(ScreenNameType.LOCAL_MANAGEMENT_PORT,"Local Management Port");
        treeNodeNameMap.put(ScreenNameType.RING_PROTECTION,"Ring Protection");
        return treeNodeNameMap;
    }

    /**
     * searches EW node and its dependent attributes in a temporary list
     */
    private static void getEWXMLlistData ()
    {
        // init sets this list to null first, so each parse starts with a fresh list.
        if(ew_XMLlist == null)
        {
            ew_XMLlist = new ArrayList<XMLData> ();
        }

        ArrayList<Integer> ew_idxList  =  new ArrayList<Integer>();

        // countEW is 0 before the top-level EW tag and 1 inside its block; the next entry whose
        // parent is WizardConfiguration ends the scan.
        int countEW = 0;
        //search for EW node, its dependent attribute and save in the temporary list
        for(int i=0; i < xmlList.size(); i++)
        {      
            String parent = xmlList.get(i).getMyParent();
            String name   = xmlList.get(i).getMyName();
            if( (parent != null) && ("WizardConfiguration".equalsIgnoreCase(parent)) && (("EW").equalsIgnoreCase(name)) )
            {
                countEW ++;
            }
            else if((countEW ==1) && (parent != null) && ("WizardConfiguration".equalsIgnoreCase(parent)) )
            {
                countEW ++;
                return;
            }
            else if((countEW ==1))
            {
                // Copies references to the same XMLData objects, not clones, and the EW tag itself
                // is not included.
                ew_XMLlist.add(xmlList.get(i));
                ew_idxList.add(i);

            }
        }
    }

    /**
     * searches EW_PWE node and its dependent attributes in a temporary list
     * removes the EW_PWE and its dependent attributes from the initial xmlList
     */
    private static void getEWPWEXMLlistData ()
    {
        if(ew_pwe_XMLlist == null)
        {
            ew_pwe_XMLlist = new ArrayList<XMLData> ();
        }

        ArrayList<Integer> ew_pwe_idxList  =  new ArrayList<Integer>();

        // The same state machine as for EW, but the EW_PWE tag's index is recorded too, so the
        // removal below deletes the tag along with its children.
        int countEWPWE = 0;
        //search for EW_PWE node, its dependent attribute and save in the temporary list
        for(int i=0; i < xmlList.size(); i++)
        {      
            String parent = xmlList.get(i).getMyParent();
            String name   = xmlList.get(i).getMyName();
            if( (parent != null) && ("WizardConfiguration".equalsIgnoreCase(parent)) && (("EW_PWE").equalsIgnoreCase(name)) )
            {
                countEWPWE ++;
                ew_pwe_idxList.add(i);
            }
            else if((countEWPWE ==1) && (parent != null) && ("WizardConfiguration".equalsIgnoreCase(parent)) )
            {
                countEWPWE ++;
                break;
            }
            else if((countEWPWE ==1))
            {
                // update the parent attribute of EW_PWE dependent node to EW in order to the displayed as a dependent of EW
                XMLData xmlData = xmlList.get(i);
                
                if ("EW_PWE".equalsIgnoreCase(xmlData.getMyParent()))
                {
                 
                    // The direct children are reparented to EW, so that after a swap they appear
                    // under the EW tag that stays in xmlList.
                    xmlData.setMyParent("EW");
                }
                
                ew_pwe_XMLlist.add(xmlData);
                ew_pwe_idxList.add(i);

            }

        }

        // remove the EW_PWE node from the initial xmlList
        if (ew_pwe_idxList.size()>0)
        {
            // Each remove at the first index shifts the rest left, so the block is deleted in
            // place; for example, a tag at 40 with children at 41 to 43 gives four removals at 40.
            int idx = ew_pwe_idxList.get(0);
            for (int j=0; j<ew_pwe_idxList.size(); j++)
            {
                xmlList.remove(idx);
            }

        }

    }

    /**
     * changes from original EW node to EW_PWE node
     * removes the EW node and its dependent attributes
     * copies all the nodes from the temporary list which have the same indexes from where the EW node deleted
     */
    public static void changeNTEWFromTDMtoPWE()
    {
        // Finds the top-level EW tag and records the indexes of its children, up to the next
        // top-level entry; the EW tag itself stays in place.
        int countEW = 0;
        ArrayList<Integer> ew_idxList  =  new ArrayList<Integer>();

        //consider the index of the EW node and its dependent attributes
        for(int i=0; i < xmlList.size(); i++)
        {      
            String parent = xmlList.get(i).getMyParent();
            String name   = xmlList.get(i).getMyName();
            if( (parent != null) && ("WizardConfiguration".equalsIgnoreCase(parent)) && (("EW").equalsIgnoreCase(name)) )
            {
                countEW ++;
            }
            else if((countEW ==1) && (parent != null) && ("WizardConfiguration".equalsIgnoreCase(parent)) )
            {
                countEW ++;
                break;
            }
            else if((countEW ==1))
            {   
                ew_idxList.add(i);
            }

        }
        //delete the EW node
        int idx = ew_idxList.get(0);
        for (int j=0; j<ew_idxList.size(); j++)
        {
            xmlList.remove(idx);
        }
        //copy the EW_PWE node at the index of the EW node before deletion
        for (int j=0; j < ew_pwe_XMLlist.size(); j++)
        {
            // Inserts the saved EW_PWE children where the EW children were; for example, EW at 20
            // with children at 21 to 24 and three saved entries gives four removals at 21 and
            // inserts at 21, 22 and 23.
            xmlList.add(idx+j,ew_pwe_XMLlist.get(j));
        }
    }

    /**
     * changes from original EW_PWE node to EW node
     * removes the EW_PWE node and its dependent attributes
     * copies all the nodes from the temporary list which have the same indexes from where the EW_PWE node deleted
     */
    public static void changeNTEWFromPWEtoTDM()
    {

        // EW_PWE was removed during init and its children now sit under the EW tag, so this method
        // also searches for EW and swaps whatever block it currently holds.
        ArrayList<Integer> ew_pwe_idxList  =  new ArrayList<Integer>();

        int countEWPWE = 0;
        //consider the index of the EW_PWE node and its dependent attributes
        for(int i=0; i < xmlList.size(); i++)
        {      
            String parent = xmlList.get(i).getMyParent();
            String name   = xmlList.get(i).getMyName();
            if( (parent != null) && ("WizardConfiguration".equalsIgnoreCase(parent)) && (("EW").equalsIgnoreCase(name)) )
            {
                countEWPWE ++;
            }
            else if((countEWPWE ==1) && (parent != null) && ("WizardConfiguration".equalsIgnoreCase(parent)) )
            {
                countEWPWE ++;
                break;
            }
            else if((countEWPWE ==1))
            {
                ew_pwe_idxList.add(i);
            }
        }

        //delete the EW_PWE node
        int idx = ew_pwe_idxList.get(0);
        // Deletes the current children of the EW tag in place, using the same shift as above.
        for (int j=0; j < ew_pwe_idxList.size(); j++)
        {
            xmlList.remove(idx);
        }
        //copy the EW node at the index of the EW_PWE deleted node
        for (int j=0; j < ew_XMLlist.size(); j++)
        {
            // Restores the original EW children captured during init at the same position.
            xmlList.add(idx+j,ew_XMLlist.get(j));
        }
    }

    /**
     * sets the wizard configuration file path inside the given directory
     * @param emConfigFilesDir
     */
    public void updateWizardConfigFilesPath(String emConfigFilesDir)
    {
        EMLogger.logMethodEntry();        

        // The directory is joined directly to the file name, so it must end with a path separator;
        // INIT_CALLED is not reset here.
        WIZARD_CONFIGURATION_FILENAME = emConfigFilesDir+"WizardConfiguration.xml";

        EMLogger.logMethodExit();
    }
}
