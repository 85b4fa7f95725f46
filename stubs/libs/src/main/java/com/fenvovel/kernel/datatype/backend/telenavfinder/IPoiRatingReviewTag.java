/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewTag of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend.telenavfinder;

import java.io.Serializable;

public interface IPoiRatingReviewTag extends Serializable {
}
