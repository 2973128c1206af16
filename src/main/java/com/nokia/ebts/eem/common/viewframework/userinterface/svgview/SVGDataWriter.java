package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.DataWriterInterface;
import com.nokia.ebts.eem.common.viewframework.util.FileFilterFormatEnum;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;

import javax.swing.SwingUtilities;

import org.apache.batik.transcoder.TranscoderInput;
import org.apache.batik.transcoder.TranscoderOutput;
import org.apache.batik.transcoder.image.PNGTranscoder;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.svg.SVGDocument;

/**
 * SVGDataWriter
 * Writes SVG documents to SVG or PNG files.
 */

public class SVGDataWriter implements DataWriterInterface
{

    /**
     * This is the default factory for the serializer, streams, transcoder and error popup; the
     * private constructor accepts another implementation.
     */
    private class SVGDataWriterBuilder implements SVGDataWriterBuilderInterface
    {        
        public OutputFormat getOutputFormat (SVGDocument doc)
        {
            return new OutputFormat(doc);
        }
        
        public StringWriter getStringWriter()
        {
            return new StringWriter();
        }
        
        public XMLSerializer getXMLSerializer(StringWriter stringOut, OutputFormat format)
        {
            return new XMLSerializer(stringOut, format);
        }
        
        public FileOutputStream getFileOutputStream(File file) throws FileNotFoundException, IOException
        {
            return new FileOutputStream(file);
        }
        
        public PrintWriter getPrintWriter(FileOutputStream fos)
        {
            return new PrintWriter(fos);
        }
        
        public void showError (final String title,final String mssg, 
                final String titleBarStr)
        {
            EMLogger.logMethodEntry();

            // The values are copied into final locals so the Runnable can use them.
            final String TITLE = new String(title);
            final String MESSAGE = new String(mssg);
            final String TITLEBAR = new String(titleBarStr);

            Runnable r = new Runnable()
            {
                public void run()
                {

                    try
                    {
                        showErrorPopup(TITLE, MESSAGE, TITLEBAR);
                    }
                    catch (EMException e)
                    {
                        EMLogger.logError("Error in Popup: " + e.getMessage());
                    }
                }
            };
            EMLogger.logMethodExit();
            // The popup is queued on the Swing event thread, so showError returns before the
            // dialog appears, and the entry and exit logs do not cover it.
            SwingUtilities.invokeLater(r);
        }
        
        /**
         * Method to fetch the temp PNG file name
         * @return : Temp PNG fileName
         */
        public String getTempFileForPNG ()
        {
            // This is one fixed file name under the directory given by the user_emhome.dir system
            // property, joined with a backslash, and every PNG export reuses it.
            String tempFileForPNG = System.getProperty(
                    "user_emhome.dir")
                        + "\\tempFilePNG";
            return tempFileForPNG;
        }
        
        /**
         * Method to get PNG Transcoder instance
         */
        public PNGTranscoder getPNGTranscoderInstance()
        {
            return new PNGTranscoder();
        }
        
        /**
         * Method to get Transcoder Input instance
         * 
         * @param string
         * @return : TranscoderInput
         */
        public TranscoderInput getTranscoderInputInstance(String string)
        {
            return new TranscoderInput(string);
        }
        
        /**
         * Method to get Transcoder Output instance
         * 
         * @param ostream           : OutputStream
         * @return TranscoderOutput : TranscoderOutput
         */
        public TranscoderOutput getTranscoderOutputInstance(
                OutputStream ostream)
        {
            return new TranscoderOutput(ostream);
        }
    }
    
    /* class variable that is a reference to a SVGDataWriterBuilderInterface */
    private SVGDataWriterBuilderInterface builder = null;
    
    /* Constructor */
    
    public SVGDataWriter()
    {
        builder = new SVGDataWriterBuilder();
    }
    
    private SVGDataWriter(SVGDataWriterBuilderInterface builder)
    {
        this.builder = builder;
    }
    
    /* public void writeSVGDoc(SVGDocument doc, File file) throws EMException
     * Function to write an SVGDocument into a svg file
     */
    public void writeSVGDoc(SVGDocument doc, File file) throws EMException
    {
        if (doc == null)
        { // check to see if document is null or not
            // A null document is rejected before any file is opened or changed.
            EMLogger.logError("The documrnt id : " + doc);
            throw new EMException("The documrnt id : " + doc);
        }
        
        RandomAccessFile raf = null;
        try
        { // random access file object instance made to write the data 
            // Mode "rw" creates the file if needed but keeps its old content, which is why the
            // length is trimmed after writing.
            raf = new RandomAccessFile (file,"rw");
            OutputFormat format = builder.getOutputFormat(doc);
            format.setIndenting(true); // creating the indenting format of the svg file  
            StringWriter stringOut = builder.getStringWriter();
            XMLSerializer serial = builder.getXMLSerializer(stringOut,format);
            serial.asDOMSerializer();
            // Only the subtree of the root element is serialized, using the indenting format set
            // above.
            serial.serialize(doc.getDocumentElement()); // writing the data in the svg document to the file into the specified format
            // The text is encoded with the same encoding that the output format declares.
            raf.write(stringOut.toString().getBytes(format.getEncoding()));
            // drop any leftover bytes of a longer previous file
            raf.setLength(raf.getFilePointer());
        }
        catch (FileNotFoundException e) {
            // Both failure paths queue an error popup, log the error and rethrow it as
            // EMException.
            builder.showError (SWUtil.getMessage (ResourceBundleType.SAVE_ERROR_MSG),e.getMessage(),
                    SWUtil.getMessage(ResourceBundleType.SAVE_ERROR_MSG));
            EMLogger.logError (file+" not found",e);
            throw new EMException (file+" not found");
        }
        catch (IOException e) {
           
            builder.showError (SWUtil.getMessage (ResourceBundleType.SAVE_ERROR_MSG),e.getMessage(),
                    SWUtil.getMessage(ResourceBundleType.SAVE_ERROR_MSG));
            EMLogger.logError (file+" not found",e);
            throw new EMException (file+" not found");
        } finally {
            try 
            {
                // raf is still null if RandomAccessFile could not be opened, and the
                // NullPointerException catch absorbs that case.
                raf.close();
            } catch (IOException ioex) 
            {
                ioex.printStackTrace();
            } catch (NullPointerException npex) {
            }
        }
    }
    
    /* public void writeSVGDoc(SVGDocument doc, String fileName) throws EMException
     * Function to write an SVGDocument into a svg file
     */
    public void writeSVGDoc(SVGDocument doc, String fileName) throws EMException
    {
        File file = new File(fileName);
        writeSVGDoc(doc, file);
    }
    
    /*public void createPNG(SVGDocument doc,String fileName) throws EMException
     * Function to transcode a file and save it as a PNG file
     */
    public void createPNG(SVGDocument doc, final String fileName)
            throws EMException
    {
        SVGDocument updatedDoc = doc;
        
        String myTempFilePNG =  builder.getTempFileForPNG();
        final File tempFilePNG = new File(myTempFilePNG);

        File file = new File (fileName);
        // The transcoder reads the SVG from this temp file, so it must be written before the
        // thread starts.
        writeSVGDoc (updatedDoc,tempFilePNG);
        // The target file first receives the SVG text; the thread later truncates it with a new
        // FileOutputStream and writes the PNG in its place.
        writeSVGDoc (doc, file);
 
        Runnable pngWriterRunnable = new Runnable ()
        {
            public void run()
            {
                OutputStream ostream = null;
                try
                {
                    // A gamma hint of 0.8 is applied to the PNG output.
                    PNGTranscoder pngTranscoder =
                        builder.getPNGTranscoderInstance();
                    // Set the GAMMA impact 
                    pngTranscoder.addTranscodingHint(
                            PNGTranscoder.KEY_GAMMA, new Float(.8));
                    // Build an PNG Transcoder input from Tempfile
                    TranscoderInput input = builder.getTranscoderInputInstance(
                            tempFilePNG.toURI().toString());
                    //Create OutputStream
                    ostream = builder.getFileOutputStream (new File(fileName));
                    // Save the image.
                    TranscoderOutput output = 
                        builder.getTranscoderOutputInstance(ostream);
                    // Transcode into PNG
                    pngTranscoder.transcode(input, output);
                }
                catch (Exception ex)
                {
                    // Failures here are only logged, because the caller has already returned and
                    // never sees them.
                    EMLogger.logError("Unable to create the transcoder output and saving the image");
                }
                finally
                {
                    if (ostream != null)
                    {
                        try
                        {
                            ostream.flush();
                            ostream.close();
                        }
                        catch (Exception ex)
                        {
                            EMLogger.logError("Unable to flush and close the output stream");
                        }
                    }

                    // The temp file is deleted whether or not transcoding succeeded.
                    if ((tempFilePNG != null) && (tempFilePNG.exists()))
                    {
                        tempFilePNG.delete();
                    }
                }
            }
        };
        
        Thread pngWriterThread = new Thread(pngWriterRunnable);
        pngWriterThread.setName("PNGThread");
        // createPNG returns as soon as the thread starts, before the PNG is written.
        pngWriterThread.start();
    }
    
    public void writeSVG(String fileName, FileFilterFormatEnum fileFilterFormatEnum,
            Document currentDisplayDoc) throws EMException
    {
        // Any format other than SVG or PNG writes nothing. The document must be an SVGDocument, or
        // the cast throws ClassCastException.
        if (fileFilterFormatEnum == FileFilterFormatEnum.SVG)
        {
            writeSVGDoc((SVGDocument)currentDisplayDoc, fileName);
        }
        else if (fileFilterFormatEnum == FileFilterFormatEnum.PNG)
        {
            createPNG((SVGDocument)currentDisplayDoc, fileName);
        }
    }
    
    /* static void showErrorPopup(String title, String mssg, String titleBarStr)
     * Shows an error dialog with the given title, message and title bar text.
     */
    public static void showErrorPopup (String title,String mssg, 
            String titleBarStr) throws EMException
    {
        EMLogger.logMethodEntry();
        // showError calls this from a Runnable queued with invokeLater, so in that path the dialog
        // is created on the Swing event thread.
        Popup.errorDialog(title,mssg,titleBarStr);
        EMLogger.logMethodExit();
    }
    
    public interface SVGDataWriterBuilderInterface
    {
        public OutputFormat getOutputFormat(SVGDocument doc);
        public TranscoderOutput getTranscoderOutputInstance(OutputStream ostream);
        public TranscoderInput getTranscoderInputInstance(String uri);
        public PNGTranscoder getPNGTranscoderInstance();
        public String getTempFileForPNG();
        public void showError(String title, String message,String titleBarText);
        public StringWriter getStringWriter();
        public XMLSerializer getXMLSerializer(StringWriter stringOut,OutputFormat format);
        public FileOutputStream getFileOutputStream(File file) throws FileNotFoundException, IOException;
        public PrintWriter getPrintWriter(FileOutputStream fos);
    }
}
