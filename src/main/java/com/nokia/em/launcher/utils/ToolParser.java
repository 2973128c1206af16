/*
 * Builds the tool model by finding tool definition XML files beside each manager's configuration
 * file and loading them into objects. getToolFiles asks the manager registry for managers that
 * support the "tool" function and looks in the tools folder next to each manager's file. It keeps
 * only .xml files that checkFile can parse and validate against tools.xsd. createToolModel then
 * loads each kept URL through ObjectLoader, collects the tools in a sorted set and wraps them in a
 * ToolModel. A file that fails at any step is logged and skipped, and the scan goes on.
 */
package com.nokia.em.launcher.utils;

import com.nokia.em.launcher.conf.tool.Tool;
import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.model.ToolModel;
import com.nokia.em.poseidon.util.xml.ObjectLoadException;
import com.nokia.em.poseidon.util.xml.ObjectLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;

public class ToolParser {
    /**
     * Begins with the platform file separator so it can be appended straight to a parent directory
     * path; for a manager file /opt/x/cl.xml on Unix the folder is /opt/x/tools.
     */
    private static final String TOOLS_FOLDER = System.getProperty("file.separator") + "tools";
    private static final String XML_SUFFIX = ".xml";
    /**
     * Package given to ObjectLoader so the tool XML is turned into Tool objects from that package.
     */
    private static final String TOOL_XML_OBJECT_PACKAGE = "com.nokia.em.launcher.conf.tool";

    private Logger myLogger = null;

    private static ToolParser myInstance = null;

    private ToolParser() {
        myLogger = Logger.getLogger(this.getClass());
    }

    /**
     * Lazy singleton: the first call creates the parser and every later call returns that same
     * instance.
     */
    public static ToolParser getInstance() {
        if (myInstance == null) {
            myInstance = new ToolParser();
        }
        return myInstance;
    }

    public ToolModel createToolModel() {
        ToolModel result = null;
        Tool tool;
        // A TreeSet keeps the tools in the order their compareTo defines; a tool that compares
        // equal to one already present is not added, though initLocalisation still runs on it.
        Set<Tool> tools = new TreeSet<Tool>();
        ObjectLoader loader = new ObjectLoader(TOOL_XML_OBJECT_PACKAGE);
        for (Iterator<URL> iter = getToolFiles().iterator(); iter.hasNext();) {
            URL urlOfTool = (URL) iter.next();
            // A load failure for one file is logged and the loop moves on, so the model holds
            // whatever tools did load; with no tool files it is built from an empty set.
            try {
                tool = (Tool) loader.loadObject(urlOfTool);
                tools.add(tool);
                tool.initLocalisation();
            } catch (ObjectLoadException e) {
                myLogger.error("Cannot create object from xml file.", e);
            }
        }
        result = new ToolModel(tools);
        return result;
    }

    /**
     * Returns true only when the file's whole content parses and validates against tools.xsd; a
     * read failure is logged as a warning and gives false.
     */
    private boolean checkFile(File file) {
        FileInputStream fis = null;
        byte[] fileBytes = (byte[]) null;
        Document doc = null;

        try {
            fis = new FileInputStream(file.getAbsolutePath());
            fileBytes = new byte[fis.available()];
            fis.read(fileBytes);
            fis.close();
            // Decoded as UTF-8 and validated against tools.xsd. parseDoc
            // returns null on any parse or schema problem, which makes this file count as not a
            // tool.
            doc = XmlUtils.getInstance().parseDoc(new String(fileBytes, "UTF-8"), "tools.xsd");
        } catch (IOException e) {
            myLogger.warn("File " + file.getAbsolutePath() + " cannot be read, or it is not tool xml file.");
        }

        if (doc != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Collects the URLs of tool files from every manager that supports the "tool" function; the
     * result may be empty but is never null.
     */
    private List<URL> getToolFiles() {
        List<URL> result = null;
        List<ManagerInfoProvider> managerInfo = ManagerRegistry.getInstance().getManagersThatSupportFunc(
                "tool");
        List<URL> toolFileList = new ArrayList<URL>();
        for (Iterator<ManagerInfoProvider> iter = managerInfo.iterator(); iter.hasNext();) {
            ManagerInfoProvider managerInfoProvider = iter.next();
            String clXMLStr = managerInfoProvider.getFileURLInExternalForm();
            File clXMLFile = null;
            try {
                // The manager file URL must be a file URL for toURI to yield a File; any failure
                // here skips that manager only.
                clXMLFile = new File(new URL(clXMLStr).toURI());
            } catch (Exception e) {
                myLogger.error("Cannot form url from cl xml file " + clXMLStr, e);
                continue;
            }
            File toolFolder = new File(clXMLFile.getParent() + TOOLS_FOLDER);
            // listFiles returns null when the tools folder is missing or not a directory, which
            // the check below treats as having no files.
            File[] toolFiles = toolFolder.listFiles();
            if (toolFiles != null) {
                File toolFile;
                for (int i = 0; i < toolFiles.length; i++) {
                    toolFile = toolFiles[i];
                    // only take xml files that validate against the tool schema
                    if (toolFile.getName().toLowerCase().endsWith(XML_SUFFIX)
                            && toolFile.isFile() && checkFile(toolFile)) {
                        try {
                            toolFileList.add(toolFile.toURI().toURL());
                        } catch (MalformedURLException muE) {
                            myLogger.warn("Cannot form url of file. ", muE);
                        }
                    }
                }
            }
        }
        result = toolFileList;
        return result;
    }
}
