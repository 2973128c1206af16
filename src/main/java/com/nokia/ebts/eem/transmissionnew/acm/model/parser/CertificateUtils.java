package com.nokia.ebts.eem.transmissionnew.acm.model.parser;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * Reads certificates and private keys from PEM and PKCS#12 files and gives the details the
 * certificate views show (common names, serial number, fingerprint). The parse methods log a file
 * that cannot be read and return an empty list or null.
 */
public final class CertificateUtils
{
    /**
     * One PEM block: its type (e.g. "CERTIFICATE", "PRIVATE KEY") and its Base64 body.
     */
    private static final Pattern PEM_BLOCK = Pattern.compile(
        "-----BEGIN ([A-Z0-9 ]+)-----(.*?)-----END \\1-----", Pattern.DOTALL);

    /**
     * Key algorithms tried, in order, for a PKCS#8 private key.
     */
    private static final String[] KEY_ALGORITHMS = {"RSA", "EC", "DSA"};

    private static final String COMMON_NAME = "CN";

    private CertificateUtils()
    {
    }

    /**
     * Reads the certificates of a PEM file (every CERTIFICATE block, in file order) or, when the
     * file has no PEM block, of a DER file.
     * 
     * @param theFile the file
     * @return the certificates; empty when the file holds none or cannot be read
     */
    public static List<X509Certificate> parseCertificates(File theFile)
    {
        List<X509Certificate> certificates = new ArrayList<X509Certificate>();
        try
        {
            byte[] content = Files.readAllBytes(theFile.toPath());
            List<byte[]> blocks = getPemBlocks(content, "CERTIFICATE");
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            if (blocks.isEmpty() && !new String(content, StandardCharsets.US_ASCII).contains("-----BEGIN"))
            {
                blocks.add(content);
            }
            for (byte[] block : blocks)
            {
                for (Certificate certificate : factory.generateCertificates(new ByteArrayInputStream(block)))
                {
                    certificates.add((X509Certificate) certificate);
                }
            }
        }
        catch (IOException | GeneralSecurityException | RuntimeException exception)
        {
            EMLogger.logError("Cannot read certificates from " + theFile + ": " + exception.getMessage(), exception);
            certificates.clear();
        }
        return certificates;
    }

    /**
     * Reads the certificates of a PKCS#12 file: the chain of each key entry, then each trusted
     * certificate, every certificate once.
     * 
     * @param theFile the file
     * @param thePassword the password of the file
     * @return the certificates; empty when the password is wrong or the file cannot be read
     */
    public static List<X509Certificate> parseCertificates(File theFile, String thePassword)
    {
        List<X509Certificate> certificates = new ArrayList<X509Certificate>();
        try
        {
            KeyStore keyStore = loadPkcs12(theFile, thePassword);
            for (Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements();)
            {
                String alias = aliases.nextElement();
                Certificate[] chain = keyStore.isKeyEntry(alias) ? keyStore.getCertificateChain(alias)
                    : new Certificate[] {keyStore.getCertificate(alias)};
                for (Certificate certificate : chain == null ? new Certificate[0] : chain)
                {
                    if (certificate instanceof X509Certificate && !certificates.contains(certificate))
                    {
                        certificates.add((X509Certificate) certificate);
                    }
                }
            }
        }
        catch (IOException | GeneralSecurityException exception)
        {
            EMLogger.logError("Cannot read certificates from " + theFile + ": " + exception.getMessage(), exception);
            certificates.clear();
        }
        return certificates;
    }

    /**
     * @param theFile a PEM or DER file
     * @return the first certificate of the file, or null when it holds none
     */
    public static X509Certificate parseCertificate(File theFile)
    {
        List<X509Certificate> certificates = parseCertificates(theFile);
        return certificates.isEmpty() ? null : certificates.get(0);
    }

    /**
     * Reads the private keys of a PKCS#12 file.
     * 
     * @param theFile the file
     * @param thePassword the password of the file, also used for its keys
     * @return the keys; empty when the file holds none or cannot be read
     */
    public static List<Key> parsePrivateKey(File theFile, String thePassword)
    {
        List<Key> keys = new ArrayList<Key>();
        try
        {
            KeyStore keyStore = loadPkcs12(theFile, thePassword);
            for (String alias : Collections.list(keyStore.aliases()))
            {
                if (keyStore.isKeyEntry(alias))
                {
                    Key key = keyStore.getKey(alias, thePassword.toCharArray());
                    if (key instanceof PrivateKey)
                    {
                        keys.add(key);
                    }
                }
            }
        }
        catch (IOException | GeneralSecurityException exception)
        {
            EMLogger.logError("Cannot read private key from " + theFile + ": " + exception.getMessage(), exception);
            keys.clear();
        }
        return keys;
    }

    /**
     * Reads the first unencrypted PKCS#8 private key ("PRIVATE KEY" block) of a PEM file.
     * 
     * @param theFile the file
     * @return the key, or null when the file holds none that can be read
     */
    public static PrivateKey parsePrivateKey(File theFile)
    {
        try
        {
            for (byte[] block : getPemBlocks(Files.readAllBytes(theFile.toPath()), "PRIVATE KEY"))
            {
                for (String algorithm : KEY_ALGORITHMS)
                {
                    try
                    {
                        return KeyFactory.getInstance(algorithm).generatePrivate(new PKCS8EncodedKeySpec(block));
                    }
                    catch (GeneralSecurityException exception)
                    {
                        // not a key of this algorithm: try the next one
                    }
                }
            }
        }
        catch (IOException exception)
        {
            EMLogger.logError("Cannot read private key from " + theFile + ": " + exception.getMessage(), exception);
        }
        return null;
    }

    /**
     * @param theKey the private key
     * @return the key in PKCS#8 PEM form, or null for no key
     */
    public static String encodeKeyToPemFormat(PrivateKey theKey)
    {
        if (theKey == null)
        {
            return null;
        }
        StringBuilder buffer = new StringBuilder("-----BEGIN PRIVATE KEY-----\n");
        buffer.append(Base64.encodeToString(theKey.getEncoded(), true));
        buffer.append("\n-----END PRIVATE KEY-----");
        return buffer.toString();
    }

    /**
     * Checks that a private key belongs to a certificate, by signing a test text with the key and
     * verifying it with the certificate's public key.
     * 
     * @param theCertificate the certificate
     * @param theKey the private key
     * @return true when the key is the certificate's private key
     */
    public static boolean validateKeys(X509Certificate theCertificate, PrivateKey theKey)
    {
        if (theCertificate == null || theKey == null
            || !theKey.getAlgorithm().equals(theCertificate.getPublicKey().getAlgorithm()))
        {
            return false;
        }
        String algorithm = "EC".equals(theKey.getAlgorithm()) ? "SHA256withECDSA" : "SHA256with" + theKey.getAlgorithm();
        byte[] text = theCertificate.getSubjectX500Principal().getEncoded();
        try
        {
            Signature signer = Signature.getInstance(algorithm);
            signer.initSign(theKey);
            signer.update(text);
            byte[] signature = signer.sign();
            Signature verifier = Signature.getInstance(algorithm);
            verifier.initVerify(theCertificate.getPublicKey());
            verifier.update(text);
            return verifier.verify(signature);
        }
        catch (GeneralSecurityException exception)
        {
            EMLogger.logError("Cannot match the key with the certificate: " + exception.getMessage(), exception);
            return false;
        }
    }

    /**
     * @param theCertificate the certificate
     * @return true for an X.509 v3 certificate
     */
    public static boolean isCertificate(X509Certificate theCertificate)
    {
        return theCertificate != null && theCertificate.getVersion() == 3;
    }

    /**
     * @param theCertificate the certificate
     * @return true when the basic constraints mark the certificate as a certificate authority
     */
    public static boolean isCACertificate(X509Certificate theCertificate)
    {
        return theCertificate.getBasicConstraints() != -1;
    }

    /**
     * @param theCertificate the certificate
     * @return the SHA-1 fingerprint as colon-separated upper-case hex bytes, e.g. "0A:1B:..."
     */
    public static String parseFingerprint(X509Certificate theCertificate)
    {
        try
        {
            return toHex(MessageDigest.getInstance("SHA-1").digest(theCertificate.getEncoded()), ":");
        }
        catch (GeneralSecurityException exception)
        {
            EMLogger.logError("Cannot compute the fingerprint: " + exception.getMessage(), exception);
            return "";
        }
    }

    /**
     * @param theCertificate the certificate
     * @return the serial number as space-separated lower-case hex bytes, e.g. "01 a2"
     */
    public static String parseSerialNumber(X509Certificate theCertificate)
    {
        return toHex(theCertificate.getSerialNumber().toByteArray(), " ").toLowerCase();
    }

    /**
     * @param theCertificate the certificate
     * @return the common name of the subject, or the whole subject name when it has none
     */
    public static String getSubjectCN(X509Certificate theCertificate)
    {
        return getCommonName(theCertificate.getSubjectX500Principal().getName());
    }

    /**
     * @param theCertificate the certificate
     * @return the common name of the issuer, or the whole issuer name when it has none
     */
    public static String getIssuerCN(X509Certificate theCertificate)
    {
        return getCommonName(theCertificate.getIssuerX500Principal().getName());
    }

    /**
     * Splits a distinguished name into its relative names in written order, e.g. "CN=a, O=b" into
     * "CN=a" and "O=b"; the values stay escaped.
     * 
     * @param theName the distinguished name
     * @return the relative names; the name itself when it cannot be parsed
     */
    public static List<String> splitName(String theName)
    {
        List<String> names = new ArrayList<String>();
        try
        {
            List<Rdn> rdns = new LdapName(theName).getRdns();
            for (int index = rdns.size() - 1; index >= 0; index--)
            {
                names.add(rdns.get(index).toString());
            }
        }
        catch (InvalidNameException exception)
        {
            names.add(theName);
        }
        return names;
    }

    private static String getCommonName(String theName)
    {
        try
        {
            List<Rdn> rdns = new LdapName(theName).getRdns();
            for (int index = rdns.size() - 1; index >= 0; index--)
            {
                if (COMMON_NAME.equalsIgnoreCase(rdns.get(index).getType()))
                {
                    return String.valueOf(rdns.get(index).getValue());
                }
            }
        }
        catch (InvalidNameException exception)
        {
            EMLogger.logError("Cannot parse the name " + theName, exception);
        }
        return theName;
    }

    private static KeyStore loadPkcs12(File theFile, String thePassword) throws IOException, GeneralSecurityException
    {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        InputStream input = new FileInputStream(theFile);
        try
        {
            keyStore.load(input, thePassword == null ? null : thePassword.toCharArray());
        }
        finally
        {
            input.close();
        }
        return keyStore;
    }

    private static List<byte[]> getPemBlocks(byte[] theContent, String theType)
    {
        List<byte[]> blocks = new ArrayList<byte[]>();
        Matcher matcher = PEM_BLOCK.matcher(new String(theContent, StandardCharsets.US_ASCII));
        while (matcher.find())
        {
            if (matcher.group(1).equals(theType))
            {
                blocks.add(Base64.decodeToBytes(matcher.group(2).trim()));
            }
        }
        return blocks;
    }

    private static String toHex(byte[] theBytes, String theSeparator)
    {
        StringBuilder buffer = new StringBuilder();
        for (byte value : theBytes)
        {
            if (buffer.length() > 0)
            {
                buffer.append(theSeparator);
            }
            buffer.append(String.format("%02X", value & 0xff));
        }
        return buffer.toString();
    }
}
