/*
 * Stand-in for the Mozilla webclient browser-embedding library, which no registry serves: the
 * members EMBrowser calls, backed by a plain canvas that shows the text of the loaded page (no
 * HTML rendering, no native browser).
 */
package org.mozilla.webclient;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.mozilla.webclient.impl.wrapper_native.EventRegistrationImpl;

/**
 * Makes browsers. The stand-in browser reads the page at the URL and shows its text, tags
 * removed, on a canvas; find looks through that text.
 */
public final class BrowserControlFactory
{
    private static String theAppData = null;

    private BrowserControlFactory()
    {
    }

    /**
     * Sets the directory of the browser runtime (kept, not used by the stand-in).
     * @param theDirectory the directory
     */
    public static void setAppData(String theDirectory)
    {
        theAppData = theDirectory;
    }

    /**
     * Makes a new browser.
     * @return the browser
     */
    public static BrowserControl newBrowserControl()
    {
        return new TextBrowser();
    }

    /**
     * The stand-in browser: navigation, history, page search and the canvas in one.
     */
    private static final class TextBrowser extends Canvas
        implements BrowserControl, Navigation, History, CurrentPage2
    {
        private static final long serialVersionUID = 1L;

        private final EventRegistrationImpl myEvents = new EventRegistrationImpl();

        private String myUrl = null;

        private String myText = "";

        private int myFindPosition = -1;

        private int myMatchStart = -1;

        private int myMatchLength = 0;

        /** {@inheritDoc} */
        public Object queryInterface(String theInterfaceName) throws ClassNotFoundException
        {
            if ("webclient.EventRegistration".equals(theInterfaceName))
            {
                return myEvents;
            }
            if ("webclient.Navigation".equals(theInterfaceName) || "webclient.History".equals(theInterfaceName)
                || "webclient.CurrentPage".equals(theInterfaceName)
                || "webclient.BrowserControlCanvas".equals(theInterfaceName))
            {
                return this;
            }
            throw new ClassNotFoundException(theInterfaceName);
        }

        /** {@inheritDoc} */
        public void loadURL(String theUrl)
        {
            myUrl = theUrl;
            myEvents.dispatch(new WebclientEvent(this, WebclientEvent.START_DOCUMENT_LOAD, theUrl));
            StringBuilder text = new StringBuilder();
            try
            {
                BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(theUrl).openStream(), "UTF-8"));
                try
                {
                    String line;
                    while ((line = reader.readLine()) != null)
                    {
                        text.append(line).append('\n');
                    }
                }
                finally
                {
                    reader.close();
                }
            }
            catch (IOException e)
            {
                text.append("Cannot load ").append(theUrl).append(": ").append(e.getMessage());
            }
            myText = text.toString().replaceAll("(?s)<(script|style).*?</\\1>", "").replaceAll("<[^>]*>", "");
            resetFind();
            repaint();
            myEvents.dispatch(new WebclientEvent(this, WebclientEvent.END_DOCUMENT_LOAD, theUrl));
        }

        /** {@inheritDoc} */
        public void refresh(long theLoadFlags)
        {
            if (null != myUrl)
            {
                loadURL(myUrl);
            }
        }

        /** {@inheritDoc} */
        public boolean find(String theText, boolean isForward, boolean isMatchCase)
        {
            if (null == theText || theText.length() == 0)
            {
                return false;
            }
            String page = isMatchCase ? myText : myText.toLowerCase();
            String text = isMatchCase ? theText : theText.toLowerCase();
            int index;
            if (isForward)
            {
                index = page.indexOf(text, myFindPosition + 1);
            }
            else
            {
                index = page.lastIndexOf(text, myFindPosition < 0 ? page.length() : myFindPosition - 1);
            }
            if (index >= 0)
            {
                myFindPosition = index;
                myMatchStart = index;
                myMatchLength = text.length();
                repaint();
                return true;
            }
            return false;
        }

        /** {@inheritDoc} */
        public void clearAllSelections()
        {
            myMatchStart = -1;
            myMatchLength = 0;
            repaint();
        }

        /** {@inheritDoc} */
        public void resetFind()
        {
            myFindPosition = -1;
        }

        /**
         * Draws the page text line by line; the line with the last match is marked.
         * @param theGraphics the graphics
         */
        @Override
        public void paint(Graphics theGraphics)
        {
            FontMetrics metrics = theGraphics.getFontMetrics();
            int y = metrics.getAscent() + 2;
            int offset = 0;
            for (String line : myText.split("\n", -1))
            {
                if (myMatchStart >= offset && myMatchStart < offset + line.length() + 1)
                {
                    theGraphics.setColor(Color.YELLOW);
                    theGraphics.fillRect(0, y - metrics.getAscent(), getWidth(), metrics.getHeight());
                }
                theGraphics.setColor(Color.BLACK);
                theGraphics.drawString(line, 2, y);
                y += metrics.getHeight();
                offset += line.length() + 1;
            }
        }
    }
}
