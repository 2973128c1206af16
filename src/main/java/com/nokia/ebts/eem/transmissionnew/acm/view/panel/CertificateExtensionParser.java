package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Map;
import java.util.TreeMap;

/**
 * Static-only helper that splits the text of an X509Certificate toString() into one entry per
 * certificate extension; the private constructor stops instances.
 */
public final class CertificateExtensionParser
{
    private final static String CAExtensions = "Certificate Extensions";
    private final static String UnParseCAExtensions = "Unparseable certificate extensions";
    private final static String Algorithm = "Algorithm";
    private final static String ObjectId = "ObjectId: ";
    private final static String Criticality = "Criticality";
    private final static String Bracket_right = "[";
    private final static String Bracket_left = "]";
    
    private CertificateExtensionParser()
    {
        
    }
    
    /**
     * Get a map who's key is OID string, value is extension item.
     * This method will parse the full content.
     * @param wholeContent The given X509Certificate toString content
     * @return a map who's key is OID string, value is extension item.
     */
    public static Map<String, String> getExtensions(String wholeContent)
    {
        // TreeMap keeps entries sorted by OID string in lexicographic order. An OID seen twice
        // keeps the entry parsed last.
        Map<String, String> map = new TreeMap<String, String>();

        int extensionStart = wholeContent.indexOf(CAExtensions);
        if (extensionStart > -1)
        {
            String allExtension = wholeContent.substring(extensionStart);
            int unParseStart = allExtension.indexOf(UnParseCAExtensions);
            
            int algorithmStart = allExtension.indexOf(Algorithm);
            int end = -1;
            if(unParseStart != -1 && algorithmStart != -1)
            {
                end = Math.min(unParseStart, algorithmStart);
            }
            else if(unParseStart != -1)
            {
                end = unParseStart;
            }
            else if(algorithmStart != -1)
            {
                end = algorithmStart;
            }
            
            
            // The parseable section ends at whichever marker comes first, the unparseable header
            // or "Algorithm". With neither marker it runs to the end of the text.
            String validExtension = end > 0 ? allExtension.substring(0, end) : allExtension.substring(0);
            parseExtension(validExtension, map);
            if(unParseStart > -1)
            {
                // The unparseable section runs up to "Algorithm" when that follows it, otherwise
                // to the end. It is parsed second, so its entries replace parseable ones with the
                // same OID.
                String unparseExtension = algorithmStart > unParseStart ? allExtension.substring(unParseStart, algorithmStart) : allExtension.substring(unParseStart);
                parseExtension(unparseExtension, map);
            }
        }
        
        return map;
    }
    
    /**
     * parse the whole extension content and 
     * put each extension into the map, keyed by its OID
     * @param content given content
     * @param map generate result map
     */
    private static void parseExtension(String content, Map<String, String> map)
    {
        // The count is the text between the first ':' and the first newline, e.g. "Certificate
        // Extensions: 3\n" gives 3. A missing newline or a non-numeric count throws and is caught
        // below.
        String numStr = content.substring(content.indexOf(":") + 1, content.indexOf("\n")).trim();
        try
        {
        int number = Integer.parseInt(numStr);
        for(int id=1; id<= number; id++)
        {
            String extension = "";
            // Items are numbered [1]..[N]. Item id runs from its own marker to just before the
            // marker of id+1; the last item runs to the end of the section.
            int startEx = content.indexOf(Bracket_right + id + Bracket_left);
            int endEx = content.indexOf(Bracket_right + (id+1) + Bracket_left);
            if(endEx > -1)
            {
                extension = content.substring(startEx,endEx-1).trim();
            }
            else
            {
                extension = content.substring(startEx).trim();
            }
            String oid = getOidString(extension);
            map.put(oid,extension);
        }
        }catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
    }
    
    /**
     * get the content of OID
     * @param extension a single extension item
     * @return the OID string of the extension
     */
    private static String getOidString(String extension)
    {
        int startEx = extension.indexOf(ObjectId) + ObjectId.length();
        int endEx = extension.indexOf(Criticality);
        return extension.substring(startEx, endEx).trim();
    }
}
