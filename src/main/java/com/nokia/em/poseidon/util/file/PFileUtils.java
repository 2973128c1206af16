package com.nokia.em.poseidon.util.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * <p>
 * File helpers of the platform: resolving names to URLs, copying, zipping, sizing and deleting.
 * </p>
 */
public final class PFileUtils
{
    private static final int BLOCK_SIZE = 8192;

    private PFileUtils()
    {
    }

    /**
     * Resolves a name to a URL: an existing file, else a URL, else a class path resource.
     *
     * @param theName a file path, a URL or a class path resource name
     * @return the URL, or null when the name resolves to nothing
     */
    public static URL parseToURL(String theName)
    {
        if (theName == null)
        {
            return null;
        }
        File file = new File(theName);
        try
        {
            if (file.exists())
            {
                return file.toURI().toURL();
            }
            return new URL(theName);
        }
        catch (MalformedURLException exception)
        {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null)
            {
                loader = PFileUtils.class.getClassLoader();
            }
            return loader.getResource(theName.startsWith("/") ? theName.substring(1) : theName);
        }
    }

    /**
     * Copies a file.
     *
     * @param theDestination the file to write
     * @param theSource      the file to read
     * @throws IOException when reading or writing fails
     */
    public static void copyFile(File theDestination, File theSource) throws IOException
    {
        InputStream in = new FileInputStream(theSource);
        try
        {
            OutputStream out = new PFileOutputStream(theDestination);
            try
            {
                byte[] block = new byte[BLOCK_SIZE];
                int read;
                while ((read = in.read(block)) != -1)
                {
                    out.write(block, 0, read);
                }
            }
            finally
            {
                out.close();
            }
        }
        finally
        {
            in.close();
        }
    }

    /**
     * Copies a file, telling the listener the progress about every interval and stopping when the
     * listener asks to abort. The listener hears of the end through copyFileCompleted or
     * copyFileFailed.
     *
     * @param theDestination the file to write
     * @param theSource      the file to read
     * @param theListener    the listener
     * @param theInterval    the update interval in milliseconds
     * @throws IOException when reading or writing fails or the copy is aborted
     */
    public static void copyFile(File theDestination, File theSource, CopyFileProgressListener theListener,
        long theInterval) throws IOException
    {
        long copied = 0;
        try
        {
            InputStream in = new FileInputStream(theSource);
            try
            {
                OutputStream out = new PFileOutputStream(theDestination);
                try
                {
                    byte[] block = new byte[BLOCK_SIZE];
                    long lastUpdate = System.currentTimeMillis();
                    int read;
                    while ((read = in.read(block)) != -1)
                    {
                        if (theListener.isAbortCopyFile())
                        {
                            throw new IOException("Copying " + theSource + " aborted");
                        }
                        out.write(block, 0, read);
                        copied += read;
                        if (System.currentTimeMillis() - lastUpdate >= theInterval)
                        {
                            lastUpdate = System.currentTimeMillis();
                            theListener.copyFileUpdated(copied);
                        }
                    }
                }
                finally
                {
                    out.close();
                }
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException exception)
        {
            theListener.copyFileFailed(copied, exception);
            throw exception;
        }
        theListener.copyFileCompleted(copied);
    }

    /**
     * Zips the content of a directory (names relative to it), telling the listener the progress
     * about every interval. The listener hears of the end through zippingCompleted or
     * zippingFailed.
     *
     * @param theZipFile   the zip file to write
     * @param theDirectory the directory to pack
     * @param theListener  the listener
     * @param theInterval  the update interval in milliseconds
     * @throws IOException when reading or writing fails
     */
    public static void zip(File theZipFile, File theDirectory, ZippingProgressListener theListener, long theInterval)
        throws IOException
    {
        long[] progress = {0, System.currentTimeMillis()};
        try
        {
            ZipOutputStream out = new ZipOutputStream(new PFileOutputStream(theZipFile));
            try
            {
                zipEntries(out, theDirectory, "", theListener, theInterval, progress);
            }
            finally
            {
                out.close();
            }
        }
        catch (IOException exception)
        {
            theListener.zippingFailed(progress[0], exception);
            throw exception;
        }
        theListener.zippingCompleted(progress[0]);
    }

    private static void zipEntries(ZipOutputStream theOut, File theDirectory, String thePrefix,
        ZippingProgressListener theListener, long theInterval, long[] theProgress) throws IOException
    {
        File[] files = theDirectory.listFiles();
        if (files == null)
        {
            return;
        }
        byte[] block = new byte[BLOCK_SIZE];
        for (File file : files)
        {
            String name = thePrefix + file.getName();
            if (file.isDirectory())
            {
                theOut.putNextEntry(new ZipEntry(name + "/"));
                theOut.closeEntry();
                zipEntries(theOut, file, name + "/", theListener, theInterval, theProgress);
                continue;
            }
            theOut.putNextEntry(new ZipEntry(name));
            InputStream in = new FileInputStream(file);
            try
            {
                int read;
                while ((read = in.read(block)) != -1)
                {
                    theOut.write(block, 0, read);
                    theProgress[0] += read;
                    if (System.currentTimeMillis() - theProgress[1] >= theInterval)
                    {
                        theProgress[1] = System.currentTimeMillis();
                        theListener.zippingUpdated(theProgress[0]);
                    }
                }
            }
            finally
            {
                in.close();
            }
            theOut.closeEntry();
        }
    }

    /**
     * Returns the size of a file, or the total size of the files under a directory.
     *
     * @param theFile the file or directory
     * @return the size in bytes
     */
    public static long getFileSize(File theFile)
    {
        if (!theFile.isDirectory())
        {
            return theFile.length();
        }
        long size = 0;
        File[] files = theFile.listFiles();
        if (files != null)
        {
            for (File file : files)
            {
                size += getFileSize(file);
            }
        }
        return size;
    }

    /**
     * Deletes a file, or a directory with all it holds.
     *
     * @param theFile the file or directory
     * @return true when everything was deleted
     */
    public static boolean delete(File theFile)
    {
        boolean deleted = true;
        File[] files = theFile.listFiles();
        if (files != null)
        {
            for (File file : files)
            {
                deleted &= delete(file);
            }
        }
        return theFile.delete() && deleted;
    }

    /**
     * Tells whether two files name the same file.
     *
     * @param theFirst  a file
     * @param theSecond another file
     * @return true when their canonical paths are equal
     */
    public static boolean isEqual(File theFirst, File theSecond)
    {
        return canonical(theFirst).equals(canonical(theSecond));
    }

    /**
     * Tells whether a directory holds a file, at any depth.
     *
     * @param theParent the directory
     * @param theChild  the file
     * @return true when the file lies under the directory
     */
    public static boolean isParent(File theParent, File theChild)
    {
        File parent = canonical(theParent);
        for (File file = canonical(theChild).getParentFile(); file != null; file = file.getParentFile())
        {
            if (file.equals(parent))
            {
                return true;
            }
        }
        return false;
    }

    private static File canonical(File theFile)
    {
        try
        {
            return theFile.getCanonicalFile();
        }
        catch (IOException exception)
        {
            return theFile.getAbsoluteFile();
        }
    }
}
