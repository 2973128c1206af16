/*
 * Scans the NodeManagers directory one level of subdirectories deep and turns each CL XML file
 * found there into a ManagerInfoProvider. parseManagersFromFileSystem drives the walk and hands
 * each file, with one shared ObjectLoader, to parseFile, which reads the bytes, parses them
 * against up to three schemas and builds a Manager from the root element. Each provider is then
 * validated, and those whose error code is VALIDATION are left out of the result. The class is a
 * singleton created on first access.
 */
package com.nokia.em.launcher.utils;

import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.poseidon.services.cl.conf.application.Manager;
import com.nokia.em.poseidon.util.xml.ObjectLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A parser for the CL files of the managers found in the file system.
 */
public class ManagerParser {

    /**
     * Package handed to ObjectLoader; parseFile casts the loaded object to Manager, which comes
     * from this package.
     */
    private static final String THECONF = 
        "com.nokia.em.poseidon.services.cl.conf.application";

    /**
     * Relative path, resolved by java.io.File against the process working directory.
     */
    private static final String THEMANAGERSDIR = "NodeManagers";

    /**
     * The suffix check is case-sensitive: cl.xml passes, CL.XML does not.
     */
    private static final String CL_XML_SUFFIX = ".xml";

    private final Logger myLogger;

    private static ManagerParser theInstance;

    /**
     * The accessor for the class.
     * @return The singleton instance of the class
     */
    public static ManagerParser getInstance() {
        if (theInstance != null) {
            return theInstance;
        }
        // Created on the first call and returned unchanged afterwards.
        theInstance = new ManagerParser();
        return theInstance;
    }

    /**
     * A simple constructor of the singleton.
     */
    private ManagerParser() {
        myLogger = Logger.getLogger(this.getClass());
    }
    
    /**
     * Parse the managers in the file system.
     * @return A list of parsed managers.
     */
    public List<ManagerInfoProvider> parseManagersFromFileSystem() {
        // One loader is built per scan and reused for every file.
        final ObjectLoader loader = new ObjectLoader(THECONF);
        final List<ManagerInfoProvider> parsedManagers = new ArrayList<ManagerInfoProvider>();
        final File rootFolder = new File(THEMANAGERSDIR);
        // If NodeManagers is missing or is not a directory, the empty list is returned.
        if (rootFolder.isDirectory()) {
            final File[] managerDirs = rootFolder.listFiles();
            for (final File managerDirectory : managerDirs) {
                // Plain files directly under NodeManagers are skipped; deeper subdirectories are
                // dropped by the isFile check in parseFile.
                if (managerDirectory.isDirectory()) {
                    final File[] fileEntries = managerDirectory.listFiles();
                    for (File file : fileEntries) {
                        // Null means the file was not a CL XML file or could not be parsed.
                        final ManagerInfoProvider manager = parseFile(file, loader);
                        if (manager != null){
                            manager.validate();
                            // A provider with any other error code, or none, is still added.
                            if (ManagerInfoProvider.ErrorCode.VALIDATION.equals(manager.getErrorCode())) {
                                myLogger.debug("Manager with build: " + manager.getManagerBuild()
                                        + " was not valid");
                            } else {
                                parsedManagers.add(manager);
                                myLogger
                                        .debug("Manager with build: " + manager.getManagerBuild()
                                                + " was parsed");
                            }
                        }
                    }
                }
            }
            return parsedManagers;
        }
        return parsedManagers;
    }

    /**
     * Parses a CL xml file to a Manager object.
     * @param file The file to parse.
     * @param loader The loader which does validate and the object retrieval.
     * @return The CL XML expressed as a manager class and the URL of the file.
     */
    private ManagerInfoProvider parseFile(final File file, final ObjectLoader loader) {
        FileInputStream fis = null;
        byte[] fileBytes = (byte[]) null;
        // Example: ManagerCL.xml lowers to managercl.xml, contains cl and ends in .xml, so it is
        // parsed; tools.xml has no cl and is skipped.
        if (file.isFile() && file.getName().endsWith(CL_XML_SUFFIX)
                && file.getName().toLowerCase().contains("cl")) {
            myLogger.debug("Parsing file: " + file);
            try {
                fis = new java.io.FileInputStream(file.getAbsolutePath());
                fileBytes = new byte[fis.available()];
                fis.read(fileBytes);
                fis.close();
            } catch (IOException e) {
                // After a read failure fileBytes stays null, so building the String below throws
                // and the outer catch returns null.
                myLogger.error(e);
            }
            try {
                // Schemas are tried newest first, cl4.xsd, then cl3.xsd, then cl.xsd; a null from
                // parseDoc moves on to the next one.
                Document doc = XmlUtils.getInstance().parseDoc(
                        new String(fileBytes, "UTF-8"), Definitions.CLINFO_SCHEMA4NAME);
                if (doc == null) {
                    doc = XmlUtils.getInstance().parseDoc(
                            new String(fileBytes, "UTF-8"), Definitions.CLINFO_SCHEMA3NAME);
                }
                if (doc == null) {
                    doc = XmlUtils.getInstance().parseDoc(
                            new String(fileBytes, "UTF-8"), Definitions.CLINFO_SCHEMANAME);
                }
                // If all three attempts return null, doc is null here and the resulting exception
                // ends in the catch below.
                Element elmt = doc.getDocumentElement();
                // A root element that loads as another type throws ClassCastException, which is
                // caught the same way.
                Manager manager = (Manager) loader.loadFromElement(elmt);
                try {
                    return new ManagerInfoProvider(manager, file.toURI().toURL());
                } catch (MalformedURLException e) {
                    myLogger.error("Problem converting the cl xml file to url", e);
                    return null;
                }
            } catch (Exception e) {
                // Only the file is logged here, not the exception itself.
                myLogger.error("Unable to parse a cl xml file." + file);
                return null;
            }
        }
        return null;
    }
}
