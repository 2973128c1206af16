package com.nokia.em.poseidon.comm.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

/**
 * <p>
 * Helpers of the HTTP client and server: header parameters, digest text, key stores and TLS
 * contexts.
 * </p>
 */
public final class Tools
{
    /** The TLS versions tried, strongest first. */
    private static final String[] TLS_VERSIONS = {"TLSv1.3", "TLSv1.2", "TLSv1.1", "TLSv1"};

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Tools()
    {
    }

    /**
     * Returns a parameter of an HTTP authorization header, such as <code>nonce="abc"</code>.
     *
     * @param theMessage the HTTP message
     * @param theName    the parameter name
     * @return the value without quotes, or null when the message holds no such parameter
     */
    public static String getHTTPParameter(String theMessage, String theName)
    {
        Matcher matcher = Pattern.compile("[\\s,]" + Pattern.quote(theName) + "\\s*=\\s*(\"([^\"]*)\"|([^,\\s]*))")
            .matcher(theMessage);
        if (!matcher.find())
        {
            return null;
        }
        return matcher.group(2) != null ? matcher.group(2) : matcher.group(3);
    }

    /**
     * @param theText a text
     * @return its ISO-8859-1 bytes, as HTTP digests take them
     */
    public static byte[] stringToBytes(String theText)
    {
        return theText.getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * @param theBytes bytes
     * @return them as lower case hexadecimal text
     */
    public static String bytesToString(byte[] theBytes)
    {
        StringBuilder text = new StringBuilder(theBytes.length * 2);
        for (byte value : theBytes)
        {
            text.append(HEX[(value >> 4) & 0xF]).append(HEX[value & 0xF]);
        }
        return text.toString();
    }

    /**
     * Loads a Java key store from a file, or else from a class path resource of that name.
     *
     * @param theFile     the file or resource
     * @param thePassword the key store password
     * @return the key store
     * @throws IOException              when the key store cannot be found or read
     * @throws GeneralSecurityException when the key store cannot be opened
     */
    public static KeyStore loadKeyStoreFromFile(String theFile, char[] thePassword)
        throws IOException, GeneralSecurityException
    {
        InputStream in;
        if (new File(theFile).isFile())
        {
            in = new FileInputStream(theFile);
        }
        else
        {
            in = Tools.class.getClassLoader().getResourceAsStream(theFile.startsWith("/") ? theFile.substring(1) : theFile);
            if (in == null)
            {
                throw new IOException("Key store " + theFile + " not found");
            }
        }
        try
        {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(in, thePassword);
            return keyStore;
        }
        finally
        {
            in.close();
        }
    }

    /**
     * @return an SSL context of the strongest TLS version the platform has
     * @throws NoSuchAlgorithmException when no TLS version is available
     */
    public static SSLContext getSSLContextWithStrongestTLSVersion() throws NoSuchAlgorithmException
    {
        for (String version : TLS_VERSIONS)
        {
            try
            {
                return SSLContext.getInstance(version);
            }
            catch (NoSuchAlgorithmException exception)
            {
                continue;
            }
        }
        return SSLContext.getInstance("TLS");
    }
}
