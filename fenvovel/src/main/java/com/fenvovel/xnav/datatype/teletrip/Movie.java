/*
 * Serializable value pairing a movie name with its theater's POI stop; both are fixed at
 * construction, read through getters and rendered by toString as tag-like text.
 */
package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.kernel.datatype.backend.teletrip.IPoiStop;

import java.io.Serializable;

public class Movie implements Serializable {

    private static final long serialVersionUID = 6511840660220023351L;
    private String movieName;
    private IPoiStop theaterPoiStop;

    public Movie(String movieName, IPoiStop theaterPoiStop) {
        this.movieName = movieName;
        this.theaterPoiStop = theaterPoiStop;
    }

    public String getMovieName() {
        return this.movieName;
    }

    public IPoiStop getTheaterPoiStop() {
        return this.theaterPoiStop;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();

        // StringBuffer appends a null name or stop as the text null, so an unset value still
        // prints.
        buf.append("<MovieName=").append(this.movieName).append("/>");
        buf.append("<Stop=").append(this.theaterPoiStop).append("/>");

        return buf.toString();
    }

}
