package com.nokia.em.launcher.utils;

import com.nokia.em.launcher.conf.tool.LocalisationBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Localizer that looks up properties in the bundle files listed for a tool.
 */
public class ToolInfoLocalizer extends Localizer {
    /**
     * The path is relative to the working directory. With "/" as separator, "bundle/bundle_leads"
     * becomes "jar:file:./bundle/bundle_leads", and the postfix is appended directly with no
     * separator.
     */
    private static final String PATH_PREFIX = "jar:file:." + PATHSEPARATOR;

    private List<String> myFilePaths;

    /**
     * 
     * @param p_filePaths
     *            the localisation bundles whose file paths are used for lookups, may be null
     */
    public ToolInfoLocalizer(List<LocalisationBundle> p_filePaths) {
        // A null bundle list leaves this empty rather than null, so lookups simply find nothing.
        myFilePaths = new ArrayList<String>();
        if (p_filePaths != null) {
            for (Iterator<LocalisationBundle> iter = p_filePaths.iterator(); iter.hasNext();) {
                LocalisationBundle filePath = iter.next();
                // Bundle order is kept, so lookups search the paths in the order the tool lists
                // them.
                myFilePaths.add(filePath.getFilePath().getFilePath());
            }
        }
    }

    /**
     * Localises the given property using the bundle files of this tool.
     */
    public <T> T localise(String p_propertyName, Class<T> p_class) {
        return super.localise(p_propertyName, myFilePaths, p_class);
    }

    /**
     * Assemble bundle file name from filePath and bundle post fix
     * 
     * @param p_filePath
     *            like bundle/bundle_leads
     * @param p_bundlePostFix
     * @return the bundle file name prefixed with the jar file path prefix
     */
    @Override
    protected String createBundleFileName(String p_filePath, String p_bundlePostFix) {
        StringBuilder builder = new StringBuilder();
        builder.append(PATH_PREFIX);
        builder.append(p_filePath);
        builder.append(p_bundlePostFix);
        return builder.toString();
    }
}
