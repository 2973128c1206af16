package com.nokia.em.poseidon.util.file;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * <p>
 * Finds the classes of a package (not of its sub-packages) on the class path, in class
 * directories and jar files.
 * </p>
 */
public final class ClassParser
{
    private static final String CLASS_SUFFIX = ".class";

    private ClassParser()
    {
    }

    /**
     * Loads the top level and nested classes of a package.
     *
     * @param thePackage the package name
     * @return the classes found
     * @throws IOException            when the class path cannot be read
     * @throws ClassNotFoundException when a found class cannot be loaded
     */
    public static List<Class<?>> getClasses(String thePackage) throws IOException, ClassNotFoundException
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null)
        {
            loader = ClassParser.class.getClassLoader();
        }
        String path = thePackage.replace('.', '/');
        List<String> names = new ArrayList<String>();
        Enumeration<URL> resources = loader.getResources(path);
        while (resources.hasMoreElements())
        {
            URL url = resources.nextElement();
            if ("jar".equals(url.getProtocol()))
            {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements())
                {
                    String entry = entries.nextElement().getName();
                    if (entry.startsWith(path + "/") && entry.endsWith(CLASS_SUFFIX)
                            && entry.indexOf('/', path.length() + 1) < 0)
                    {
                        names.add(entry.substring(path.length() + 1));
                    }
                }
            }
            else
            {
                File[] files = new File(URLDecoder.decode(url.getFile(), "UTF-8")).listFiles();
                if (files != null)
                {
                    for (File file : files)
                    {
                        if (file.isFile() && file.getName().endsWith(CLASS_SUFFIX))
                        {
                            names.add(file.getName());
                        }
                    }
                }
            }
        }
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (String name : names)
        {
            String simpleName = name.substring(0, name.length() - CLASS_SUFFIX.length());
            if (!simpleName.equals("package-info"))
            {
                classes.add(Class.forName(thePackage + "." + simpleName, false, loader));
            }
        }
        return classes;
    }
}
