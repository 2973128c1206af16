package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.image.VolatileImage;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

/*******************************************************************************
* Class name : EMRepaintManager
*  
* Purpose    : To override paintDirtyRegions method of RepaintManager 
* This 	is to dispatch paintdirtyregion to event dispatch thread only 
*
*******************************************************************************/

class EMRepaintManager extends RepaintManager 
{
	
	/* This class is to override paintDirtyRegions method of RepaintManager
	 * This is because, paintDirtyRegions - directly painting to the buffer to make current screen changes visible on the screen.
	 * But, this has to be done in event dispatch thread 
	 * Due to this, if the event is not paint thread,
	 *  then paint dirty regions are sent for dispatching to event thread
	 */ 
    private Map volatileMap;
    private static final int NO_OF_VIRTUAL_SCREENS = 1;

    public EMRepaintManager() 
    {
    	//Constructor 
        super();
        // Maps each GraphicsConfiguration to the buffer created for it.
        volatileMap = new HashMap(1);
    }

    public Image getVolatileOffscreenBuffer(Component c, int proposedWidth, int proposedHeight) 
    {
    	
        // If the window's graphic configuration is not null, use it to create the buffer.
    	// If it is null which can be the case for a window not yet added to a screen device, 
    	//then use the graphics configuration from the local graphics environment.
        EMLogger.logMethodEntry();
       // c must not be null.
       GraphicsConfiguration config = c.getGraphicsConfiguration();
        if (config == null) 
        {
            config = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration();
        }
        Dimension maxSize = getDoubleBufferMaximumSize();
        // Each side is clamped to 1..maximum; e.g. with a maximum width of 1280, 0 becomes 1 and
        // 2000 becomes 1280.
        int width = proposedWidth < 1 ? 1 : (proposedWidth > maxSize.width ? maxSize.width : proposedWidth);
        int height = proposedHeight < 1 ? 1 : (proposedHeight > maxSize.height ? maxSize.height : proposedHeight);
        VolatileImage image = (VolatileImage) volatileMap.get(config);
    	// A cached buffer is reused whenever it is at least as large as requested, even if it is
    	// larger.
    	if (image == null || image.getWidth() < width || image.getHeight() < height)
        {
	    	if (image != null) 
	        {
        		image.flush();
	        }
	    	Set keySet = volatileMap.keySet();
	    	// The map is cleared only when it already holds two or more entries, so after the put
	    	// below it holds at most two.
	    	if(keySet.size()>1)
	    	{
		    	Object [] keys = keySet.toArray();
		    	for(int i=0;i<volatileMap.size();i++)
		    	{
		    		VolatileImage vImage = (VolatileImage)volatileMap.get(keys[i]);
		    		vImage.flush();
		    	}
		    	volatileMap.clear();
	    	}
	    	image = config.createCompatibleVolatileImage(width, height);
	    	volatileMap.put(config,image);
		}
        EMLogger.logMethodExit();
        return image;
        
    }
    
    public void paintDirtyRegions() 
    {
        try
        {
        	
	    	// Off the event dispatch thread the call is only queued; the queued call re-enters
	    	// this method on that thread and paints through the first branch.
	    	if (SwingUtilities.isEventDispatchThread()) 
	    	{
	    		super.paintDirtyRegions();
	    	} 
	    	else 
	    	{
	            Runnable run = new Runnable() 
	            {
	                public void run() 
	                {
	                    try 
	                    {
	                    	// Resolves to EMRepaintManager.paintDirtyRegions, since Runnable has
	                    	// no such method.
	                    	paintDirtyRegions();
	                    } 
	                    catch (Exception ex) 
	                    {
	                    	EMLogger.logError("Exception occured during operation;" + ex.getMessage()
								+ "method = paint(final Graphics param0)", ex);
	
	                    }
	                }
	            };
	            SwingUtilities.invokeLater(run);
	    	}
        }
        catch(NullPointerException ex)
        {
        	// These four runtime exceptions are logged instead of reaching the caller; any other
        	// exception still propagates.
        	EMLogger.logError("NullPointerException while painting", ex);
        }
        catch(ClassCastException ex1)
        {
        	EMLogger.logError("ClassCastException while painting", ex1);
        }
        catch(ArrayIndexOutOfBoundsException ex2)
        {
        	EMLogger.logError("ArrayIndexOutOfBoundsException while painting", ex2);
        }
        catch(IndexOutOfBoundsException ex3)
        {
        	EMLogger.logError("IndexOutOfBoundsException while painting", ex3);	
        }
    }
}
