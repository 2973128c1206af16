package com.nokia.em.poseidon.util;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.util.file.IOUtils;
import com.nokia.em.poseidon.util.file.PFileOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;

/**
 * <p>
 * Settings that last from one run to the next: named values kept per settings name in the
 * properties file <code>&lt;user home&gt;/.poseidon/&lt;name&gt;.properties</code>. Values are
 * read from the file when the settings are first asked for, and written by {@link #save()}.
 * </p>
 */
public final class PSettings
{
    /** The name of the default settings. */
    public static final String DEFAULT_NAME = "poseidon";

    private static final String SETTINGS_DIR = ".poseidon";

    private static final String SEQUENCE_SEPARATOR = ".";

    private static final Map<String, PSettings> INSTANCES = new HashMap<String, PSettings>();

    private final String myName;

    private final Properties myValues = new Properties();

    private PSettings(String theName)
    {
        myName = theName;
        File file = getFile();
        if (file.isFile())
        {
            InputStream in = null;
            try
            {
                in = new FileInputStream(file);
                myValues.load(in);
            }
            catch (IOException exception)
            {
                LogManager.getLogger(getClass()).error("Cannot read settings " + file, exception);
            }
            finally
            {
                IOUtils.closeQuietly(in);
            }
        }
    }

    /**
     * @return the default settings
     */
    public static PSettings getInstance()
    {
        return getInstance(DEFAULT_NAME);
    }

    /**
     * @param theName the settings name, such as "CL"
     * @return the settings of that name
     */
    public static synchronized PSettings getInstance(String theName)
    {
        PSettings settings = INSTANCES.get(theName);
        if (settings == null)
        {
            settings = new PSettings(theName);
            INSTANCES.put(theName, settings);
        }
        return settings;
    }

    /**
     * @param theKey     the key
     * @param theDefault the value when the key is not set
     * @return the value
     */
    public synchronized String get(String theKey, String theDefault)
    {
        return myValues.getProperty(theKey, theDefault);
    }

    /**
     * @param theKey     the key
     * @param theDefault the value when the key is not set or is no number
     * @return the value
     */
    public synchronized int get(String theKey, int theDefault)
    {
        String value = myValues.getProperty(theKey);
        try
        {
            return value == null ? theDefault : Integer.parseInt(value.trim());
        }
        catch (NumberFormatException exception)
        {
            return theDefault;
        }
    }

    /**
     * @param theKey   the key
     * @param theValue the value; null removes the key
     */
    public synchronized void set(String theKey, String theValue)
    {
        if (theValue == null)
        {
            myValues.remove(theKey);
        }
        else
        {
            myValues.setProperty(theKey, theValue);
        }
    }

    /**
     * @param theKey   the key
     * @param theValue the value
     */
    public synchronized void set(String theKey, int theValue)
    {
        myValues.setProperty(theKey, String.valueOf(theValue));
    }

    /**
     * @param theKey     the key of the sequence
     * @param theDefault the values when the sequence is not set
     * @return the values
     */
    public synchronized String[] getSequence(String theKey, String[] theDefault)
    {
        List<String> values = new ArrayList<String>();
        for (int i = 0; myValues.containsKey(theKey + SEQUENCE_SEPARATOR + i); i++)
        {
            values.add(myValues.getProperty(theKey + SEQUENCE_SEPARATOR + i));
        }
        return values.isEmpty() ? theDefault : values.toArray(new String[values.size()]);
    }

    /**
     * @param theKey    the key of the sequence
     * @param theValues the values, replacing those set before
     */
    public synchronized void setSequence(String theKey, String[] theValues)
    {
        for (int i = 0; myValues.containsKey(theKey + SEQUENCE_SEPARATOR + i); i++)
        {
            myValues.remove(theKey + SEQUENCE_SEPARATOR + i);
        }
        int index = 0;
        for (String value : theValues)
        {
            if (value != null)
            {
                myValues.setProperty(theKey + SEQUENCE_SEPARATOR + index++, value);
            }
        }
    }

    /**
     * Writes the settings to their file; a failure is logged.
     */
    public void save()
    {
        OutputStream out = null;
        try
        {
            out = new PFileOutputStream(getFile());
            save(out);
        }
        catch (IOException exception)
        {
            LogManager.getLogger(getClass()).error("Cannot save settings " + getFile(), exception);
        }
        finally
        {
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * Writes the settings to a stream.
     *
     * @param theStream the stream; it is not closed
     * @throws IOException when writing fails
     */
    public synchronized void save(OutputStream theStream) throws IOException
    {
        myValues.store(theStream, myName + " settings");
    }

    private File getFile()
    {
        return new File(new File(PoseidonRuntime.getRuntime().getUserHome(), SETTINGS_DIR), myName + ".properties");
    }
}
