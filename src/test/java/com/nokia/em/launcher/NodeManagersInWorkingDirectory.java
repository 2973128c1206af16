package com.nokia.em.launcher;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The launcher reads its manager descriptions from NodeManagers/ in the working directory, and
 * takes a manager as valid only when its Java runtime jre/&lt;javaVersion&gt; is there too. When
 * the tests run elsewhere than in a prepared directory, the shipped description and a link
 * jre/default to the running Java are made there for the run and removed afterwards.
 */
final class NodeManagersInWorkingDirectory
{
    private static final String DESCRIPTION = "NodeManagers/BTSManager/BTSManager_cl.xml";

    private static final File JRE = new File("jre/default");

    private NodeManagersInWorkingDirectory()
    {
    }

    /**
     * Makes NodeManagers/ (and jre/default) in the working directory unless NodeManagers/ is there.
     * 
     * @return the directory created, to be removed with {@link #remove(File)}, or null when
     *         NodeManagers/ was there already
     */
    static File ensure() throws Exception
    {
        if (!JRE.exists())
        {
            JRE.getParentFile().mkdirs();
            Files.createSymbolicLink(JRE.toPath(), new File(System.getProperty("java.home")).toPath());
        }
        File root = new File("NodeManagers");
        if (root.exists())
        {
            return null;
        }
        File file = new File(DESCRIPTION);
        file.getParentFile().mkdirs();
        InputStream in = NodeManagersInWorkingDirectory.class.getClassLoader().getResourceAsStream(DESCRIPTION);
        try
        {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        finally
        {
            in.close();
        }
        return root;
    }

    /**
     * Removes what {@link #ensure()} made.
     * 
     * @param theRoot what ensure returned
     */
    static void remove(File theRoot)
    {
        if (theRoot != null)
        {
            new File(DESCRIPTION).delete();
            new File(DESCRIPTION).getParentFile().delete();
            theRoot.delete();
            JRE.delete();
            JRE.getParentFile().delete();
        }
    }
}
