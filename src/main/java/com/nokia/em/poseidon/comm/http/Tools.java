package com.nokia.em.poseidon.comm.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

import com.jalsalor.widgets.ipfield.rules.IpRule;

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
     * @throws IOException              when the key store cannot be found or read, or holds a
     *                                  certificate that cannot be loaded
     * @throws KeyStoreException        when the key store type is not available
     * @throws NoSuchAlgorithmException when the key store's integrity cannot be checked
     */
    public static KeyStore loadKeyStoreFromFile(String theFile, char[] thePassword)
        throws IOException, KeyStoreException, NoSuchAlgorithmException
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
        catch (CertificateException exception)
        {
            throw new IOException("Key store " + theFile + " holds a certificate that cannot be loaded", exception);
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

    private static final Pattern IPV4 = Pattern.compile(
        "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

    private static final Pattern IPV6_CHARS = Pattern.compile("[0-9a-fA-F:.]*:[0-9a-fA-F:.]*");

    private static final Pattern IPV6_WITH_PORT = Pattern.compile("\\[([^\\]]+)\\]:(\\d+)");

    private static final Pattern DNS_LABEL = Pattern.compile("[a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?");

    /**
     * @param theEntry    the IP address to test
     * @param theRules    the IP rules
     * @return true when at least one rule matches; false when no rule was given or none matches
     */
    public static boolean testAgainstRules(String theEntry, List<IpRule> theRules)
    {
        if (theEntry != null && theRules != null)
        {
            for (IpRule rule : theRules)
            {
                if (rule.matches(theEntry))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @param theEntry an IP address or a DNS name
     * @return the bytes of the address, or null when it cannot be resolved
     */
    public static byte[] getBytes(String theEntry)
    {
        try
        {
            return InetAddress.getByName(theEntry).getAddress();
        }
        catch (UnknownHostException exception)
        {
            return null;
        }
    }

    /**
     * @param theEntry the text to test
     * @return true when it is an IPv4 address in dotted decimal form
     */
    public static boolean isIpv4Address(String theEntry)
    {
        return theEntry != null && IPV4.matcher(theEntry).matches();
    }

    /**
     * @param theEntry the text to test
     * @return true when it is an IPv6 address
     */
    public static boolean isIpv6Address(String theEntry)
    {
        if (theEntry == null || !IPV6_CHARS.matcher(theEntry).matches())
        {
            return false;
        }
        try
        {
            // A literal with a colon is parsed, never looked up.
            return InetAddress.getByName(theEntry) instanceof Inet6Address;
        }
        catch (UnknownHostException exception)
        {
            return false;
        }
    }

    /**
     * @param theEntry the text to test
     * @return true when it is an IPv6 address with port, as in <code>[::1]:8080</code>
     */
    public static boolean isIpv6WithPort(String theEntry)
    {
        if (theEntry == null)
        {
            return false;
        }
        Matcher matcher = IPV6_WITH_PORT.matcher(theEntry);
        return matcher.matches() && isIpv6Address(matcher.group(1)) && isValidPort(matcher.group(2));
    }

    /**
     * @param theEntry the text to test
     * @return true when it is a port number from 1 to 65535
     */
    public static boolean isValidPort(String theEntry)
    {
        try
        {
            int port = Integer.parseInt(theEntry.trim());
            return port > 0 && port <= 0xFFFF;
        }
        catch (RuntimeException exception)
        {
            return false;
        }
    }

    /**
     * @param theEntry the text to test
     * @return true when it is a DNS name: dot separated labels of letters, digits and hyphens,
     *         the last not all digits
     */
    public static boolean isDnsName(String theEntry)
    {
        if (theEntry == null || theEntry.length() == 0 || theEntry.length() > 253)
        {
            return false;
        }
        String[] labels = theEntry.endsWith(".") ? theEntry.substring(0, theEntry.length() - 1).split("\\.", -1)
            : theEntry.split("\\.", -1);
        for (String label : labels)
        {
            if (!DNS_LABEL.matcher(label).matches())
            {
                return false;
            }
        }
        return !labels[labels.length - 1].matches("\\d+");
    }

    /**
     * @param theAddress an IP address or a DNS name
     * @param thePort    the port
     * @return the socket address
     * @throws UnknownHostException when the address cannot be resolved
     */
    public static InetSocketAddress createInetSocketAddress(String theAddress, int thePort) throws UnknownHostException
    {
        return new InetSocketAddress(InetAddress.getByName(theAddress), thePort);
    }
}
