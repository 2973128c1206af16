package com.jalsalor.widgets.print;

import com.jalsalor.widgets.util.WidgetResources;

import java.awt.print.Printable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashDocAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.Destination;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.MediaTray;
import javax.print.attribute.standard.MultipleDocumentHandling;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PageRanges;
import javax.print.attribute.standard.PrinterIsAcceptingJobs;
import javax.print.attribute.standard.PrinterLocation;
import javax.print.attribute.standard.PrinterMakeAndModel;
import javax.print.attribute.standard.PrinterMessageFromOperator;
import javax.print.attribute.standard.SheetCollate;

/**
 * Model of a print object.
 */
public class PrintModel {

    /**
     * Millimeters per inch used when converting margins
     */
    private static final double INCH_IN_MILLIMETERS = 25.0;

    /**
     * The margins
     */
    private double myLeftMargin, myRightMargin, myTopMargin, myBottomMargin;

    /**
     * The orientation
     */
    private OrientationRequested myOrientation;

    /**
     * The print services
     */
    private List<PrintService> myPrintServices;

    /**
     * The paper size
     */
    private MediaSizeName myPaperSize;

    /**
     * The paper source
     */
    private Media myPaperSource;

    /**
     * The printable to print.
     */
    private Printable myPrintable;

    /**
     * The page ranges
     */
    private PageRanges myPageRanges;

    /**
     * The number of copies
     */
    private int myCopyCount;

    /**
     * Use millimeters.
     */
    private boolean myUsingMillimeters;

    /**
     * Are we collated?
     */
    private boolean myCollated;

    /**
     * If printing to file, where?
     */
    private URI myPrintFile;

    /**
     * Create a new print request
     * 
     * @param printable the content to print
     */
    public PrintModel(Printable printable) {
        myPrintable = printable;
        // The printers are looked up once, here. Later changes are not seen by this model.
        updatePrintServices();
        setDefaults();
    }

    /**
     * Sets up the defaults
     */
    private void setDefaults() {
        myCopyCount = 1;
        myOrientation = OrientationRequested.PORTRAIT;
        myCollated = false;
    }

    /**
     * Set the margins - all in inches | millimeters.
     * 
     * @param left the left margin
     * @param right the right margin
     * @param top the top margin
     * @param bottom the bottom margin
     */
    public void setMargins(double left, double right, double top, double bottom) {

        // The margins are stored as given. Whether they are read as inches or millimeters depends
        // on setMillimeters at print time.
        myLeftMargin = left;
        myRightMargin = right;
        myTopMargin = top;
        myBottomMargin = bottom;
    }

    /**
     * Set the number of copies
     * 
     * @param numCopies the number of copies
     */
    public void setCopyCount(int numCopies) {
        myCopyCount = numCopies;
    }

    /**
     * Return the print service at the given index
     * 
     * @param index the index to retrieve
     * @return PrintService the print service
     */
    public PrintService getPrintService(int index) {
        // An out-of-range index returns null instead of throwing.
        if (index >= 0 && index < myPrintServices.size())
            return (PrintService) myPrintServices.get(index);
        return null;
    }

    /**
     * Return the print services
     * 
     * @return List the print services.
     */
    public List<PrintService> getPrintServices() {
        return myPrintServices;
    }

    /**
     * Get the service names
     * 
     * @return String[] the service names
     */
    public String[] getPrintServiceNames() {

        String[] s = new String[myPrintServices.size()];

        for (int i = 0; i < myPrintServices.size(); ++i) {
            s[i] = ((PrintService) myPrintServices.get(i)).getName();
        }

        return s;
    }

    /**
     * Get the paper sizes that are valid for the print service
     * 
     * @param ps the print service
     * @return Media[] the sizes....
     */
    public Media[] getSupportedPaperSizes(PrintService ps) {

        return getSupportedMedia(ps, MediaSizeName.class);
    }

    /**
     * Get paper sources that are valid for the print service
     * 
     * @param ps the print service
     * @return Media[] the sources
     */
    public Media[] getSupportedPaperSources(PrintService ps) {

        return getSupportedMedia(ps, MediaTray.class);
    }

    /**
     * Get the status of the printer
     * 
     * @param ps the print service
     * @return String the status
     */
    public String getPrinterStatus(PrintService ps) {

        String s = null;

        if (ps != null) {
            PrinterIsAcceptingJobs attr = (PrinterIsAcceptingJobs) ps.getAttribute(PrinterIsAcceptingJobs.class);

            if (attr != null) {
                // Any state other than accepting shows the attribute's own text.
                boolean ok = attr.equals(PrinterIsAcceptingJobs.ACCEPTING_JOBS);

                if (ok) {
                    s = WidgetResources.getString("PrintDialog.StatusAccepting");
                } else {
                    s = attr.toString();
                }

            }
        }

        // The resource fallback covers both a null service and a printer that does not report the
        // attribute.
        if (s == null) {
            s = WidgetResources.getString("PrintDialog.StatusNotAvailable");
        }

        return s;
    }

    /**
     * Get the printer location
     * 
     * @param ps the print service
     * @return String the location
     */
    public String getPrinterLocation(PrintService ps) {
        String s = null;

        if (ps != null) {
            PrinterLocation loc = (PrinterLocation) ps.getAttribute(PrinterLocation.class);

            if (loc != null) {
                s = loc.toString();
            }
        }

        if (s == null) {
            s = WidgetResources.getString("PrintDialog.LocationNotAvailable");
        }

        return s;
    }

    /**
     * Get the printers make and model
     * 
     * @param ps the print service
     * @return String the model
     */
    public String getPrinterModel(PrintService ps) {
        String s = null;

        if (ps != null) {
            PrinterMakeAndModel m = (PrinterMakeAndModel) ps.getAttribute(PrinterMakeAndModel.class);

            if (m != null) {
                s = m.toString();
            }
        }

        if (s == null) {
            s = WidgetResources.getString("PrintDialog.TypeNotAvailable");
        }

        return s;
    }

    /**
     * Get the printers comment
     * 
     * @param ps the print service
     * @return String the comment
     */
    public String getPrinterComment(PrintService ps) {

        String s = null;

        if (ps != null) {
            PrinterMessageFromOperator c = (PrinterMessageFromOperator) ps
                .getAttribute(PrinterMessageFromOperator.class);

            if (c != null) {
                s = c.toString();
            }
        }

        if (s == null) {
            s = WidgetResources.getString("PrintDialog.CommentNotAvailable");
        }

        return s;

    }

    /**
     * Set the new paper size
     * 
     * @param media the new paper size.
     */
    public void setPaperSize(MediaSizeName media) {
        myPaperSize = media;
    }

    /**
     * Set the new paper source.
     * 
     * @param tray the new paper source.
     */
    public void setPaperSource(Media tray) {
        myPaperSource = tray;
    }

    /**
     * Set the print range.
     * 
     * @param pages the pages to print.
     */
    public void setPageRange(PageRanges pages) {
        myPageRanges = pages;
    }

    /**
     * Set landscape - true to set landscape, false portrait
     * 
     * @param landscape true to set landscape
     */
    public void setLandscape(boolean landscape) {
        if (landscape) {
            myOrientation = OrientationRequested.LANDSCAPE;
        } else {
            myOrientation = OrientationRequested.PORTRAIT;
        }
    }

    /**
     * Set whether to use millimeters or inches
     * 
     * @param mims true to use millimeters.
     */
    public void setMillimeters(boolean mims) {
        myUsingMillimeters = mims;
    }

    /**
     * Set up collation
     * 
     * @param collate true to set collation.
     */
    public void setCollate(boolean collate) {
        myCollated = collate;
    }

    /**
     * Set the file to print to
     * 
     * @param uri the file to print to.
     */
    public void setPrintToFile(URI uri) {
        myPrintFile = uri;
    }

    /**
     * Print the job
     * 
     * @param ps the print service
     * @throws PrintException if something went horribly wrong
     */
    public void print(PrintService ps) throws PrintException {
        // A null service makes print do nothing, silently.
        if (ps != null) {

            // This converts the margin fields to inches in place. createPrintableArea reads them
            // as inches. The values as set are restored once the job has been sent.
            double left = myLeftMargin, right = myRightMargin, top = myTopMargin, bottom = myBottomMargin;
            convertMargins();

            // create the doc to print.
            SimpleDoc doc = new SimpleDoc(myPrintable, DocFlavor.SERVICE_FORMATTED.PRINTABLE, new HashDocAttributeSet());
            DocPrintJob pj = ps.createPrintJob();
            try {
                pj.print(doc, createPrintRequestAttributes());
            } catch (PrintException e) {
                throw e;
            } finally {
                myLeftMargin = left;
                myRightMargin = right;
                myTopMargin = top;
                myBottomMargin = bottom;
            }

        }
    }

    /**
     * Convenience method to return the supported medias
     * 
     * @param ps the print service.
     * @param clazz the class
     * @return Media[] the medias supported.
     */
    private Media[] getSupportedMedia(PrintService ps, Class clazz) {

        List r = new ArrayList();

        if (ps != null) {

            DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
            // Only the Media values usable with a Printable are queried. The service may return
            // null, which yields an empty array.
            Media[] medias = (Media[]) ps.getSupportedAttributeValues(Media.class, flavor, null);

            if (medias != null) {

                for (int i = 0; i < medias.length; i++) {
                    // isAssignableFrom lets one query split sizes (MediaSizeName) from trays
                    // (MediaTray).
                    if (clazz.isAssignableFrom(medias[i].getClass())) {
                        r.add(medias[i]);
                    }
                }
            }

        }

        return (Media[]) r.toArray(new Media[r.size()]);
    }

    /**
     * Update the print service list
     */
    private void updatePrintServices() {

        // Only services able to print a Printable are listed. Arrays.asList gives a fixed-size
        // list, which getPrintServices returns directly.
        myPrintServices = Arrays.asList(PrintServiceLookup.lookupPrintServices(DocFlavor.SERVICE_FORMATTED.PRINTABLE,
            new HashPrintRequestAttributeSet()));
    }

    /**
     * Create the print request attribute set
     * 
     * @return PrintRequestAttributeSet the print request
     */
    private PrintRequestAttributeSet createPrintRequestAttributes() {

        PrintRequestAttributeSet set = new HashPrintRequestAttributeSet();
        // A4 is the default when no size is chosen, the same default createPrintableArea uses, so
        // the area matches the paper.
        set.add(myPaperSize != null ? myPaperSize : MediaSizeName.ISO_A4);

        if (myPaperSource != null)
            set.add(myPaperSource);

        // Copies rejects values below 1, so the count must be at least 1 by the time print runs.
        set.add(new Copies(myCopyCount));

        if (myPageRanges != null)
            set.add(myPageRanges);

        set.add(myOrientation);

        set.add(createPrintableArea());

        set.add(myCollated ? SheetCollate.COLLATED : SheetCollate.UNCOLLATED);
        set.add(MultipleDocumentHandling.SINGLE_DOCUMENT);

        // Without a Destination the job goes to the printer rather than a file.
        if (myPrintFile != null)
            set.add(new Destination(myPrintFile));

        return set;
    }

    /**
     * Create the printable area object
     * 
     * @return MediaPrintableArea the media area
     */
    private MediaPrintableArea createPrintableArea() {
        MediaSize ms = myPaperSize != null ? MediaSize.getMediaSizeForName(myPaperSize) : MediaSize
            .getMediaSizeForName(MediaSizeName.ISO_A4);

        // Sizes are in inches. For example, A4 is about 8.27 x 11.69, so 1-inch margins on every
        // side give an area of 6.27 x 9.69.
        float[] dim = ms.getSize(MediaSize.INCH);

        float x = (float) myLeftMargin;
        float y = (float) myTopMargin;

        // make sure its not more than the paper size - if it is just set to some minimum
        float w = dim[0] - (float) myRightMargin - x;
        float h = dim[1] - (float) myBottomMargin - y;

        // MediaPrintableArea rejects a zero or negative width or height, so margins that take the
        // whole page fall back to 0.1 inch.
        if (w <= 0)
            w = 0.1f;
        if (h <= 0)
            h = 0.1f;

        return new MediaPrintableArea(x, y, w, h, MediaSize.INCH);
    }

    /**
     * Convert millimeters to inches if it's necessary
     */
    private void convertMargins() {
        if (myUsingMillimeters) {

            // With the divisor of 25, a 25 mm margin becomes 1.0 inch.
            myRightMargin /= INCH_IN_MILLIMETERS;
            myLeftMargin /= INCH_IN_MILLIMETERS;
            myTopMargin /= INCH_IN_MILLIMETERS;
            myBottomMargin /= INCH_IN_MILLIMETERS;
        }
    }

}
