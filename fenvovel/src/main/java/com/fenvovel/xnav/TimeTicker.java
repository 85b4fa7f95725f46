package com.fenvovel.xnav;

import com.televigation.log.TVCategory;

/**
 * This class provides a reusable timer for short periods between checkpoints and logs the elapsed time.
 */
public class TimeTicker
{
    private static TVCategory logger = TVCategory.getInstance("com.fenvovel.xnav.performance.TimeTicker");
    private String title;
    private long startTime;
    private long endTime;
    private long elapsedTime;
    public TimeTicker()
    {
        super();
    }
    
    /**
     * Starts the timer
     * @param title title logged with the elapsed time; "time used" if null or empty
     */
    public void start(String title)
    {
       if (title == null || title.length() == 0) {
           title = "time used";
       }
        
       this.title = title;
       startTime = System.currentTimeMillis();
    }
    
    /**
     * Call start first. startTime is 0 until then, so the elapsed time would be the whole current
     * epoch millisecond value. Each start and end pair overwrites the previous measurement.
     */
    public void end()
    {
        endTime   = System.currentTimeMillis();
        elapsedTime = endTime - startTime;
        logger.info(title + "," + elapsedTime + "ms");
    }

    /**
     * @return the elapsedTime
     */
    public long getElapsedTime() {
        // Stays 0 until end has been called once.
        return elapsedTime;
    }
}
