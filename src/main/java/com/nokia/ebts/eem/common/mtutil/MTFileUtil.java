package com.nokia.ebts.eem.common.mtutil;

import java.io.File;

/**
 * File helpers of the module tests.
 */
public final class MTFileUtil
{
    private MTFileUtil()
    {
    }

    /**
     * Deletes a folder with all it holds.
     * 
     * @param theFolder the folder to delete
     * @return true when the folder is gone
     */
    public static boolean deleteFolder(File theFolder)
    {
        File[] children = theFolder.listFiles();
        if (children != null)
        {
            for (File child : children)
            {
                if (child.isDirectory())
                {
                    deleteFolder(child);
                }
                else
                {
                    child.delete();
                }
            }
        }
        return theFolder.delete() || !theFolder.exists();
    }
}
